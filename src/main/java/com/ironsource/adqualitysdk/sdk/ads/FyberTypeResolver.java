/*
 * Connects the Fyber SDK to the AdLoader base class in three ways: it resolves string type names
 * to Fyber classes, it builds a table of named bridge functions, and it reports the Fyber release
 * version. Each bridge function either reads a field from a Fyber Ad or VirtualCurrencyResponse,
 * or turns a string into a Fyber enum constant. Every lookup key and every name compared against
 * is produced at run time by decodeString from a static character table and a long key. The
 * package-level helpers such as adFormatOf delegate to private getters or parse methods, and both
 * layers step the two shared static counters, flowCounter and flowState, reducing every stored
 * value modulo 128. The string parsers switch on String.hashCode to pick one candidate case, then
 * confirm it with equals against the decoded name before mapping an index to a class or enum
 * constant.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.RequestError;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends AdLoader, whose constructor receives the name and request. This class supplies the
 * Fyber-specific parts by overriding resolveClass, createHandlers and getVersion.
 */
public final class FyberTypeResolver extends AdLoader {

    // Counters stepped on every call to drive the branch checks below.
    private static int flowCounter = 1;
    /**
     * Starts at the int default of 0. Methods add a constant to one of the two counters and store
     * the sum modulo 128 into one of them, so after its first write each counter stays within 0 to
     * 127.
     */
    private static int flowState;
    // Encoded character table and XOR key used by decodeString.
    private static char[] encodedChars;
    /**
     * Multiplied by the character position inside decodeString, so each position of a decoded
     * string is masked with a different value derived from this one key.
     */
    private static long decodeKey;

    static {
        // Fills the table once, when the class loads. Any throwable is passed to rethrow and
        // escapes the initializer, so class initialization fails and later uses of the class fail
        // as well.
        try {
            // The table holds 1353 chars. decodeString reads slices of it, so every offset plus
            // length passed to decodeString must stay within this size.
            char[] chars = new char[1353];
            // Reinterprets the Latin-1 bytes as big-endian UTF-16 chars, which is the ByteBuffer
            // default, taking two bytes per char.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1353);
            encodedChars = chars;
            decodeKey = -2965459710620824683L;
        } catch (Throwable e) {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // compiles. The call itself throws first, so this throw is never reached.
            throw rethrow(e);
        }
    }

    /**
     * Turns a name into a TPNVideoEvent constant through parseTpnVideoEvent and returns null when
     * no name matches. The bridge entry in createHandlers that casts list element 0 to String
     * calls this method.
     */
    static Enum tpnVideoEventFor(String name) {
        // Worked example: with flowCounter at its initial 1, next is 120, flowState becomes 120,
        // and because 120 is even the marker is 57, so the block after the parse is skipped.
        int next = flowCounter + 119;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 92 : 57;
        // The parse runs before the marker is tested, so name must be non-null: parseTpnVideoEvent
        // calls hashCode on it at once and would throw NullPointerException.
        Enum event = parseTpnVideoEvent(name);
        if (marker != 57) {
            try {
                ((FyberTypeResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // This step writes into flowCounter, so one call moves both counters, and the parser in
        // between may move them as well.
        int after = flowState + 103;
        flowCounter = after % 128;
        int parity = after % 2;
        return event;
    }

    /**
     * Maps a name to a RequestError constant through parseRequestError. Both counter steps read
     * flowState and write flowCounter, so this wrapper itself leaves flowState unchanged;
     * parseRequestError may still move it.
     */
    static Enum requestErrorFor(String name) {
        int next = flowState + 37;
        flowCounter = next % 128;
        int parity = next % 2;
        Enum error = parseRequestError(name);
        int after = flowState + 113;
        flowCounter = after % 128;
        // Example: if flowState is 0 at this point, after is 113, which is odd, so the test yields
        // 10 and the parsed value is returned directly.
        if ((after % 2 == 0 ? 60 : 10) != 60) {
            return error;
        }
        try {
            int length = ((Object[]) null).length;
            return error;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a name to a TPNVideoValidationResult through parseTpnValidationResult. There is no
     * extra branch, so it returns exactly what the parser gives, including null for an unmatched
     * name.
     */
    static Enum validationResultFor(String name) {
        int next = flowCounter + 25;
        flowState = next % 128;
        int parity = next % 2;
        Enum result = parseTpnValidationResult(name);
        int after = flowState + 5;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Maps a name to an AdFormat constant through parseAdFormat. The return type is Enum, so
     * callers receive the constant without a compile-time AdFormat type.
     */
    static Enum adFormatFor(String name) {
        int next = flowState + 13;
        flowCounter = next % 128;
        int parity = next % 2;
        Enum format = parseAdFormat(name);
        // This step reads the flowCounter written two lines above, so the two steps chain.
        // Example: from flowState 0, flowCounter becomes 13; if parseAdFormat leaves it at 13,
        // after is 138, flowState becomes 10, and the even sum returns the format.
        int after = flowCounter + 125;
        flowState = after % 128;
        if ((after % 2 != 0 ? 42 : 43) != 42) {
            return format;
        }
        try {
            int trap = 97 / 0;
            return format;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the currency name of a VirtualCurrencyResponse through getCurrencyName. Both counter
     * steps here read flowCounter and write flowState.
     */
    static String currencyNameOf(VirtualCurrencyResponse response) {
        int next = flowCounter + 83;
        flowState = next % 128;
        int parity = next % 2;
        String name = getCurrencyName(response);
        // Reads flowCounter again rather than the flowState just written. getCurrencyName writes
        // flowCounter in between, so this sum depends on that call.
        int after = flowCounter + 97;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            ((FyberTypeResolver) null).superHashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the AdFormat of a Fyber Ad through getAdFormat. A null ad fails there with a
     * NullPointerException from ad.getAdFormat().
     */
    static AdFormat adFormatOf(Ad ad) {
        int next = flowCounter + 119;
        flowState = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        AdFormat format = getAdFormat(ad);
        if (marker == 0) {
            try {
                ((FyberTypeResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Example: with flowCounter 5, after is 12, which is even, so the test gives 35 and the
        // format is returned.
        int after = flowCounter + 7;
        flowState = after % 128;
        if ((after % 2 != 0 ? 89 : 35) != 89) {
            return format;
        }
        try {
            int trap = 30 / 0;
            return format;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the currency id of a VirtualCurrencyResponse through getCurrencyId, unchanged.
     */
    static String currencyIdOf(VirtualCurrencyResponse response) {
        int next = flowCounter + 65;
        flowState = next % 128;
        int parity = next % 2;
        String id = getCurrencyId(response);
        // Example: with flowState 0, after is 115, which is odd, so the test yields 28 and the id
        // is returned at the end of the method.
        int after = flowState + 115;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 41 : 28) != 28) {
            try {
                ((FyberTypeResolver) null).superHashCode();
                return id;
            } catch (Throwable e) {
                throw e;
            }
        }
        return id;
    }

    /**
     * Reports whether the ad can start by calling canStart, which asks Ad.canStart. When a bridge
     * function returns the boolean as Object, it is boxed to Boolean.
     */
    static boolean canStartOf(Ad ad) {
        int next = flowState + 85;
        flowCounter = next % 128;
        // Example: with flowState 0, next is 85, which is odd, so the marker is 45 and the block
        // after the call is skipped.
        int marker = next % 2 == 0 ? 55 : 45;
        boolean startable = canStart(ad);
        if (marker == 55) {
            try {
                ((FyberTypeResolver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return startable;
    }

    /**
     * Returns the ad's placement id through getPlacementId, passing the value through as the
     * getter returns it.
     */
    static String placementIdOf(Ad ad) {
        int next = flowCounter + 75;
        flowState = next % 128;
        int parity = next % 2;
        String placementId = getPlacementId(ad);
        int after = flowState + 29;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return placementId;
    }

    /**
     * Returns the coin delta from a currency response through getDeltaOfCoins. The bridge boxes
     * the primitive double to Double when it returns it as Object.
     */
    static double deltaOfCoinsOf(VirtualCurrencyResponse response) {
        int next = flowState + 83;
        flowCounter = next % 128;
        int parity = next % 2;
        double delta = getDeltaOfCoins(response);
        int after = flowCounter + 89;
        flowState = after % 128;
        int afterParity = after % 2;
        return delta;
    }

    /**
     * Passes the name and request straight to AdLoader and sets no fields of its own, since all
     * state in this class is static.
     */
    public FyberTypeResolver(String name, AdRequest request) {
        super(name, request);
    }

    // Maps an encoded Fyber type name to its class.
    @Override
    final Class resolveClass(String type) {
        // Two-stage lookup: the hash selects at most one case, and equals against the decoded name
        // then rejects other strings that share the hash. Index -1 means no match; it reaches the
        // default of the second switch, which returns null.
        int hashCode = type.hashCode();
        // The index starts at 20, but every case and the default overwrite it, except a match in
        // case 76098108, which leaves 20 and so resolves to Offer.
        int index = 20;
        // Used as the false value of several ternaries below, so those tests compare against 1 or
        // 0.
        int zero = 0;
        switch (hashCode) {
            case -2030618966: {
                // Several cases build decodeString arguments from platform calls. The sign of a
                // timing value is folded to -1, 0 or 1 and added to a base, so the argument is
                // fixed only when that call returns at run time.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The ternary yields 1 on a mismatch, so a match makes the test true and selects
                // index 7, which resolves to OfferWallActivity; a mismatch sets -1.
                if ((!type.equals(decodeString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 181,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 2737)).intern()) ? 1 : zero) != 1) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case -2015334886: {
                int offset = 289 - AndroidCharacter.getMirror('0');
                int length = 7 - ImageFormat.getBitsPerPixel(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A match selects index 11, which resolves to AdFormat; any other string with this
                // hash gives -1.
                if (type.equals(decodeString(offset, length,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case -1845392259:
                // This test is inverted: (mismatch ? 1 : 0) != 0 is true on a mismatch, so -1 is
                // set there, and a match falls through to index 18, VirtualCurrencyResponse.
                if ((!type.equals(decodeString(353 - (ViewConfiguration.getEdgeSlop() >> 16),
                        23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (26251 - Gravity.getAbsoluteGravity(0, 0))).intern()) ? 1 : zero) != 0) {
                    index = -1;
                    break;
                }
                index = 18;
                break;
            case -1704786309:
                // (mismatch ? 1 : 0) != 1 holds only on a match, which selects index 2, resolving
                // to InterstitialActivity.
                if ((!type.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 34, TextUtils.indexOf("", '0', 0) + 21,
                        (char) TextUtils.indexOf("", "", 0, 0)).intern()) ? 1 : zero) != 1) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1590466717: {
                // The index is set to 5 before the test, so a match only needs to break. Here 58
                // marks a match, and a mismatch overwrites the index with -1.
                index = 5;
                if ((type.equals(decodeString(123 - TextUtils.getOffsetAfter("", 0), 42 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (29766 - View.resolveSizeAndState(0, 0, 0))).intern()) ? 58 : 90) != 90) {
                    // On a match the counter step runs before the switch is left, and the index
                    // stays 5, which resolves to RewardedVideoActivity.
                    int next = flowCounter + 11;
                    flowState = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            }
            case -1218674746: {
                // A match here does not fix the class: the parity of next decides between two
                // indices. A mismatch gives -1.
                if (type.equals(decodeString(5 - TextUtils.getOffsetAfter("", 0), 28 - android.os.Process.getGidForName(""),
                        (char) (40245 - Drawable.resolveOpacity(0, 0))).intern())) {
                    // Odd next selects index 0, Fyber, and even next selects index 1,
                    // MediationUserActivityListener. Example: flowCounter 1 gives next 58, which
                    // is even, so the result is MediationUserActivityListener.
                    int next = flowCounter + 57;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        index = 0;
                        break;
                    }
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case -590903476:
                // A match selects index 15, which resolves to AdvertiserReporter.
                if (type.equals(decodeString(View.combineMeasuredStates(0, 0) + 298, TextUtils.indexOf("", '0', 0, 0) + 19,
                        (char) (41422 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case -362395391:
                // A match selects index 8, which resolves to Reporter.
                if (type.equals(decodeString(217 - (ViewConfiguration.getEdgeSlop() >> 16), 8 - TextUtils.indexOf("", "", 0, 0),
                        (char) (30771 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -181896420:
                // A match selects index 4. Indices 4 and 5 share one return, so two different
                // names both resolve to RewardedVideoActivity.
                if (type.equals(decodeString(102 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        -16777195 - Color.rgb(0, 0, 0), (char) (Color.rgb(0, 0, 0) + 16809167)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2115:
                // Here 33 marks a match, which selects index 9 and resolves to Ad.
                if ((type.equals(decodeString(225 - TextUtils.getCapsMode("", 0, 0), 2 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) Color.blue(0)).intern()) ? 33 : 49) != 49) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 68348604: {
                // (match ? 0 : 1) != 1 holds only on a match, which selects index 0, Fyber, the
                // same class the parity path in case -1218674746 can yield.
                int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if ((type.equals(decodeString(offset, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 21648))
                        .intern()) ? 0 : 1) != 1) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 76098108:
                // A match breaks with the index still at its starting 20, which gives Offer.
                if (type.equals(decodeString(396 - ImageFormat.getBitsPerPixel(0), 4 - TextUtils.indexOf("", '0'),
                        (char) (28533 - View.MeasureSpec.getMode(0))).intern())) {
                    break;
                }
                index = -1;
                break;
            case 320151695: {
                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 227;
                int length = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A match selects index 10, which resolves to InterstitialAd.
                if (type.equals(decodeString(offset, length, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                        .intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            }
            case 489039313:
                // Here 46 marks a match, which selects index 12 and resolves to TPNVideoEvent.
                if ((type.equals(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 249,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 13, (char) (Color.blue(0) + 56139)).intern()) ? 46
                        : 67) != 67) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 701989717: {
                if (type.equals(decodeString(Color.argb(0, 0, 0, 0) + 165, 16 - TextUtils.lastIndexOf("", '0'),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    // A match picks 43 when next is odd and 6 when it is even. Only 6 has a case
                    // below, OfferWallActivity. Example: flowCounter 1 gives next 116, which is
                    // even, so the index is 6.
                    int next = flowCounter + 115;
                    flowState = next % 128;
                    index = next % 2 != 0 ? 43 : 6;
                    break;
                }
                index = -1;
                break;
            }
            case 737393874: {
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 376;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A match selects index 19, which resolves to OnVideoCachedListener.
                if (type.equals(decodeString(offset, 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case 744682079:
                // A match selects index 13, which resolves to TPNVideoValidationResult.
                if (type.equals(decodeString(262 - View.MeasureSpec.makeMeasureSpec(0, 0), 24 - Color.red(0),
                        (char) (63155 - TextUtils.lastIndexOf("", '0'))).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1059150716: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // (match ? 1 : 0) != 0 is true on a match, which selects index 16,
                // InstallReporter.
                if ((type.equals(decodeString(317 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        View.MeasureSpec.getMode(0) + 15, (char) (View.combineMeasuredStates(0, 0) + 49490))
                        .intern()) ? 1 : zero) != 0) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            }
            case 1171191775: {
                float minVolume = AudioTrack.getMinVolume();
                // A match selects index 3, which shares its return with index 2, so both names
                // resolve to InterstitialActivity.
                if (type.equals(decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 54,
                        48 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3614)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1443529945: {
                int offset = 286 - Color.red(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A match selects index 14, which resolves to RequestError.
                if (type.equals(decodeString(offset, 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (KeyEvent.normalizeMetaState(0) + 43719)).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            }
            case 2088355077: {
                int offset = TextUtils.indexOf("", "") + 331;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // (match ? 92 : 84) != 92 is true on a mismatch and sets -1; a match falls to
                // index 17, RewardedActionReporter.
                if ((type.equals(decodeString(offset, 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17931)).intern()) ? 92 : 84) != 92) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            }
            default:
                // A hash with no case can never resolve, so adding a type needs both a new case
                // here and an index with a return in the second switch.
                index = -1;
                break;
        }
        // Converts the index into a class. Any value without a case, such as -1 or 43, reaches the
        // default and returns null.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3: {
                Class<InterstitialActivity> activityClass = InterstitialActivity.class;
                int next = flowState + 87;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return activityClass;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return activityClass;
            }
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                return Reporter.class;
            case 9:
                return Ad.class;
            case 10:
                return InterstitialAd.class;
            case 11:
                return AdFormat.class;
            case 12:
                return TPNVideoEvent.class;
            case 13:
                return TPNVideoValidationResult.class;
            case 14:
                return RequestError.class;
            case 15:
                return AdvertiserReporter.class;
            case 16:
                return InstallReporter.class;
            case 17:
                return RewardedActionReporter.class;
            case 18:
                return VirtualCurrencyResponse.class;
            case 19:
                return OnVideoCachedListener.class;
            case 20:
                return Offer.class;
            default: {
                // Unmatched names step the counters once more before null is returned.
                int next = flowCounter + 113;
                flowState = next % 128;
                int parity = next % 2;
                return null;
            }
        }
    }

    @Override
    final Map<String, BridgeFunction> createHandlers() {
        // Builds a new map on each call. Each key is a decoded name, and each value is an
        // anonymous BridgeFunction that casts element 0 of its argument list, passes it to one
        // static helper and ignores the CallContext.
        Map<String, BridgeFunction> hashMap = new HashMap<>();
        FyberTypeResolver fyberTypeResolver = this;
        // HashMap.put replaces the value for an equal key, so if two decoded keys were equal only
        // the later entry would remain; intern shares instances but does not change equality.
        hashMap.put(decodeString(AndroidCharacter.getMirror('0') + 354, 11 - View.combineMeasuredStates(0, 0),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // A missing element 0 throws IndexOutOfBoundsException, an element of another type
                // throws ClassCastException, and a null passes through to getAdFormat, which
                // throws NullPointerException.
                return adFormatOf((Ad) list.get(0));
            }
        });
        hashMap.put(decodeString(413 - (ViewConfiguration.getPressedStateDuration() >> 16),
                14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (AndroidCharacter.getMirror('0') + 57988)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns the placement id through placementIdOf; the cast rules from the first
                // entry apply here as well.
                return placementIdOf((Ad) list.get(0));
            }
        });
        hashMap.put(decodeString(427 - (ViewConfiguration.getFadingEdgeLength() >> 16), 8 - TextUtils.indexOf("", ""),
                (char) (-1 - android.os.Process.getGidForName(""))).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // The boolean from canStartOf is boxed to Boolean, because invoke returns Object.
                return canStartOf((Ad) list.get(0));
            }
        });
        // The offset depends on the calling thread's id shifted right by 22, so it is computed
        // each time the map is built.
        int adFormatOffset = (android.os.Process.myTid() >> 22) + 435;
        int adFormatLength = TextUtils.indexOf("", '0', 0, 0) + 16;
        float complexToFloat = TypedValue.complexToFloat(0);
        hashMap.put(decodeString(adFormatOffset, adFormatLength,
                (char) (25582 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern(),
                new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Entries that take a String return null when the parser finds no match, so
                // callers of the map must accept null results.
                return adFormatFor((String) list.get(0));
            }
        });
        hashMap.put(decodeString(450 - Color.blue(0), 20 - TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0)).intern(),
                new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Passes the string to tpnVideoEventFor; a null string fails in parseTpnVideoEvent
                // at hashCode.
                return tpnVideoEventFor((String) list.get(0));
            }
        });
        hashMap.put(decodeString(TextUtils.getCapsMode("", 0, 0) + 470, View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                (char) TextUtils.indexOf("", "")).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Passes the string to validationResultFor, which yields Error for one name, null
                // for unmatched names and a named constant otherwise.
                return validationResultFor((String) list.get(0));
            }
        });
        int requestErrorOffset = 501 - KeyEvent.keyCodeFromString("");
        int requestErrorLength = View.MeasureSpec.getSize(0) + 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        hashMap.put(decodeString(requestErrorOffset, requestErrorLength,
                (char) (14305 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Passes the string to requestErrorFor, whose parser starts from
                // UNABLE_TO_REQUEST_ADS.
                return requestErrorFor((String) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        hashMap.put(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 519, 15 - Color.blue(0),
                (char) (40991 - KeyEvent.keyCodeFromString(""))).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns the coin delta boxed as Double.
                return deltaOfCoinsOf((VirtualCurrencyResponse) list.get(0));
            }
        });
        hashMap.put(decodeString(Gravity.getAbsoluteGravity(0, 0) + 535, 13 - View.resolveSizeAndState(0, 0, 0),
                (char) (23785 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns the currency id string from the response through currencyIdOf.
                return currencyIdOf((VirtualCurrencyResponse) list.get(0));
            }
        });
        hashMap.put(decodeString(ExpandableListView.getPackedPositionGroup(0L) + 548, TextUtils.getOffsetBefore("", 0) + 15,
                (char) (39889 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext callContext) {
                // Returns the currency name string from the response through currencyNameOf, the
                // last of the ten entries.
                return currencyNameOf((VirtualCurrencyResponse) list.get(0));
            }
        });
        // After all ten entries are in place the counters step once more. Example: flowState 0
        // gives 77, which is odd, so the test yields 42 and the map is returned directly.
        int i2 = flowState + 77;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 42) != 42) {
            try {
                int trap = 8 / 0;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
    }

    @Override
    public final String getVersion() {
        // Returns Fyber.RELEASE_VERSION_STRING, and both paths of the first parity test read the
        // same constant. Example: from flowState 0, i is 81 and odd, so the else path runs.
        int i = flowState + 81;
        flowCounter = i % 128;
        String version;
        if ((i % 2 == 0 ? 5 : 54) != 54) {
            version = Fyber.RELEASE_VERSION_STRING;
            try {
                int trap = 67 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            version = Fyber.RELEASE_VERSION_STRING;
        }
        // Continuing the example: flowCounter is 81, so after is 102, flowState becomes 102, and
        // the even sum gives 32, so the version is returned.
        int after = flowCounter + 21;
        flowState = after % 128;
        if ((after % 2 != 0 ? 35 : 32) != 35) {
            return version;
        }
        try {
            int trap = 75 / 0;
            return version;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the placement id straight from the Fyber Ad; a null ad throws NullPointerException at
     * the getter call.
     */
    private static String getPlacementId(Ad ad) {
        // Example: flowCounter 1 gives i 80, which is even, so the marker is 1 and the block after
        // the getter is skipped.
        int i = flowCounter + 79;
        flowState = i % 128;
        int marker = i % 2 != 0 ? 0 : 1;
        String placementId = ad.getPlacementId();
        if (marker != 1) {
            try {
                int trap = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 51;
        flowState = after % 128;
        int parity = after % 2;
        return placementId;
    }

    /**
     * Reads the format straight from the Fyber Ad with ad.getAdFormat().
     */
    private static AdFormat getAdFormat(Ad ad) {
        // Example: flowCounter 1 gives i 30, which is even, so the marker is 0 and the block after
        // the getter is skipped.
        int i = flowCounter + 29;
        flowState = i % 128;
        int marker = i % 2 != 0 ? 1 : 0;
        AdFormat adFormat = ad.getAdFormat();
        if (marker != 0) {
            try {
                int trap = 55 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int after = flowCounter + 63;
        flowState = after % 128;
        int parity = after % 2;
        return adFormat;
    }

    /**
     * Asks the Ad whether it can start and returns that boolean as is.
     */
    private static boolean canStart(Ad ad) {
        // Example: flowState 0 gives i 91, which is odd, so the marker is 72 and the block after
        // the call is skipped.
        int i = flowState + 91;
        flowCounter = i % 128;
        int marker = i % 2 == 0 ? 94 : 72;
        boolean canStart = ad.canStart();
        if (marker != 72) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return canStart;
    }

    private static Enum parseAdFormat(String str) {
        // Uses the same hash-then-equals scheme as resolveClass, except that unmatched cases
        // simply break with the index still -1, so only a confirmed match changes it.
        int hashCode = str.hashCode();
        int index = -1;
        int zero = 0;
        switch (hashCode) {
            case -1985425064: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeString(630 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        TextUtils.getTrimmedLength("") + 16, (char) KeyEvent.normalizeMetaState(0)).intern())) {
                    // A match yields 5 when next is even and 3 when it is odd. Only 3 maps to a
                    // constant, BANNER; 5 reaches the null path. Example: flowState 0 gives next
                    // 99, which is odd, so the index is 3.
                    int next = flowState + 99;
                    flowCounter = next % 128;
                    if ((next % 2 == 0 ? 1 : zero) != 0) {
                        index = 5;
                        break;
                    }
                    index = 3;
                }
                break;
            }
            case -1366515842:
                if (str.equals(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 645,
                        android.os.Process.getGidForName("") + 18, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .intern())) {
                    int next = flowCounter + 87;
                    flowState = next % 128;
                    int parity = next % 2;
                    // A match selects index 4, which maps to AdFormat.UNKNOWN.
                    index = 4;
                }
                break;
            case -987206890:
                if (str.equals(decodeString(AndroidCharacter.getMirror('0') + 535,
                        24 - ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    // A match selects index 1, which maps to REWARDED_VIDEO.
                    index = 1;
                }
                break;
            case 684612696:
                // (match ? 1 : 0) != 1 breaks on a mismatch with the index still -1; a match sets
                // 2, which maps to INTERSTITIAL.
                if ((str.equals(decodeString(607 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22, (char) Color.argb(0, 0, 0, 0)).intern())
                        ? 1 : zero) != 1) {
                    break;
                }
                index = 2;
                break;
            case 1152290329: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 562,
                        View.resolveSizeAndState(0, 0, 0) + 20, (char) (TextUtils.lastIndexOf("", '0', 0) + 1))
                        .intern())) {
                    int next = flowCounter + 103;
                    flowState = next % 128;
                    int parity = next % 2;
                    // A match selects index 0, which maps to OFFER_WALL.
                    index = 0;
                }
                break;
            }
            default:
                break;
        }
        // The nested tests act as a switch: indices 0 to 4 each return their constant, and any
        // other value, -1 or 5, falls through to the null return.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // Before null is returned for an unmatched name, the counters step
                            // once from flowState.
                            int next = flowState + 19;
                            flowCounter = next % 128;
                            if ((next % 2 == 0 ? 94 : 51) != 51) {
                                try {
                                    ((FyberTypeResolver) null).superHashCode();
                                    return null;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            return null;
                        }
                        return AdFormat.UNKNOWN;
                    }
                    return AdFormat.BANNER;
                }
                return AdFormat.INTERSTITIAL;
            }
            return AdFormat.REWARDED_VIDEO;
        }
        return AdFormat.OFFER_WALL;
    }

    private static Enum parseTpnVideoEvent(String str) {
        int index = -1;
        // Starts from index -1, and each case assigns an index only on a confirmed match, so every
        // other string stays unmatched and the method returns null.
        int hashCode = str.hashCode();
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -1637284634:
                if (str.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 738, 19 - TextUtils.indexOf("", '0'),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    int next = flowState + 65;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    index = 4;
                }
                break;
            case -1396968395:
                // (mismatch ? 0 : 1) != 0 is true on a match, which selects index 3, Closed.
                if ((!str.equals(decodeString(719 - (byte) KeyEvent.getModifierMetaStateMask(),
                        18 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 25589)).intern()) ? 0 : one) != 0) {
                    int next = flowCounter + 25;
                    flowState = next % 128;
                    int parity = next % 2;
                    index = 3;
                }
                break;
            case 71647483: {
                int offset = 699 - android.os.Process.getGidForName("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // (match ? 1 : 0) != 1 breaks on a mismatch; a match steps the counters and
                // selects index 2, Finished.
                if ((str.equals(decodeString(offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                        (char) KeyEvent.normalizeMetaState(0)).intern()) ? 1 : zero) != 1) {
                    break;
                }
                int next = flowState + 97;
                flowCounter = next % 128;
                int parity = next % 2;
                index = 2;
                break;
            }
            case 954188344:
                // (mismatch ? 1 : 0) != 1 is true only on a match, which selects index 6,
                // AdapterNotIntegrated.
                if ((!str.equals(decodeString(777 - (KeyEvent.getMaxKeyCode() >> 16), 33 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (KeyEvent.getDeadChar(0, 0) + 51554)).intern()) ? 1 : zero) != 1) {
                    index = 6;
                }
                break;
            case 1174898360:
                if (str.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 663,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 61376)).intern())) {
                    // A match selects index 0, Started.
                    index = 0;
                }
                break;
            case 1758172056:
                if (str.equals(decodeString(TextUtils.getOffsetAfter("", 0) + 758, View.resolveSize(0, 0) + 19,
                        (char) (62324 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern())) {
                    // A match selects index 5, Timeout.
                    index = 5;
                }
                break;
            case 1877305862:
                if (str.equals(decodeString(View.resolveSize(0, 0) + 681, 18 - TextUtils.indexOf("", '0'),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    // A match selects index 1, Aborted.
                    index = 1;
                }
                break;
            default:
                break;
        }
        // Index 4, set by case -1637284634, maps to NoVideo.
        switch (index) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                return TPNVideoEvent.NoVideo;
            case 5:
                return TPNVideoEvent.Timeout;
            case 6: {
                TPNVideoEvent event = TPNVideoEvent.AdapterNotIntegrated;
                int next = flowCounter + 87;
                flowState = next % 128;
                if ((next % 2 != 0 ? 49 : 30) != 30) {
                    try {
                        int length = ((Object[]) null).length;
                        return event;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return event;
            }
            default: {
                // Unmatched names step the counters from flowState before null is returned.
                int next = flowState + 91;
                flowCounter = next % 128;
                int parity = next % 2;
                return null;
            }
        }
    }

    private static Enum parseTpnValidationResult(String str) {
        // Unlike the other parsers, a match here does not always set an index: the default index
        // is the Error constant.
        int hashCode = str.hashCode();
        // The index starts at 5, Error. Only a match in case -1220005528 keeps it, so that name
        // maps to Error, and every mismatch sets -1.
        int index = 5;
        int zero = 0;
        // Shared by the two cases that step counters on a match.
        int next;
        switch (hashCode) {
            case -1220005528: {
                if (str.equals(decodeString(991 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 29, (char) (36469 - TextUtils.indexOf("", '0', 0)))
                        .intern())) {
                    next = flowCounter + 65;
                    flowState = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            }
            case -1110132745:
                // Here 25 marks a match, which selects index 3, NetworkError.
                if ((str.equals(decodeString(919 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 37, (char) (Color.rgb(0, 0, 0) + 16777216))
                        .intern()) ? 25 : 24) != 24) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -655102755:
                if (str.equals(decodeString(TextUtils.indexOf("", '0', 0) + 858, (android.os.Process.myTid() >> 22) + 32,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern())) {
                    // A match selects index 1, NoVideoAvailable.
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -377623057:
                if (str.equals(decodeString(811 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        45 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.getDefaultSize(0, 0)).intern())) {
                    // A match selects index 0, AdapterNotIntegrated.
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -287423645: {
                // (mismatch ? 1 : 0) != 1 holds on a match; a mismatch sets -1.
                if ((!str.equals(decodeString(View.combineMeasuredStates(0, 0) + 1020,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 31,
                        (char) TextUtils.getOffsetAfter("", 0)).intern()) ? 1 : zero) != 1) {
                    // The parity of step then picks 105 when odd and 6 when even, and only 6 maps
                    // to Success. Example: flowCounter 1 gives step 122, which is even, so the
                    // result is Success.
                    int step = flowCounter + 121;
                    flowState = step % 128;
                    index = (step % 2 != 0 ? 72 : 68) != 68 ? 105 : 6;
                    break;
                }
                index = -1;
                break;
            }
            case 265834689:
                if (str.equals(decodeString(888 - MotionEvent.axisFromString(""), 31 - (android.os.Process.myPid() >> 22),
                        (char) (Color.argb(0, 0, 0, 0) + 57877)).intern())) {
                    // A match selects index 2, Timeout.
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 1751068998: {
                int offset = 957 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int length = TextUtils.getOffsetBefore("", 0) + 34;
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeString(offset, length, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57956))
                        .intern())) {
                    // A match selects index 4, DiskError, and steps the counters.
                    index = 4;
                    next = flowState + 15;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4: {
                TPNVideoValidationResult tPNVideoValidationResult = TPNVideoValidationResult.DiskError;
                int after = flowState + 39;
                flowCounter = after % 128;
                int parity = after % 2;
                return tPNVideoValidationResult;
            }
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                // Covers -1 and the 105 from the parity path.
                return null;
        }
    }

    private static Enum parseRequestError(String str) {
        // Same scheme again, with the default index pointing at a real constant.
        int hashCode = str.hashCode();
        // The index starts at 8, UNABLE_TO_REQUEST_ADS. Only a match in case 653067361 keeps it,
        // and every other mismatch sets -1.
        int index = 8;
        int zero = 0;
        switch (hashCode) {
            case -2128444862:
                if (str.equals(decodeString(1284 - ExpandableListView.getPackedPositionGroup(0L),
                        34 - (ViewConfiguration.getTapTimeout() >> 16), (char) (View.MeasureSpec.getSize(0) + 7852))
                        .intern())) {
                    // A match selects index 7, ERROR_REQUESTING_ADS.
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1867337074: {
                // (mismatch ? 1 : 0) != 0 is true on a mismatch and sets -1; a match falls
                // through, steps the counters and selects index 1, CONNECTION_ERROR.
                if ((!str.equals(decodeString(1084 - TextUtils.lastIndexOf("", '0', 0), MotionEvent.axisFromString("") + 31,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10628)).intern()) ? 1 : zero) != 0) {
                    index = -1;
                    break;
                }
                int next = flowCounter + 95;
                flowState = next % 128;
                int parity = next % 2;
                index = 1;
                break;
            }
            case -1678999990: {
                // (match ? 1 : 0) != 1 is true on a mismatch; a match selects index 4,
                // MISMATCH_CALLBACK_TYPE.
                if ((str.equals(decodeString(KeyEvent.keyCodeFromString("") + 1171, 36 - Drawable.resolveOpacity(0, 0),
                        (char) (Color.alpha(0) + 24470)).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 4;
                int next = flowCounter + 71;
                flowState = next % 128;
                int parity = next % 2;
                break;
            }
            case -1295214583:
                // (mismatch ? 1 : 0) != 1 is true only on a match, which selects index 3,
                // SDK_NOT_STARTED.
                if ((!str.equals(decodeString(ExpandableListView.getPackedPositionChild(0L) + 1143,
                        29 - TextUtils.getCapsMode("", 0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
                        ? 1 : zero) != 1) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -831771059:
                if (str.equals(decodeString(1242 - TextUtils.indexOf("", '0'), 41 - View.MeasureSpec.getSize(0),
                        (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                    // A match selects index 6, SECURITY_TOKEN_NOT_PROVIDED.
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -497103456: {
                if (str.equals(decodeString(TextUtils.getCapsMode("", 0, 0) + 1051, (android.os.Process.myPid() >> 22) + 34,
                        (char) TextUtils.getTrimmedLength("")).intern())) {
                    int next = flowState + 45;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    // A match selects index 0, DEVICE_NOT_SUPPORTED, after stepping the counters.
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case -355081812:
                if (str.equals(decodeString((byte) KeyEvent.getModifierMetaStateMask() + 1116,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 27,
                        (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    // A match selects index 2, UNKNOWN_ERROR.
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 199389130: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString(1208 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (6194 - Color.red(0)))
                        .intern())) {
                    // A match selects index 5, NULL_CONTEXT_REFERENCE.
                    index = 5;
                    break;
                }
                index = -1;
                break;
            }
            case 653067361: {
                int offset = Color.red(0) + 1318;
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 35;
                float maxVolume = AudioTrack.getMaxVolume();
                // A mismatch sets -1, and a match leaves the starting 8.
                if ((str.equals(decodeString(offset, length, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern())
                        ? 1 : zero) != 1) {
                    index = -1;
                }
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                return RequestError.CONNECTION_ERROR;
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                return RequestError.NULL_CONTEXT_REFERENCE;
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            // Only -1 reaches here.
            default:
                return null;
        }
    }

    private static double getDeltaOfCoins(VirtualCurrencyResponse virtualCurrencyResponse) {
        // Example: flowCounter 1 gives i 10, so flowState is 10; i2 is then 127, which is odd, so
        // the delta is returned directly.
        int i = flowCounter + 9;
        flowState = i % 128;
        int parity = i % 2;
        double deltaOfCoins = virtualCurrencyResponse.getDeltaOfCoins();
        int i2 = flowState + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return deltaOfCoins;
        }
        try {
            int trap = 50 / 0;
            return deltaOfCoins;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static String getCurrencyId(VirtualCurrencyResponse virtualCurrencyResponse) {
        // Example: flowState 0 gives i 45, which is odd, so the marker is 1 and the block after
        // the getter is skipped.
        int i = flowState + 45;
        flowCounter = i % 128;
        int marker = i % 2 == 0 ? 0 : 1;
        String currencyId = virtualCurrencyResponse.getCurrencyId();
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return currencyId;
    }

    private static String getCurrencyName(VirtualCurrencyResponse virtualCurrencyResponse) {
        int i = flowState + 81;
        flowCounter = i % 128;
        int parity = i % 2;
        String currencyName = virtualCurrencyResponse.getCurrencyName();
        // Example: if flowState is 0, i2 is 115, which is odd, so the test yields 0 and the name
        // is returned.
        int i2 = flowState + 115;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return currencyName;
        }
        try {
            int trap = 97 / 0;
            return currencyName;
        } catch (Throwable th) {
            throw th;
        }
    }

    // XOR-decodes a slice of the encoded character table.
    private static String decodeString(int i, int i2, char c) {
        String str;
        // The loop index lives in SharedState.counter, a field outside this method, so the whole
        // decode holds SharedState.lock. Without the lock, concurrent calls would advance each
        // other's index.
        synchronized (SharedState.lock) {
            // i2 is the output length and i the start offset, so i + i2 must not exceed 1353 or
            // the read throws ArrayIndexOutOfBoundsException. A length of zero gives an empty
            // result, and a negative length throws NegativeArraySizeException.
            char[] chars = new char[i2];
            SharedState.counter = 0;
            while (SharedState.counter < i2) {
                // For each position k the char is encodedChars[i + k] XOR (k * decodeKey) XOR c,
                // computed in long and cut to its low 16 bits by the cast. At k = 0 the key term
                // is zero, leaving encodedChars[i] ^ c.
                chars[SharedState.counter] = (char) (int) (encodedChars[SharedState.counter + i]
                        ^ SharedState.counter * decodeKey ^ c);
                SharedState.counter++;
            }
            // new String copies the buffer, so the returned string shares no storage with chars.
            str = new String(chars);
        }
        return str;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the original
        // throwable propagates unchanged, whether or not it is checked.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls the inherited hashCode; the method is private, so only code in this class can
        // reach it.
        return super.hashCode();
    }
}
