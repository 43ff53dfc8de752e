/*
 * The major version of the Java runtime: 8 for "1.8", 17 for "17".
 */
package unnamed;

public final class RuntimeVersion {
    public static final int major = parse(System.getProperty("java.specification.version"));

    private static int parse(String version) {
        return Integer.parseInt((version.startsWith("1.") ? version.substring(2) : version).split("\\.")[0]);
    }
}
