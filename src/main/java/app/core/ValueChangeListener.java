/*
 * Told a control's new value and whether the change came from the user.
 */
package app.core;

public interface ValueChangeListener {

    void onValueChange(ValueControl control, float value, boolean fromUser);
}
