/*
 * Hands a connection's reply Messenger to its service and logs a warning with the connection
 * details if that remote call fails. It then resets the connection's state while carrying over a
 * non-zero previous state. When DebugFlags2.debugEnabled is set, it also logs and asks the
 * connection to report its state.
 */
package app.core;

import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class ConnectionRunnable implements Runnable {

    public final Connection connection;

    public ConnectionRunnable(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Messenger messenger = connection.replyMessenger;
        // The tag is computed before the null check because both the warning and the debug log use
        // it.
        String str = Mathx.decodeMaskedString("", (short) (SaltKeySource.value() ^ 0x35a9), (short) (SaltKeySource.value() ^ 0x3867));
        if (messenger != null) {
            try {
                // A null replyMessenger skips dispatch entirely, but the state reset below still
                // runs.
                connection.service.dispatch(connection.replyMessenger);
            } catch (RemoteException e) {
                short offset = (short) (KeyProviderD2.value() ^ 0x6105);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodePointMapper mapper = CodePointMapper.of(c);
                    codes[index] = mapper.fromValue(mapper.toValue(c) - (offset + index));
                    index++;
                }
                Log.w(str, new String(codes, 0, index) + connection.details);
            }
        }
        // The state is captured before resetState() so that a non-zero value survives the reset; a
        // zero state leaves whatever resetState() assigned.
        int lastState = connection.state;
        connection.resetState();
        if (lastState != 0) {
            connection.state = lastState;
        }
        if (DebugFlags2.debugEnabled) {
            Log.d(str, StringDecoderD.decodeSplit("", (short) (KeyProviderD.value() ^ 0xffffba50), (short) (KeyProviderD.value() ^ 0xffffc120)));
            connection.reportState();
        }
    }
}
