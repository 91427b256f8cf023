package app.core;

import app.core.gKr;

public class ShortTypeAdapter extends ConfigurableElement<Short> {

    public ShortTypeAdapter() {
        this.setStrict(true);
    }

    @Override
    public void write(AdapterContext context, gKr jsonWriter, Short number) {
        jsonWriter.Nqu(number.shortValue());
    }

    @Override
    public Short read(AdapterContext context, JsonReader2 jsonReader2, Class<Short> expectingType) {
        return jsonReader2.readShort();
    }
}
