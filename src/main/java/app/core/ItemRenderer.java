package app.core;

public class ItemRenderer extends Callback2 {
    public ItemRenderer(CodeReader reader) {
        super(reader);
    }

    @Override
    public BinaryImage createViewHolder(ByteGrid ar) {
        return new BinaryImage(new AdaptiveBinarizer(ar.wrapView()));
    }
}
