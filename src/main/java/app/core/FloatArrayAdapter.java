package app.core;

/**
 * Float数组转换器
 */
public class FloatArrayAdapter extends ConfigurableElement<float[]> {
    /**
     * 构造函数
     */
    public FloatArrayAdapter() {
        super();
        super.setEnabled(true);
    }

    /**
     * 写操作
     *
     * @param ctx      上下文
     * @param writer   FieldWriter
     * @param instance float数组
     */
    @Override
    public void write(SerializerContext ctx, FieldWriter writer, float[] instance) {
        if (instance == null) {
            writer.writeLength(0, true);
        } else {
            writer.writeLength(instance.length + 1, true);
            writer.writeFloats(instance);
        }
    }

    /**
     * 读操作
     *
     * @param ctx       上下文
     * @param reader    FieldReader
     * @param valueType float数组
     * @return float数组
     */
    @Override
    public float[] read(SerializerContext ctx, FieldReader reader, Class<float[]> valueType) {
        int length = reader.readLength(true);
        if (length == 0) {
            return null;
        }
        return reader.readFloats(length - 1);
    }

    /**
     * 复制操作
     *
     * @param ctx      上下文
     * @param instance float数组
     * @return 复制的float数组
     */
    @Override
    public float[] copy(SerializerContext ctx, float[] instance) {
        int count = instance.length;
        float[] array = new float[count];
        System.arraycopy(instance, 0, array, 0, count);
        return array;
    }
}
