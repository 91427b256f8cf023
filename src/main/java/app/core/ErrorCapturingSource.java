/*
 * Wraps an Okio Source so that an IOException thrown by a read is recorded on the
 * FailureTrackingBody before it is rethrown.
 */
package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.Source;

public class ErrorCapturingSource extends ForwardingSource {
    public final FailureTrackingBody body;

    public ErrorCapturingSource(FailureTrackingBody apiException, Source source) {
        super(source);
        this.body = apiException;
    }

    @Override
    public long read(Buffer buffer2, long j) throws IOException {
        try {
            return super.read(buffer2, j);
        } catch (IOException e) {
            // Each failure overwrites the previous one, and the exception still propagates to the
            // caller.
            this.body.failure = e;
            throw e;
        }
    }
}
