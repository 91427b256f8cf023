package app.core;

public abstract class VersionedType extends AbstractBarcodeWriter {

    @Override
    public int getDefaultMargin() {
        // The default margin is 9 for every subclass that does not override it.
        return 9;
    }


}
