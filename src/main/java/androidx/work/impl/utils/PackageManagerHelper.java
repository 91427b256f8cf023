package androidx.work.impl.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

import app.core.CharCursor;
import app.core.CharDecoder;
import app.core.KeyProviderBase.KeyHolder;
import app.core.KeyProvider;
import app.core.KeySeed;
import app.core.KeySource;
import app.core.KeySupplier;
import app.core.KeyVault;
import app.core.LabelDecoder;
import app.core.RangeDecoder;
import app.core.ShiftDecoder;
import app.core.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageManagerHelper {
    public static final String TAG = Logger.tagWithPrefix(LabelDecoder.decode("", (short) (KeySeed.key() ^ 0x582d)));

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        try {
            String enabledText = RangeDecoder.decodeRange("", (short) (KeySource.key() ^ 0x5c), (short) (KeySource.key() ^ 0x20f));
            String disabledText = StringDecoder.decodeTriple("", (short) (KeyProvider.key() ^ 0x224a));

            // Decodes the name of the class that holds the reflected method.
            short classKey = (short) (KeyHolder.key() ^ 0x2a81);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                classChars[classLength] = decoder.fromCode(decoder.toCode(code) - (classKey + classKey + classLength));
                classLength++;
            }
            String className = new String(classChars, 0, classLength);
            String parameterClassName = ShiftDecoder.decodeShiftedString("", (short) (KeySupplier.key() ^ 0xffffdae6), (short) (KeySupplier.key() ^ 0xfffff183));
            String methodName = RangeDecoder.decode("", (short) (KeySupplier.key() ^ 0xffffb0a1));
            String separator = ShiftDecoder.decodeMaskedString("", (short) (KeySeed.key() ^ 0x478d), (short) (KeySeed.key() ^ 0x3d6c));

            try {
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, cls.getName());
                int i = 1;
                if (!enabled) {
                    i = 2;
                }
                Method method = Class.forName(className).getMethod(methodName, Class.forName(parameterClassName), int.class, int.class);
                try {
                    method.setAccessible(true);
                    method.invoke(packageManager, componentName, i, 1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Logger.get().debug(TAG, cls.getName() + separator + (enabled ? enabledText : disabledText));
            } catch (Exception e) {
                Logger logger = Logger.get();
                short failureKey = (short) (KeyProvider.key() ^ 0x2b79);
                int[] failureChars = new int["".length()];
                CharCursor failureCursor = new CharCursor("");
                int failureLength = 0;
                while (failureCursor.hasNext()) {
                    int code = failureCursor.next();
                    CharDecoder decoder = CharDecoder.of(code);
                    failureChars[failureLength] = decoder.fromCode(decoder.toCode(code) - (failureKey + failureLength));
                    failureLength++;
                }
                logger.debug(TAG, cls.getName() + new String(failureChars, 0, failureLength) + (!enabled ? disabledText : enabledText), e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static boolean isComponentExplicitlyEnabled(Context context, Class<?> cls) {
        return isComponentExplicitlyEnabled(context, cls.getName());
    }

    public static boolean isComponentExplicitlyEnabled(Context context, String className) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = new ComponentName(context, className);

            // Decodes the name of the class that holds the reflected method.
            short classKey = (short) (KeyVault.key() ^ 0xffffe9ff);
            short classOffset = (short) (KeyVault.key() ^ 0xffff9071);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                classChars[classLength] = decoder.fromCode(classKey + classLength + decoder.toCode(code) - classOffset);
                classLength++;
            }
            Class<?> managerClass = Class.forName(new String(classChars, 0, classLength));

            short parameterKey = (short) (KeySeed.key() ^ 0x6406);
            short parameterStep = (short) (KeySeed.key() ^ 0xa71);
            int[] parameterChars = new int["".length()];
            CharCursor parameterCursor = new CharCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasNext()) {
                int code = parameterCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                int value = decoder.toCode(code);
                short[] table = StringDecoder.table;
                parameterChars[parameterLength] = decoder.fromCode(value - (table[parameterLength % table.length] ^ parameterLength * parameterStep + parameterKey));
                parameterLength++;
            }
            Class<?> parameterClass = Class.forName(new String(parameterChars, 0, parameterLength));

            short methodKey = (short) (KeySource.key() ^ 0xb53);
            int[] methodChars = new int["".length()];
            CharCursor methodCursor = new CharCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int code = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(code);
                int value = decoder.toCode(code);
                short[] table = StringDecoder.table;
                methodChars[methodLength] = decoder.fromCode(value - (table[methodLength % table.length] ^ methodKey + methodLength));
                methodLength++;
            }
            Method method = managerClass.getMethod(new String(methodChars, 0, methodLength), parameterClass);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, componentName);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((Integer) result).intValue() == 1;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
