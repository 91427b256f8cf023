package app.core;

public class ThreadLocalState
        extends ThreadLocal<AdapterContext> {
    public final ConfigSource2 owner;

    public ThreadLocalState(ConfigSource2 configSource2) {
        this.owner = configSource2;
    }

    @Override
    public AdapterContext initialValue() {
        return ConfigSource2.createContext(this.owner, false);
    }
}
