/*
 * Told the result of a profile install and when the profile is compressed.
 */
package unnamed;

public interface InstallResultCallback {
    void onResultReceived(int diagnosticCode, Object arg);

    void onProfileCompressed();
}
