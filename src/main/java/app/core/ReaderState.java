package app.core;

public interface ReaderState extends Base {
KeyParamsBuilder getReader();

boolean isReady();
}
