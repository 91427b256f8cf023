/*
 * Passes show and progress calls on as messages to AnimationHost's shared handler, each carrying
 * this messenger's host as its object.
 */
package app.core;

public class HandlerMessenger implements ProgressDisplay {
    public final AnimationHost handler;

    public HandlerMessenger(AnimationHost handler) {
        this.handler = handler;
    }

    @Override
    public void show() {
        AnimationHost.messageHandler.sendMessage(AnimationHost.messageHandler.obtainMessage(0, handler));
    }

    @Override
    public void setProgress(int progress) {
        // Message code 1 carries the progress in arg1, while code 0 from show carries only the
        // host.
        AnimationHost.messageHandler.sendMessage(AnimationHost.messageHandler.obtainMessage(1, progress, 0, handler));
    }
}
