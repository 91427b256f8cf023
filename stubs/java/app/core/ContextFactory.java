// Replacement for a missing name: the library copies call Kryo's KryoFactory (com.esotericsoftware.kryo.pool.KryoFactory) ContextFactory. It is that
// interface, making SerializerContext instances.
package app.core;

import com.esotericsoftware.kryo.pool.KryoFactory;

public interface ContextFactory extends KryoFactory {
    @Override
    SerializerContext create();
}
