// Stands for the connection callback of the media browser compat copies (the old support library's
// MediaBrowserCompatApi21.ConnectionCallback): what ConnectionForwarder hands the platform MediaBrowser's
// connection events on to.
package app.core;

public interface ConnectionCallbackSource {
    void connected();

    void suspended();

    void failed();
}
