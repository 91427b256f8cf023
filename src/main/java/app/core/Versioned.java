package app.core;

public interface Versioned extends Base {
int getVersion();

SourceDescriptor getSource();
}
