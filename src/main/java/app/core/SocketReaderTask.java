/*
 * Reads for one socket held by the connect task. On each run it reads a single line, logs it,
 * passes it to the socket's listener, then closes and clears the reader and the connection. On the
 * next pass the loop finds no connection, logs that and turns flag off. On the pass after that it
 * closes any reader still left and returns. Every log message is built at run time from
 * key-derived character shifts under one tag, and any exception is logged and ends the task.
 */
package app.core;

import android.util.Log;

import com.taldedor.kioskcore.socket.CSocket;

public class SocketReaderTask implements Runnable {
    public final SocketConnectTask task;

    public SocketReaderTask(final SocketConnectTask socketConnectTask) {
        this.task = socketConnectTask;
    }

    @Override
    public void run() {
        // Builds the log tag once. Each code point is mapped to a value, shifted down by the key
        // plus its index, and mapped back. The tag str labels every log call below.
        short tagKey = (short) (KeyProviderC.key() ^ 0x7914);
        int[] tagCodes = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodes[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey + tagLength));
            tagLength++;
        }
        String str = new String(tagCodes, 0, tagLength);
        // flag stays true until a connection or reader is found missing. The next pass then takes
        // the shutdown branch, so stopping always takes one extra turn of the loop.
        boolean flag = true;
        while (true) {
            try {
                if (!flag) {
                    // Connection gone: close the reader if one is left, then stop
                    if (CSocket.getReader(this.task.socket) == null) {
                        return;
                    }
                    short closeKey = (short) (KeyProviderD2.key() ^ 0x4e92);
                    int[] closeCodes = new int["".length()];
                    CharCursor closeCursor = new CharCursor("");
                    int closeLength = 0;
                    while (closeCursor.hasNext()) {
                        int codePoint = closeCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        closeCodes[closeLength] = mapper.fromValue(closeKey + closeKey + closeLength + mapper.toValue(codePoint));
                        closeLength++;
                    }
                    Log.e(str, new String(closeCodes, 0, closeLength));
                    // Closes the leftover reader before stopping. If close throws, the catch below
                    // logs the error and still returns.
                    CSocket.getReader(this.task.socket).close();
                    return;
                } else if (CSocket.getConnection(this.task.socket) == null || CSocket.getReader(this.task.socket) == null) {
                    Log.e(str, TextUnmasker.decode("", (short) (KeyProviderH.key() ^ 0x75dc)));
                    flag = false;
                } else {
                    // A null line is still logged, but it does not reach the listener.
                    String readLine = CSocket.getReader(this.task.socket).readLine();
                    StringBuilder sb = new StringBuilder();
                    short k3 = (short) (KeyProviderF.key() ^ 0x1e4d);
                    short k4 = (short) (KeyProviderF.key() ^ 0x58b8);
                    int[] readCodes = new int["".length()];
                    CharCursor readCursor = new CharCursor("");
                    int readLength = 0;
                    while (readCursor.hasNext()) {
                        int codePoint = readCursor.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        readCodes[readLength] = mapper.fromValue(k3 + readLength + mapper.toValue(codePoint) + k4);
                        readLength++;
                    }
                    Log.e(str, sb.append(new String(readCodes, 0, readLength)).append(readLine).toString());
                    if (CSocket.getListener(this.task.socket) != null && readLine != null) {
                        CSocket.getListener(this.task.socket).onDataReceived(readLine, null);
                    }
                    // After one line the reader is closed and both references are cleared, so the
                    // next pass reports a lost connection and the task winds down.
                    CSocket.getReader(this.task.socket).close();
                    CSocket.setReader(this.task.socket, null);
                    CSocket.setConnection(this.task.socket, null);
                }
            } catch (Exception e) {
                // Any failure here, including one from readLine or close, ends the task with no
                // retry. If the exception has no message, StringBuilder appends the text "null".
                StringBuilder append = new StringBuilder();
                short k5 = (short) (KeyProviderA.key() ^ 0xffffc5da);
                short k6 = (short) (KeyProviderA.key() ^ 0xffffa165);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int codePoint = errorCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    errorCodes[errorLength] = mapper.fromValue(mapper.toValue(codePoint) - (k5 + errorLength) - k6);
                    errorLength++;
                }
                Log.e(str, append.append(new String(errorCodes, 0, errorLength)).append(e.getLocalizedMessage()).toString());
                return;
            }
        }
    }
}
