// Stands for the command enum inside Retrofit 1.9's RequestInterceptorTape (private in the library):
// each kind replays one recorded call on a request facade.
package app.core;

public enum ParamKind {
    ADD_HEADER {
        @Override public void intercept(Event target, String name, String value) {
            target.addHeader(name, value);
        }
    },
    ADD_PATH_PARAM {
        @Override public void intercept(Event target, String name, String value) {
            target.addPathParam(name, value);
        }
    },
    ADD_ENCODED_PATH_PARAM {
        @Override public void intercept(Event target, String name, String value) {
            target.addEncodedPathParam(name, value);
        }
    },
    ADD_QUERY_PARAM {
        @Override public void intercept(Event target, String name, String value) {
            target.addQueryParam(name, value);
        }
    },
    ADD_ENCODED_QUERY_PARAM {
        @Override public void intercept(Event target, String name, String value) {
            target.addEncodedQueryParam(name, value);
        }
    };

    public abstract void intercept(Event target, String name, String value);
}
