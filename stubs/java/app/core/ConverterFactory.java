// Retrofit 2's retrofit2.Converter.Factory under the name the app.core copies of Retrofit 2 give it; a
// ConverterFactory is the library's factory (its converters are app.core.BodyConverter, the library's Converter).
package app.core;

import retrofit2.Converter;

public abstract class ConverterFactory extends Converter.Factory {
}
