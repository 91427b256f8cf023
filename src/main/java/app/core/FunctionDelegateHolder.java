package app.core;

public interface FunctionDelegateHolder {
    FunctionDelegate<?> getFunctionDelegate();
}
