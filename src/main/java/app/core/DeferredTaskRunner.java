/*
 * Runnable that, when run, calls handle(3) on the owner of the WindowInsetsAttachListener given at
 * construction.
 */
package app.core;

public class DeferredTaskRunner implements Runnable {
    public final WindowInsetsAttachListener host;

    public DeferredTaskRunner(WindowInsetsAttachListener windowInsetsAttachListener)
    {
        this.host = windowInsetsAttachListener;
    }

    @Override
    public void run() {
        host.owner.handle(3);
    }
}
