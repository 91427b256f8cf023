// Stands for Retrofit 1.9's retrofit.RestAdapter.Log (log(String)) in the app.core copy of Retrofit 1;
// a LogPrinter is the library's Log (and the platforms' TaskHandler).
package app.core;

public interface LogPrinter extends TaskHandler {
}
