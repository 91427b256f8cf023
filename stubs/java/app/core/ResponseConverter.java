// Retrofit 1.9's retrofit.converter.Converter as the app.core copy of its Android platform names it
// (GsonRuntimeFactory.getCallbackQueue).
package app.core;

public interface ResponseConverter extends CallbackQueue {
}
