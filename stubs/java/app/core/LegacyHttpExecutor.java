// Stands for Retrofit 1.9's retrofit.android.AndroidApacheClient: the Apache client (HttpExecutor, the copy of
// ApacheClient) that the Android platform picks below API 9.
package app.core;

public class LegacyHttpExecutor extends HttpExecutor {
    public LegacyHttpExecutor() {
        super();
    }
}
