/*
 * Callback that receives a CompoundButton2 and its new boolean checked state.
 */
package app.core;

public interface CheckedChangeListener2 {
    void onCheckedChanged(CompoundButton2 compoundButton2, boolean z);
}
