package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StringDecoderD extends StringHelperBase {
    // Hashes of the strings handed to storeStringHash.
    private static final Set<Integer> STRING_HASHES = new HashSet<>();

    // Joins two byte arrays, first then second.
    public static byte[] combine(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    public static synchronized void storeStringHash(String text) {
        STRING_HASHES.add(text.hashCode());
    }

    // True when the hash of the text was stored before.
    public static synchronized boolean isChecksumValid(String text) {
        return text != null && STRING_HASHES.contains(text.hashCode());
    }

    // The paths of the archives the running app was installed from (base and splits).
    public static List loadPackageEntries() {
        List<String> paths = new ArrayList<>();
        try {
            Method current = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            android.content.Context context = (android.content.Context) current.invoke(null);
            if (context != null) {
                android.content.pm.ApplicationInfo info = context.getApplicationInfo();
                if (info.sourceDir != null) {
                    paths.add(info.sourceDir);
                }
                if (info.splitSourceDirs != null) {
                    paths.addAll(Arrays.asList(info.splitSourceDirs));
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // Not running inside an app: no archives.
        }
        return paths;
    }
}
