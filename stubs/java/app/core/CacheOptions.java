// Replacement for a missing name: the library copies call Kryo's IntArray (com.esotericsoftware.kryo.util.IntArray)
// CacheOptions. It is that array.
package app.core;

import com.esotericsoftware.kryo.util.IntArray;

public class CacheOptions extends IntArray {
}
