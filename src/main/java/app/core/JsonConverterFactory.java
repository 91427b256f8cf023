package app.core;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app's name for converter-gson's {@code GsonConverterFactory}. */
public final class JsonConverterFactory {

    private JsonConverterFactory() {
    }

    public static Converter.Factory create(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
