/*
 * Converts URL values to and from text for the serializer, writing the URL's external form and
 * parsing the read string back with new URL.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlTypeAdapter extends ConfigurableElement<URL> {

	public UrlTypeAdapter() {
		setStrict(true);
	}

	@Override
	public void write(SerializerContext context, FieldWriter out, URL object) {
		out.value(object.toExternalForm());
	}

	@Override
	public URL read(SerializerContext context, FieldReader reader, Class<URL> type) {
		URL url = null;
		try {
			url = new URL(reader.nextString());
		} catch (MalformedURLException e) {
			// Text that does not parse as a URL is rethrown as DetailedException wrapping the
			// original exception.
			throw new DetailedException(e);
		}
		return url;
	}
}
