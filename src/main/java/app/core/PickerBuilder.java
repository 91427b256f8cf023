/*
 * Builder for a MaterialDatePicker whose selection type S follows the DateSelector it wraps.
 * singleDate and dateRange supply the two stock selectors. Setters store values and return this
 * for chaining. setTitleRes and setTitleText clear each other, so whichever is set last wins.
 * build fills defaults in place: empty calendar constraints when none were set, and the selector's
 * default title resource whenever titleResId is 0, even when a title text was set. It pushes any
 * selection into the selector and then hands the whole builder to PickerDialog.newInstance, which
 * means a later build reuses the filled-in fields and the same selector.
 */
package app.core;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.SingleDateSelector;

public final class PickerBuilder<S> 
{
    public final DateSelector<S> selector;
    public int inputMode = 0;
    public int theme = 0;
    public CalendarConstraints constraints;
    public int titleResId = 0;
    public CharSequence titleText = null;
    public S selection = null;
    
    public PickerBuilder(DateSelector<S> dateSelector) {
      this.selector = dateSelector;
    }
    
    public static <S> PickerBuilder<S> of(DateSelector<S> dateSelector) {
      return new PickerBuilder<S>(dateSelector);
    }
    
    public static PickerBuilder<Long> singleDate() {
      return new PickerBuilder<Long>(new SingleDateSelector());
    }
    
    public static PickerBuilder<Pair<Long, Long>> dateRange() {
      return new PickerBuilder<Pair<Long, Long>>(new RangeDateSelector());
    }
    
    public PickerBuilder<S> setSelection(S selection) {
      this.selection = selection;
      return this;
    }
    
    public PickerBuilder<S> setTheme(int theme) {
      this.theme = theme;
      return this;
    }
    
    public PickerBuilder<S> setConstraints(CalendarConstraints constraints) {
      this.constraints = constraints;
      return this;
    }
    
    public PickerBuilder<S> setTitleRes(int titleResId) {
      this.titleResId = titleResId;
      this.titleText = null;
      return this;
    }
    
    public PickerBuilder<S> setTitleText(CharSequence title) {
      this.titleText = title;
      this.titleResId = 0;
      return this;
    }
    
    public PickerBuilder<S> setInputMode(int inputMode) {
      this.inputMode = inputMode;
      return this;
    }
    
    public MaterialDatePicker<S> build() {
      if (constraints == null) {
        constraints = new CalendarConstraints.Builder().build();
      }
      if (titleResId == 0) {
        // The default title resource depends on the selector type.
        titleResId = selector.getDefaultTitleResId();
      }
      if (selection != null) {
        selector.setSelection(selection);
      }
      return PickerDialog.newInstance(this);
    }
}
