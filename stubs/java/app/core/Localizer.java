// Replacement for a missing name: the library copies call Kryo's Util (com.esotericsoftware.kryo.util.Util)
// Localizer for its className(Class), here named value.
package app.core;

import com.esotericsoftware.kryo.util.Util;

public final class Localizer {
    public static String value(Class type) {
        return Util.className(type);
    }
}
