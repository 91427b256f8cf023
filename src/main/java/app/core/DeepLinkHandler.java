/*
 * Handles a URI by passing it, with its Bundle of arguments and the inherited target, to
 * NavigationHelper.open.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler extends UriHandler2 {

	public DeepLinkHandler(Object object_) {
		super( object_ );
	}

	@Override
	public void handleUri(Uri uri, Bundle args) {
		NavigationHelper.open(target, uri, args);
	}

}
