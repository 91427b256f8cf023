/*
 * Handles a component's binder for a MessengerConnection. It first builds its log tag and message
 * texts from encoded literals, and logs the component and binder when debugging is on. It then
 * asks the connection whether this callback should be handled. If so, it wraps the binder in a
 * ServiceProxy, creates a Messenger around the client's incoming handler, gives that messenger
 * back to the handler, sets the client state to 2 and registers with the service. Every change it
 * makes is to connection.client, which it shares with the connection.
 */
package app.core;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class ConnectionRunnable2 implements Runnable
{
    /**
     * Owner whose client object receives the proxy, messenger and state that run sets.
     */
    public final MessengerConnection connection;
    
    public final IBinder binder;
    public final ComponentName componentName;
    
    @Override
    public void run() {
        // Each character is shifted by the key plus its position, so the same source character
        // yields different results at index 0 and index 1.
        final short bindingKey = (short)(KeyProviderH.get() ^ 0x45d5);
        // The buffer has one slot per source character; bindingIndex counts the slots written and
        // sets the length of the String built after the loop.
        final int[] bindingCodepoints = new int["".length()];
        final CharCursor bindingReader = new CharCursor("");
        int bindingIndex = 0;
        while (bindingReader.hasNext())
        {
            final int sourceCodepoint = bindingReader.nextChar();
            final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
            bindingCodepoints[bindingIndex] = decoder.fromCode(bindingKey + bindingIndex + decoder.toCode(sourceCodepoint));
            bindingIndex++;
        }
        final String bindingMessage = new String(bindingCodepoints, 0, bindingIndex);
        final boolean debug = DebugFlags2.enabled;
        final short tagKey = (short)(KeyProviderB.get() ^ 0xffff8737);
        final short tagStep = (short)(KeyProviderB.get() ^ 0xffff98bf);
        final int[] tagCodepoints = new int["".length()];
        final CharCursor tagReader = new CharCursor("");
        int tagIndex = 0;
        while (tagReader.hasNext())
        {
            final int sourceCodepoint = tagReader.nextChar();
            final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
            final int baseCodepoint = decoder.toCode(sourceCodepoint);
            final short[] table = StringDecoder.table;
            // Because + binds tighter than ^, the table entry is XORed with (2*tagKey +
            // tagIndex*tagStep) before the base code is added. The table index wraps, so with a
            // four-entry table index 5 reuses entry 1.
            tagCodepoints[tagIndex] = decoder.fromCode((table[tagIndex % table.length] ^ tagKey + tagKey + tagIndex * tagStep) + baseCodepoint);
            tagIndex++;
        }
        final String TAG = new String(tagCodepoints, 0, tagIndex);
        // The tag is built before this check because the debug branch and the warning path below
        // both log with it.
        if (debug) {
            final short prefixKey = (short)(KeyProviderH.get() ^ 0x5f73);
            final int[] prefixCodepoints = new int["".length()];
            final CharCursor prefixReader = new CharCursor("");
            int prefixIndex = 0;
            while (prefixReader.hasNext())
            {
                final int sourceCodepoint = prefixReader.nextChar();
                final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
                prefixCodepoints[prefixIndex] = decoder.fromCode(decoder.toCode(sourceCodepoint) - (prefixKey + prefixIndex));
                prefixIndex++;
            }
            final String messageStart = new String(prefixCodepoints, 0, prefixIndex);
            final short separatorKey = (short)(KeyProviderF.get() ^ 0x5083);
            final short separatorOffset = (short)(KeyProviderF.get() ^ 0x26e6);
            final int[] separatorCodepoints = new int["".length()];
            final CharCursor separatorReader = new CharCursor("");
            int separatorIndex = 0;
            while (separatorReader.hasNext())
            {
                final int sourceCodepoint = separatorReader.nextChar();
                final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
                separatorCodepoints[separatorIndex] = decoder.fromCode(separatorKey + separatorIndex + decoder.toCode(sourceCodepoint) + separatorOffset);
                separatorIndex++;
            }
            final String separator = new String(separatorCodepoints, 0, separatorIndex);
            // Logs the component and binder given to the constructor, then asks the client to log
            // its own state.
            Log.d(TAG, messageStart + this.componentName + separator + this.binder);
            this.connection.client.logState();
        }
        final short callbackKey = (short)(KeyProviderE.get() ^ 0xffffe229);
        final int[] callbackCodepoints = new int["".length()];
        final CharCursor callbackReader = new CharCursor("");
        int callbackIndex = 0;
        while (callbackReader.hasNext())
        {
            final int sourceCodepoint = callbackReader.nextChar();
            final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
            callbackCodepoints[callbackIndex] = decoder.fromCode(callbackKey + callbackKey + callbackKey + callbackIndex + decoder.toCode(sourceCodepoint));
            callbackIndex++;
        }
        final String callbackName = new String(callbackCodepoints, 0, callbackIndex);
        // The connection decides from the decoded callback name whether to go on; if it declines,
        // nothing on the client is changed.
        if (!this.connection.shouldHandle(callbackName)) {
            return;
        }
        // Wrap the bound service and register the local reply messenger with it.
        this.connection.client.service = new ServiceProxy(this.binder, this.connection.client.serviceConfig);
        // The reply messenger must exist before it is handed to the handler and passed to
        // register, since register sends it to the service along with the registration.
        this.connection.client.replyMessenger = new Messenger(this.connection.client.incomingHandler);
        this.connection.client.incomingHandler.setMessenger(this.connection.client.replyMessenger);
        // The state is set before registering, so it stays 2 even if register throws.
        this.connection.client.state = 2;
        try {
            if (DebugFlags2.enabled) {
                Log.d(TAG, bindingMessage);
                this.connection.client.logState();
            }
            // A RemoteException from this call is caught below and logged rather than propagated
            // to whoever runs this Runnable.
            this.connection.client.service.register(this.connection.client.registration, this.connection.client.replyMessenger);
        }
        catch (RemoteException remoteException) {
            final short errorKey = (short)(KeyProviderE.get() ^ 0xffffc815);
            final int[] errorCodepoints = new int["".length()];
            final CharCursor errorReader = new CharCursor("");
            int errorIndex = 0;
            while (errorReader.hasNext())
            {
                final int sourceCodepoint = errorReader.nextChar();
                final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
                errorCodepoints[errorIndex] = decoder.fromCode(errorKey + errorKey + errorIndex + decoder.toCode(sourceCodepoint));
                errorIndex++;
            }
            final String errorStart = new String(errorCodepoints, 0, errorIndex);
            // Logs a warning that names the client's service; the proxy and messenger assigned
            // above are left in place.
            Log.w(TAG, errorStart + this.connection.client.serviceName);
            if (DebugFlags2.enabled) {
                Log.d(TAG, bindingMessage);
                this.connection.client.logState();
            }
        }
    }
    
    /**
     * Only stores the three values; nothing else happens until a caller executes run.
     */
    public ConnectionRunnable2(final MessengerConnection connection, final ComponentName componentName, final IBinder binder) {
        this.connection = connection;
        this.componentName = componentName;
        this.binder = binder;
    }
}
