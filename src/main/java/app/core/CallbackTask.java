/*
 * Wraps one status message and its MediaCallback as a Runnable, so the onStatus call can be handed
 * to whatever thread or executor runs it.
 */
package app.core;

public class CallbackTask implements Runnable {
    public final MediaCallback callback;
    public final String message;
    public final Connection host;

    public CallbackTask(Connection media, MediaCallback cb, String msg) {
        this.host = media;
        this.callback = cb;
        this.message = msg;
    }

    @Override
    public void run() {
        this.callback.onStatus(this.message);
    }
}
