/*
 * A Runnable that, when run, passes its stored ProducerException to register on the delegate that
 * ExecutingRunnable.getDelegate returns for its owner.
 */
package app.core;

public class DispatchTask implements Runnable {
	public final ExecutingRunnable owner;
    public final ProducerException  event;

    public DispatchTask(ExecutingRunnable exe,ProducerException  event)
    {
    	this.owner = exe;
        this.event = event;
    }

    @Override
    public void run()
    {
    	ExecutingRunnable.getDelegate(this.owner).register( event);
    }
}
