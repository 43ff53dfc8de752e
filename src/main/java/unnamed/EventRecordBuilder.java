/*
 * Builds an EventRecord from another one, adding metadata entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventRecordBuilder {
    private final String payload;
    private final Map<String, String> metadata;

    EventRecordBuilder(String payload, Map<String, String> metadata) {
        this.payload = payload;
        // Copied so addMetadata never changes the source record's map.
        this.metadata = new HashMap<>(metadata);
    }

    public EventRecordBuilder addMetadata(String name, String value) {
        // An existing name is overwritten with the new value.
        metadata.put(name, value);
        return this;
    }

    public EventRecord build() {
        // The built record views this builder's own map, so a later addMetadata on this builder
        // also shows in it.
        return new EventRecord(payload, metadata);
    }
}
