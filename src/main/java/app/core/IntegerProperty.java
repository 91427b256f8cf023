/*
 * Animation Property that reads and writes an integer progress value on a ProgressTarget. This
 * lets property animators drive that value through getProgressValue and setProgressValue.
 */
package app.core;

import android.util.Property;

public class IntegerProperty extends Property<ProgressTarget, Integer> {

    /**
     * Shared instance. Its name string is produced by CipherTable.decode when the class
     * initializes.
     */
    public static final Property<ProgressTarget, Integer> INTEGER_PROPERTY = new IntegerProperty(CipherTable.decode("", (short) (KeyPad.get() ^ 0xffffae8a)));

    public IntegerProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public Integer get(ProgressTarget progressTarget) {
        return progressTarget.getProgressValue();
    }

    @Override
    public void set(ProgressTarget progressTarget, Integer integer) {
        progressTarget.setProgressValue(integer);
    }
}
