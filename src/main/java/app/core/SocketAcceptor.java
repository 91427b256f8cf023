/*
 * Runs a blocking accept loop on a ServerSocket bound to the given port, starting a new
 * SocketClientHandler thread for each client and counting it in CoreUtils.deviceThreads. stop,
 * called from another thread, sets the stop flag under this object's lock and closes the socket,
 * which makes the blocked accept throw; the loop then sees the flag and returns. isClosed keeps a
 * run from opening a second socket: openServerSocket sets it before binding, and stop or the end
 * of run clears it.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.taldedor.kioskcore.helpers.CoreUtils;
import com.taldedor.kioskcore.socket.CSocket;

import java.net.ServerSocket;
import java.net.Socket;

public class SocketAcceptor implements Runnable {
    public int   port;
    public Context   context;
    public Handler handler;

    public ServerSocket serverSocket = null;
    /**
     * Written and read only inside synchronized code, so the accept thread sees a stop request
     * made from another thread.
     */
    public boolean      isStopped    = false;
    public Thread       runningThread = null;
    /**
     * True from the moment openServerSocket tries to bind until stop or the end of run resets it.
     */
    public boolean      isClosed      = false;
    public final CSocket socket;



    public SocketAcceptor(CSocket socket, Context context, int port) {
        this.socket = socket;
        this.port = port;
        this.context =context;
        // A Handler built with no arguments binds to the constructing thread's Looper, so this
        // constructor must run on a thread that has one, or it throws.
        this.handler = new Handler();
    }

    @Override
    public void run() {
        synchronized(this)
        {
            // Records the thread that is executing run, under the same lock that stop holds.
            this.runningThread = Thread.currentThread();
        }
        // If isClosed is already set, no socket is opened and run goes straight to the final log
        // and reset.
        if (!isClosed) {
            openServerSocket();
            // If binding failed, serverSocket keeps its earlier value; when that value was null,
            // the loop is skipped.
            while(this.serverSocket != null && ! isStopped()){
                Socket clientSocket = null;
                try {
                    // accept blocks until a client connects or stop closes the socket.
                    clientSocket = this.serverSocket.accept();
                    {
                        Log.e(ByteCodec2.decodeWithKey("", (short) (OffsetKey.getKey() ^ 0x5717)), HashUtils.decryptString("", (short) (SaltKey.getKey() ^ 0x6ac)));
                        // Each client gets its own thread, so the loop can return to accept at
                        // once.
                        new Thread(new SocketClientHandler(socket,context, clientSocket)).start();
                        CoreUtils.deviceThreads++;
                    }
                } catch (Exception e) {
                    if(isStopped()) {
                        Log.e(ByteCodec2.decodeWithOffset("", (short) (MaskKey.getKey() ^ 0x1ad), (short) (MaskKey.getKey() ^ 0x2626)),Mathx.decodeXorString("", (short) (PadKey.getKey() ^ 0xffff904b)));
                        return;
                    }
                }
            }
        }
        // Clearing isClosed lets a later run open the socket again.
        isClosed = false;
        String tag = ByteCodec2.decodeString("", (short) (OffsetKey.getKey() ^ 0x88), (short) (OffsetKey.getKey() ^ 0x3a68));
        short key = (short) (OffsetKey.getKey() ^ 0x3dfd);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[i] = transform.fromValue((key ^ i) + transform.toValue(codePoint));
            i++;
        }
        Log.e(tag, new String(codePoints, 0, i));
    }
    /**
     * Synchronized to pair with stop, which writes the flag under the same lock.
     */
    private synchronized boolean isStopped() {
        return this.isStopped;
    }



    public synchronized void stop(){
        isClosed = false;
        this.isStopped = true;
        try {
            // Closing the socket interrupts a blocked accept. If no socket was ever opened,
            // serverSocket is null and the resulting exception is logged below along with the
            // port.
            this.serverSocket.close();
        } catch (Exception e) {
            short key = (short) (XorKey.getKey() ^ 0x3c4f);
            int[] tagCodePoints = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int i = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                short[] keys = KeyTable.keys;
                tagCodePoints[i] = transform.fromValue((keys[i % keys.length] ^ key + key + i) + value);
                i++;
            }
            String tag = new String(tagCodePoints, 0, i);
            String prefix = AppInfoLoader.decodeStringXor("", (short) (SaltKey.getKey() ^ 0x69b9), (short) (SaltKey.getKey() ^ 0x61ec));
            short base = (short) (ShiftKey.getKey() ^ 0xffffc28c);
            short step = (short) (ShiftKey.getKey() ^ 0xffffd88b);
            int[] suffixCodePoints = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int j = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                short[] keys = KeyTable.keys;
                suffixCodePoints[j] = transform.fromValue(value - (keys[j % keys.length] ^ j * step + base));
                j++;
            }
            Log.e(tag, prefix + port + new String(suffixCodePoints, 0, j) + e);
        }
    }

    private void openServerSocket() {
        try {
            if (!this.isClosed) {
                isClosed = true;
                // The flag is set before binding, so even a failed bind leaves it true until run
                // resets it.
                this.serverSocket = new ServerSocket(this.port);}

        } catch (Exception e) {
            short key = (short) (MaskKey.getKey() ^ 0x370f);
            short step = (short) (MaskKey.getKey() ^ 0x3ec1);
            int[] prefixCodePoints = new int["".length()];
            CodePointReader prefixReader = new CodePointReader("");
            int i = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                short[] keys = KeyTable.keys;
                // As elsewhere, ^ is applied after +, so each entry is keys[i % keys.length] ^
                // (key + key + i * step).
                prefixCodePoints[i] = transform.fromValue((keys[i % keys.length] ^ key + key + i * step) + value);
                i++;
            }
            String prefix = new String(prefixCodePoints, 0, i);
            short offset = (short) (XorKey.getKey() ^ 0x884);
            int[] suffixCodePoints = new int["".length()];
            CodePointReader suffixReader = new CodePointReader("");
            int j = 0;
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                suffixCodePoints[j] = transform.fromValue(transform.toValue(codePoint) - (offset + j));
                j++;
            }
            String message = prefix + port + new String(suffixCodePoints, 0, j) + e;
            short base = (short) (PadKey.getKey() ^ 0xfffffaad);
            short extra = (short) (PadKey.getKey() ^ 0xffff920a);
            int[] tagCodePoints = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int k = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                tagCodePoints[k] = transform.fromValue(base + k + transform.toValue(codePoint) + extra);
                k++;
            }
            Log.e(new String(tagCodePoints, 0, k), message);
        }
    }
}
