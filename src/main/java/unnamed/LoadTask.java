/*
 * A load that a LoadCallback is told about.
 */
package unnamed;

public final class LoadTask {
}
