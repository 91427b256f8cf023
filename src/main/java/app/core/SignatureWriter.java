package app.core;

/**
 * A signature writer visitor implementation.
 */
public class SignatureWriter extends VisitorBase {

    /**
     * Buffer used to construct the signature.
     */
    public final StringBuffer buffer;

    /**
     * Indicates if a '<' for formal type parameters has been written and its
     * closing '>' is still pending.
     */
    public boolean inFormals;

    /**
     * Indicates if the parameter list has been opened with '('.
     */
    public boolean parametersOpened;

    /**
     * Bit stack keeping track of class types that have arguments. Each bit
     * tells whether a '<' has been written for the corresponding class type.
     */
    public int nesting;

    /**
     * Creates a new {@link SignatureWriter}.
     */
    public SignatureWriter() {
        super(327680);
        this.buffer = new StringBuffer();
    }

    @Override
    public void visitString(final String typeVariable) {
        if (!inFormals) {
            inFormals = true;
            buffer.append('<');
        }
        buffer.append(typeVariable);
        buffer.append(':');
    }

    @Override
    public VisitorBase visitStart() {
        if (inFormals) {
            inFormals = false;
            buffer.append('>');
        }
        if (!parametersOpened) {
            buffer.append('(');
        }
        buffer.append(')');
        return this;
    }

    @Override
    public VisitorBase visitEnd() {
        if (inFormals) {
            inFormals = false;
            buffer.append('>');
        }
        return this;
    }

    @Override
    public VisitorBase visitEmpty() {
        if (inFormals) {
            inFormals = false;
            buffer.append('>');
        }
        if (!parametersOpened) {
            parametersOpened = true;
            buffer.append('(');
        }
        return this;
    }

    @Override
    public void visitKey(final String typeVariable) {
        buffer.append('T');
        buffer.append(typeVariable);
        buffer.append(';');
    }

    @Override
    public VisitorBase visitNull() {
        buffer.append('^');
        return this;
    }

    @Override
    public VisitorBase beginObject() {
        buffer.append(':');
        return this;
    }

    @Override
    public void visitRaw(final String type) {
        buffer.append('L');
        buffer.append(type);
        nesting *= 2;
    }

    @Override
    public void visitNumber(final String type) {
        endTypeArgument();
        buffer.append('.');
        buffer.append(type);
        nesting *= 2;
    }

    @Override
    public VisitorBase endObject() {
        return this;
    }

    @Override
    public VisitorBase beginArray() {
        return this;
    }

    @Override
    public void visitChar(final char descriptor) {
        buffer.append(descriptor);
    }

    @Override
    public void endArray() {
        endTypeArgument();
        buffer.append(';');
    }

    @Override
    public VisitorBase visitBool() {
        buffer.append('[');
        return this;
    }

    @Override
    public VisitorBase visitDelimiter(final char descriptor) {
        if (nesting % 2 == 0) {
            nesting += 1;
            buffer.append('<');
        }
        if (descriptor != '=') {
            buffer.append(descriptor);
        }
        return this;
    }

    @Override
    public void endValue() {
        if (nesting % 2 == 0) {
            nesting += 1;
            buffer.append('<');
        }
        buffer.append('*');
    }

    /**
     * Returns the signature that was built by this signature writer.
     *
     * @return the signature that was built by this signature writer.
     */
    @Override
    public String toString() {
        return buffer.toString();
    }

    /**
     * Closes the type arguments of the current class type if needed.
     */
    private void endTypeArgument() {
        if (nesting % 2 != 0) {
            buffer.append('>');
        }
        nesting /= 2;
    }
}
