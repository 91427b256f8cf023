/*
 * Reacts to edits of a range's end-date text. Each change or clear writes the proposed end into
 * the RangeDateSelector, then asks it to revalidate the text proposal using the start and range
 * validators and the selection listener.
 */
package app.core;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;

import java.text.DateFormat;

/**
 * Text watcher for the end date of a range selection.
 */
public class RangeDateTextWatcher extends TextWatcherBase {

  public final RangeDateSelector selector;
  public final HintContainer startValidator;
  public final HintContainer endValidator;
  public final SelectionListener updater;

  public RangeDateTextWatcher(
      RangeDateSelector selector,
      String todayText,
      DateFormat inputTextFormatter,
      HintContainer invalidEndEndValidator,
      CalendarConstraints constraints,
      HintContainer invalidStartDateValidator,
      HintContainer invalidRangeValidator,
      SelectionListener selectionProvider) {
    // The first validator goes to the base class, while the other two are kept here for
    // revalidation.
    super(todayText, inputTextFormatter, invalidEndEndValidator, constraints);
    this.selector = selector;
    this.startValidator = invalidStartDateValidator;
    this.endValidator = invalidRangeValidator;
    this.updater = selectionProvider;
  }

  @Override
  public void onEndDateChanged(Long endDate) {
    selector.proposedTextEnd = endDate;
    selector.updateIfValidTextProposal(startValidator, endValidator, updater);
  }

  @Override
  public void onEndDateCleared() {
    // Clearing stores null, so the selector sees no proposed end instead of keeping the previous
    // date.
    selector.proposedTextEnd = null;
    selector.updateIfValidTextProposal(startValidator, endValidator, updater);
  }
}
