// Stands for Material's MaterialDatePicker.newInstance(Builder), which the library keeps package-private: builds
// the library's date picker from the fields of the PickerBuilder copy through the library's public Builder.
package app.core;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class PickerDialog {
  private PickerDialog() {
  }

  public static <S> MaterialDatePicker<S> newInstance(PickerBuilder<S> options) {
    MaterialDatePicker.Builder<S> builder = MaterialDatePicker.Builder.customDatePicker(options.selector)
        .setTheme(options.theme)
        .setCalendarConstraints(options.constraints)
        .setInputMode(options.inputMode);
    if (options.titleText != null) {
      builder.setTitleText(options.titleText);
    } else {
      builder.setTitleText(options.titleResId);
    }
    if (options.selection != null) {
      builder.setSelection(options.selection);
    }
    return builder.build();
  }
}
