/*
 * Keeps the delegate's check box in step with the field's password state: just before each text
 * change it is ticked exactly when the password transformation is not applied.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

public class CheckBoxWatcher implements TextWatcher {

    public final PasswordEndIconDelegate holder;

    public CheckBoxWatcher(PasswordEndIconDelegate h) {
        this.holder = h;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        holder.checkBox.setChecked(!PasswordEndIconDelegate.isPasswordTransformed(holder));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing.
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing.
    }
}
