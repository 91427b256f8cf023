package app.core;

import java.util.Queue;

/**
 * Queue-backed implementation of {@link Pool}.
 */
public class ObjectPool implements Pool {
    public final ContextFactory factory;
    public final Queue<SerializerContext> pool;

    public ObjectPool(ContextFactory factory, Queue<SerializerContext> pool) {
        this.factory = factory;
        this.pool = pool;
    }

    /**
     * Get pool size
     *
     * @return Pool size
     */
    public int size() {
        return pool.size();
    }

    /**
     * <p>
     * Clear all pooled contexts
     * </p>
     * 中文文档: 清理池中所有的对象
     */
    public void clear() {
        pool.clear();
    }

    /**
     * Takes a context from the pool, or creates a new one when the pool is empty
     *
     * @return The context
     */
    @Override
    public SerializerContext acquire() {
        SerializerContext ctx = pool.poll();
        if (ctx != null) {
            return ctx;
        } else {
            return factory.create();
        }
    }

    /**
     * 将对象放回池中.
     *
     * @param ctx Context to return to the pool
     */
    @Override
    public void release(SerializerContext ctx) {
        pool.offer(ctx);
    }

    /**
     * 从池中取出对象执行操作, 完成后放回
     *
     * @param op Data operation
     * @param   <T> Data type
     * @return 操作完成后的结果
     */
    @Override
    public <T> T use(final Operation<T> op) {
        SerializerContext ctx = acquire();
        try {
            return op.execute(ctx);
        } finally {
            release(ctx);
        }
    }
}
