package app.core;

import com.google.zxing.ResultPointCallback;
public class DelegatingHandler implements ResultPointCallback {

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
