// Stands for media compat's MediaBrowserCompat.MediaBrowserImplBase (package-private in the library) as the runnables
// it posts (CallbackTask, DeferredCallback) hold it. They call none of its members, so it has none.
package app.core;

public class Connection {
}
