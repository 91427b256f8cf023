/*
 * Parses a message of the delegate's type by passing the held delegate, the stream and the
 * extension registry to Onr.parsePartialFrom.
 */
package app.core;

public class DelegatingWrapper<T extends AbstractMessage<T, ?>> extends ValueWrapperBase<T> {

    public T delegate;

    public DelegatingWrapper(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public T parseFrom(CodedInputStream stream, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        return Onr.parsePartialFrom(delegate, stream, registry);
    }
}
