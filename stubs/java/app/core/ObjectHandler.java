// Replacement for a missing name: the library copies call Kryo's JavaSerializer (com.esotericsoftware.kryo.serializers.JavaSerializer) ObjectHandler. It is that serializer.
package app.core;

import com.esotericsoftware.kryo.serializers.JavaSerializer;

public class ObjectHandler extends JavaSerializer {
}
