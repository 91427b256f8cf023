// Stands for the success runnable inside Retrofit 1.9's CallbackRunnable (anonymous in the library):
// on the callback executor it hands the result's body and response to the callback.
package app.core;

public class ResultDispatch implements Runnable {
    public final ExecutingRunnable owner;
    public final TaggedValue2 result;

    public ResultDispatch(ExecutingRunnable owner, TaggedValue2 result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        ExecutingRunnable.getDelegate(owner).merge(result.payload, result.descriptor);
    }
}
