/*
 * A version, shown as its text.
 */
package unnamed;

public final class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version;
    }
}
