/*
 * Offers an entry point for registering extensions, but leaves the given registry unchanged.
 */
package app.core;

public final class RegistrationHelper {
  public static void registerExtensions(ExtensionRegistry extensionRegistry) {
  }
}
