/*
 * Runnable that passes the stored string to target.onStatus when run; owner is kept as a field but
 * run never reads it.
 */
package app.core;

public class DeferredCallback2 implements Runnable {
    public final CallbackHost owner;
    public final MediaCallback target;
    public final String argument;

    public DeferredCallback2(CallbackHost owner, MediaCallback target, String argument) {
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        target.onStatus(argument);
    }
}
