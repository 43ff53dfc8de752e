/*
 * An event's payload and its metadata by name.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EventRecord {
    public final String payload;
    public final Map<String, String> metadata;

    public EventRecord(String payload, Map<String, String> metadata) {
        this.payload = payload;
        // The view wraps the given map without copying it, so changes made through that map still
        // show in this record.
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public EventRecordBuilder toBuilder() {
        // The builder copies metadata, so adding entries leaves this record unchanged.
        return new EventRecordBuilder(payload, metadata);
    }
}
