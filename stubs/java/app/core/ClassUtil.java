// Replacement for a missing name: the library copies call Kryo's Util (com.esotericsoftware.kryo.util.Util)
// ClassUtil for its isWrapperClass(Class), here named isBoxedClass.
package app.core;

import com.esotericsoftware.kryo.util.Util;

public final class ClassUtil {
    public static boolean isBoxedClass(Class type) {
        return Util.isWrapperClass(type);
    }
}
