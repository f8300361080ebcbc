/*
 * Exposes a set of FairBid SDK operations to a name-keyed bridge. getMethodHandlers maps decoded
 * names to BridgeFunction objects, each of which casts its first argument and delegates to one
 * private static accessor. getAdapterClass resolves a decoded name to one of 21 SDK or wrapper
 * classes, and getSdkVersion reads a static FairBid field by reflection. Two inner wrappers stand
 * between the SDK and app listeners: each reports a callback through the outer dispatchEvent and
 * then forwards it. All names come from decodeXor or decodeTable, whose static working state is
 * guarded by shared lock objects.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the three AdLoader hooks shown here (method handlers, class lookup, SDK version) and
 * adds static accessors that each read one value from a FairBid object.
 */
public final class FairBidAdapter extends AdLoader {

    /**
     * Class-wide key XORed into every character in decodeXor. It is a long, so the XOR runs in 64
     * bits, and only the low 16 bits survive the cast back to char.
     */
    private static long xorKey = -9110143995929717621L;
    /**
     * Character pool that the outer decodeTable slices with the offset and length taken from its
     * params array. The inner wrappers slice their own pools instead.
     */
    private static char[] charTable = {};

    /**
     * Passes both arguments straight to AdLoader and keeps no state of its own.
     */
    public FairBidAdapter(String packageName, AdQualityHelper helper) {
        super(packageName, helper);
    }

    /**
     * Builds a new HashMap on every call, so callers get a private copy of the handler set. Each
     * key is an interned decoded name, and each value casts args.get(0) to the expected SDK type.
     * That cast throws ClassCastException on a wrong type and IndexOutOfBoundsException on an
     * empty list. If two decoded keys were equal, HashMap.put would let the later handler replace
     * the earlier one.
     */
    @Override
    final Map<String, AdLoader.BridgeFunction> getMethodHandlers() {

        Map<String, AdLoader.BridgeFunction> methodHandlers = new HashMap<>();

        // Final local captured by the anonymous handlers below, so the wrapper-factory handlers
        // can call the instance methods that build inner-class wrappers.
        final FairBidAdapter self = this;

        // Ignores args and context and returns the MediationManager instance from its Kotlin
        // companion. The key is derived from a base number adjusted by a ViewConfiguration value
        // shifted right by 16.
        methodHandlers.put(decodeXor("",
                55619 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                return getMediationManager();
            }
        });

        // Takes a Constants.AdType and returns the PlacementType it carries. A null element in
        // args fails with NullPointerException inside getPlacementTypeOf.
        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                Constants.AdType adType = (Constants.AdType) args.get(0);

                return getPlacementTypeOf(adType);
            }
        });

        // The next nine handlers share one shape: the argument is an ImpressionData, and the
        // result is a single field read from it (placement type, rendering SDK and its version,
        // demand source, variant, payout, creative, advertiser domain, campaign).
        methodHandlers.put(decodeXor("",
                TextUtils.getOffsetBefore("", 0) + 42349).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getPlacementType(data);
            }
        });

        methodHandlers.put(decodeXor("",
                TextUtils.indexOf("", "", 0) + 24061).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getRenderingSdk(data);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getRenderingSdkVersion(data);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getDemandSource(data);
            }
        });

        methodHandlers.put(decodeXor("",
                TextUtils.getOffsetAfter("", 0) + 53279).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getVariantId(data);
            }
        });

        // getNetPayout returns a primitive double, which is boxed to Double when it leaves invoke
        // as Object.
        methodHandlers.put(decodeXor("",
                MotionEvent.axisFromString("") + 26712).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getNetPayout(data);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getCreativeId(data);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, true, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getAdvertiserDomain(data);
            }
        });

        methodHandlers.put(decodeXor("",
                AndroidCharacter.getMirror('0') + 28663).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                ImpressionData data = (ImpressionData) args.get(0);

                return getCampaignId(data);
            }
        });

        // The two AdsConfig handlers read public fields directly, not getters, so they return
        // whatever the config object holds at call time.
        methodHandlers.put(decodeTable(new int[]{}, true, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                FairBid.AdsConfig config = (FairBid.AdsConfig) args.get(0);

                return getAppId(config);
            }
        });

        methodHandlers.put(decodeXor("", 57715 - AndroidCharacter.getMirror('0')).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                FairBid.AdsConfig config = (FairBid.AdsConfig) args.get(0);

                return getStore(config);
            }
        });

        // Returns the adapter configuration list from a MediationConfig, as the config hands it
        // back.
        methodHandlers.put(decodeXor("",
                Drawable.resolveOpacity(0, 0) + 15013).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                MediationConfig config = (MediationConfig) args.get(0);

                return getAdapterConfigurations(config);
            }
        });

        // The three handlers from here on cover placements: the ad type of a Placement, its name,
        // and the PlacementsHandler held by a MediationManager.
        methodHandlers.put(decodeXor("",
                34981 - Gravity.getAbsoluteGravity(0, 0)).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                Placement placement = (Placement) args.get(0);

                return getAdType(placement);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, true, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                Placement placement = (Placement) args.get(0);

                return getPlacementName(placement);
            }
        });

        methodHandlers.put(decodeXor("",
                TextUtils.indexOf("", "", 0, 0) + 5113).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                MediationManager manager = (MediationManager) args.get(0);

                return getPlacementsHandler(manager);
            }
        });

        // Turns a name string into a Constants.AdType through parseAdType. An unrecognised name
        // yields null, and a null name throws from hashCode.
        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                String name = (String) args.get(0);

                return parseAdType(name);
            }
        });

        // The sign of this float, mapped to -1, 0 or 1, is added to the base number to form the
        // decoding key on the next line.
        float complexToFloat = TypedValue.complexToFloat(0);
        // The listener setters return null because the SDK setters are void. A bridge caller gets
        // null both for success and for a null listener.
        methodHandlers.put(decodeXor("",
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 25031).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                InterstitialListener listener = (InterstitialListener) args.get(0);

                setInterstitialListener(listener);

                return null;
            }
        });

        // Passing null as bitString makes decodeTable skip its bit-unpacking step. Every other
        // call here passes a non-null string and takes that step.
        methodHandlers.put(decodeTable(new int[]{}, true, null).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                RewardedListener listener = (RewardedListener) args.get(0);

                setRewardedListener(listener);

                return null;
            }
        });

        // Wraps the app's listener together with the caller's context, so later SDK callbacks can
        // be reported against that context. The wrapper itself is returned, not installed.
        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                InterstitialListener listener = (InterstitialListener) args.get(0);

                return self.newInterstitialListenerWrapper(listener, context);
            }
        });

        methodHandlers.put(decodeTable(new int[]{}, false, "").intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext context) {
                RewardedListener listener = (RewardedListener) args.get(0);

                return self.newRewardedListenerWrapper(listener, context);
            }
        });

        return methodHandlers;
    }

    /**
     * Matches in two stages. The switch on hashCode picks at most one candidate, equals against
     * the decoded name confirms it, and the resulting index selects a class. A hash hit whose text
     * differs leaves the index at -1, which returns null. A null name throws NullPointerException
     * from hashCode.
     */
    @Override
    public Class getAdapterClass(String name) {

        // The hash narrows the candidate; the decoded name confirms it
        int index = -1;
        switch (name.hashCode()) {
            case -2041833493:
                if (name.equals(decodeXor("",
                        49068 - TextUtils.indexOf("", '0', 0)).intern())) {
                    index = 16;
                }
                break;
            case -1813038736:
                if (name.equals(decodeXor("",
                        12637 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 20;
                }
                break;
            case -1598046662:
                if (name.equals(decodeTable(new int[]{}, false, "").intern())) {
                    index = 4;
                }
                break;
            case -1331404914:
                if (name.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 19;
                }
                break;
            case -1115843213:
                if (name.equals(decodeXor("",
                        Color.green(0) + 6469).intern())) {
                    index = 9;
                }
                break;
            case -847426041:
                if (name.equals(decodeXor("",
                        (KeyEvent.getMaxKeyCode() >> 16) + 24547).intern())) {
                    index = 17;
                }
                break;
            case -498060603:
                if (name.equals(decodeXor("",
                        Color.rgb(0, 0, 0) + 16799895).intern())) {
                    index = 6;
                }
                break;
            case -368841467:
                if (name.equals(decodeTable(new int[]{}, true, null).intern())) {
                    index = 14;
                }
                break;
            case -174936018:
                if (name.equals(decodeXor("",
                        26119 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    index = 12;
                }
                break;
            case 99044255:
                if (name.equals(decodeXor("",
                        1997 - Color.alpha(0)).intern())) {
                    index = 11;
                }
                break;
            case 438795617:
                if (name.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 15;
                }
                break;
            case 578208537:
                if (name.equals(decodeXor("", Color.blue(0) + 8501).intern())) {
                    index = 0;
                }
                break;
            case 769047372:
                if (name.equals(decodeXor("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 61814).intern())) {
                    index = 10;
                }
                break;
            case 806552769:
                if (name.equals(decodeXor("",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 37057).intern())) {
                    index = 13;
                }
                break;
            case 1062384924:
                if (name.equals(decodeXor("",
                        TextUtils.getCapsMode("", 0, 0) + 8353).intern())) {
                    index = 5;
                }
                break;
            case 1212533506:
                if (name.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 8;
                }
                break;
            case 1297340448:
                if (name.equals(decodeTable(new int[]{}, false, "").intern())) {
                    index = 7;
                }
                break;
            case 1775008410:
                if (name.equals(decodeXor("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 27060).intern())) {
                    index = 18;
                }
                break;
            case 1884304309:
                if (name.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 1;
                }
                break;
            case 1955869213:
                if (name.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 2;
                }
                break;
            // AudioTrack.getMaxVolume is read inside this case only, and its sign (-1, 0 or 1)
            // offsets the decoding key for this one candidate.
            case 1969669106: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (name.equals(decodeXor("",
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11482).intern())) {
                    index = 3;
                }
                break;
            }
            default:
                break;
        }

        // Indices 0 to 20 map to 21 classes: SDK entry points, config, placement and listener
        // types, plus this file's two wrapper classes at 19 and 20. Anything else, including the
        // -1 left by a failed match, returns null.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            case 19:
                return InterstitialListenerWrapper.class;
            case 20:
                return RewardedListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Reads a static String field of FairBid by reflection. Its name is a table slice with offset
     * 117, length 11, shift 0 (so no subtraction) and rotation 4. With length 11 and rotation 4,
     * rest is 7: chars 0–3 move to positions 7–10 and chars 4–10 move to 0–6, a left rotation by
     * four.
     */
    @Override
    public String getSdkVersion() {
        try {
            final Field field = FairBid.class.getDeclaredField(decodeTable(new int[]{117, 11, 0, 4}, false, "").intern());
            // Field.get with a null receiver works only because the field is static. A non-String
            // value would throw ClassCastException, which lands in the catch below.
            return (String) field.get(null);
        } catch (Exception e) {
            // Fallback path taken on any failure of the direct read: it asks the helper for the
            // field through getFieldName with a decoded name. If that also throws, null is
            // returned.
            String fieldName = null;
            try {
                fieldName = getHelper().getFieldName(FairBid.class, decodeXor("",
                        TextUtils.lastIndexOf("", '0') + 15762).intern());
            } catch (Exception ex) {
                // Ignored
            }
            return fieldName;
        }
    }

    /**
     * Uses the Kotlin companion object because MediationManager exposes its instance through
     * Companion.getInstance rather than a Java static method.
     */
    private static MediationManager getMediationManager() {

        final MediationManager.Companion companion = MediationManager.Companion;

        return companion.getInstance();
    }

    private static PlacementType getPlacementType(ImpressionData data) {

        final PlacementType placementType = data.getPlacementType();

        return placementType;
    }

    private static String getRenderingSdk(ImpressionData data) {

        final String renderingSdk = data.getRenderingSdk();

        return renderingSdk;
    }

    private static String getRenderingSdkVersion(ImpressionData data) {

        final String renderingSdkVersion = data.getRenderingSdkVersion();

        return renderingSdkVersion;
    }

    private static String getDemandSource(ImpressionData data) {

        final String demandSource = data.getDemandSource();

        return demandSource;
    }

    private static String getVariantId(ImpressionData data) {

        final String variantId = data.getVariantId();

        return variantId;
    }

    /**
     * Returns a primitive, so unlike the String accessors it cannot report an absent value as
     * null.
     */
    private static double getNetPayout(ImpressionData data) {

        final double netPayout = data.getNetPayout();

        return netPayout;
    }

    private static String getCreativeId(ImpressionData data) {

        final String creativeId = data.getCreativeId();

        return creativeId;
    }

    private static String getAdvertiserDomain(ImpressionData data) {

        final String advertiserDomain = data.getAdvertiserDomain();

        return advertiserDomain;
    }

    private static String getCampaignId(ImpressionData data) {

        final String campaignId = data.getCampaignId();

        return campaignId;
    }

    private static PlacementType getPlacementTypeOf(Constants.AdType adType) {

        final PlacementType placementType = adType.getPlacementType();

        return placementType;
    }

    private static String getAppId(FairBid.AdsConfig config) {

        final String appId = config.appId;

        return appId;
    }

    private static String getStore(FairBid.AdsConfig config) {

        final String store = config.store;

        return store;
    }

    /**
     * The raw List from getAdapterConfigurations is returned unchecked as
     * List<AdapterConfiguration>. Element types are checked only when a caller reads an element.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig config) {

        final List adapterConfigurations = config.getAdapterConfigurations();

        return adapterConfigurations;
    }

    private static Constants.AdType getAdType(Placement placement) {

        final Constants.AdType adType = placement.getAdType();

        return adType;
    }

    private static String getPlacementName(Placement placement) {

        final String name = placement.getName();

        return name;
    }

    /**
     * Plain pass-through. A null manager throws NullPointerException before any SDK call is made.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager manager) {

        final PlacementsHandler placementsHandler = manager.getPlacementsHandler();

        return placementsHandler;
    }

    /**
     * Uses the same hash-then-equals scheme as getAdapterClass. Four names are recognised and map
     * to UNKNOWN, BANNER, INTERSTITIAL and REWARDED. Any other string returns null, and a null
     * string throws from hashCode.
     */
    private static Constants.AdType parseAdType(String adType) {

        int index = -1;
        switch (adType.hashCode()) {
            case -1372958932:
                if (adType.equals(decodeTable(new int[]{}, false, "").intern())) {
                    index = 2;
                }
                break;
            case 433141802:
                if (adType.equals(decodeTable(new int[]{}, true, "").intern())) {
                    index = 0;
                }
                break;
            case 543046670:
                if (adType.equals(decodeXor("", TextUtils.indexOf("", "") + 5711).intern())) {
                    index = 3;
                }
                break;
            case 1951953708:
                if (adType.equals(decodeXor("", 20333 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default:
                return null;
        }
    }

    /**
     * Calls the static setter on Interstitial, so the listener is registered at SDK level and is
     * not tied to this adapter instance.
     */
    private static void setInterstitialListener(InterstitialListener listener) {

        Interstitial.setInterstitialListener(listener);

    }

    /**
     * Same as the interstitial setter, but through the static Rewarded.setRewardedListener.
     */
    private static void setRewardedListener(RewardedListener listener) {

        Rewarded.setRewardedListener(listener);

    }

    /**
     * Creates an inner-class instance, which therefore holds this adapter as its outer reference
     * for dispatchEvent calls.
     */
    private InterstitialListenerWrapper newInterstitialListenerWrapper(InterstitialListener enclosed, CallContext context) {

        final InterstitialListenerWrapper result = new InterstitialListenerWrapper(enclosed, context);

        return result;
    }

    private RewardedListenerWrapper newRewardedListenerWrapper(RewardedListener enclosed, CallContext context) {

        final RewardedListenerWrapper result = new RewardedListenerWrapper(enclosed, context);

        return result;
    }

    // XORs each character with its position times the key and the class-wide key
    private static String decodeXor(String encoded, int key) {
        // A null input leaves chars null, and the first chars.length below throws
        // NullPointerException inside the lock.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // key and index live in static fields of XorDecoderState, so the lock keeps concurrent
        // decodes from overwriting each other's loop position and key.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // Each output char is the input char XOR (position × key) XOR xorKey, truncated to
                // 16 bits. For position 2 and key 10, the middle term is 20. At position 0 the
                // middle term is 0, so only xorKey changes that char.
                decoded[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Takes a slice of the character table, then unpacks bits, rotates, optionally reverses and shifts it
    private static String decodeTable(int[] params, boolean reverse, String bitString) {
        try {
            // A null bitString skips the unpacking step entirely. Otherwise its bytes act as one
            // flag per character, so the array must be at least as long as length.
            byte[] bits = bitString != null ? bitString.getBytes("") : null;
            String result;
            synchronized (TableDecoderState.lock) {
                // params must hold at least four ints, in the order offset, length, shift and
                // rotation. A shorter array throws ArrayIndexOutOfBoundsException, which the catch
                // rethrows.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                // Throws if offset + length runs past the end of the character table.
                System.arraycopy(table, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    TableDecoderState.index = 0;
                    char previous = '\0';
                    // Each unpacked char is twice the table char, plus the flag bit, minus the
                    // previous unpacked char. For example, 5 with bit 1 after 0 gives 11, then 7
                    // with bit 0 after 11 gives 3. Each output depends on all earlier ones.
                    while (TableDecoderState.index < length) {
                        if (bits[TableDecoderState.index] == 1) {
                            unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) + 1 - previous);
                        } else {
                            unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) - previous);
                        }
                        previous = unpacked[TableDecoderState.index];
                        TableDecoderState.index++;
                    }
                    chars = unpacked;
                }
                // Left rotation: the first rotation chars move to the end. A rotation of 0 or less
                // leaves the order as is.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reverses the whole already-rotated array into a new buffer.
                if (reverse) {
                    char[] reversed = new char[length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < length) {
                        reversed[TableDecoderState.index] = chars[length - TableDecoderState.index - 1];
                        TableDecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char. A shift of 0 or less skips this step.
                if (shift > 0) {
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < length) {
                        chars[TableDecoderState.index] = (char) (chars[TableDecoderState.index] - params[2]);
                        TableDecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implements both the SDK listener and ValueProvider. Each callback first reports its event
     * and arguments through the outer dispatchEvent with this wrapper and its context, then
     * forwards to the wrapped listener when one is set.
     */
    class InterstitialListenerWrapper implements InterstitialListener, ValueProvider {

        /**
         * Separate pool that this wrapper's decodeTable slices, independent of the outer
         * charTable.
         */
        private static char[] charTable = {};

        /**
         * Explicit handle on the enclosing adapter, used to reach dispatchEvent from every
         * callback.
         */
        private FairBidAdapter outer = FairBidAdapter.this;

        private InterstitialListener listener;

        private CallContext callContext;

        /**
         * Exposes the wrapped app listener, which may be null, to whoever reads this wrapper as a
         * ValueProvider.
         */
        @Override
        public Object getValue() {

            final InterstitialListener result = getWrappedListener();

            return result;
        }

        InterstitialListenerWrapper(InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.callContext = context;
        }

        private InterstitialListener getWrappedListener() {

            final InterstitialListener wrappedListener = this.listener;

            return wrappedListener;
        }

        /**
         * The event is dispatched before forwarding, so it is reported even when no app listener
         * is wrapped or the app listener throws.
         */
        @Override
        public void onRequestStart(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onRequestStart(s);

            }

        }

        @Override
        public void onAvailable(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onAvailable(s);

            }

        }

        @Override
        public void onUnavailable(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onUnavailable(s);

            }

        }

        @Override
        public void onClick(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onClick(s);

            }

        }

        /**
         * Unlike the string-only callbacks, this one passes the ImpressionData to dispatchEvent as
         * a second event argument.
         */
        @Override
        public void onShow(String s, ImpressionData data) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s, data);

            if (getWrappedListener() != null) {

                getWrappedListener().onShow(s, data);

            }

        }

        @Override
        public void onHide(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onHide(s);

            }

        }

        /**
         * Carries the ImpressionData to both dispatchEvent and the wrapped listener, as onShow
         * does.
         */
        @Override
        public void onShowFailure(String s, ImpressionData data) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s, data);

            if (getWrappedListener() != null) {

                getWrappedListener().onShowFailure(s, data);

            }

        }

        // Same scheme as the outer decoder, over this class's own character table
        private static String decodeTable(int[] params, boolean reverse, String bitString) {
            try {
                byte[] bits = bitString != null ? bitString.getBytes("") : null;
                String result;
                synchronized (TableDecoderState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = charTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bits != null) {
                        char[] unpacked = new char[length];
                        TableDecoderState.index = 0;
                        char previous = '\0';
                        while (TableDecoderState.index < length) {
                            if (bits[TableDecoderState.index] == 1) {
                                unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) + 1 - previous);
                            } else {
                                unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) - previous);
                            }
                            previous = unpacked[TableDecoderState.index];
                            TableDecoderState.index++;
                        }
                        chars = unpacked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < length) {
                            reversed[TableDecoderState.index] = chars[length - TableDecoderState.index - 1];
                            TableDecoderState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < length) {
                            chars[TableDecoderState.index] = (char) (chars[TableDecoderState.index] - params[2]);
                            TableDecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

    }

    /**
     * Mirrors the interstitial wrapper for rewarded callbacks: dispatch the event first, then
     * forward when an app listener is present. It adds onCompletion for the reward outcome.
     */
    class RewardedListenerWrapper implements RewardedListener, ValueProvider {

        /**
         * This wrapper's own character pool, sliced only by its own decodeTable.
         */
        private static char[] charTable = {};

        private FairBidAdapter outer = FairBidAdapter.this;

        private RewardedListener listener;

        private CallContext callContext;

        /**
         * Returns the wrapped rewarded listener, or null when the wrapper was built without one.
         */
        @Override
        public Object getValue() {

            final RewardedListener result = getWrappedListener();

            return result;
        }

        RewardedListenerWrapper(RewardedListener listener, CallContext context) {
            this.listener = listener;
            this.callContext = context;
        }

        private RewardedListener getWrappedListener() {

            final RewardedListener wrappedListener = this.listener;

            return wrappedListener;
        }

        @Override
        public void onRequestStart(String s) {

            // Reports before forwarding, so the event is dispatched even when no app listener is
            // wrapped.
            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onRequestStart(s);

            }

        }

        @Override
        public void onAvailable(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onAvailable(s);

            }

        }

        @Override
        public void onUnavailable(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onUnavailable(s);

            }

        }

        @Override
        public void onClick(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, true, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onClick(s);

            }

        }

        @Override
        public void onShow(String s, ImpressionData data) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s, data);

            if (getWrappedListener() != null) {

                getWrappedListener().onShow(s, data);

            }

        }

        @Override
        public void onHide(String s) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s);

            if (getWrappedListener() != null) {

                getWrappedListener().onHide(s);

            }

        }

        @Override
        public void onShowFailure(String s, ImpressionData data) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s, data);

            if (getWrappedListener() != null) {

                getWrappedListener().onShowFailure(s, data);

            }

        }

        /**
         * The boolean is boxed when passed to dispatchEvent as an event argument, then forwarded
         * unboxed to the wrapped listener.
         */
        @Override
        public void onCompletion(String s, boolean b) {

            outer.dispatchEvent(this, callContext, decodeTable(new int[]{}, false, "").intern(), s, b);

            if (getWrappedListener() != null) {

                getWrappedListener().onCompletion(s, b);

            }

        }

        // Same scheme as the outer decoder, over this class's own character table
        private static String decodeTable(int[] params, boolean reverse, String bitString) {
            try {
                byte[] bits = bitString != null ? bitString.getBytes("") : null;
                String result;
                synchronized (TableDecoderState.lock) {
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = charTable;
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (bits != null) {
                        char[] unpacked = new char[length];
                        TableDecoderState.index = 0;
                        char previous = '\0';
                        while (TableDecoderState.index < length) {
                            if (bits[TableDecoderState.index] == 1) {
                                unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) + 1 - previous);
                            } else {
                                unpacked[TableDecoderState.index] = (char) ((chars[TableDecoderState.index] << 1) - previous);
                            }
                            previous = unpacked[TableDecoderState.index];
                            TableDecoderState.index++;
                        }
                        chars = unpacked;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < length) {
                            reversed[TableDecoderState.index] = chars[length - TableDecoderState.index - 1];
                            TableDecoderState.index++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < length) {
                            chars[TableDecoderState.index] = (char) (chars[TableDecoderState.index] - params[2]);
                            TableDecoderState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

    }
}
