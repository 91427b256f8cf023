// Stands for media compat's MediaBrowserCompat.MediaBrowserImplApi21 (package-private in the library) as the runnables
// it posts (DeferredCallback2, DeferredBundleCall) hold it. They call none of its members, so it has none.
package app.core;

public class CallbackHost {
}
