/*
 * Uploads stored events; holds the store that events are deleted from and the log of dropped
 * events.
 */
package unnamed;

public final class EventUploader {
    public final Object eventDatabase;
    public final Object droppedEventLog;

    public EventUploader(Object eventDatabase, Object droppedEventLog) {
        this.eventDatabase = eventDatabase;
        this.droppedEventLog = droppedEventLog;
    }
}
