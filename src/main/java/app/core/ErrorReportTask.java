/*
 * Runnable that logs a message, flushes the worker held by its LogWorker and, when a handler
 * exists, posts FLUSH_COMPLETE with the worker's message data to it. An exception from fetching
 * the tag, logging, flushing or posting goes to LogWorker.reportError and is then logged at error
 * level with the exception attached.
 */
package app.core;

import android.util.Log;

public class ErrorReportTask implements Runnable {
    public final LogWorker manager;

    public ErrorReportTask(LogWorker m) {
        this.manager = m;
    }

    @Override
    public void run() {
        Exception error;
        // Flush the worker and notify the handler; any failure is reported and logged below.
        attempt: {
            String tag;
            try {
                tag = LogWorker.getTag();
            } catch (Exception e) {
                error = e;
                // Breaking out of the labeled block skips the success path and its return, so
                // control falls through to the error reporting after it.
                break attempt;
            }
            String message = GroupedStringDecoder.decodeGrouped("",
                    (short) (KeySeeds.key() ^ 0x7219),
                    (short) (KeySeeds.key() ^ 0x3c99));
            try {
                Log.d(tag, message);
                LogWorker.getWorker(manager).flush();

                // The handler is checked for null, so with no handler the flush still completes,
                // just without a notification.
                if (LogWorker.getHandler(manager) != null) {
                    LogWorker.getHandler(manager).obtainMessage(MessageCodes.FLUSH_COMPLETE, LogWorker.getMessageData(manager)).sendToTarget();
                }
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        LogWorker.reportError(manager, error);
        String tag = LogWorker.getTag();
        short key = (short) (KeyShifts.key() ^ 0x6aa8);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharMapper mapper = CharMapper.forCode(code);
            int value = mapper.toValue(code);
            short[] table = StringDecoder.KEY_TABLE;
            codes[index] = mapper.fromValue(value - (table[index % table.length] ^ key + index));
            index++;
        }
        Log.e(tag, new String(codes, 0, index), error);
    }
}
