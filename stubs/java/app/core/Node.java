// Stands for Retrofit 1.9's retrofit.Endpoint (getUrl, getName) in the app.core copy of Retrofit 1.
package app.core;

import retrofit.Endpoint;

public interface Node extends Endpoint {
}
