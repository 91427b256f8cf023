/*
 * Tests whether the shared host accepts a TCP connection on the shared port and publishes the
 * result. run first normalises the static host, or builds a default when it is empty, then opens
 * and immediately closes a Socket and sets MainActivity's status and invalid-host flag according
 * to the path taken. reportHostStatus sends a map event through KioskUiService when that service
 * is running, and run calls it on both failure paths. Because host and port are static, every
 * instance shares them, and run writes the normalised host back for later runs.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.taldedor.kioskui.Server.KioskUiService;
import com.taldedor.kioskui.main.MainActivity;

import java.net.ConnectException;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class HostConnector implements Runnable {

    /**
     * Used both to open the socket and to strip a port suffix from host, so changing it between
     * runs affects both steps.
     */
    public static int port = 9000;
    /**
     * run treats an empty value as unset and replaces it with a default built in code.
     */
    public static String host = "";
    public final Context context;
    public Socket socket;

    public HostConnector(Context context) {
        this.context = context;
    }

    /**
     * Logs an error, then builds a payload keyed by a decoded status name. A null or empty
     * argument maps that key to false, while any other text maps it to true and adds the text
     * under a second key. The event is sent only while KioskUiService reports it is running;
     * otherwise it is dropped.
     */
    public static void reportHostStatus(String errorInvalidHost) {
        // Builds the log tag one code point at a time: each mapped value is offset by (position
        // times tagStep) XOR tagKey and mapped back, so both KeyProviderF-derived shorts shape the
        // result.
        short tagKey = (short) (KeyProviderF.seed() ^ 0x2ae8);
        short tagStep = (short) (KeyProviderF.seed() ^ 0x19c9);
        int[] tagCodes = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int codePoint = tagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            tagCodes[tagLength] = mapper.fromValue((tagLength * tagStep ^ tagKey) + mapper.toValue(codePoint));
            tagLength++;
        }
        // Only the first tagLength slots are used, since the String constructor takes that count
        // rather than the array length.
        String tag = new String(tagCodes, 0, tagLength);
        short messageKey = (short) (KeyProviderD.seed() ^ 0xffffe8d3);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Same per-code-point scheme as the tag, but the offset is messageKey XOR the
            // position, with no step factor.
            messageCodes[messageLength] = mapper.fromValue((messageKey ^ messageLength) + mapper.toValue(codePoint));
            messageLength++;
        }
        Log.e(tag, new String(messageCodes, 0, messageLength));
        Map<String, Object> payload = new HashMap<>();
        String status = StringDecoderD.decodeWithKey("", (short) (KeySourceA.seed() ^ 0xffff8443));
        // Null and empty are both treated as no error, so a caller can clear the error state with
        // either value.
        if (errorInvalidHost == null || errorInvalidHost.isEmpty()) {
            payload.put(status, false);
        } else {
            payload.put(status, true);
            payload.put(StringDecoderC.decodeWithKeys("", (short) (KeyProviderE.seed() ^ 0xffff8b9d), (short) (KeyProviderE.seed() ^ 0xffffdf46)), errorInvalidHost);
        }
        if (KioskUiService.isRunning()) {
            KioskUiService.getInstance().sendEvent(payload);
        }
    }

    @Override
    public void run() {
        // Builds the status text that marks a successful connection; the closing check compares
        // status against it.
        short connectedKey = (short) (KeyProviderF.seed() ^ 0x6f2b);
        short connectedStep = (short) (KeyProviderF.seed() ^ 0x56d3);
        int[] connectedCodes = new int["".length()];
        CodePointReader connectedReader = new CodePointReader("");
        int connectedLength = 0;
        while (connectedReader.hasNext()) {
            int codePoint = connectedReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // Subtracts a KeyTable.KEYS entry, picked cyclically by position, XORed with position
            // times step plus key. The modulo keeps the index inside KEYS for any length.
            connectedCodes[connectedLength] = mapper.fromValue(value - (keys[connectedLength % keys.length] ^ connectedLength * connectedStep + connectedKey));
            connectedLength++;
        }
        String connectedStatus = new String(connectedCodes, 0, connectedLength);

        // Log tag for connection results, using the same cyclic KeyTable scheme with key plus
        // position as the offset.
        short logTagKey = (short) (KeyProviderD2.seed() ^ 0x3051);
        int[] logTagCodes = new int["".length()];
        CodePointReader logTagReader = new CodePointReader("");
        int logTagLength = 0;
        while (logTagReader.hasNext()) {
            int codePoint = logTagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            logTagCodes[logTagLength] = mapper.fromValue(value - (keys[logTagLength % keys.length] ^ logTagKey + logTagLength));
            logTagLength++;
        }
        String logTag = new String(logTagCodes, 0, logTagLength);

        // Replaced by connectedStatus only after the socket opens. Because the final check
        // compares against connectedStatus, this value reaches setStatus only if it already equals
        // connectedStatus.
        String status = StringDecoderA.decodeWithKeys("", (short) (KeySourceA.seed() ^ 0xffffa0dc), (short) (KeySourceA.seed() ^ 0xffffb6a9));

        short debugTagKey = (short) (KeyProviderF.seed() ^ 0x5d2d);
        int[] debugTagCodes = new int["".length()];
        CodePointReader debugTagReader = new CodePointReader("");
        int debugTagLength = 0;
        while (debugTagReader.hasNext()) {
            int codePoint = debugTagReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Offset here is three times debugTagKey plus the position, with no KeyTable lookup.
            debugTagCodes[debugTagLength] = mapper.fromValue(mapper.toValue(codePoint) - (debugTagKey + debugTagKey + debugTagKey + debugTagLength));
            debugTagLength++;
        }
        String debugTag = new String(debugTagCodes, 0, debugTagLength);

        short startKey = (short) (KeyProviderD2.seed() ^ 0x29c4);
        int[] startCodes = new int["".length()];
        CodePointReader startReader = new CodePointReader("");
        int startLength = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            startCodes[startLength] = mapper.fromValue(mapper.toValue(codePoint) - (startKey + startKey + startLength));
            startLength++;
        }
        // Logged before the try block, so it appears even when the connection fails.
        Log.e(debugTag, new String(startCodes, 0, startLength));

        try {
            // A non-empty host is normalised, not replaced. First a decoded text is removed, then
            // a decoded separator followed by the port number. For example, with port 9000 the
            // removed text is that separator followed by 9000.
            if (!host.equals("")) {
                // Strip the stored host text before connecting
                String savedHost = host;
                String toRemove = StringDecoderB.decodeWithKeys("", (short) (KeyProviderF.seed() ^ 0x2155), (short) (KeyProviderF.seed() ^ 0x27a));
                String stripped = savedHost.replace(toRemove, "");
                StringBuilder builder = new StringBuilder();
                String beforePort = StringDecoderA.decodeWithKey("", (short) (KeyProviderD2.seed() ^ 0x5e11));
                // replace removes every occurrence, not only a trailing one, and the result is
                // written back to the static field for later runs.
                host = stripped.replace(builder.append(beforePort).append(port).toString(), "");
            } else {
                // Here the offset is added, not subtracted: the KEYS entry is XORed with twice
                // defaultKey plus position times defaultStep.
                short defaultKey = (short) (KeySourceA.seed() ^ 0xffff873c);
                short defaultStep = (short) (KeySourceA.seed() ^ 0xffffa0d3);
                int[] defaultCodes = new int["".length()];
                CodePointReader defaultReader = new CodePointReader("");
                int defaultLength = 0;
                while (defaultReader.hasNext()) {
                    int codePoint = defaultReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    defaultCodes[defaultLength] = mapper.fromValue((keys[defaultLength % keys.length] ^ defaultKey + defaultKey + defaultLength * defaultStep) + value);
                    defaultLength++;
                }
                // Stored in the static host, so later runs take the non-empty branch instead.
                host = new String(defaultCodes, 0, defaultLength);
            }
            Log.e(KeyTable.decodeWithKey("", (short) (KeyProviderD2.seed() ^ 0x69fb)), host);
            // Opening the socket is the whole test, because the constructor connects or throws.
            // The socket is closed at once since no data is exchanged.
            socket = new Socket(host, port);
            socket.close();
            StringBuilder builder = new StringBuilder();
            String connectedMessage = StringDecoderD.decodeWithKeys("", (short) (KeyProviderE.seed() ^ 0xffffec75), (short) (KeyProviderE.seed() ^ 0xffffb3e1));
            Log.e(logTag, builder.append(connectedMessage).append(port).toString());
            // Reached only when the connect succeeded, so this assignment is what makes the final
            // check pass.
            status = connectedStatus;
        } catch (ConnectException connectException) {
            // The host resolved but refused the connection
            MainActivity.setIsInvalidHost(false);
            // The empty argument makes reportHostStatus send the flag as false, matching
            // setIsInvalidHost(false).
            reportHostStatus("");
            StringBuilder builder = new StringBuilder();
            short refusedKey = (short) (KeyProviderE.seed() ^ 0xfffff66c);
            int[] refusedCodes = new int["".length()];
            CodePointReader refusedReader = new CodePointReader("");
            int refusedLength = 0;
            while (refusedReader.hasNext()) {
                int codePoint = refusedReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                refusedCodes[refusedLength] = mapper.fromValue((refusedKey ^ refusedLength) + mapper.toValue(codePoint));
                refusedLength++;
            }
            Log.e(debugTag, builder.append(new String(refusedCodes, 0, refusedLength)).append(connectException.getLocalizedMessage()).toString());
        } catch (Exception ex) {
            MainActivity.setIsInvalidHost(true);
            StringBuilder builder = new StringBuilder();
            short invalidKey = (short) (KeyProviderE.seed() ^ 0xffff84a0);
            int[] invalidCodes = new int["".length()];
            CodePointReader invalidReader = new CodePointReader("");
            int invalidLength = 0;
            while (invalidReader.hasNext()) {
                int codePoint = invalidReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                invalidCodes[invalidLength] = mapper.fromValue(invalidKey + invalidKey + invalidKey + invalidLength + mapper.toValue(codePoint));
                invalidLength++;
            }
            // The message passed here ends with host, so whenever it is non-empty the event
            // carries the error flag and the message.
            reportHostStatus(builder.append(new String(invalidCodes, 0, invalidLength)).append(host).toString());
            Log.e(logTag, HashUtils.decryptString("", (short) (KeySourceA.seed() ^ 0xffffd6e6)) + port);
            String hostMessage = AppInfoLoader.decodeStringBase("", (short) (KeyProviderH.seed() ^ 0x5c99), (short) (KeyProviderH.seed() ^ 0xb9c)) + host;
            Log.e(StringDecoderB.decodeWithKey("", (short) (KeySourceB.seed() ^ 0x51ea)), hostMessage);
            Log.e(debugTag, AppInfoLoader.decodeStringXor("", (short) (KeyProviderB.seed() ^ 0xffffaef1), (short) (KeyProviderB.seed() ^ 0xffff93d8)) + ex.getLocalizedMessage());
        }
        // Any path other than a successful connect shows a separate decoded status; success shows
        // connectedStatus.
        if (!status.equals(connectedStatus)) {
            MainActivity.setStatus(StringDecoderD.decodeWithKey("", (short) (KeyProviderE.seed() ^ 0xffffe2b8)));
        } else {
            MainActivity.setStatus(status);
        }
    }
}
