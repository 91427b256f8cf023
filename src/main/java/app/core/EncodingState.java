/*
 * Mutable encoding cursor that holds an int value, which can be set or increased, and a
 * BarcodeMode. The mode starts as NUMERIC, is switched by the set methods and is tested by the
 * matching is methods.
 */
package app.core;

public final class EncodingState {
    public int value;
    public BarcodeMode mode;

    public EncodingState() {
        value = 0;
        mode = BarcodeMode.NUMERIC;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public void addValue(int i) {
        value += i;
    }

    public boolean isAlpha() {
        return mode == BarcodeMode.ALPHA;
    }

    public boolean isNumeric() {
        return mode == BarcodeMode.NUMERIC;
    }

    public boolean isIso646() {
        return mode == BarcodeMode.ISO_IEC_646;
    }

    public void setNumeric() {
        mode = BarcodeMode.NUMERIC;
    }

    public void setAlpha() {
        mode = BarcodeMode.ALPHA;
    }

    public void setIso646() {
        mode = BarcodeMode.ISO_IEC_646;
    }
}
