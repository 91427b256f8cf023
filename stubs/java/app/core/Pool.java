// Replacement for a missing name: the library copies call Kryo's KryoPool (com.esotericsoftware.kryo.pool.KryoPool) Pool. Its members are
// borrow/release/run under the names acquire/release/use; ObjectPool is the queue-backed one.
package app.core;

public interface Pool {
    SerializerContext acquire();

    void release(SerializerContext context);

    <T> T use(Operation<T> operation);
}
