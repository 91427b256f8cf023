// Replacement for a missing name: the library copies call Objenesis' PlatformDescription
// (org.objenesis.strategy.PlatformDescription) EnvironmentProbe, with its members under other names.
package app.core;

import org.objenesis.strategy.PlatformDescription;

public final class EnvironmentProbe {
    public static final String userDir = PlatformDescription.JVM_NAME;
    public static final String javaVersion = PlatformDescription.SPECIFICATION_VERSION;

    public static boolean hasPrefix(String name) {
        return PlatformDescription.isThisJVM(name);
    }

    public static boolean isDetected() {
        return PlatformDescription.isAndroidOpenJDK();
    }

    public static boolean hasMarker() {
        return PlatformDescription.isGoogleAppEngine();
    }
}
