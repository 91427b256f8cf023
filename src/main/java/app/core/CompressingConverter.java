/*
 * Wraps another ConfigurableElement so that its output is deflate-compressed on write and inflated
 * back on read. level and nowrap are read at each call, so the setters affect only later calls,
 * and reader and writer must agree on nowrap.
 */
package app.core;

import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class CompressingConverter extends ConfigurableElement {

	public final ConfigurableElement delegate;
	public boolean nowrap = true;
	public int level = 4;

	public CompressingConverter(ConfigurableElement valueConverter) {
		delegate = valueConverter;
	}

	@Override
	public void write(SerializerContext context, FieldWriter writer, Object value) {
		JsonOutputStream jout = new JsonOutputStream(writer, 256);
		Deflater deflater = new Deflater(level, nowrap);
		try {
			// The delegate writes into w, w feeds the deflater, and the deflater's output passes
			// through jout to the outer writer.
			DeflaterOutputStream dos = new DeflaterOutputStream(jout, deflater);
			FieldWriter w = new FieldWriter(dos, 256);
			delegate.write(context, w, value);
			// Flushing w first pushes its buffered bytes into the deflater before finish writes
			// the final block.
			w.flush();
			dos.finish();
		}
		catch (IOException e) {
			throw new DetailedException(e);
		}
		finally {
			// Frees the deflater's native memory even when writing fails.
			deflater.end();
		}
		// Runs only when no exception was thrown.
		jout.finishChunks();
	}

	@Override
	public Object read(SerializerContext context, FieldReader reader, Class rawClass) {
		Inflater inflater = new Inflater(nowrap);
		try {
			JsonInputStream jin = new JsonInputStream(reader, 256);
			InflaterInputStream iis = new InflaterInputStream(jin, inflater);
			FieldReader r = new FieldReader(iis, 256);
			return delegate.read(context, r, rawClass);
		}
		finally {
			// The inflater ends as soon as read returns, so the delegate must consume everything
			// it needs first.
			inflater.end();
		}
	}

	public void setNowrap(boolean nowrap) {
		this.nowrap = nowrap;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public Object copy(SerializerContext context, Object value) {
		// Copying skips compression entirely.
		return delegate.copy(context, value);
	}

}
