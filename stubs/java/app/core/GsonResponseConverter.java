// Retrofit 1.9's retrofit.converter.GsonConverter (the library's class) as the app.core copy of its
// platforms names it: JSON bodies through the given Gson.
package app.core;

import com.google.gson.Gson;

import retrofit.converter.GsonConverter;

public class GsonResponseConverter extends GsonConverter implements ResponseConverter {
    public GsonResponseConverter(Gson gson) {
        super(gson);
    }
}
