package app.core;

public class CharacterAdapter extends ConfigurableElement<Character> {
    {
        setStrict(true);
    }

    @Override
    public void write(AdapterContext adapterContext, JsonWriter jsonWriter, Character aChar) {
        jsonWriter.writeChar(aChar);
    }

    @Override
    public Character read(AdapterContext adapterContext, JsonReader2 jsonReader, Class<Character> aClass) {
        return jsonReader.readChar();
    }
}
