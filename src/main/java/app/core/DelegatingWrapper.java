package app.core;

public class DelegatingWrapper<T extends Onr<T, ?>> extends ValueWrapperBase<T> {

    public T delegate;

    public DelegatingWrapper(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public T parseFrom(Rxr stream, Qi registry) throws oq {
        return Onr.kE(delegate, stream, registry);
    }
}
