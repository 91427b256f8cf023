/*
 * Value type whose equality and hash depend only on the referenced object's identity and the slot.
 */
package app.core;

/**
 * Key that compares its object by reference identity, together with a slot number.
 */
public final class IdentityPair {

    public final int slot;
    public final Object reference;

    public IdentityPair(Object reference, int slot) {
        this.reference = reference;
        this.slot = slot;
    }

    @Override
    public int hashCode() {
        // Mixes the identity hash with the slot; for example, identity hash 2 and slot 3 give 2 *
        // 65535 + 3 = 131073, and overflow simply wraps.
        return System.identityHashCode(this.reference) * 65535 + this.slot;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentityPair)) return false;

        IdentityPair identityHolder = (IdentityPair) other;
        // Compares references with ==, so two distinct objects that are equals() still form
        // different keys.
        return this.reference == identityHolder.reference && this.slot == identityHolder.slot;
    }
}
