/*
 * Exercises EventDatabase on a Robolectric SQLite database through TaskDispatcher jobs: loading a
 * page of stored events for one backend and priority, deleting events by id, and adding up
 * dropped-event counts per log source. Rows are inserted with raw SQL, so each test controls ids,
 * priorities and payloads directly. Each test gets a new store from open and reads results back
 * from the job's return value or by querying the tables.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private EventDatabase store;
    private SQLiteDatabase db;
    /**
     * The page is loaded for backend cct at VERY_LOW priority; rows of the same backend with other
     * priorities fill the page after these.
     */
    private final EventContext context = new EventContext("cct", EventPriority.VERY_LOW);

    @Before
    public void open() {
        // Runs before each test and hands the tests the store's SQLite database for raw inserts
        // and checks.
        store = new EventDatabase(RuntimeEnvironment.getApplication(), null, new StoreSettings(3));
        db = store.getDatabase();
    }

    /**
     * Stores the priority as its enum ordinal and returns the new row id, which the tests use as
     * the expected event id.
     */
    private long insert(String backend, EventPriority priority, String payload) {
        return db.compileStatement("INSERT INTO events (backend_name, priority, payload) VALUES ('" + backend
            + "', " + priority.ordinal() + ", '" + payload + "')").executeInsert();
    }

    /**
     * Runs the page job directly against the database; its raw result is the list of stored
     * events.
     */
    private List<StoredEvent> loadPage() {
        return (List<StoredEvent>) new TaskDispatcher(3, store, context).apply(db);
    }

    @Test
    public void pageTakesOwnPriorityFirstAndAttachesMetadata() {
        // Interleaved priorities and a second backend show that selection goes by backend and
        // priority, not by insertion order alone.
        insert("cct", EventPriority.DEFAULT, "d1");
        long own1 = insert("cct", EventPriority.VERY_LOW, "v1");
        insert("cct", EventPriority.DEFAULT, "d2");
        long own2 = insert("cct", EventPriority.VERY_LOW, "v2");
        insert("other", EventPriority.VERY_LOW, "x");
        // Two metadata rows, both for own2, so one page entry gets a two-key map while the others
        // stay empty.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (" + own2 + ", 'a', '1'), (" + own2
            + ", 'b', '2')");
        List<StoredEvent> page = loadPage();
        assertEquals(3, page.size());
        // The own-priority rows v1 and v2 come first, then d1 fills the last slot; d2 and the row
        // of backend other are left out.
        assertEquals(Arrays.asList("v1", "v2", "d1"),
            Arrays.asList(page.get(0).record.payload, page.get(1).record.payload, page.get(2).record.payload));
        assertEquals(own1, page.get(0).id);
        assertTrue(page.get(0).record.metadata.isEmpty());
        HashMap<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "2");
        assertEquals(expected, page.get(1).record.metadata);
        // The event taken from another priority keeps its own priority in its context rather than
        // the requested one.
        assertEquals(EventPriority.DEFAULT, page.get(2).context.priority);
    }

    @Test
    public void fullPageStopsBeforeOtherPriorities() {
        // Four own-priority rows are more than a page holds, so the page is full before the
        // DEFAULT row is reached.
        for (int i = 0; i < 4; i++) {
            insert("cct", EventPriority.VERY_LOW, "v" + i);
        }
        insert("cct", EventPriority.DEFAULT, "d");
        List<StoredEvent> page = loadPage();
        assertEquals(3, page.size());
        // The page ends with the third own-priority row, v2, in insertion order.
        assertEquals("v2", page.get(2).record.payload);
    }

    @Test
    public void deletesExactlyTheGivenIds() {
        long first = insert("cct", EventPriority.DEFAULT, "a");
        long second = insert("cct", EventPriority.DEFAULT, "b");
        long third = insert("cct", EventPriority.DEFAULT, "c");
        EventUploader uploader = new EventUploader(store, store);
        // An empty id list deletes nothing, leaving all three rows.
        new TaskDispatcher(5, uploader, Collections.emptyList()).execute();
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "events"));
        new TaskDispatcher(5, uploader, Arrays.asList(first, third)).execute();
        // Deleting the first and third ids leaves only the middle row, so group_concat yields just
        // its id.
        assertEquals(String.valueOf(second), DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null));
    }

    @Test
    public void droppedCountsAddUpBySource() {
        EventUploader uploader = new EventUploader(store, store);
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("log1", 2);
        counts.put("log2", 5);
        // Counts for the same log source add up across calls: log1 gets 2 + 3 = 5 and log2 keeps
        // 5.
        new TaskDispatcher(0, uploader, counts).execute();
        new TaskDispatcher(0, uploader, new HashMap<>(Collections.singletonMap("log1", 3))).execute();
        // Ordering the rows by log source fixes the group_concat order; the middle field is the
        // reason, 0 for both rows.
        assertEquals("log1:0:5,log2:0:5", DatabaseUtils.stringForQuery(db, "SELECT group_concat(log_source || ':'"
            + " || reason || ':' || events_dropped_count) FROM (SELECT * FROM log_event_dropped ORDER BY log_source)",
            null));
    }
}
