// Stands for ZXing's Data Matrix HighLevelEncoder.lookAheadTest (package-private in the library) as the app.core
// Data Matrix encoder copy FrameEncoder calls it: the encodation mode best suited from a position on. It hands on to
// the library's own.
package app.core;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EncodingLookup {
    private EncodingLookup() {
    }

    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, msg, startpos, currentMode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
