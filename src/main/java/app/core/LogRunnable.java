/*
 * Runs one processing step of a LogWorker: it logs a debug message first, then processes. If
 * anything throws, it reports the exception to the worker and logs it at error level. Both paths
 * use the tag from LogWorker.getTag.
 */
package app.core;

import android.util.Log;

public class LogRunnable implements Runnable {
    public final LogWorker logWorker;
    public LogRunnable(LogWorker logWorker){
        this.logWorker = logWorker;
    }
    @Override
    public void run() {
        try {
            String tag = LogWorker.getTag();
            short key = (short) (OffsetSeed.get() ^ 0x4927);
            short offset = (short) (OffsetSeed.get() ^ 0x6f30);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (key + count) + offset);
                count++;
            }
            Log.d(tag, new String(codes, 0, count));
            // Processing comes after the debug log, so an exception from building the message or
            // from process lands in the catch below.
            LogWorker.createHelper(logWorker).process();
        } catch (Exception ex) {
            // The worker learns of the failure before the error is logged, and the exception is
            // passed to Log.e so its stack trace is recorded.
            LogWorker.reportError(logWorker,ex);
            String tag = LogWorker.getTag();
            short key = (short) (BiasSeed.get() ^ 0xffffd166);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                count++;
            }
            Log.e(tag, new String(codes, 0, count),ex);
        }
    }
}
