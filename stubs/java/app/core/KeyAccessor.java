// Stands for the interface KeyHolder implements: getKey hands back the holder's key. Which library's interface it is
// the tree doesn't show.
package app.core;

public interface KeyAccessor {
    KeyMaterial getKey();
}
