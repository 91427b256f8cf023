/*
 * Wraps an okio Source so each read and close runs between the watchdog timeout's enter and exit.
 * A successful call reports exit(true). An IOException is swapped for what exit(e) returns, and
 * that, like any other throwable, also reaches exit(false) in the outer catch before being
 * rethrown.
 */
package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public class TimeoutSource implements Source
{
	public final WatchdogTimeout timeout;
	public final Source delegate;

	public TimeoutSource(WatchdogTimeout timeout, Source delegate)
	{
		this.timeout = timeout;
		this.delegate = delegate;
	}

	@Override
	public long read(Buffer sink, long byteCount) throws IOException
	{
		// The timer starts before the delegate can block. Each path out of the method then calls
		// exit.
		timeout.enter();
		long result;
		try
		{
			try
			{
				result = delegate.read(sink, byteCount);
			}
			catch (IOException e)
			{
				throw timeout.exit(e);
			}
		}
		catch (Throwable e)
		{
			timeout.exit(false);
			throw e;
		}
		timeout.exit(true);
		return result;
	}

	@Override
	public void close() throws IOException
	{
		try
		{
			try
			{
				delegate.close();
			}
			catch (IOException e)
			{
				throw timeout.exit(e);
			}
		}
		catch (Throwable e)
		{
			timeout.exit(false);
			throw e;
		}
		timeout.exit(true);
	}

	@Override
	public Timeout timeout()
	{
		return timeout;
	}

	@Override
	public String toString()
	{
		return LabelCodec.unscramble("", (short) (ShiftKey.shift() ^ 0x736f), (short) (ShiftKey.shift() ^ 0x2520))
				+ delegate + SymbolCodec.unshift("", (short) (XorKey.xor() ^ 0xffffb4cf));
	}
}
