/*
 * Shows or hides the password on the container's EditText when the end icon is clicked, and keeps
 * the cursor where it was.
 */
package app.core;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleListener implements View.OnClickListener {
   public final PasswordEndIconDelegate presenter;

   public PasswordToggleListener(PasswordEndIconDelegate passwordEndIconDelegate) {
      this.presenter = passwordEndIconDelegate;
   }

   @Override
   public void onClick(View view) {
      // With no EditText there is nothing to toggle, so the click does nothing.
      EditText editText = this.presenter.hintContainer.getEditText();
      if (editText != null) {
         // Keep the cursor where it was after swapping the transformation
         int selectionEnd = editText.getSelectionEnd();
         // A masked field loses its transformation and shows plain text; an unmasked one gets the
         // password transformation.
         if (PasswordEndIconDelegate.isPasswordTransformed(this.presenter)) {
            editText.setTransformationMethod(null);
         } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
         }
         // Changing the transformation can move the selection. A negative end means there was no
         // selection, so nothing is restored.
         if (selectionEnd >= 0) {
            editText.setSelection(selectionEnd);
         }
      }
   }
}
