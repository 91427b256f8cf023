/*
 * Declares one accessor that returns a kotlin.Function of any arity.
 */
package app.core;

public interface FunctionDelegateHolder {
    kotlin.Function<?> getFunctionDelegate();
}
