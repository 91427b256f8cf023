/*
 * Turns a HintContainer's end icon into a password visibility toggle. configure installs the eye
 * drawable, its content description and a click listener, registers the toggle and event listeners
 * held in the fields, and masks the EditText when its input type matches a password type. The
 * static accessors expose the text watcher and the private transformation check to other classes
 * in the package. The listener objects are created with this delegate, so they act on its
 * container.
 */
package app.core;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.zebra.ams.ui.R;

public class PasswordEndIconDelegate extends EndIconDelegate {

  /**
   * Each listener is built once per delegate and given a reference back to it, so all three work
   * against the same delegate.
   */
  public final TextWatcher passwordWatcher =
      new CheckBoxWatcher(this);
  
  public final ToggleListener visibilityListener =
      new VisibilityListener2(this);
  
  public final EventSink2 actionListener =
      new PasswordMaskApplier(this);

  public static TextWatcher getPasswordWatcher(PasswordEndIconDelegate delegate) {
    return delegate.passwordWatcher;
  }

  public static boolean isPasswordTransformed(PasswordEndIconDelegate delegate) {
    return delegate.isPasswordTransformed();
  }

  public PasswordEndIconDelegate(HintContainer hintContainer) {
    super(hintContainer);
  }

  /**
   * Compares the whole input type against four exact values, so a type carrying any extra flag
   * bits does not match; a null EditText gives false.
   */
  public static boolean isPasswordInputType(EditText editText) {
    return editText != null
        && (editText.getInputType() == 16
            || editText.getInputType() == 128
            || editText.getInputType() == 144
            || editText.getInputType() == 224);
  }

  @Override
  public void configure() {
    hintContainer.setEndIconDrawable(
        AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
    hintContainer.setEndIconContentDescription(
        hintContainer.getResources().getText(R.string.password_toggle_content_description));
    // A new toggle listener is created on every configure call, while the two field listeners are
    // reused.
    hintContainer.setEndIconOnClickListener(new PasswordToggleListener(this));
    hintContainer.addToggleListener(visibilityListener);
    hintContainer.addEventListener(actionListener);
    // getEditText may return null; isPasswordInputType checks for that first, so the
    // transformation is only set on an existing field.
    EditText editText = hintContainer.getEditText();
    if (isPasswordInputType(editText)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  /**
   * True only when the EditText exists and its current transformation method is a
   * PasswordTransformationMethod or a subclass of it.
   */
  private boolean isPasswordTransformed() {
    EditText editText = hintContainer.getEditText();
    return editText != null
        && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
  }
}
