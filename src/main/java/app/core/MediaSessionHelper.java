/*
 * Builds one string when the class loads and reads a string from a media session by calling a
 * getter whose name is assembled at run time. Both builders walk a character source and turn each
 * character into an offset with a per-character decoder. They combine that offset with a key and
 * the character's position, then map the result back to a character.
 */
package app.core;

import android.media.session.MediaSession;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public class MediaSessionHelper {
    public static final String lookupString;

    public static Object createWrapper(CustomTabCallback callback) {
        return new PrepareCallbackAdapter<>(callback);
    }

    /**
     * The argument must be a MediaSession, or the cast throws ClassCastException. Any failure to
     * find or invoke the getter is logged and yields null rather than an exception.
     */
    public static String readSessionString(Object obj) {
        MediaSession session = (MediaSession) obj;
        // Decode the name of the getter to call reflectively
        short methodKey = (short) (MethodKeySource.getKey() ^ 0xffff8b6b);
        int[] methodChars = new int["".length()];
        CharCursor methodCursor = new CharCursor("");
        int length = 0;
        while (methodCursor.hasNext()) {
            int nextChar = methodCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            // Each output character depends on its index, so the same input character maps to
            // different outputs at different positions.
            methodChars[length] = decoder.toChar(methodKey + length + decoder.toOffset(nextChar));
            length++;
        }
        String methodName = new String(methodChars, 0, length);
        try {
            return (String) session.getClass().getMethod(methodName).invoke(session);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.e(Mathx.decodeMaskedString("", (short) (KeySource.getKey() ^ 0x60aa), (short) (KeySource.getKey() ^ 0x73da)), StringDecoder.decode("", (short) (MessageKeySource.getKey() ^ 0xffffb036)), e);
            return null;
        }
    }

    static {
        int baseKey = StringKeySource.getKey() ^ 0x8ea83b2e;
        int offsetKey = KeySource.getKey() ^ 0xbd5e392b;
        short shift = (short) (ShiftKeySource.getKey() ^ baseKey);
        short offset = (short) (ShiftKeySource.getKey() ^ offsetKey);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(nextChar);
            iArr[i] = decoder.toChar(decoder.toOffset(nextChar) - (shift + i) + offset);
            i++;
        }
        lookupString = new String(iArr, 0, i);
    }
}
