/*
 * Drives VariantHolder and InvalidationCallbackList under Robolectric in several roles. These are
 * turning pointer samples into changes that carry the previous event, passing ad listener calls on
 * to a mediation callback, measuring a child's bounds with margins, and dropping one entry when a
 * callback dies; one test only checks the result code an ordered broadcast gets back from the
 * profile-install receiver. Each holder is built with a target and an int, and the test reads its
 * effect back from that target, the log or the returned value. In the pointer test all events pass
 * through one holder, so their order matters.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    /**
     * Robolectric's application context, shared by the view and broadcast tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Packs two floats into one long the way the pointer samples hold positions: the raw bits of x
     * in the high 32 bits and y in the low 32, masked so a negative y bit pattern cannot spill
     * sign bits into x; offset(1, 2) holds 0x3F800000 above 0x40000000.
     */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Builds a one-pointer input for pointer id 1; the test below expects the previous position to
     * be this second offset, shifted by 100 on both axes, minus the view's on-screen location.
     */
    private static PointerEventInput event(long uptime, float x, float y, boolean down) {
        return new PointerEventInput(Collections.singletonList(
            new PointerSample(1, uptime, offset(x, y), offset(x + 100, y + 100), down, 1f, 1, null)));
    }

    @Test
    public void pointerChangesCarryThePreviousEvent() {
        // The holder keeps state between calls, so all three events must go through this one
        // instance in this order.
        VariantHolder holder = new VariantHolder(10);
        AndroidComposeView view = new AndroidComposeView(app);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        // The margins move the view off the screen origin, so the screen-to-view conversion
        // checked later is not an identity.
        params.setMargins(40, 60, 0, 0);
        Robolectric.setupActivity(Activity.class).setContentView(view, params);
        // Runs the pending layout pass so getLocationOnScreen reports the placed position.
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        assertTrue(location[0] >= 40 && location[1] >= 60);
        // With no earlier event for pointer 1, the previous fields repeat the current sample: not
        // down, uptime 5, position (1, 2).
        PointerChange first = holder.producePointerEvent(event(5, 1, 2, true), view).changes.get(new PointerKey(1));
        assertEquals(Arrays.asList(false, 5L, offset(1, 2)),
            Arrays.asList(first.previousDown, first.previousUptime, first.previousPosition));
        // Now the previous fields come from the first event: it was down at uptime 5, and its
        // shifted position (101, 102) is mapped into the view by subtracting the view's screen
        // location.
        PointerChange second = holder.producePointerEvent(event(9, 3, 4, false), view).changes.get(new PointerKey(1));
        assertEquals(Arrays.asList(true, 5L, offset(101 - location[0], 102 - location[1])),
            Arrays.asList(second.previousDown, second.previousUptime, second.previousPosition));
        // The second event lifted the pointer, so this new press starts afresh: previousDown is
        // false and previousUptime is its own uptime 12, not 9.
        PointerChange fresh = holder.producePointerEvent(event(12, 7, 8, true), view).changes.get(new PointerKey(1));
        assertEquals(Arrays.asList(false, 12L), Arrays.asList(fresh.previousDown, fresh.previousUptime));
    }

    @Test
    public void pangleEventsReachTheMediationCallback() {
        PangleInterstitialAd interstitial = new PangleInterstitialAd();
        interstitial.f = new MediationAdCallback();
        // The holder wraps the ad and reports each listener call to the callback the test placed
        // on the ad.
        VariantHolder listener = new VariantHolder(interstitial, 5);
        listener.onAdShowed();
        listener.onAdClicked();
        listener.onAdDismissed();
        // Showing gives two callback events, opened then impression, so three listener calls yield
        // four events; the close text is expected at index 2 of the entries under the tag.
        assertEquals(Arrays.asList("opened", "impression", "click", "closed"), interstitial.f.events);
        assertEquals("Pangle InterstitialAd Closed", ShadowLog.getLogsForTag("ADXLogUtil").get(2).msg);
        PangleNativeAd nativeAd = new PangleNativeAd();
        nativeAd.e = new MediationAdCallback();
        // The native ad is wrapped with a different int and reports less: show gives only
        // impression, and dismissal adds nothing.
        VariantHolder nativeListener = new VariantHolder(nativeAd, 1);
        nativeListener.onAdShowed();
        nativeListener.onAdClicked();
        nativeListener.onAdDismissed();
        assertEquals(Arrays.asList("impression", "click"), nativeAd.e.events);
        // With the callback field cleared, and with a fresh interstitial that never had one, the
        // calls are expected to finish without an exception.
        nativeAd.e = null;
        nativeListener.onAdClicked();
        new VariantHolder(new PangleInterstitialAd(), 5).onAdShowed();
    }

    @Test
    public void orderedBroadcastGetsTheInstallResult() {
        // The receiver is registered under a plain action string so the ordered broadcast below
        // reaches it.
        app.registerReceiver(new ProfileInstallReceiver(), new IntentFilter("install"));
        int[] result = new int[1];
        // The final receiver of an ordered broadcast runs after the others, so getResultCode there
        // sees the code the install receiver set.
        app.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Broadcasts are delivered on the main looper, so nothing runs until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The code 6 and the first log line under the tag both report that no baseline profile was
        // found.
        assertEquals(6, result[0]);
        assertEquals("RESULT_BASELINE_PROFILE_NOT_FOUND", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }

    @Test
    public void childBoundsIncludeMargins() {
        FrameLayout parent = new FrameLayout(app);
        // Only vertical padding matters: start is the top padding 10 and end is the bottom edge
        // minus the bottom padding, 1000 - 20 = 980.
        parent.setPadding(0, 10, 0, 20);
        View child = new View(app);
        RecyclerLayoutParams params = new RecyclerLayoutParams(100, 200);
        // The margins widen the child's bounds: top 100 - 8 = 92 and bottom 300 + 8 = 308.
        params.topMargin = 8;
        params.bottomMargin = 8;
        parent.addView(child);
        child.setLayoutParams(params);
        // With the top at 0, setting the bottom gives the parent a height of 1000 without a layout
        // pass.
        parent.setBottom(1000);
        child.layout(0, 100, 100, 300);
        // The expected values show the holder measuring along the vertical axis.
        VariantHolder bounds = new VariantHolder(new RecyclerView.LayoutManager(parent), 0);
        assertEquals(Arrays.asList(10, 980, 92, 308),
            Arrays.asList(bounds.getParentStart(), bounds.getParentEnd(), bounds.getChildStart(child),
                bounds.getChildEnd(child)));
        assertSame(child, bounds.getChildAt(0));
    }

    @Test
    public void viewHolderUsesTheModernController() {
        View view = new View(app);
        assertSame(view, ((androidx.core.view.a) new VariantHolder(view).target).b);
    }

    @Test
    public void deadCallbackLeavesOnlyOthers() {
        MultiInstanceInvalidationService service = new MultiInstanceInvalidationService();
        service.c.put(1, "one");
        service.c.put(2, "two");
        InvalidationCallback callback = () -> (IBinder) null;
        // Only the entry under the number passed to onCallbackDied, 1 here, is removed; entry 2
        // stays.
        new InvalidationCallbackList(service).onCallbackDied(callback, 1);
        assertEquals(Collections.singletonMap(2, "two"), service.c);
    }
}
