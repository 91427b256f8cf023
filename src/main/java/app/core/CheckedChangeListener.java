/*
 * Callback told which compound control changed and which id is now checked.
 */
package app.core;

public interface CheckedChangeListener {
    void onCheckedChanged(CompoundControl compoundControl, int checkedId);
}
