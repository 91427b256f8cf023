package app.core;

public interface Converter2<F, T> {

    /**
     * Converts given parameter into a destination type
     *
     * @param param data to be converted
     * @return converted data
     */
    T convert(F param);
}
