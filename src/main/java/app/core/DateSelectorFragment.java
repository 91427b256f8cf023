/*
 * Hosts a Material DateSelector's text-input view inside a fragment. newInstance stores the
 * selector and CalendarConstraints as parcelable arguments. onSaveInstanceState writes the current
 * pair so it survives recreation, and onCreate reads the pair back from saved state if there is
 * any, else from the arguments. onCreateView then asks the selector for its input view, passing a
 * DateSelectionListener bound to this fragment. All bundle keys are computed at run time, so the
 * keys written must equal the keys onCreate reads.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class DateSelectorFragment<S> extends DateSelectorFragment2<S> {
   /**
    * Key constants are computed once in the static initializer; the methods below build their keys
    * inline.
    */
   public static final String SELECTOR_ARG;
   public static final String CONSTRAINTS_ARG;
   /**
    * Set in onCreate and null before it runs.
    */
   public CalendarConstraints constraints;
   public DateSelector<S> selector;

   static {
      SELECTOR_ARG = StringDecoderB.decodePair("", (short) (SaltKey.value() ^ (0x32d90ee6 ^ 0x32d9151a)), (short) (SaltKey.value() ^ (0x2c2c6701 ^ 0x2c2c0a96)));
      int firstKey = DecoderKeyH.value() ^ (0x40656e75 ^ 0x9c0305fe);
      int secondKey = DecoderKeyA.value() ^ 0x8ea812ce;
      CONSTRAINTS_ARG = CipherStringsE.decodeString("", (short) (DecoderKeyA.value() ^ firstKey), (short) (DecoderKeyA.value() ^ secondKey));
   }

   public static <T> DateSelectorFragment<T> newInstance(DateSelector<T> dateSelector, CalendarConstraints calendarConstraints) {
      DateSelectorFragment<T> dateSelectorFragment = new DateSelectorFragment<>();
      Bundle bundle = new Bundle();
      bundle.putParcelable(StringDecoderB.decodeSingle("", (short) (SeedKey.value() ^ 0xffffa659)), dateSelector);
      short keyBase = (short) (SeedKey.value() ^ 0xffffc223);
      short keyStep = (short) (SeedKey.value() ^ 0xffffcc30);
      int[] keyChars = new int["".length()];
      CodePointReader keyReader = new CodePointReader("");
      int keyLength = 0;
      while (keyReader.hasNext()) {
         int codePoint = keyReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyLength * keyStep ^ keyBase));
         keyLength++;
      }
      // The constraints key is built per code point with a shift of index times keyStep XOR
      // keyBase.
      bundle.putParcelable(new String(keyChars, 0, keyLength), calendarConstraints);
      dateSelectorFragment.setArguments(bundle);
      return dateSelectorFragment;
   }

   @Override
   public void onSaveInstanceState(Bundle bundle) {
      // The base class saves its own state first, then the selector and constraints are added to
      // the same bundle.
      super.onSaveInstanceState(bundle);
      short selectorKey = (short) (MaskKey.value() ^ 0xffffe299);
      int[] selectorChars = new int["".length()];
      CodePointReader selectorReader = new CodePointReader("");
      int selectorLength = 0;
      while (selectorReader.hasNext()) {
         int codePoint = selectorReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         selectorChars[selectorLength] = codec.fromValue(selectorKey + selectorLength + codec.toValue(codePoint));
         selectorLength++;
      }
      bundle.putParcelable(new String(selectorChars, 0, selectorLength), this.selector);
      bundle.putParcelable(MaskedStringDecoder.decodeMaskedString("", (short) (SeedKey.value() ^ 0xffffbc7a), (short) (SeedKey.value() ^ 0xfffff161)), this.constraints);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // A non-null saved bundle takes priority over the original arguments, so after recreation
      // the saved pair is used.
      Bundle arguments = bundle == null ? getArguments() : bundle;
      short selectorKey = (short) (OffsetKey.value() ^ 0xffffef70);
      int[] selectorChars = new int["".length()];
      CodePointReader selectorReader = new CodePointReader("");
      int selectorLength = 0;
      while (selectorReader.hasNext()) {
         int codePoint = selectorReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         selectorChars[selectorLength] = codec.fromValue(codec.toValue(codePoint) - (selectorKey + selectorKey + selectorLength));
         selectorLength++;
      }
      // Bundle.getParcelable returns null for an absent key, which leaves selector null and makes
      // getDateSelector throw.
      this.selector = (DateSelector) arguments.getParcelable(new String(selectorChars, 0, selectorLength));
      short constraintsBase = (short) (MaskKey.value() ^ 0xffffacf2);
      short constraintsOffset = (short) (MaskKey.value() ^ 0xffffb3a3);
      int[] constraintsChars = new int["".length()];
      CodePointReader constraintsReader = new CodePointReader("");
      int constraintsLength = 0;
      while (constraintsReader.hasNext()) {
         int codePoint = constraintsReader.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         constraintsChars[constraintsLength] = codec.fromValue(codec.toValue(codePoint) - (constraintsBase + constraintsLength) + constraintsOffset);
         constraintsLength++;
      }
      this.constraints = (CalendarConstraints) arguments.getParcelable(new String(constraintsChars, 0, constraintsLength));
   }

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // Assumes onCreate has run, since selector is dereferenced without a check.
      return this.selector.onCreateTextInputView(layoutInflater, viewGroup, bundle, this.constraints, new DateSelectionListener(this));
   }

   @Override
   public DateSelector<S> getDateSelector() {
      // Throws IllegalStateException instead of returning null, so callers may use the result
      // without checking it.
      DateSelector<S> dateSelector = this.selector;
      if (dateSelector != null) {
         return dateSelector;
      }
      throw new IllegalStateException(StringDecoder.decode("", (short) (MaskKey.value() ^ 0xfffff877)));
   }
}
