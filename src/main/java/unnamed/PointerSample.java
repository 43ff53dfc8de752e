/*
 * One pointer in an input event; positions are packed Offsets (x float bits high, y float bits
 * low).
 */
package unnamed;

import java.util.List;

public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long positionOnScreen;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;

    public PointerSample(long id, long uptime, long position, long positionOnScreen, boolean down, float pressure,
        int type, List historical) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
    }
}
