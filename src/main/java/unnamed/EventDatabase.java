/*
 * The SQLite event store: events, their metadata and the counts of dropped events by log source and
 * reason.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class EventDatabase extends SQLiteOpenHelper {
    public final StoreSettings settings;

    public EventDatabase(Context context, String name, StoreSettings settings) {
        // A null factory means the default cursor factory; version 1 makes onCreate run once, when
        // the database file is first made.
        super(context, name, null, 1);
        this.settings = settings;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // priority holds the EventPriority ordinal, so reordering that enum's constants changes
        // which stored rows each priority matches.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
            + " priority INTEGER NOT NULL, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
            + " name TEXT NOT NULL, value TEXT)");
        // The composite primary key keeps one row per log source and reason, which the ON CONFLICT
        // clause of recordDroppedEvent needs.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
            + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    /**
     * Empty, so raising the version passed to super leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Loads up to limit events of the context's backend and priority, oldest first. */
    public ArrayList<StoredEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        // Only _id and payload are read, so every StoredEvent gets an empty metadata map.
        Cursor cursor = db.query("events", new String[] {"_id", "payload"}, "backend_name = ? AND priority = ?",
            new String[] {context.backendName, String.valueOf(context.priority.ordinal())}, null, null, "_id",
            String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), context,
                    new EventRecord(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            // In finally so a read that throws still releases the cursor.
            cursor.close();
        }
        return events;
    }

    /** Gives the ids as an SQL list, so 4 and 9 give "(4,9)". */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Iterator iterator = ids.iterator(); iterator.hasNext(); ) {
            list.append(iterator.next());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        // A comma goes in only when another id follows; an empty iterable gives ().
        return list.append(')').toString();
    }

    /** Adds count to the events dropped from logSource for the reason. */
    public void recordDroppedEvent(int count, DropReason reason, String logSource) {
        // The first call for a pair inserts count; later calls add to it, so calls with 3 then 4
        // leave 7. reason is stored as its ordinal.
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
            + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
            new Object[] {logSource, reason.ordinal(), count});
    }
}
