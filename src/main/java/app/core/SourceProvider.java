/*
 * Contract with one method that supplies a SourceBlob.
 */
package app.core;

public interface SourceProvider {
    SourceBlob getSource();
}
