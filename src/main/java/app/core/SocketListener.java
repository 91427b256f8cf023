/*
 * Callbacks for received data with a reply writer, sent data and failures.
 */
package app.core;

import java.io.PrintWriter;

public interface SocketListener {
    void onDataReceived(String data, PrintWriter writer);

    void onDataSent(String data);

    void onSocketFailure(String data, String error);
}
