/*
 * Where a SessionCache's data comes from; the cache only holds it.
 */
package unnamed;

public final class Source {
}
