// Retrofit 2's retrofit2.Converter under the name the app.core Retrofit 2 copies give it: a BodyConverter is
// the library's Converter (convert(value)).
package app.core;

import retrofit2.Converter;

public interface BodyConverter<F, T> extends Converter<F, T> {
}
