/*
 * Where a media segment is found.
 */
package unnamed;

public final class SegmentUri {
}
