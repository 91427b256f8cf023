/*
 * Per-thread SerializerContext: each thread's first get() calls ConfigSource2.createContext with
 * the owner and false.
 */
package app.core;

public class ThreadLocalState
        extends ThreadLocal<SerializerContext> {
    public final ConfigSource2 owner;

    public ThreadLocalState(ConfigSource2 configSource2) {
        this.owner = configSource2;
    }

    @Override
    public SerializerContext initialValue() {
        return ConfigSource2.createContext(this.owner, false);
    }
}
