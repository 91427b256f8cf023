/*
 * Extends Base with getters for config, session, version and two flags.
 */
package app.core;

public interface VersionedConfig extends Base {
    Body2 getConfig();

    Header2 getSession();

    boolean isActive();

    int getVersion();

    boolean isEnabled();
}
