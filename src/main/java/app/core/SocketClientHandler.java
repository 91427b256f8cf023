/*
 * Serves one accepted client connection on its own thread. run reads a single line from the
 * socket, logs it and hands it to handleData with an auto-flushing writer on the same socket, then
 * sends a fixed reply and closes the writer, reader and socket. handleData parses the line as JSON
 * into a CSocket.DataPacket. A packet carrying client data is forwarded to the server's data
 * listener, and the sender is registered with the server under its unique identifier. Anything
 * else, including unparsable input, reaches the listener as the raw line. Log tags, messages and
 * the reply are built at run time by shifting code points of stored text through CharCodec.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.taldedor.kioskcore.socket.CSocket;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketClientHandler implements Runnable {
    public Socket clientSocket;
    public final String tag;
    public final CSocket server;
    public Context context;

    /**
     * Stores the owning server, context and accepted socket; run closes the socket, so each
     * instance serves a single exchange.
     */
    public SocketClientHandler(CSocket kSocketServer, Context context, Socket socket) {
        this.server = kSocketServer;
        this.tag = StringDecoderD.decode("", (short) (KeyProviderB.key() ^ 0xffffe7a5));
        this.clientSocket = socket;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Decode the log tag
        short tagShift = (short) (KeyProviderF.key() ^ 0x2e9a);
        // The buffer is sized by the source's UTF-16 length, which is never smaller than its code
        // point count, so each decoded code point gets a slot, and tagLength then trims the String
        // to the filled part.
        int[] tagChars = new int["".length()];
        CodePointReader tagSource = new CodePointReader("");
        int tagLength = 0;
        while (tagSource.hasNext()) {
            int codePoint = tagSource.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point's CharCodec index moves back by twice tagShift plus its position,
            // for example the third one (position 2) by 2*tagShift+2.
            tagChars[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagShift + tagShift + tagLength));
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        // A null socket makes run do nothing at all.
        if (this.clientSocket != null) {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(this.clientSocket.getInputStream()));
                PrintWriter printWriter = new PrintWriter(this.clientSocket.getOutputStream(), true);
                // Only the first line is read; at end of stream readLine returns null, which flows
                // into handleData and ends up as a null packet.
                String line = reader.readLine();
                Log.e(tag, StringDecoderC.unmask("", (short) (KeyProviderG.key() ^ 0xfffff7c3), (short) (KeyProviderG.key() ^ 0xffffa65d)) + line);
                handleData(line, printWriter);
                // Decode the reply sent back to the client
                short responseShift = (short) (KeyProviderF.key() ^ 0x1e8b);
                int[] responseChars = new int["".length()];
                CodePointReader responseSource = new CodePointReader("");
                int responseLength = 0;
                while (responseSource.hasNext()) {
                    int codePoint = responseSource.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the index moves forward by responseShift plus the code point's
                    // position.
                    responseChars[responseLength] = codec.fromIndex(responseShift + responseLength + codec.toIndex(codePoint));
                    responseLength++;
                }
                printWriter.write(new String(responseChars, 0, responseLength));
                // Auto-flush on this PrintWriter fires only for println, printf and format, so
                // text sent with write needs this explicit flush before closing.
                printWriter.flush();
                printWriter.close();
                reader.close();
                this.clientSocket.close();
            } catch (Exception e) {
                // Any I/O or handler failure is only logged here, and the close calls above are
                // skipped.
                Log.e(tag, StringDecoderC.decode("", (short) (KeySource.key() ^ 0x615d), (short) (KeySource.key() ^ 0x7ffe)) + e.getMessage());
            }
        }
    }

    private void handleData(String line, PrintWriter printWriter) {
        // Decode the log tag
        short tagShift = (short) (KeyProviderE.key() ^ 0xffffc963);
        short tagOffset = (short) (KeyProviderE.key() ^ 0xffffe9f3);
        int[] tagChars = new int["".length()];
        CodePointReader tagSource = new CodePointReader("");
        int tagLength = 0;
        while (tagSource.hasNext()) {
            int codePoint = tagSource.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The index moves forward by tagShift plus the position and back by tagOffset.
            tagChars[tagLength] = codec.fromIndex(tagShift + tagLength + codec.toIndex(codePoint) - tagOffset);
            tagLength++;
        }
        String tag = new String(tagChars, 0, tagLength);
        try {
            Log.e(tag, StringDecoderE.decode("", (short) (KeyProviderD2.key() ^ 0x3ba), (short) (KeyProviderD2.key() ^ 0x75e9)) + line);
            // Gson returns null for a null line and throws on text that is not valid JSON, which
            // sends control to the catch block.
            CSocket.DataPacket dataPacket = new Gson().fromJson(line, CSocket.DataPacket.class);
            // All three checks must pass for the structured path; otherwise the raw line goes to
            // the listener at the bottom of the try.
            if (CSocket.getDataListener(this.server) != null && dataPacket != null && dataPacket.getClientData() != null) {
                CSocket.getDataListener(this.server).onDataReceived(dataPacket.getClientData().toString(), printWriter);
                Log.e(tag, StringDecoder2.decode("", (short) (KeyProviderB.key() ^ 0xffffc267)) + dataPacket.getClientData().toString());
                // Decode the separator between client address and port
                short separatorMask = (short) (KeySource.key() ^ 0x6b8f);
                short separatorFactor = (short) (KeySource.key() ^ 0x1682);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorSource = new CodePointReader("");
                int separatorLength = 0;
                while (separatorSource.hasNext()) {
                    int codePoint = separatorSource.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Java binds * before ^, so the index moves back by the position times
                    // separatorFactor, XORed with separatorMask.
                    separatorChars[separatorLength] = codec.fromIndex(codec.toIndex(codePoint) - (separatorLength * separatorFactor ^ separatorMask));
                    separatorLength++;
                }
                // The stored value joins client address, separator and port into one string keyed
                // by the packet's identifier; returning skips the raw-line fallback.
                CSocket.registerClient(this.server, dataPacket.uniqueIdentifier, dataPacket.getClientAddress() + new String(separatorChars, 0, separatorLength) + dataPacket.getClientPort());
                return;
            }
            // With no listener this call throws a NullPointerException, which the catch block
            // turns into a log entry only.
            CSocket.getDataListener(this.server).onDataReceived(line, printWriter);
        } catch (Exception e) {
            // An exception thrown by the listener in the structured branch also lands here, so the
            // listener may then receive the raw line as well.
            if (CSocket.getDataListener(this.server) != null) {
                CSocket.getDataListener(this.server).onDataReceived(line, printWriter);
            }
            // Decode the error message prefix
            short errorShift = (short) (KeyProviderE.key() ^ 0xffff945f);
            int[] errorChars = new int["".length()];
            CodePointReader errorSource = new CodePointReader("");
            int errorLength = 0;
            while (errorSource.hasNext()) {
                int codePoint = errorSource.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the index moves back by three times errorShift plus the position.
                errorChars[errorLength] = codec.fromIndex(codec.toIndex(codePoint) - (errorShift + errorShift + errorShift + errorLength));
                errorLength++;
            }
            Log.e(tag, new String(errorChars, 0, errorLength) + e.getLocalizedMessage());
        }
    }
}
