/*
 * Picks one platform implementation when the class initializes and exposes it through a static
 * field and getInstance. Subclasses supply the executors, callback queue, serial executor and task
 * handler. Each probe builds a class name from an encoded string and a short key derived from a
 * seed, then tries Class.forName, where a load failure only means the class is absent. Static
 * fields initialize in declaration order, so platform is chosen before secondClassPresent is
 * computed. checkFirstClass runs a fresh probe on every call.
 */
package app.core;

import android.os.Build;

import java.util.concurrent.Executor;

public abstract class PlatformSupport {
    public static final PlatformSupport platform = createPlatform();
    public static final boolean secondClassPresent = isSecondClassPresent();

    public static boolean checkFirstClass() {
        return isFirstClassPresent();
    }

    public static PlatformSupport getInstance() {
        return platform;
    }

    // Android when the probed class loads and an SDK level is reported,
    // otherwise chosen by whether a system property is set.
    public static PlatformSupport createPlatform() {
        String className = StringDecoder.decode("", (short) (ClassNameSeed.value() ^ 0xffffd29e));
        try {
            Class.forName(className);
            // Loading the class is not enough: an SDK level of zero falls through to the property
            // check.
            if (Build.VERSION.SDK_INT != 0) {
                return new GsonRuntimeFactory(null);
            }
        } catch (ClassNotFoundException ignored) {
        }
        // Only whether the property is set matters here; its value is never read.
        if (System.getProperty(PairKeyStringDecoder.decode("",
                (short) (PropertyNameSeed.value() ^ 0x2d14), (short) (PropertyNameSeed.value() ^ 0x7fe0))) != null) {
            return new SystemPropertyPlatform(null);
        }
        return new DefaultPlatform(null);
    }

    public static boolean isFirstClassPresent() {
        short key = (short) (ProbeSeed.value() ^ 0xffffa130);
        // The array is sized in chars, and a string never has more code points than chars, so it
        // is always large enough.
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decode the name of the class to probe for
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is shifted inside its mapper's index space by the key XORed with its
            // position, so position 0 adds key and position 1 adds key^1.
            codePoints[index] = mapper.fromIndex((key ^ index) + mapper.toIndex(codePoint));
            index++;
        }
        // The length comes from index rather than the array length, because a supplementary
        // character fills two chars but only one code point.
        String className = new String(codePoints, 0, index);
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public static boolean isSecondClassPresent() {
        short key = (short) (ProbeSeed.value() ^ 0xfffffd42);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decode the name of the class to probe for
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int offset = mapper.toIndex(codePoint);
            short[] table = KeyTable.values;
            // Since + binds tighter than ^, this is table[i] ^ (key + key + index), and the modulo
            // lets the encoded string be longer than the table.
            codePoints[index] = mapper.fromIndex((table[index % table.length] ^ key + key + index) + offset);
            index++;
        }
        String className = new String(codePoints, 0, index);
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public abstract Executor getBackgroundExecutor();

    public abstract Executor getMainExecutor();

    public abstract CallbackQueue getCallbackQueue();

    public abstract KeysetProvider getSerialExecutor();

    public abstract TaskHandler getTaskHandler();
}
