package versioning;

import runtime.LanguageVersion;

/** A class for reading the runtime version. */
public final class VersionReader {

    /** Reads the version from {@link LanguageVersion}, or returns null if that class is missing. */
    public static String readVersion() {
        try {
            return LanguageVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
