/*
 * Exposes a static entry point that takes an extension registry and holds no state.
 */
package app.core;

public final class ExtensionRegistrar3 {
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
}
