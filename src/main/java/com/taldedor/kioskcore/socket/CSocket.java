package com.taldedor.kioskcore.socket;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.SocketAcceptor;
import app.core.SocketConnectTask;
import app.core.SocketListener;

import java.io.BufferedReader;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The kiosk's TCP link with the handheld devices. As a server it accepts the devices on the kiosk port
 * (SocketAcceptor, one SocketClientHandler per connection) and hands each message to the data listener, which
 * writes the reply. As a client it connects to a device, sends one message and gives the device's answer line
 * to the listener (SocketConnectTask, SocketReaderTask).
 */
public class CSocket {

    public final Context context;
    private final SocketListener listener;
    /** Each device's unique identifier with the address and port it gave (registerClient). */
    private final Map<String, String> clients = new ConcurrentHashMap<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private SocketAcceptor acceptor;
    private Socket connection;
    private BufferedReader reader;

    public CSocket(Context context, SocketListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Starts accepting devices on the port. Call it on a thread with a Looper (SocketAcceptor makes a Handler). */
    public synchronized void start(int port) {
        stop();
        acceptor = new SocketAcceptor(this, context, port);
        new Thread(acceptor).start();
    }

    public synchronized void stop() {
        if (acceptor != null) {
            acceptor.stop();
            acceptor = null;
        }
    }

    /**
     * Connects to a device, sends one message line and gives its answer line to the listener. One device at a time:
     * the client side keeps a single connection and reader.
     */
    public void send(String host, int port, String data) {
        sender.execute(new SocketConnectTask(this, host, port, data));
    }

    public static SocketListener getDataListener(CSocket cSocket) {
        return cSocket.listener;
    }

    public static SocketListener getListener(CSocket cSocket) {
        return cSocket.listener;
    }

    public static void registerClient(CSocket cSocket, String uniqueIdentifier, String addressAndPort) {
        if (uniqueIdentifier != null && addressAndPort != null) {
            cSocket.clients.put(uniqueIdentifier, addressAndPort);
        }
    }

    public static BufferedReader getReader(CSocket cSocket) {
        return cSocket.reader;
    }

    public static void setReader(CSocket cSocket, BufferedReader reader) {
        cSocket.reader = reader;
    }

    public static Socket getConnection(CSocket cSocket) {
        return cSocket.connection;
    }

    public static void setConnection(CSocket cSocket, Socket connection) {
        cSocket.connection = connection;
    }

    /** A device message with its sender: the message itself is the JSON object in clientData. */
    public static class DataPacket {
        @Expose
        @SerializedName("uniqueIdentifier")
        public String uniqueIdentifier;

        @Expose
        @SerializedName("clientAddress")
        public String clientAddress;

        @Expose
        @SerializedName("clientPort")
        public Integer clientPort;

        @Expose
        @SerializedName("clientData")
        public JsonElement clientData;

        public Object getClientData() {
            return clientData == null || clientData.isJsonNull() ? null
                    : clientData.isJsonPrimitive() ? clientData.getAsString() : clientData;
        }

        public String getClientAddress() {
            return clientAddress;
        }

        public Integer getClientPort() {
            return clientPort;
        }
    }
}
