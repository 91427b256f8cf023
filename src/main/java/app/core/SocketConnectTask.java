package app.core;

import com.taldedor.kioskcore.socket.CSocket;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Client side of CSocket: connects to a device, sends one message line, then reads its answer (SocketReaderTask). */
public class SocketConnectTask implements Runnable {
    public static final int CONNECT_TIMEOUT_MS = 10000;
    public static final int READ_TIMEOUT_MS = 15000;

    public final CSocket socket;
    public final String host;
    public final int port;
    public final String message;

    public SocketConnectTask(CSocket socket, String host, int port, String message) {
        this.socket = socket;
        this.host = host;
        this.port = port;
        this.message = message;
    }

    @Override
    public void run() {
        SocketListener listener = CSocket.getListener(socket);
        Socket connection = new Socket();
        try {
            connection.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            connection.setSoTimeout(READ_TIMEOUT_MS);
            CSocket.setConnection(socket, connection);
            CSocket.setReader(socket, new BufferedReader(new InputStreamReader(connection.getInputStream())));
            PrintWriter writer = new PrintWriter(connection.getOutputStream(), true);
            writer.println(message);
            writer.flush();
            if (listener != null) {
                listener.onDataSent(message);
            }
            new SocketReaderTask(this).run();
        } catch (Exception e) {
            if (listener != null) {
                listener.onSocketFailure(message, e.toString());
            }
        } finally {
            // the reader closes the connection after an answer; after a failure or a timeout it is closed here
            try {
                connection.close();
            } catch (Exception ignored) {
            }
            CSocket.setReader(socket, null);
            CSocket.setConnection(socket, null);
        }
    }
}
