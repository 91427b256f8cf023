// Stands for the interface SuspendTwoArgFunction extends beside its function type; the tree doesn't show which
// library's interface it is, and nothing calls its members, so it has none.
package app.core;

public interface ValueSink<V> {
}
