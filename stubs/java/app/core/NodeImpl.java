// Stands for the fixed endpoint inside Retrofit 1.9's Endpoints (private in the library): a URL and a name
// that don't change.
package app.core;

public final class NodeImpl implements Node {
    public final String url;
    public final String name;

    public NodeImpl(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return url;
    }
}
