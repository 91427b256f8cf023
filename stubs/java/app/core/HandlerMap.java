// Replacement for a missing name: the library copies call Kryo's ObjectMap (com.esotericsoftware.kryo.util.ObjectMap) HandlerMap. It is that map.
package app.core;

import com.esotericsoftware.kryo.util.ObjectMap;

public class HandlerMap<K, V> extends ObjectMap<K, V> {
}
