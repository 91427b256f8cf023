/*
 * Writes every element of an array value through one element writer; reflective Array access lets
 * primitive and object arrays be handled the same way.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public class ArrayTypeAdapter extends ValueWriter<Object> {
    public final ValueWriter elementAdapter;

    public ArrayTypeAdapter(ValueWriter valueWriter) {
        this.elementAdapter = valueWriter;
    }

    @Override // app.core.ValueWriter
    public void write(RequestBuilder jsonWriter, @Nullable Object obj) throws IOException {
        // A null value writes nothing at all.
        if (obj != null) {
            int length = Array.getLength(obj);
            for (int i = 0; i < length; i++) {
                this.elementAdapter.write(jsonWriter, Array.get(obj, i));
            }
        }
    }
}
