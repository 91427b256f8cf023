/*
 * Runnable that asks the host's edit text to lay itself out again, so the request can be posted
 * and run later instead of inline.
 */
package app.core;

public class LayoutRequester implements Runnable {
    public final HintContainer host;

    public LayoutRequester(final HintContainer host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.host.getEditText().requestLayout();
    }
}
