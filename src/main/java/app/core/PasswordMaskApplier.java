/*
 * Reacts to hint-container events: for event code 1, if the container has an EditText, it switches
 * that field to password masking; other codes and a missing EditText are ignored.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordMaskApplier implements EventSink2 {
    public final PasswordEndIconDelegate listener;
    public PasswordMaskApplier(PasswordEndIconDelegate passwordEndIconDelegate) {
        this.listener = passwordEndIconDelegate;
    }
    @Override
    public void onEvent(HintContainer hintContainer, int event) {
        EditText editText = hintContainer.getEditText();
        if (editText != null && event == 1) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
