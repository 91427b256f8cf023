// Stands for the response half of Retrofit 2's OkHttpCall (package-private in the library) as the app.core
// callback copy ApiCallback sees it: a call that turns the raw OkHttp response into its HttpResponse2 and is
// itself the HttpCall handed to the ResponseCallback. OkHttpCall implements it.
package app.core;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseParser<T> extends HttpCall<T> {

    HttpResponse2<T> parse(Response rawResponse) throws IOException;
}
