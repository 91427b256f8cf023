/*
 * Contract for a source that exposes settings, a key format config, a version number and
 * readiness.
 */
package app.core;

public abstract interface VersionedSource
        extends Base
{
    public abstract SettingsValue getSettings();

    public abstract KeyFormatProto getConfig();

    public abstract int getVersion();

    public abstract boolean isReady();
}
