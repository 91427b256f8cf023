/*
 * Registers the configuration in TinkRegistration.LEGACY_AEAD_TEMPLATE through RegistryHelper,
 * passing any GeneralSecurityException to the caller.
 */
package app.core;

import java.security.GeneralSecurityException;

@Deprecated
public final class LegacyProviderInit {

  @Deprecated
  public static void initLegacy() throws GeneralSecurityException {
    RegistryHelper.registerConfig(TinkRegistration.LEGACY_AEAD_TEMPLATE);
  }

}
