// Stands for android.support.v4.media.session.MediaControllerCompat.TransportControls as RemoteTokenHandle hands it
// back (the library's constructor is package-private, so it can't be extended). Its copies (UriHandler2 and on) carry
// the members; callers call none here.
package app.core;

public abstract class SessionBinder {
}
