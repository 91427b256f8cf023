/*
 * Serializes single Character values by passing them to the writer's writeChar and reading them
 * back with the reader's readChar; the instance initializer enables strict mode on every instance.
 */
package app.core;

public class CharacterAdapter extends ConfigurableElement<Character> {
    {
        setStrict(true);
    }

    @Override
    public void write(SerializerContext adapterContext, FieldWriter jsonWriter, Character aChar) {
        jsonWriter.writeChar(aChar);
    }

    @Override
    public Character read(SerializerContext adapterContext, FieldReader jsonReader, Class<Character> aClass) {
        return jsonReader.readChar();
    }
}
