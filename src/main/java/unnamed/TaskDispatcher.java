/*
 * Bundles one of several callback behaviours into a single object that captures an integer tag and
 * two arbitrary objects at construction. Each interface method casts the captured objects to the
 * types its branch expects and forwards them, together with the callback's own arguments, to
 * another method; where a method switches on the tag, that tag picks the branch. Two branches do
 * the work themselves. One loads a page of stored events and attaches their metadata. Another
 * deletes stored events by id, and a third records dropped-event counts.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.explorestack.protobuf.MessageOrBuilder;
import com.google.firebase.inject.Provider;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import yads.af0;

// Shared callback implementation; the tag selects which behaviour a method runs.
public final class TaskDispatcher implements MolocoBidTokenListener, ProviderHandler, ValueSupplier, ValueFunction,
        IUnityAdsTokenListener, ExecutableTask, ResultSupplier, DataSourceFactory,
        POBImageDownloadManager.POBImageDownloadListener, com.applovin.impl.s2.a, yads.uq2, yads.v31, yads.ff0,
        yads.ng1, yads.og1, com.applovin.impl.u0.c, yads.dx1 {
    /**
     * Only methods that switch read the tag; any value without its own case in a method falls
     * through to that method's default branch.
     */
    public final int tag;
    /**
     * Captured arguments are cast when a callback runs, not at construction, so passing objects
     * that do not match the tag's branch only fails later with a ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public TaskDispatcher(final int tag, final Object primary, final Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public List a(final int n, final yads.l83 l83, final int[] array) {
        // Tag 15 treats secondary as an int array; any other tag treats it as a String.
        switch (this.tag) {
          default: {
              return yads.if0.a((af0)this.primary, (String)this.secondary, n, l83, array);
          }
          case 15: {
              return yads.if0.a((af0)this.primary, (int[])this.secondary, n, l83, array);
          }
        }
    }

    @Override
    public void a(final yads.mn3 mn3) {
        switch (this.tag) {
          default: {
              yads.qf1.a((String)this.primary, (Function1)this.secondary, mn3);
              break;
          }
          case 13: {
              yads.ek0.a((yads.ek0)this.primary, (String)this.secondary, mn3);
              break;
          }
        }
    }

    @Override
    public void a(final com.applovin.impl.u0.b b) {
        // The tag is ignored here; the captured pair and the received value go straight to the
        // static helper.
        com.applovin.impl.u0.e((com.applovin.impl.u0)this.primary, (com.applovin.impl.u0.c)this.secondary, b);
    }

    @Override
    public void a(final com.applovin.impl.j2 j2, final com.applovin.impl.r2 r2) {
        com.applovin.impl.d7.a((com.applovin.impl.d7)this.primary, (com.applovin.impl.sdk.k)this.secondary, j2, r2);
    }

    @Override
    public void a(final Drawable drawable) {
        yads.f51.a((yads.f51)this.primary, (yads.x41)this.secondary, drawable);
    }

    @Override
    public void a(final Object o, final yads.ew0 ew0) {
        ((yads.kb0)this.primary).a((yads.pf2)this.secondary, (yads.af)o, ew0);
    }

    @Override
    public void handle(final Provider provider) {
        ((ProviderHandler)this.primary).handle(provider);
        ((ProviderHandler)this.secondary).handle(provider);
    }

    @Override
    public Object apply(final Object o) {
        // Tag 3 loads one page of events for the given database; every other tag delegates to the
        // touch handler with primary, the MotionEvent in secondary and the argument.
        switch (this.tag) {
          default: {
              return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.sdk.ad.b)this.primary, (MotionEvent)this.secondary, (com.applovin.impl.h5)o);
          }
          case 3: {
              final EventDatabase database = (EventDatabase)this.primary;
              final EventContext context = (EventContext)this.secondary;
              final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
              final StoreSettings settings = database.settings;
              // The context's own priority is loaded first, up to a full batch.
              final ArrayList<StoredEvent> events = database.loadEvents(sqLiteDatabase, context, settings.batchSize);
              // Fill the remaining page with events of the other priorities.
              for (final EventPriority priority : EventPriority.values()) {
                  // The context's own priority is skipped because it was loaded above; the others
                  // fill any space left, in enum declaration order.
                  if (priority != context.priority) {
                      // With batchSize 100 and 70 events already loaded, the next priority may add
                      // at most 30; once the page is full the loop stops early.
                      final int remaining = settings.batchSize - events.size();
                      if (remaining <= 0) {
                          break;
                      }
                      events.addAll(database.loadEvents(sqLiteDatabase, context.withPriority(priority), remaining));
                  }
              }
              final HashMap<Long, Set<MetadataEntry>> metadataByEvent = new HashMap<>();
              // Builds a comma-separated id list with no trailing comma, so events 4 and 9 give
              // "event_id IN (4,9)".
              final StringBuilder selection = new StringBuilder("event_id IN (");
              for (int i = 0; i < events.size(); ++i) {
                  selection.append(events.get(i).id);
                  if (i < events.size() - 1) {
                      selection.append(',');
                  }
              }
              selection.append(')');
              // All metadata for the page is fetched in one query, and the column order here fixes
              // the indexes 0, 1 and 2 read below.
              final Cursor cursor = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, selection.toString(), null, null, null, null);
              try {
                  while (cursor.moveToNext()) {
                      final long eventId = cursor.getLong(0);
                      Set<MetadataEntry> set = metadataByEvent.get(eventId);
                      // Each event id gets its own set, created on that id's first row.
                      if (set == null) {
                          set = new HashSet<>();
                          metadataByEvent.put(eventId, set);
                      }
                      set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                  }
              }
              finally {
                  // Closing in finally releases the cursor even when reading a row throws.
                  cursor.close();
              }
              // Attach the loaded metadata to each event.
              final ListIterator<StoredEvent> listIterator = events.listIterator();
              // Events without metadata stay as they are. Each event that has metadata is replaced
              // in place, so page order is kept.
              while (listIterator.hasNext()) {
                  final StoredEvent stored = listIterator.next();
                  final long id = stored.id;
                  if (!metadataByEvent.containsKey(id)) {
                      continue;
                  }
                  final EventRecordBuilder recordBuilder = stored.record.toBuilder();
                  for (final MetadataEntry entry : metadataByEvent.get(id)) {
                      recordBuilder.addMetadata(entry.name, entry.value);
                  }
                  // The rebuilt event keeps the original id and context; only the record gains the
                  // metadata entries.
                  listIterator.set(new StoredEvent(id, stored.context, recordBuilder.build()));
              }
              return events;
          }
        }
    }

    public void b(final String s) {
        yads.xw1.a((yads.xw1)this.primary, (String)this.secondary, s);
    }

    @Override
    public Object execute() {
        switch (this.tag) {
          default: {
              // Each map entry pairs a string key with an integer count, and each one is recorded
              // as a dropped event with that count under the invalid-payload reason.
              final Iterator<Map.Entry> iterator = ((HashMap)this.secondary).entrySet().iterator();
              while (iterator.hasNext()) {
                  final Map.Entry entry = iterator.next();
                  ((EventDatabase)((EventUploader)this.primary).droppedEventLog).recordDroppedEvent((int)entry.getValue(), DropReason.INVALID_PAYLOD, (String)entry.getKey());
              }
              return null;
          }
          // Tag 5 deletes the events whose ids the captured iterable yields.
          case 5: {
              final Iterable iterable = (Iterable)this.secondary;
              final EventDatabase database = (EventDatabase)((EventUploader)this.primary).eventDatabase;
              // Throws NullPointerException here if the uploader has no database, before any SQL
              // is built.
              database.getClass();
              // An empty iterable skips the statement, so no DELETE runs with nothing to delete.
              if (iterable.iterator().hasNext()) {
                  final StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                  sb.append(EventDatabase.toIdList(iterable));
                  database.getDatabase().compileStatement(sb.toString()).execute();
              }
              return null;
          }
        }
    }

    @Override
    public DataSource newDataSource() {
        final String s = (String)this.primary;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f)this.secondary;
        // The new source, built from the string and the player's field d, is also stored in the
        // player's field q, so the player holds a reference to the latest source handed out.
        return player.q = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b(s, player.d);
    }

    @Override
    public Object get() {
        // Builds log text lazily. With tag 2 and primary "req", the result is "[req] " followed by
        // the message's text form.
        switch (this.tag) {
          default: {
              final WaterfallLoader loader = (WaterfallLoader)this.primary;
              final String s = (String)this.secondary;
              return "(" + loader.name + ") onWaterfallRequestFail - " + s;
          }
          case 7: {
              final VersionInfo from = (VersionInfo)this.primary;
              final VersionInfo to = (VersionInfo)this.secondary;
              return "Downgrade detected: " + from + " -> " + to;
          }
          case 2: {
              return String.format("[%s] %s", (String)this.primary, ProtoPrinter.toText((MessageOrBuilder)this.secondary));
          }
        }
    }

    @Override
    public void invoke(final Object o) {
        // Each tag picks the kb0.a overload that matches secondary's type; tags without a case,
        // such as 21, treat secondary as s93.
        switch (this.tag) {
          default: {
              yads.kb0.a((yads.ye)this.primary, (yads.s93)this.secondary, (yads.af)o);
              break;
          }
          case 25: {
              yads.kb0.a((yads.ye)this.primary, (yads.q20)this.secondary, (yads.af)o);
              break;
          }
          case 24: {
              yads.kb0.a((yads.ye)this.primary, (yads.kn1)this.secondary, (yads.af)o);
              break;
          }
          case 23: {
              yads.kb0.a((yads.ye)this.primary, (yads.sk3)this.secondary, (yads.af)o);
              break;
          }
          case 22: {
              yads.kb0.a((yads.ye)this.primary, (yads.ig0)this.secondary, (yads.af)o);
              break;
          }
          case 20: {
              yads.kb0.a((yads.ye)this.primary, (List)this.secondary, (yads.af)o);
              break;
          }
          case 19: {
              yads.kb0.a((yads.ye)this.primary, (yads.ff2)this.secondary, (yads.af)o);
              break;
          }
          case 18: {
              yads.kb0.a((yads.ye)this.primary, (yads.mf2)this.secondary, (yads.af)o);
              break;
          }
          case 17: {
              yads.kb0.a((yads.ye)this.primary, (yads.ut1)this.secondary, (yads.af)o);
              break;
          }
        }
    }

    @Override
    public void onBidTokenResult(final String s, final MolocoAdError.ErrorType errorType) {
        // The bid token result is passed on with the captured adapter and its signal listener.
        MolocoMediationAdapter.h((MolocoMediationAdapter)this.primary, (MaxSignalCollectionListener)this.secondary, s, errorType);
    }

    @Override
    public void onComplete(final Map map) {
        POBCTAOverlayHandler.d((String)this.primary, (POBCTAOverlayHandler)this.secondary, map);
    }
    
    @Override
    public void onUnityAdsTokenReady(String token) {
        // The token is handed to the adapter together with the signal listener captured at
        // construction.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter)this.primary, (MaxSignalCollectionListener)this.secondary, token);
    }
}
