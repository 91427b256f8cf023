package app.core;

import java.util.Collections;
import java.util.List;

public class SingletonListSerializer extends ConfigurableElement<List<?>> {
    public SingletonListSerializer() {
        setStrict(true);
    }

    @Override
    public List<?> read(AdapterContext adapterContext, JsonReader2 reader, Class<List<?>> cls) {
        return Collections.singletonList(adapterContext.readValue(reader));
    }

    @Override
    public void write(AdapterContext adapterContext, JsonWriter jsonWriter, List<?> list) {
        adapterContext.writeValue(jsonWriter, list.get(0));
    }
}
