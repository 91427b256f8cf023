// Stands for ZXing's ECIInput (com.google.zxing.common.ECIInput) under the names the app.core copy of its
// MinimalECIInput, PackedCharSequence, gives it: a sequence of characters and ECI markers (isExtended = isECI,
// getEciValueAt = getECIValue, hasPlainRange = haveNCharacters).
package app.core;

public interface CharSequenceSource {
    int length();

    boolean hasPlainRange(int index, int n);

    char charAt(int index);

    CharSequence subSequence(int start, int end);

    boolean isExtended(int index);

    int getEciValueAt(int index);
}
