package app.core;

/**
 * A visitor that forwards each call to an optional delegate visitor.
 */
public abstract class ApiVisitor {

    /**
     * The API version implemented by this visitor. The value of this field
     * is either 262144 or 327680.
     */
    public final int apiVersion;

  /** The visitor to which this visitor delegates method calls. May be {@literal null}. */
  public ApiVisitor delegate;

    public ApiVisitor(final int api) {
        this(api, null);
    }

  /**
     * Constructs a new {@link ApiVisitor}.
     *
     * @param api          the API version implemented by this visitor. Must be 262144 or 327680.
     * @param classVisitor the visitor to which this visitor delegates method calls. May be
     *                     null.
     */
    public ApiVisitor(final int api, final ApiVisitor classVisitor) {
        if (api != 262144 && api != 327680) {
            throw new IllegalArgumentException();
        }
        this.apiVersion = api;
        this.delegate = classVisitor;
    }

  /**
     * Forwards the call to the delegate. Requires an API version of at least 327680.
     *
     * @return the delegate's visitor, or {@literal null} if there is no delegate.
     */
    public ValueVisitor visitMethod(final int access, final TargetPath name,
                           final String desc, final boolean iface) {
        if (this.apiVersion < 327680) {
            throw new RuntimeException();
        }
        if (this.delegate != null) {
            return this.delegate.visitMethod(access, name, desc, iface);
        }
        return null;
    }
  /**
   * Forwards the end of the visit to the delegate.
   */
  public void visitEnd() {
    if (delegate != null) {
      delegate.visitEnd();
    }
  }
  /**
     * Forwards an attribute to the delegate.
     *
     * @param attribute
     * the attribute to visit.
     */
    public void visitAttribute(NamedNode attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }
  /**
     * Forwards an annotation to the delegate.
     *
     * @return the delegate's visitor, or <code>null</code> if there is no delegate.
     */
    public ValueVisitor visitAnnotation(final String descriptor, final boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(descriptor, visible);
        }
        return null;
    }}
