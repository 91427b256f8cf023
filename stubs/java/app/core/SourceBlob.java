// The type that SourceProvider.getSource returns (no caller uses any member).
package app.core;

public interface SourceBlob {
}
