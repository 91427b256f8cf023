// Stands for Retrofit 1.9's retrofit.RestAdapter.Log (log(String)) in the app.core copy of Retrofit 1;
// a LogPrinter is the library's Log.
package app.core;

import retrofit.RestAdapter;

public interface LogPrinter extends RestAdapter.Log {
}
