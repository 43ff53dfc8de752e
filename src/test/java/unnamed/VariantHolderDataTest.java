/*
 * Tests the data-handling roles of VariantHolder: filtering prepared mediation configs, choosing a
 * settings transform by version, setting flags, replacing cached ads, settling continuations from
 * task results, balancing ropes, encoding barcodes, coercing values and creating multimaps. Each
 * holder is built with a target object and an int, or with an int alone, and the test reads
 * results from return values, the target or the log. Several tests cast the holder's target to
 * inspect its state, so they depend on the type each constructor puts there.
 */
package unnamed;

import static org.junit.Assert.*;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.RopeByteString;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.tasks.Task;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VariantHolderDataTest {
    @Test
    public void mediationConfigsKeepPreparedConfigsOnly() {
        Map<String, String> m1 = Collections.singletonMap("id", "m1");
        Map<String, String> c1 = Collections.singletonMap("id", "c1");
        NetworkConfig config = new NetworkConfig() {
            @Override
            public Map<String, String> prepareTypedMediationConfig(Map<String, String> mediation) {
                // Only m1 prepares to a config; any other map, including the empty one under
                // native, gives null.
                return mediation == m1 ? c1 : null;
            }
        };
        // The banner list holds m1 and a null entry; only c1, prepared from m1, survives.
        config.typedMediationConfigs.put("banner", Arrays.asList(m1, null));
        config.typedMediationConfigs.put("native", Collections.singletonList(new HashMap<>()));
        config.networkParams.put("key", "value");
        VariantHolder holder = new VariantHolder(config, 0);
        // A requested type with nothing prepared, like video here, gets no key at all.
        assertEquals(Collections.singletonMap("banner", Collections.singletonList(c1)),
            holder.obtainNetworkMediationConfigs("banner", "video"));
        // The AdsFormat overload gives the same result keyed by format.
        assertEquals(Collections.singletonMap(AdsFormat.Banner, Collections.singletonList(c1)),
            holder.obtainNetworkMediationConfigs(AdsFormat.Banner, AdsFormat.Native));
        // When no config survives preparation, the whole result is null rather than an empty map;
        // an empty request gives null too.
        assertNull(holder.obtainNetworkMediationConfigs("native"));
        assertNull(holder.obtainNetworkMediationConfigs(new String[0]));
        // Clearing the returned params map leaves the stored params in place, as the next get
        // shows.
        holder.obtainNetworkParams().clear();
        assertEquals("value", holder.getFromNetworkParams("key"));
        // remove returns the value and deletes it, so a later get is null.
        assertEquals("value", holder.removeFromNetworkParams("key"));
        assertNull(holder.getFromNetworkParams("key"));
    }

    @Test
    public void settingsVersionPicksTheTransform() throws JSONException {
        // The settings_version field picks how the rest of the JSON is read.
        VariantHolder holder = new VariantHolder(new ClockSource(0), 0);
        long before = System.currentTimeMillis();
        // Version 3 reads cache_duration: 60 seconds gives an expiry 60,000 ms after the clock's
        // time, checked between the times taken around the call.
        SettingsData read = holder.parseSettings(new JSONObject("{\"settings_version\": 3, \"cache_duration\": 60}"));
        assertEquals(60, read.cacheDurationSeconds);
        assertTrue(read.expiresAtMillis >= before + 60_000 && read.expiresAtMillis <= System.currentTimeMillis() + 60_000);
        // Version 2 ignores the given 60 and uses the default duration, logging a message that
        // names the version.
        SettingsData defaults = holder.parseSettings(new JSONObject("{\"settings_version\": 2, \"cache_duration\": 60}"));
        assertEquals(DefaultSettingsTransform.DEFAULT_CACHE_DURATION_SECONDS, defaults.cacheDurationSeconds);
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg.contains("settings version 2"));
        // A missing settings_version throws JSONException rather than falling back.
        assertThrows(JSONException.class, () -> holder.parseSettings(new JSONObject("{}")));
    }

    @Test
    public void updateIndexAddsOnlyWhenTrue() {
        VariantHolder holder = new VariantHolder(8);
        // Only a true value sets the index, so 5 is not added.
        holder.updateIndex(3, true);
        holder.updateIndex(5, false);
        assertEquals("{3}", ((IntFlagsBuilder) holder.target).flags.toString());
    }

    @Test
    public void loadedAdReplacesTheCachedOne() {
        AdCache cache = new AdCache();
        LoadedAd second = new LoadedAd();
        // Both loads use key k, so the later ad replaces the earlier and the cache holds one
        // entry; the two ints behave alike here.
        new VariantHolder(new AdLoadState(new LoadedAd(), new AdRequestKey("k"), cache), 16).onAdLoaded();
        new VariantHolder(new AdLoadState(second, new AdRequestKey("k"), cache), 0).onAdLoaded();
        assertEquals(Collections.singletonMap("k", second), cache.entries);
    }

    @Test
    public void taskCompletionResumesOrCancels() throws Exception {
        SuspendedContinuation success = new SuspendedContinuation();
        // A task with a result resumes the continuation with that value.
        new VariantHolder(success, 0).onComplete(new Task("r", null, false));
        assertEquals("r", success.future.get());
        SuspendedContinuation failure = new SuspendedContinuation();
        IllegalStateException error = new IllegalStateException();
        // With an exception, the continuation fails with that same exception instance.
        new VariantHolder(failure, 0).onComplete(new Task(null, error, true));
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> failure.future.get());
        assertSame(error, thrown.getCause());
        SuspendedContinuation cancelled = new SuspendedContinuation();
        // With neither a result nor an exception, the continuation is cancelled.
        new VariantHolder(cancelled, 0).onComplete(new Task(null, null, true));
        assertTrue(cancelled.future.isCancelled());
    }

    @Test
    public void rewardTellsTheCallback() {
        MediationRewardedAdCallback callback = new MediationRewardedAdCallback();
        // A null reward item still reports the reward to the callback.
        new VariantHolder(new RewardedAdHolder(callback), 0).onUserEarnedReward(null);
        assertEquals(Collections.singletonList("reward"), callback.events);
    }

    @Test
    public void pushedPiecesStayInOrderAndBalanced() {
        VariantHolder holder = new VariantHolder(15);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // Builds a left-leaning rope: a one-byte leaf, then leaves of 1 to 12 bytes each filled
        // with its own length, 1 + 78 = 79 bytes in all.
        ByteString unbalanced = new ByteString(new byte[] {0});
        expected.write(0);
        for (int i = 1; i <= 12; i++) {
            byte[] piece = new byte[i];
            Arrays.fill(piece, (byte) i);
            expected.write(piece, 0, i);
            unbalanced = new RopeByteString(unbalanced, new ByteString(piece));
        }
        // Pushing splits the rope into balanced pieces on the deque held as the target.
        holder.pushRope(unbalanced);
        ArrayDeque<ByteString> stack = (ArrayDeque<ByteString>) holder.target;
        ByteArrayOutputStream actual = new ByteArrayOutputStream();
        // Reading the deque from tail to head must give the pieces in byte order, each balanced,
        // with their concatenation equal to the original bytes.
        for (Iterator<ByteString> it = stack.descendingIterator(); it.hasNext(); ) {
            ByteString entry = it.next();
            assertTrue(entry.isBalanced());
            actual.write(entry.toByteArray(), 0, entry.size());
        }
        assertArrayEquals(expected.toByteArray(), actual.toByteArray());
        ByteString odd = new ByteString(new byte[1]) {
            @Override
            public boolean isBalanced() {
                return false;
            }
        };
        // A leaf that reports itself unbalanced is rejected.
        assertThrows(IllegalArgumentException.class, () -> holder.pushRope(odd));
    }

    @Test
    public void upcAIsEan13WithLeadingZero() throws Exception {
        VariantHolder holder = new VariantHolder(29);
        // A 12-digit UPC-A code is encoded as the EAN-13 code with a leading 0, matching the
        // EAN-13 writer's output.
        EncodedMatrix matrix = holder.encode("123456789012", 15, null);
        assertEquals(new EAN13Writer().encode("0123456789012", BarcodeFormat.EAN_13, 0, 0), matrix.bits);
        IllegalArgumentException error =
            assertThrows(IllegalArgumentException.class, () -> holder.encode("1", 8, null));
        assertEquals("Can only encode UPC-A, but got EAN_13", error.getMessage());
    }

    @Test
    public void coercionReadsTypesThenParses() {
        VariantHolder holder = new VariantHolder(21);
        // Numbers convert directly, strings are parsed, and an unparsable string or null gives
        // null.
        assertEquals(Arrays.asList(3.0f, 2.5f, 1.5f, null, null),
            Arrays.asList(holder.coerceToFloat(3), holder.coerceToFloat("2.5"), holder.coerceToFloat(1.5f),
                holder.coerceToFloat("abc"), holder.coerceToFloat(null)));
        // The failed parse of abc is logged with its NumberFormatException.
        assertTrue(ShadowLog.getLogsForTag("ErrorLog").get(0).throwable instanceof NumberFormatException);
        assertEquals("7", holder.coerceToString(7));
        // A null input stays null rather than becoming the text null.
        assertNull(holder.coerceToString(null));
    }

    @Test
    public void storeKindPicksHashOrSortedKeys() {
        // Kind 1 backs the store with a TreeMap, so keys come back sorted whatever the insertion
        // order.
        ListMultimapImpl sorted = new VariantHolder(new KeyMapSpec(1), 0).createStore();
        sorted.put("b", 1);
        sorted.put("a", 2);
        sorted.put("b", 3);
        assertTrue(sorted.backingMap instanceof TreeMap);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(sorted.backingMap.keySet()));
        // Values under one key keep their insertion order, and a repeated key adds to its list.
        assertEquals(Arrays.asList(1, 3), sorted.get("b"));
        // Kind 0 backs the store with a HashMap instead.
        assertTrue(new VariantHolder(new KeyMapSpec(0), 0).createStore().backingMap instanceof HashMap);
    }
}
