// Constructor marker that StreamBackedSource's four-argument constructor takes (the app.core copy of
// Retrofit 1's typed input); it carries nothing.
package app.core;

public final class SourceOptions {
}
