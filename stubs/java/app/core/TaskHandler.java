// Retrofit 1.9's retrofit.RestAdapter.Log as the app.core copy of its Platform names the default log's type
// (PlatformSupport.getTaskHandler); LogPrinter is one.
package app.core;

import retrofit.RestAdapter;

public interface TaskHandler extends RestAdapter.Log {
}
