/*
 * Value object describing a reference to a function: its arity, owner class, name, signature, an
 * optional bound receiver and flag bits. The constructor splits the incoming flags, so bit 0
 * becomes isTopLevel and the remaining bits are stored shifted down. Equality, hashing and
 * getOwner all read these fields, and toString delegates to ReflectionHelper.
 */
package app.core;

import java.io.Serializable;

public class FunctionReferenceImpl implements FunctionBase, Serializable {

    public final int arity;
    public final int flags;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
       // The unbound form stores ReflectionRecords.NO_RECEIVER as the receiver.
       this(arity, ReflectionRecords.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // For flags 5 (binary 101), isTopLevel becomes true and the stored flags become 2.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public KClass getOwner() {
        // A null owner gives null. Otherwise isTopLevel chooses which helper wraps the class.
        if (owner == null) return null;

        return isTopLevel
                ? ReflectionHelper.kotlinTopLevelClass(owner)
                : ReflectionHelper.kotlinClass(owner);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionReferenceImpl)) return false;
        FunctionReferenceImpl otherFunction = (FunctionReferenceImpl) other;
        // name and signature are dereferenced directly, so a null name or signature on this object
        // throws NullPointerException here.
        return (isTopLevel == otherFunction.isTopLevel &&
                arity == otherFunction.arity &&
                flags == otherFunction.flags &&
                LoginValidator.areEqual(receiver, otherFunction.receiver) &&
                LoginValidator.areEqual(owner, otherFunction.owner) &&
                name.equals(otherFunction.name) &&
                signature.equals(otherFunction.signature));
    }

    @Override
    public int hashCode() {
        int result;
        // A null receiver or owner hashes as 0. The values 1231 and 1237 match Boolean.hashCode
        // for true and false.
        result = 31 * (receiver != null ? receiver.hashCode() : 0) + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + name.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + (isTopLevel ? 1231 : 1237);
        result = 31 * result + arity;
        result = 31 * result + flags;
        return result;
    }

    @Override
    public String toString() {
        return ReflectionHelper.renderFunction(this);
    }

}
