/*
 * Adapts one delegate object, target, to many unrelated callback and provider interfaces: each
 * method casts target to the type it expects and forwards to it, so an instance only works for the
 * methods that match the object it holds. kind records the chosen role. The int constructor builds
 * a default target for several kinds, the two-argument constructor wraps a supplied one, and the
 * View constructor fixes kind 23. The Pangle ad listeners and onAdLoaded switch on kind, where
 * kind 5 means an interstitial. The rope, pointer and flag helpers keep their state in target
 * between calls.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.adxcorp.util.ADXLogUtil;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.RopeByteString;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class VariantHolder implements NetworkConfigParams, PAGInterstitialAdInteractionListener,
    PAGNativeAdInteractionListener, AdLoadCallback, CodecInputQueue, SegmentLookup,
    OnUserEarnedRewardListener, LoadCallback, InstallResultCallback, IndexedBytes, CodeEncoder,
    OnCompleteListener, ChildBoundsCallback, AdReadyListener, ErrorCheck {
  /**
   * Role tag; onAdLoaded, onAdDismissed, onAdClicked and onAdShowed branch on it, and no other
   * method reads it.
   */
  public final int kind;
  /**
   * Each method casts this to its own expected type, so a mismatched object throws
   * ClassCastException; with a null target, methods that dereference it throw
   * NullPointerException.
   */
  public Object target;

  /**
   * Placing default among the labels does not change Java semantics, so it covers every kind not
   * listed; for example kind 0 gets VersionedSettingsTransform(6) on API 28 or above and
   * ClockSource(7) below that.
   */
  public VariantHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      // This LinkedHashMap holds the per-pointer state used by producePointerEvent.
      case 10:
        target = new LinkedHashMap<>();
        break;
      // This builder is the store that updateIndex adds to.
      case 8:
        target = new IntFlagsBuilder(1);
        break;
      case 9:
        // Kind 9 leaves target null.
        break;
      default:
        target = Build.VERSION.SDK_INT >= 28 ? new VersionedSettingsTransform(6) : new ClockSource(7);
        break;
      // This deque is the stack that pushRope balances.
      case 15:
        target = new ArrayDeque<>();
        break;
      case 21:
        target = new ValueReader(24);
        break;
      case 24:
        target = new DefaultSettingsTransform(18);
        break;
      case 29:
        target = new ProductCodeWriter(0);
    }
  }

  /**
   * Wraps a supplied delegate and skips the defaults, even for a type value that the int
   * constructor would otherwise fill.
   */
  public VariantHolder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * API 30 and above use androidx.core.view.a, with its b field set to the view; older releases
   * use LegacyViewController.
   */
  public VariantHolder(View view) {
    this.kind = 23;
    if (Build.VERSION.SDK_INT >= 30) {
      androidx.core.view.a controller = new androidx.core.view.a(view);
      controller.b = view;
      target = controller;
    } else {
      target = new LegacyViewController(view);
    }
  }

  // Intentionally empty.
  private final void noOp() {}

  /**
   * Looks up each media type in target's typedMediationConfigs and runs every non-null map through
   * prepareTypedMediationConfig, dropping null results. Types with nothing left are omitted, and
   * null rather than an empty map comes back when no type survives. Example: for [banner, video],
   * with banner holding [m1, null], m1 preparing to c1 and video absent, the result is
   * {banner=[c1]}.
   */
  public HashMap prepareMediationConfigs(List mediaTypes) {
    NetworkConfig networkConfig = (NetworkConfig) target;
    HashMap mediationConfigs = null;
    for (String mediaType : (List<String>) mediaTypes) {
      List mediationAdapterConfigs = null;
      List networkConfigs = (List) networkConfig.typedMediationConfigs.get(mediaType);
      if (networkConfigs != null) {
        for (int i = 0; i < networkConfigs.size(); i++) {
          Map typedMediationConfig = (Map) networkConfigs.get(i);
          Map config = typedMediationConfig != null ? networkConfig.prepareTypedMediationConfig(
              typedMediationConfig) : null;
          if (config != null) {
            if (mediationAdapterConfigs == null) {
              mediationAdapterConfigs = new ArrayList();
            }
            mediationAdapterConfigs.add(config);
          }
        }
      }
      if (mediationAdapterConfigs != null) {
        if (mediationConfigs == null) {
          mediationConfigs = new HashMap();
        }
        mediationConfigs.put(mediaType, mediationAdapterConfigs);
      }
    }
    return mediationConfigs;
  }

  /**
   * getInt throws JSONException when settings_version is missing or not numeric. Only version 3
   * gets the versioned transform; any other version is logged and falls back to defaults. Either
   * way target is handed to buildFromJson as a ClockSource.
   */
  public SettingsData parseSettings(JSONObject jsonData) throws JSONException {
    final int settingsVersion = jsonData.getInt("settings_version");
    final SettingsTransform transform;

    if (settingsVersion == 3) {
      transform = new VersionedSettingsTransform(17);
    } else {
      Log.e("FirebaseCrashlytics",
          "Could not determine SettingsJsonTransform for settings version " + settingsVersion
              + ". Using default settings values.",
          null);
      transform = new DefaultSettingsTransform(17);
    }

    return transform.buildFromJson((ClockSource) target, jsonData);
  }

  /**
   * Pairs each sample with the state saved in target for the same id on the previous call,
   * yielding one PointerChange per sample. A pointer seen for the first time reports its own
   * uptime and position as the previous values, with previousDown false. Released pointers are
   * removed, so a later reuse of the id starts fresh.
   */
  public PointerEventBatch producePointerEvent(PointerEventInput input, AndroidComposeView view) {
    LinkedHashMap previousStates = (LinkedHashMap) target;
    List pointers = input.pointers;
    LinkedHashMap changes = new LinkedHashMap<>(pointers.size());
    int size = pointers.size();
    for (int i = 0; i < size; i++) {
      PointerSample sample = (PointerSample) pointers.get(i);
      long id = sample.id;
      PointerState previous = (PointerState) previousStates.get(new PointerKey(id));
      long previousUptime;
      long previousPosition;
      boolean previousDown;
      if (previous == null) {
        previousUptime = sample.uptime;
        previousPosition = sample.position;
        previousDown = false;
      } else {
        previousUptime = previous.uptime;
        previousDown = previous.down;
        // The previous position is derived from the stored on-screen position through view.w.
        previousPosition = view.w(previous.positionOnScreen);
      }
      changes.put(new PointerKey(id), new PointerChange(id, sample.uptime, sample.position,
          sample.down, previousUptime, previousPosition, previousDown, sample.pressure, sample.type,
          sample.historical));
      boolean down = sample.down;
      // Remember pointers that are still down for the next event
      if (down) {
        previousStates.put(new PointerKey(id), new PointerState(sample.uptime, sample.positionOnScreen, down));
      } else {
        previousStates.remove(new PointerKey(id));
      }
    }
    return new PointerEventBatch(changes, input);
  }

  /**
   * True adds index to the IntFlagsBuilder. False only dereferences the store, so a null target
   * still throws there, and nothing is removed.
   */
  public void updateIndex(int index, boolean value) {
    IntFlagsBuilder store = (IntFlagsBuilder) target;
    if (value) {
      store.add(index);
    } else {
      store.getClass();
    }
  }

  /**
   * Both branches do the same thing: the loaded ad is stored in the cache under the request key,
   * replacing any earlier ad for that key. ConcurrentHashMap rejects a null key or ad with
   * NullPointerException.
   */
  @Override public void onAdLoaded() {
    switch (kind) {
      case 16: {
        AdLoadState state = (AdLoadState) target;
        LoadedAd ad = state.ad;
        AdRequestKey request = state.request;
        AdCache cache = state.cache;
        cache.entries.put(request.key, ad);
        return;
      }
      default: {
        AdLoadState state = (AdLoadState) target;
        LoadedAd ad = state.ad;
        AdRequestKey request = state.request;
        AdCache cache = state.cache;
        cache.entries.put(request.key, ad);
      }
    }
  }

  /**
   * The exception is checked first, so a failed task resumes the continuation with OutcomeFailure.
   * A cancelled task without an exception cancels it with a null cause; otherwise it resumes with
   * the raw result.
   */
  @Override public void onComplete(Task task) {
    SuspendedContinuation cont = (SuspendedContinuation) target;
    Exception e = task.getException();
    if (e == null) {
      if (task.isCanceled()) {
        cont.cancel(null);
      } else {
        cont.resumeWith(task.getResult());
      }
    } else {
      cont.resumeWith(new OutcomeFailure(e));
    }
  }

  /**
   * The reward item's contents are ignored; only the holder's callback is told that a reward was
   * earned.
   */
  @Override public void onUserEarnedReward(RewardItem rewardItem) {
    ((RewardedAdHolder) target).callback.onUserEarnedReward();
  }

  /**
   * Only kind 5 reacts; its case falls through into default, which just returns. The callback may
   * be unset, hence the null check.
   */
  @Override public void onAdDismissed() {
    switch (kind) {
      case 5:
        ADXLogUtil.logAdMobEvent("Pangle", "InterstitialAd", "Closed");
        MediationAdCallback interstitialAdCallback = ((PangleInterstitialAd) target).f;
        if (interstitialAdCallback != null) {
          interstitialAdCallback.onAdClosed();
        }
      default:
        return;
    }
  }

  /**
   * Kind 5 treats target as an interstitial and every other kind treats it as a native ad, so
   * target must match kind.
   */
  @Override public void onAdClicked() {
    switch (kind) {
      case 5:
        ADXLogUtil.logAdMobEvent("Pangle", "InterstitialAd", "Click");
        MediationAdCallback interstitialAdCallback = ((PangleInterstitialAd) target).f;
        if (interstitialAdCallback != null) {
          interstitialAdCallback.reportAdClicked();
        }
        break;
      default:
        MediationAdCallback nativeAdCallback = ((PangleNativeAd) target).e;
        if (nativeAdCallback != null) {
          nativeAdCallback.reportAdClicked();
        }
    }
  }

  /**
   * Interstitials report both opened and an impression, while native ads report only an
   * impression; nothing is reported while the callback is null.
   */
  @Override public void onAdShowed() {
    switch (kind) {
      case 5:
        ADXLogUtil.logAdMobEvent("Pangle", "InterstitialAd", "Impression");
        PangleInterstitialAd interstitialAd = (PangleInterstitialAd) target;
        MediationAdCallback interstitialAdCallback = interstitialAd.f;
        if (interstitialAdCallback != null) {
          interstitialAdCallback.onAdOpened();
          interstitialAd.f.reportAdImpression();
        }
        break;
      default:
        MediationAdCallback nativeAdCallback = ((PangleNativeAd) target).e;
        if (nativeAdCallback != null) {
          nativeAdCallback.reportAdImpression();
        }
    }
  }

  /**
   * Adds a piece to the rope-balancing stack held in target. An unbalanced RopeByteString is split
   * by recursing into c and then d, which keeps byte order. Balanced pieces are placed by size
   * bin, merging smaller entries from the top of the stack into them.
   */
  public void pushRope(ByteString rope) {
    if (!rope.isBalanced()) {
      if (rope instanceof RopeByteString) {
        RopeByteString ropeByteString = (RopeByteString) rope;
        pushRope(ropeByteString.c);
        pushRope(ropeByteString.d);
      } else {
        // Any unbalanced ByteString that is not a RopeByteString is reported as an unexpected
        // type.
        ClassErrors.unexpected(rope.getClass(), "Has a new type of ByteString been created? Found ");
      }
      return;
    }
    // Depth bin: index of the largest minimum length that does not exceed the size
    int depthBin = Arrays.binarySearch(RopeByteString.g, rope.size());
    // When the size is not an exact entry, binarySearch returns -(insertion point) - 1, and these
    // two steps turn that into insertion point - 1. Example: a size between g[2] and g[3] gives
    // -4, then -3, then bin 2.
    if (depthBin < 0) {
      depthBin++;
      depthBin = -depthBin - 1;
    }
    final int binEnd = RopeByteString.minLength(depthBin + 1);
    final ArrayDeque<ByteString> stack = (ArrayDeque<ByteString>) this.target;
    // The piece is pushed as is when the stack is empty or its top already reaches the next bin's
    // minimum length.
    if (stack.isEmpty() || stack.peek().size() >= binEnd) {
      stack.push(rope);
      return;
    }
    // Otherwise the top, plus every following entry below this bin's minimum, is folded into one
    // left-nested tree, and the new piece is appended to it.
    final int binStart = RopeByteString.minLength(depthBin);
    ByteString newTree = stack.pop();
    while (!stack.isEmpty() && stack.peek().size() < binStart) {
      final ByteString left = stack.pop();
      newTree = new RopeByteString(left, newTree);
    }
    RopeByteString newRope = new RopeByteString(newTree, rope);
    // Entries keep being absorbed while the top is below the next bin of the merged rope, whose
    // bin is recomputed from newRope.b on each round; the loop stops at the first larger entry or
    // when the stack is empty.
    while (!stack.isEmpty()) {
      int mergedDepthBin = Arrays.binarySearch(RopeByteString.g, newRope.b);
      if (mergedDepthBin < 0) {
        mergedDepthBin++;
        mergedDepthBin = -mergedDepthBin - 1;
      }
      final int mergedBinEnd = RopeByteString.minLength(mergedDepthBin + 1);
      if (stack.peek().size() >= mergedBinEnd) {
        break;
      }
      final ByteString left = stack.pop();
      newRope = new RopeByteString(left, newRope);
    }
    stack.push(newRope);
  }

  /**
   * Cancellation leaves the pending future untouched.
   */
  @Override
  public void onLoadCanceled(LoadTask loadable, long positionMs, long elapsedRealtimeMs, boolean released) {
  }

  /**
   * The future fails with the load error and NO_RETRY is returned whatever errorCount is, so a
   * failed load is never retried.
   */
  @Override
  public LoadRetryAction onLoadError(LoadTask loadable, IOException loadError, int errorCount) {
    ((PendingLoad) target).future.setException(loadError);
    return LoadScheduler.NO_RETRY;
  }

  @Override public void onLoadCompleted(LoadTask loadable, long positionMs, long elapsedRealtimeMs) {
    PendingLoad pendingLoad = (PendingLoad) target;

    boolean shouldContinueLoading;
    // LoadGate.allowed is read under its lock so the value seen is consistent with writes from
    // other threads.
    synchronized (LoadGate.lock) {
      shouldContinueLoading = LoadGate.allowed;
    }
    // When loading is no longer allowed, the future fails with an IOException wrapping
    // ConcurrentModificationException instead of completing.
    if (!shouldContinueLoading) {
      IOException recoverableException = new IOException(new ConcurrentModificationException());
      pendingLoad.future.setException(recoverableException);
    } else {
      pendingLoad.complete();
    }
  }

  /**
   * Only format 15 is accepted. The contents get a leading 0 and go to the ProductCodeWriter as
   * format 8, so 123456789012 becomes 0123456789012. For any other format, fail is called and null
   * is returned if it does not throw.
   */
  @Override public EncodedMatrix encode(String contents, int format, EnumMap hints) {
    if (format != 15) {
      EncodeErrors.fail("Can only encode UPC-A, but got ".concat(FormatNames.describe(format)));
      return null;
    }
    return ((ProductCodeWriter) target).encode("0".concat(String.valueOf(contents)), 8, hints);
  }

  /**
   * Returns a new HashMap, so changes to the result do not reach networkParams; the get and remove
   * methods below act on the live map and return null for an absent key.
   */
  @Override public Map obtainNetworkParams() {
    return new HashMap(((NetworkConfig) target).networkParams);
  }

  @Override public String getFromNetworkParams(String key) {
    return (String) ((NetworkConfig) target).networkParams.get(key);
  }

  @Override public String removeFromNetworkParams(String key) {
    return (String) ((NetworkConfig) target).networkParams.remove(key);
  }

  /**
   * Returns null for null or empty input or when no config was prepared. Formats go out by remote
   * name and come back through byRemoteName; names it cannot map are skipped, so the EnumMap can
   * be empty.
   */
  @Override public EnumMap obtainNetworkMediationConfigs(AdsFormat... adsFormats) {
    if (adsFormats == null || adsFormats.length == 0) {
      return null;
    }
    ArrayList<String> mediaTypes = new ArrayList<>();
    for (AdsFormat adsFormat : adsFormats) {
      mediaTypes.add(adsFormat.getRemoteName());
    }
    Map<String, List<Map<String, String>>> networkConfigs = prepareMediationConfigs(mediaTypes);
    if (networkConfigs != null) {
      EnumMap<AdsFormat, List<Map<String, String>>> result = new EnumMap<>(AdsFormat.class);
      for (Map.Entry<String, List<Map<String, String>>> entry : networkConfigs.entrySet()) {
        AdsFormat adsFormat = AdsFormat.byRemoteName(entry.getKey());
        if (adsFormat == null) {
          continue;
        }
        result.put(adsFormat, entry.getValue());
      }
      return result;
    }
    return null;
  }

  /**
   * Follows the same null rules as the AdsFormat variant, but keys stay as media type strings.
   */
  @Override public Map obtainNetworkMediationConfigs(String... mediaTypes) {
    return mediaTypes == null || mediaTypes.length == 0 ? null
        : prepareMediationConfigs(Arrays.asList(mediaTypes));
  }

  /**
   * No-op; start and shutdown call it, so they do nothing either.
   */
  @Override
  public void flush() {}

  @Override
  public void setParameters(Bundle bundle) {
    ((MediaCodec) target).setParameters(bundle);
  }

  /**
   * Queues from offset 0 and passes the parameter named offset to MediaCodec as the data size.
   */
  @Override
  public void queueInputBuffer(int index, int offset, long presentationTimeUs, int flags) {
    ((MediaCodec) target).queueInputBuffer(index, 0, offset, presentationTimeUs, flags);
  }

  /**
   * Uses the same offset 0 rule; the platform CryptoInfo comes from encryptionInfo.frameworkInfo.
   */
  @Override
  public void queueSecureInputBuffer(int index, SampleCryptoInfo encryptionInfo, long presentationTimeUs,
      int flags) {
    ((MediaCodec) target).queueSecureInputBuffer(index, 0, encryptionInfo.frameworkInfo, presentationTimeUs, flags);
  }

  @Override
  public void checkForErrors() {}

  /**
   * Describes a single segment: numbering starts at 0 and counts are 1. Lookups give segment 0,
   * time 0 and target as the URI, whatever the period or clock.
   */
  @Override
  public long getFirstSegmentNum() {
    return 0L;
  }

  @Override
  public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
    return 0L;
  }

  @Override
  public long getSegmentCount(long periodDurationUs) {
    return 1L;
  }

  @Override
  public long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs) {
    return 1L;
  }

  @Override
  public void shutdown() {
    flush();
  }

  @Override
  public boolean isExplicit() {
    return true;
  }

  @Override
  public void start() {
    flush();
  }

  @Override
  public SegmentUri getSegmentUri(long segmentNum) {
    return (SegmentUri) target;
  }

  @Override
  public long getTimeUs(long segmentNum) {
    return 0L;
  }

  /**
   * Backed by the byte array in target; an index outside 0 to size() - 1 throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public byte byteAt(int i) {
    return ((byte[]) target)[i];
  }

  @Override
  public int size() {
    return ((byte[]) target).length;
  }

  @Override
  public long getSegmentNum(long timeUs, long periodDurationUs) {
    return 0L;
  }

  /**
   * Returns the period's duration unchanged.
   */
  @Override
  public long getDurationUs(long segmentNum, long periodDurationUs) {
    return periodDurationUs;
  }

  @Override
  public long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
    // Returns Long.MIN_VALUE + 1 for any input.
    return -9223372036854775807L;
  }

  /**
   * Codes that are not listed, such as 9, log with a blank name. Codes 6, 7 and 8 log at error
   * level with arg cast to Throwable, so arg must then be a Throwable or null; every other code
   * logs at debug level, and the code is always recorded on the receiver.
   */
  @Override
  public void onResultReceived(int diagnosticCode, Object arg) {
    String diagnosticName = "";
    switch (diagnosticCode) {
      case 1:
        diagnosticName = "RESULT_INSTALL_SUCCESS";
        break;

      case 2:
        diagnosticName = "RESULT_ALREADY_INSTALLED";
        break;

      case 3:
        diagnosticName = "RESULT_UNSUPPORTED_ART_VERSION";
        break;

      case 4:
        diagnosticName = "RESULT_NOT_WRITABLE";
        break;

      case 5:
        diagnosticName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;

      case 6:
        diagnosticName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;

      case 7:
        diagnosticName = "RESULT_IO_EXCEPTION";
        break;

      case 8:
        diagnosticName = "RESULT_PARSE_EXCEPTION";
        break;

      case 10:
        diagnosticName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;

      case 11:
        diagnosticName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;

      default:
        break;
    }

    if (diagnosticCode == 6
        || diagnosticCode == 7
        || diagnosticCode == 8) {
      Log.e("ProfileInstaller", diagnosticName, (Throwable) arg);
    } else {
      Log.d("ProfileInstaller", diagnosticName);
    }

    ((ProfileInstallReceiver) target).setResultCode(diagnosticCode);
  }

  @Override
  public void onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Returns null for null input, otherwise the reader's string. If the reader gives nothing,
   * String.valueOf is tried; an exception from the object's toString is logged and null is
   * returned.
   */
  public String coerceToString(Object object) {
    if (object == null) {
      return null;
    }
    String value = ((ValueReader) target).readString(object);
    if (value == null) {
      try {
        value = String.valueOf(object);
      } catch (Exception e) {
        ErrorLog.log(e);
      }
    }
    return value;
  }

  /**
   * Tries Float first, then Integer widened to float, then parsing the string form. Example:
   * Integer 3 gives 3.0 and "2.5" gives 2.5, while "abc" logs a NumberFormatException and gives
   * null, as null input does.
   */
  public Float coerceToFloat(Object element) {
    if (element != null) {
      Float value = ((ValueReader) this.target).readFloat(element);
      if (value != null) {
        return value;
      }
      Integer integerValue = ((ValueReader) this.target).readInteger(element);
      if (integerValue != null) {
        return Float.valueOf(integerValue.intValue());
      }
      String stringValue = coerceToString(element);
      if (stringValue != null) {
        try {
          return Float.valueOf(stringValue);
        } catch (Exception e) {
          ErrorLog.log(e);
        }
      }
    }
    return null;
  }

  /**
   * These are vertical bounds: the parent's usable range runs from the top padding to the height
   * minus the bottom padding, so a height of 1000 with bottom padding 20 ends at 980.
   */
  @Override
  public int getParentStart() {
    return ((RecyclerView.LayoutManager) target).getPaddingTop();
  }

  @Override
  public int getParentEnd() {
    RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
    return layoutManager.getHeight() - layoutManager.getPaddingBottom();
  }

  /**
   * Child bounds include decorations and margins, so a decorated top of 100 with a top margin of 8
   * starts at 92. The child's params must be RecyclerLayoutParams or the cast fails.
   */
  @Override
  public int getChildStart(View child) {
    int childStart = ((RecyclerView.LayoutManager) target).getDecoratedTop(child);
    RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
    return childStart - layoutParams.topMargin;
  }

  /**
   * Decorated bottom plus bottom margin, for example 300 + 8 = 308.
   */
  @Override
  public int getChildEnd(View child) {
    int childEnd = ((RecyclerView.LayoutManager) target).getDecoratedBottom(child);
    RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
    return childEnd + layoutParams.bottomMargin;
  }

  @Override
  public View getChildAt(int index) {
    return ((RecyclerView.LayoutManager) target).getChildAt(index);
  }

  /**
   * Builds an empty list multimap. KeyMapSpec kind 0 gets a map sized for 8 entries; any other
   * kind gets a TreeMap using NaturalComparator.INSTANCE, and a ListSupplier serves as the
   * factory.
   */
  public ListMultimapImpl createStore() {
    Map map;

    switch (((KeyMapSpec) target).kind) {
      default:
        map = new TreeMap(NaturalComparator.INSTANCE);
        break;
      case 0:
        map = MapFactory.withExpectedSize(8);
    }


    ListSupplier factory = new ListSupplier();
    ListMultimapImpl store = new ListMultimapImpl();

    // The map was just created, so this check passes here.
    Checks.checkArgument(map.isEmpty());

    store.backingMap = map;
    store.factory = factory;
    return store;
  }
}
