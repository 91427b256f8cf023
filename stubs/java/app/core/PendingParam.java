// Stands for the recorded command inside Retrofit 1.9's RequestInterceptorTape (package-private in the
// library): one call to replay, its kind, name and value.
package app.core;

public final class PendingParam {
    public final ParamKind kind;
    public final String name;
    public final String value;

    public PendingParam(ParamKind kind, String name, String value) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }
}
