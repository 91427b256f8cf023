/*
 * Forwards each changed FloatPoint to a replaceable Callback2 through onResult. When no delegate
 * is set, the change is dropped without error.
 */
package app.core;

public class DelegatingHandler implements ChangeListener {

	public Callback2 delegate;

	public DelegatingHandler(Callback2 delegate) {
		this.delegate = delegate;
	}

	public DelegatingHandler() {
	}

	public Callback2 getDelegate() {
		return delegate;
	}

	public void setDelegate(Callback2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onChanged(FloatPoint value) {
		if (delegate != null) {
			delegate.onResult(value);
		}
	}

}
