/*
 * Both static hooks accept an ExtensionRegistry and leave it unchanged.
 */
package app.core;

public final class ExtensionRegistrar  {
  public static void registerAll(ExtensionRegistry registry) {
  }

    public static void register(ExtensionRegistry registry) {}
}
