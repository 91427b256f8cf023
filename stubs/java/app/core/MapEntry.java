// Replacement for a missing name: the library copies call Kryo's ObjectMap.Entry
// (com.esotericsoftware.kryo.util.ObjectMap.Entry) MapEntry. It is that entry.
package app.core;

import com.esotericsoftware.kryo.util.ObjectMap;

public class MapEntry<K, V> extends ObjectMap.Entry<K, V> {
}
