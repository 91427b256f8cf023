// Stands for Material's TextInputLayout.OnEditTextAttachedListener (told when the layout gets its EditText),
// with the name the end-icon copies give its method; HintContainer.addToggleListener hands it to the library.
package app.core;

public interface ToggleListener {
  void bind(HintContainer container);
}
