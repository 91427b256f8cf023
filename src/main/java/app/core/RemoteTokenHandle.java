/*
 * Session token handle whose primary binder wraps the transport controls of the held session.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public class RemoteTokenHandle extends SessionTokenBase {
public RemoteTokenHandle(Context context, SessionHolder.Token mediaSession)
		throws RemoteException {
	super(context, mediaSession);
}

@Override
public SessionBinder getPrimaryBinder() {
	Object transportControls2 = MediaControllerHelper.getTransportControls2(mediaSession);
	// With no transport controls available, callers get null instead of a wrapper.
	if (transportControls2 == null) {
		return null;
	}
	return new SessionCallbackWrapper(transportControls2);
}
}
