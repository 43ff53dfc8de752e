/*
 * Finds the segments of a media period by number and time.
 */
package unnamed;

public interface SegmentLookup {
    long getFirstSegmentNum();

    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);

    long getSegmentCount(long periodDurationUs);

    /**
     * Takes the same period duration and current time as getFirstAvailableSegmentNum; together
     * they give the start and length of the available run.
     */
    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);

    boolean isExplicit();

    SegmentUri getSegmentUri(long segmentNum);

    long getTimeUs(long segmentNum);

    /**
     * The reverse of getTimeUs: maps a time to a segment number, given the period duration.
     */
    long getSegmentNum(long timeUs, long periodDurationUs);

    long getDurationUs(long segmentNum, long periodDurationUs);

    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);
}
