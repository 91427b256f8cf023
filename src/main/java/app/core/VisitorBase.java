/*
 * No-op base visitor: every visit method does nothing, and the ones that return a visitor give
 * back this one, so subclasses override only the events they need and calls can be chained.
 */
package app.core;

public abstract class VisitorBase {

    public final int api;

    public VisitorBase(int api) {
        // Only the two values 262144 and 327680 are accepted; any other value throws
        // IllegalArgumentException before api is set.
        if (api != 262144
                && api != 327680) {
            throw new IllegalArgumentException();
        }
        this.api = api;
    }

    public VisitorBase beginObject() {
        return this;
    }

    public VisitorBase beginArray() {
        return this;
    }

    public void visitString(String string) {}

    public void visitKey(String string) {}

    public void visitChar(char c) {}

    public void visitNumber(String number) {}

    public void visitRaw(String raw) {}

    public VisitorBase visitBool() {
        return this;
    }

    public VisitorBase visitNull() {
        return this;
    }

    public VisitorBase endObject() {
        return this;
    }

    public void endArray() {}

    public void endValue() {}

    public VisitorBase visitStart() {
        return this;
    }

    public VisitorBase visitEnd() {
        return this;
    }

    public VisitorBase visitDelimiter(char c) {
        return this;
    }

    public VisitorBase visitEmpty() {
        return this;
    }

    public static final char DASH = '-';
    public static final char PLUS = '+';
    public static final char EQUALS = '=';
}
