/*
 * Covers the remaining TaskDispatcher and helper roles: SessionCache flush timing on the main
 * looper, log texts built from held values, handlers and listener interfaces that pass calls on to
 * their targets, a reflection accessor and JSON written from a template's fields. A TaskDispatcher
 * is built with an int and the values it holds; in the forwarding cases the target records the
 * dispatcher's other held value followed by the call's arguments, and the tests compare that
 * record in order. The SessionCache tests share the runs counter through cache(), so each counts
 * only runs of entries it made.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.google.protobuf.TextFormat;
import com.google.protobuf.Value;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemainingJobsTest {
    /**
     * Counts entry runs; JUnit makes a new test instance for each test, so it starts at 0 every
     * time.
     */
    private int runs;

    /**
     * Builds a cache whose current entry only increments runs, so the count shows whether and when
     * a flush ran it.
     */
    private SessionCache cache() {
        SessionCache cache = new SessionCache(1, "k", new CacheConfig(500), new Source());
        cache.setCurrentEntry(new CacheEntry(() -> runs++));
        return cache;
    }

    /**
     * Advances the main looper's clock and runs whatever came due, so delays are tested without
     * waiting.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void flushWhileStartedRunsTheEntryOnceAfterTheDelay() {
        SessionCache cache = cache();
        // Marks the cache as started, which flush needs before it schedules the entry.
        cache.getStarted().set(true);
        cache.flush();
        // A second flush at the same instant still yields one run, not two.
        cache.flush();
        // Nothing has run 499 ms after the flush; by the end of the next 500 ms the entry has run
        // once.
        idle(499);
        assertEquals(0, runs);
        idle(500);
        assertEquals(1, runs);
    }

    @Test
    public void flushWhileStoppedOrFailedOnlyCancels() {
        SessionCache cache = cache();
        cache.getStarted().set(true);
        cache.flush();
        // Setting failed makes the next flush only cancel what the first one scheduled, so nothing
        // runs.
        cache.getFailed().set(true);
        cache.flush();
        idle(500);
        assertEquals(0, runs);

        SessionCache stopped = cache();
        stopped.getStarted().set(true);
        // stop drops the current entry, so a later flush has nothing to run, even after started is
        // set again.
        stopped.stop();
        assertNull(stopped.getCurrentEntry());
        stopped.getStarted().set(true);
        stopped.flush();
        idle(500);
        assertEquals(0, runs);
    }

    @Test
    public void logTextsFollowTheTag() {
        // The loader name goes in parentheses before the fixed text, and the held message follows
        // the dash.
        assertEquals("(w) onWaterfallRequestFail - msg", new TaskDispatcher(0, new WaterfallLoader("w"), "msg").get());
        // Both versions appear through toString, old then new.
        assertEquals("Downgrade detected: A -> B", new TaskDispatcher(7, new VersionInfo("A"), new VersionInfo("B")).get());
        Value value = Value.newBuilder().setStringValue("x").build();
        // The proxy implements ProtoBuilderMarker and forwards each call to the protobuf Value, so
        // the dispatcher gets a message it can print; the expected text uses protobuf's own text
        // printer.
        Object message = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ProtoBuilderMarker.class},
            (proxy, method, args) -> method.invoke(value, args));
        assertEquals("[req] " + TextFormat.printer().printToString(value), new TaskDispatcher(2, "req", message).get());
    }

    @Test
    public void providerReachesBothHandlers() {
        List<Object> seen = new ArrayList<>();
        com.google.firebase.inject.Provider<String> provider = () -> "p";
        // Both handlers get the same provider, first then second.
        new TaskDispatcher(0, (ProviderHandler) seen::add, (ProviderHandler) seen::add).handle(provider);
        assertEquals(Arrays.asList(provider, provider), seen);
    }

    @Test
    public void newDataSourceIsStoredInThePlayer() {
        f player = new f();
        player.d = "d";
        // The new source is the one left in the player's q field and carries the dispatcher's URL
        // and the player's d value.
        b source = (b) new TaskDispatcher(0, "http://video", player).newDataSource();
        assertSame(source, player.q);
        assertEquals("http://video", source.url);
        assertEquals("d", source.d);
    }

    @Test
    public void sdkCallbacksReachTheirStandInsAsTheTagSays() {
        yads.af0 af0 = new yads.af0();
        yads.l83 l83 = new yads.l83();
        int[] ids = {1};
        int[] array = {2};
        // Here the returned list holds both held values followed by the three arguments; kinds 15
        // and 0 give the same result.
        assertEquals(Arrays.asList(af0, ids, 3, l83, array), new TaskDispatcher(15, af0, ids).a(3, l83, array));
        assertEquals(Arrays.asList(af0, "s", 3, l83, array), new TaskDispatcher(0, af0, "s").a(3, l83, array));

        yads.mn3 mn3 = new yads.mn3();
        yads.ek0 ek0 = new yads.ek0();
        // From here on, each target's seen array holds the dispatcher's second value followed by
        // the call's arguments.
        new TaskDispatcher(13, ek0, "s").a(mn3);
        assertArrayEquals(new Object[] {"s", mn3}, ek0.seen);
        Object[] invoked = new Object[1];
        Function1<Object, Unit> function = x -> { invoked[0] = x; return Unit.INSTANCE; };
        // With a Kotlin function as the second value, the call invokes it with the argument.
        new TaskDispatcher(0, "s", function).a(mn3);
        assertSame(mn3, invoked[0]);

        com.applovin.impl.u0 u0 = new com.applovin.impl.u0();
        com.applovin.impl.u0.c c = value -> { };
        com.applovin.impl.u0.b ub = new com.applovin.impl.u0.b();
        new TaskDispatcher(0, u0, c).a(ub);
        assertArrayEquals(new Object[] {c, ub}, u0.seen);

        com.applovin.impl.d7 d7 = new com.applovin.impl.d7();
        com.applovin.impl.sdk.k k = new com.applovin.impl.sdk.k();
        com.applovin.impl.j2 j2 = new com.applovin.impl.j2();
        com.applovin.impl.r2 r2 = new com.applovin.impl.r2();
        new TaskDispatcher(0, d7, k).a(j2, r2);
        assertArrayEquals(new Object[] {k, j2, r2}, d7.seen);

        yads.f51 f51 = new yads.f51();
        yads.x41 x41 = new yads.x41();
        ColorDrawable drawable = new ColorDrawable();
        new TaskDispatcher(0, f51, x41).a(drawable);
        assertArrayEquals(new Object[] {x41, drawable}, f51.seen);

        yads.kb0 kb0 = new yads.kb0();
        yads.pf2 pf2 = new yads.pf2();
        yads.af af = new yads.af();
        yads.ew0 ew0 = new yads.ew0();
        new TaskDispatcher(0, kb0, pf2).a(af, ew0);
        assertArrayEquals(new Object[] {pf2, af, ew0}, kb0.seen);

        // Each pair is a kind and a second value; every listed kind passes that value and the
        // argument to the target in the same way.
        Object[][] branches = {{17, new yads.ut1()}, {18, new yads.mf2()}, {19, new yads.ff2()}, {20, Collections.emptyList()},
            {22, new yads.ig0()}, {23, new yads.sk3()}, {24, new yads.kn1()}, {25, new yads.q20()}, {21, new yads.s93()}};
        for (Object[] branch : branches) {
            yads.ye ye = new yads.ye();
            new TaskDispatcher((int) branch[0], ye, branch[1]).invoke(af);
            assertArrayEquals(new Object[] {branch[1], af}, ye.seen);
        }

        yads.xw1 xw1 = new yads.xw1();
        // The held value comes before the one given to the call.
        new TaskDispatcher(0, xw1, "held").b("given");
        assertArrayEquals(new Object[] {"held", "given"}, xw1.seen);

        com.applovin.impl.sdk.ad.b touch = new com.applovin.impl.sdk.ad.b();
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 2f, 0);
        com.applovin.impl.h5 h5 = new com.applovin.impl.h5();
        // apply returns its argument unchanged after the event and the argument are recorded.
        assertSame(h5, new TaskDispatcher(0, touch, event).apply(h5));
        assertArrayEquals(new Object[] {event, h5}, touch.seen);
    }

    @Test
    public void bidTokensAndOverlayReachTheirAdapters() {
        MaxSignalCollectionListener listener = new MaxSignalCollectionListener() { };
        MolocoMediationAdapter moloco = new MolocoMediationAdapter();
        MolocoAdError.ErrorType error = MolocoAdError.ErrorType.values()[0];
        // The listener comes first, then the token and the error type passed to the callback.
        new TaskDispatcher(0, moloco, listener).onBidTokenResult("token", error);
        assertArrayEquals(new Object[] {listener, "token", error}, moloco.seen);

        UnityAdsMediationAdapter unity = new UnityAdsMediationAdapter();
        new TaskDispatcher(0, unity, listener).onUnityAdsTokenReady("token");
        assertArrayEquals(new Object[] {listener, "token"}, unity.seen);

        POBCTAOverlayHandler overlay = new POBCTAOverlayHandler();
        Map<String, Object> images = Collections.singletonMap("icon", "bitmap");
        // The held URL comes before the loaded images map.
        new TaskDispatcher(0, "http://cta", overlay).onComplete(images);
        assertArrayEquals(new Object[] {"http://cta", images}, overlay.seen);
    }

    /**
     * Two private final fields, which the JSON test expects as the only keys written.
     */
    static class Template extends SerializableTemplate {
        private final String name = "a";
        private final int size = 2;
    }

    @Test
    public void accessorMakesAPrivateFieldReadable() throws Exception {
        Runnable work = () -> { };
        Field field = CacheEntry.class.getDeclaredField("work");
        // Without this call, field.get on another class's private field would throw
        // IllegalAccessException.
        ReflectionAccessor.instance.makeAccessible(field);
        assertSame(work, field.get(new CacheEntry(work)));
    }

    @Test
    public void templateWritesItsFieldsToJson() throws Exception {
        JSONObject json = new Template().writeToJSON();
        // Exactly two keys, so nothing beyond the declared instance fields is written.
        assertEquals(2, json.length());
        assertEquals("a", json.getString("name"));
        assertEquals(2, json.getInt("size"));
    }
}
