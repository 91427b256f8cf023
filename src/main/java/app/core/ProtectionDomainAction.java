package app.core;

import java.security.PrivilegedAction;
import java.security.ProtectionDomain;

/**
 * Gives ClassDefiner its own protection domain, for the classes it defines.
 */
public class ProtectionDomainAction implements PrivilegedAction<ProtectionDomain> {
    @Override
    public ProtectionDomain run() {
        return ClassDefiner.class.getProtectionDomain();
    }
}
