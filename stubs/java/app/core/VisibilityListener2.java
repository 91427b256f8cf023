// Stands for the EditText-attached listener of Material's password toggle end icon: when the layout gets its
// EditText, shows and checks the end icon after the text's masking, and watches the text.
package app.core;

import android.widget.EditText;

public class VisibilityListener2 implements ToggleListener {
  public final PasswordEndIconDelegate delegate;

  public VisibilityListener2(PasswordEndIconDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void bind(HintContainer container) {
    EditText editText = container.getEditText();
    container.setEndIconVisible(true);
    container.setEndIconCheckable(true);
    delegate.checkBox.setChecked(!PasswordEndIconDelegate.isPasswordTransformed(delegate));
    editText.removeTextChangedListener(PasswordEndIconDelegate.getPasswordWatcher(delegate));
    editText.addTextChangedListener(PasswordEndIconDelegate.getPasswordWatcher(delegate));
  }
}
