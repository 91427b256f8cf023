// Constructor marker that the app.core copies of Retrofit 1.9's platforms take; it carries nothing.
package app.core;

public final class PlatformToken {
}
