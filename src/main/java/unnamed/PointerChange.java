/*
 * A pointer's current values beside those of the previous event.
 */
package unnamed;

import java.util.List;

public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    /**
     * The previous fields describe the pointer in the prior event; down differing from
     * previousDown marks a press or release between the two events.
     */
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final float pressure;
    public final int type;
    public final List historical;

    /**
     * Each argument is stored as given; historical is kept by reference, so the caller's list is
     * shared.
     */
    public PointerChange(long id, long uptime, long position, boolean down, long previousUptime,
        long previousPosition, boolean previousDown, float pressure, int type, List historical) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
    }
}
