/*
 * Builds a set of strings once, when the class is first initialized, by cutting slices from a char
 * table and masking each slice with XOR. The static initializer first calls initKeyTable, which
 * fills keyBuffer and seedMultiplier. It then calls decrypt well over a hundred times, each with a
 * start offset, a length and a key char, interns each result and stores most of them in public
 * static fields. Every argument mixes a literal with a value returned by ViewConfiguration,
 * TextUtils, Color, SystemClock or a similar platform class, so the exact slice and mask depend on
 * what those calls return. decrypt locks on DecodeState.lock because its loop index is a shared
 * static field in that class. Any exception thrown while this runs fails class initialization,
 * which the JVM does not retry, so later uses of the class fail too.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.nio.ByteBuffer;

/**
 * Every member is static, so the class's values come only from its static initializer, and being
 * final it cannot be subclassed to change them.
 */
public final class JsonKeys {
    /**
     * Private and never assigned anywhere in this class, so it keeps its default of 0 and the
     * arithmetic at the end of the static initializer starts from 0.
     */
    private static int baseSeed;
    /**
     * Multiplied by each output position inside decrypt and XORed into that position's char. It
     * stays 0 until initKeyTable sets it, and with a 0 multiplier the position term would drop
     * out.
     */
    private static long seedMultiplier;
    /**
     * The char table that every decrypt call slices. For each call, the offset plus the length
     * must stay within its entries, or indexing throws ArrayIndexOutOfBoundsException while the
     * class is being initialized.
     */
    private static char[] keyBuffer;
    /**
     * Each decoded field is written once by the static initializer and holds an interned string
     * once that initializer completes normally. Being public and non-final, any code may still
     * reassign it afterwards.
     */
    public static String decodedText001;
    public static String decodedText002;
    public static String decodedText003;
    public static String decodedText004;
    public static String decodedText005;
    public static String decodedText006;
    public static String decodedText007;
    public static String decodedText013;
    public static String decodedText014;
    public static String decodedText016;
    public static String decodedText017;
    public static String decodedText018;
    public static String decodedText019;
    public static String decodedText020;
    public static String decodedText021;
    public static String decodedText022;
    public static String decodedText023;
    public static String decodedText024;
    public static String decodedText025;
    public static String decodedText026;
    public static String decodedText027;
    public static String decodedText028;
    public static String decodedText029;
    public static String decodedText030;
    public static String decodedText031;
    public static String decodedText032;
    public static String decodedText033;
    public static String decodedText034;
    public static String decodedText035;
    public static String decodedText036;
    public static String decodedText037;
    public static String decodedText038;
    public static String decodedText039;
    public static String decodedText040;
    public static String decodedText041;
    public static String decodedText042;
    public static String decodedText043;
    public static String decodedText044;
    public static String decodedText045;
    public static String decodedText046;
    public static String decodedText047;
    public static String decodedText048;
    public static String decodedText049;
    public static String decodedText050;
    public static String decodedText051;
    public static String decodedText052;
    public static String decodedText053;
    public static String decodedText054;
    public static String decodedText055;
    public static String decodedText056;
    public static String decodedText057;
    public static String decodedText058;
    public static String decodedText059;
    public static String decodedText060;
    public static String decodedText061;
    public static String decodedText062;
    public static String decodedText063;
    public static String decodedText064;
    public static String decodedText065;
    public static String decodedText066;
    public static String decodedText067;
    public static String decodedText068;
    public static String decodedText069;
    public static String decodedText070;
    public static String decodedText071;
    public static String decodedText072;
    public static String decodedText074;
    public static String decodedText075;
    public static String decodedText076;
    public static String decodedText077;
    public static String decodedText078;
    public static String decodedText079;
    public static String decodedText080;
    public static String decodedText081;
    public static String decodedText082;
    public static String decodedText083;
    public static String decodedText085;
    public static String decodedText086;
    public static String decodedText087;
    public static String decodedText088;
    public static String decodedText091;
    public static String decodedText092;
    public static String decodedText093;
    public static String decodedText094;
    public static String decodedText095;
    public static String decodedText096;
    public static String decodedText097;
    public static String decodedText098;
    public static String decodedText099;
    public static String decodedText100;
    public static String decodedText101;
    public static String decodedText102;
    public static String decodedText103;
    public static String decodedText104;
    public static String decodedText105;
    public static String decodedText106;
    public static String decodedText107;
    public static String decodedText108;
    public static String decodedText109;
    public static String decodedText110;
    public static String decodedText111;
    public static String decodedText112;
    public static String decodedText113;
    public static String decodedText114;
    public static String decodedText115;
    public static String decodedText116;
    public static String decodedText117;
    public static String decodedText118;
    public static String decodedText119;
    public static String decodedText120;
    public static String decodedText121;
    public static String decodedText122;
    public static String decodedText123;
    /**
     * Set to 1 before decoding starts and recomputed from baseSeed as the static initializer's
     * last step. With baseSeed at its default of 0, it ends at 101.
     */
    private static int rotation;

    static {
        // Gives the field a value for the span of the decoding; the final write at the end of this
        // block replaces it.
        rotation = 1;
        // Must run before the first decrypt. keyBuffer is null until this call, so a decode issued
        // earlier would throw NullPointerException on its first table read, and seedMultiplier
        // would still be 0.
        initKeyTable();
        // Every entry is decoded in sequence, including those whose result is not kept.
        decodedText001 = decrypt(ViewConfiguration.getScrollBarFadeDuration() >> 16, Drawable.resolveOpacity(0, 0) + 47,
                (char) (39899 - View.MeasureSpec.getMode(0))).intern();
        // Slices are laid end to end. The previous call read from offset 0, when the shifted fade
        // duration is 0, for 47 chars, because resolveOpacity returns its argument when both
        // arguments are equal. This call therefore starts at 47, exactly where that slice ended.
        decodedText002 = decrypt(47 - View.MeasureSpec.makeMeasureSpec(0, 0), 47 - TextUtils.indexOf("", '0'),
                (char) TextUtils.getCapsMode("", 0, 0)).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // This is the float form of the sign idiom used throughout. A scroll friction above zero
        // gives 1, so the length below becomes 49 - 1 = 48. A friction of exactly zero would give
        // 49.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The three-way sign idiom turns any long into -1, 0 or 1: below zero gives -1, zero gives
        // 0, anything larger gives 1. A packed position of 0 therefore keeps the offset at 95 + 0
        // = 95, which is 47 + 48, the end of the previous slice.
        decodedText003 = decrypt((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 95,
                49 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern();
        // >> 16 discards the low 16 bits. Any non-negative value below 65536 contributes 0,
        // leaving the offset at the literal 143. The same pattern recurs below with shifts of 8,
        // 22 and 24 applied to other platform values.
        decodedText004 = decrypt((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 143, TextUtils.getTrimmedLength("") + 48,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
        // + binds tighter than >>, so 20 is added to the thread priority before the shift by 6.
        // Any sum from 0 through 63 then yields 0, and the offset stays at 191.
        int offset1 = 191 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is compared against -1 rather than 0, so a reading of exactly 0 still
        // counts as greater. The sign term is then 1 and the length is 49 - 1 = 48.
        decodedText005 = decrypt(offset1, 49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        // Like the shifted config values, the maximum key code contributes 0 to the offset
        // whenever it is below 65536, giving 239.
        int offset2 = 239 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // When elapsedRealtime returns a positive count, the sign term is 1 and the slice length
        // is 51 - 1 = 50. The key subtracts only the shifted edge slop from 31429.
        decodedText006 = decrypt(offset2, 51 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (char) (31429 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        // The maximum volume goes through the same float sign idiom. A value above zero moves the
        // offset from 288 to 289; a value of zero leaves it at 288.
        decodedText007 = decrypt((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 288, 58 - View.resolveSizeAndState(0, 0, 0),
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10215)).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The result is interned and then dropped. The call still reads its own slice of
        // keyBuffer, so an offset or length past the table's end would fail initialization here
        // just as it would for a stored result.
        decrypt((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 346, Color.blue(0) + 44,
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 57565)).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        decrypt(392 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 49,
                (char) (android.os.Process.myPid() >> 22)).intern();
        int offset3 = ExpandableListView.getPackedPositionGroup(0L) + 440;
        int length3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        // A negative int cast to char wraps modulo 65536. When elapsedRealtime is positive, the
        // sign term is 1 and the key is 1 - 1 = 0. A zero reading would give -1, which becomes
        // 65535.
        decrypt(offset3, length3, (char) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1)).intern();
        // getMirror returns the mirrored counterpart of a bracket-like character and the character
        // itself otherwise. '0' has no mirror, so 48 is subtracted and the key is 47982 - 48 =
        // 47934.
        decrypt((ViewConfiguration.getTouchSlop() >> 8) + 483, 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) (47982 - AndroidCharacter.getMirror('0'))).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // PointF.length(0, 0) is the Euclidean length of the zero vector, 0.0, so its sign is 0
        // and the slice length below stays 41 - 0 = 41.
        float length = PointF.length(0.0F, 0.0F);
        decrypt(525 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                41 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 53601)).intern();
        decodedText013 = decrypt(566 - KeyEvent.keyCodeFromString(""), View.combineMeasuredStates(0, 0) + 48,
                (char) (15936 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern();
        decodedText014 = decrypt(614 - TextUtils.getTrimmedLength(""), 48 - View.resolveSizeAndState(0, 0, 0),
                (char) (KeyEvent.getMaxKeyCode() >> 16)).intern();
        decrypt(662 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getCapsMode("", 0, 0) + 48,
                (char) (TextUtils.getOffsetBefore("", 0) + 37653)).intern();
        int offset4 = KeyEvent.normalizeMetaState(0) + 710;
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        // Color.alpha takes the top eight bits of the color, so alpha(0) is 0 and the key char is
        // 0. XOR with a zero key changes nothing, leaving each char as the table entry XOR the
        // position term.
        decodedText016 = decrypt(offset4, 14 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1), (char) Color.alpha(0))
                .intern();
        int offset5 = 723 - ExpandableListView.getPackedPositionType(0L);
        int length5 = Gravity.getAbsoluteGravity(0, 0) + 8;
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        // Thread time at or above 0 compares greater than -1, giving a sign of 1 and a key of 1 -
        // 1 = 0. Only a reading below -1 would make the key 2.
        decodedText017 = decrypt(offset5, length5, (char) (1 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)))
                .intern();
        decodedText018 = decrypt(ExpandableListView.getPackedPositionGroup(0L) + 731, 10 - KeyEvent.normalizeMetaState(0),
                (char) TextUtils.indexOf("", "", 0, 0)).intern();
        // The (byte) cast keeps only the low eight bits of the modifier mask and sign-extends
        // them. If bit 7 of the mask is set, the added term is negative and the offset falls below
        // 742.
        int offset6 = (byte) KeyEvent.getModifierMetaStateMask() + 742;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodedText019 = decrypt(offset6, 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        int offset7 = 748 - TextUtils.indexOf("", '0', 0);
        int length7 = 11 - View.resolveSize(0, 0);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        decodedText020 = decrypt(offset7, length7, (char) (55875 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1))).intern();
        decodedText021 = decrypt(TextUtils.lastIndexOf("", '0') + 761, Color.alpha(0) + 4,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        decodedText022 = decrypt(764 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                4 - (ViewConfiguration.getEdgeSlop() >> 16),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        decodedText023 = decrypt(768 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                4 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (View.combineMeasuredStates(0, 0) + 56104))
                .intern();
        // Color.rgb(0, 0, 0) returns opaque black, 0xFF000000, which as an int is -16777216.
        // Adding 16789689 leaves 12473 as the key char.
        decodedText024 = decrypt(TextUtils.lastIndexOf("", '0', 0, 0) + 773, (ViewConfiguration.getJumpTapTimeout() >> 16) + 2,
                (char) (Color.rgb(0, 0, 0) + 16789689)).intern();
        decodedText025 = decrypt(774 - (ViewConfiguration.getTapTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 2,
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42340)).intern();
        // Subtracting the rgb term of -16777216 from -16750195 gives 27021, so the negative
        // literal becomes a positive key that fits in a char.
        decodedText026 = decrypt(776 - View.resolveSizeAndState(0, 0, 0), KeyEvent.normalizeMetaState(0) + 3,
                (char) (-16750195 - Color.rgb(0, 0, 0))).intern();
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int offset8 = 780 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        // The shifted maximum fling velocity is 0 for any velocity below 65536, leaving a slice
        // length of 13. The key is the sign of the packed group position: 0 when that position is
        // 0.
        int length8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        decodedText027 = decrypt(offset8, length8, (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)).intern();
        int offset9 = 792 - (ViewConfiguration.getEdgeSlop() >> 16);
        // The same rgb term again: 16777229 + (-16777216) = 13, which is used as the slice length.
        int length9 = Color.rgb(0, 0, 0) + 16777229;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        decodedText028 = decrypt(offset9, length9, (char) (1 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1))).intern();
        int offset10 = 805 - (ViewConfiguration.getEdgeSlop() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        decodedText029 = decrypt(offset10, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (char) (37184 - TextUtils.getOffsetAfter("", 0))).intern();
        int offset11 = 814 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int length11 = ExpandableListView.getPackedPositionChild(0L) + 9;
        float length1 = PointF.length(0.0F, 0.0F);
        decodedText030 = decrypt(offset11, length11, (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)).intern();
        decodedText031 = decrypt(821 - android.os.Process.getGidForName(""), 7 - Color.argb(0, 0, 0, 0), (char) Color.green(0))
                .intern();
        decodedText032 = decrypt(829 - Color.green(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8,
                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        decodedText033 = decrypt(837 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8,
                (char) Color.alpha(0)).intern();
        int offset12 = 845 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length12 = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedText034 = decrypt(offset12, length12, (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)).intern();
        decodedText035 = decrypt(854 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 5 - TextUtils.lastIndexOf("", '0', 0),
                (char) (22331 - TextUtils.indexOf("", '0', 0))).intern();
        decodedText036 = decrypt((ViewConfiguration.getFadingEdgeLength() >> 16) + 860, 7 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText037 = decrypt(866 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                6 - TextUtils.getOffsetAfter("", 0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 64237)).intern();
        int offset13 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 873;
        int length13 = View.resolveSize(0, 0) + 7;
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        decodedText038 = decrypt(offset13, length13, (char) ((scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1) + 64016)).intern();
        decodedText039 = decrypt((ViewConfiguration.getScrollDefaultDelay() >> 16) + 880, TextUtils.lastIndexOf("", '0', 0, 0) + 7,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 43848)).intern();
        // getMirror('0') is '0', which is 48, so the offset is 48 + 838 = 886.
        decodedText040 = decrypt(AndroidCharacter.getMirror('0') + 838, 7 - TextUtils.getOffsetAfter("", 0),
                (char) (32934 - TextUtils.indexOf("", '0', 0))).intern();
        decodedText041 = decrypt(View.MeasureSpec.getMode(0) + 893, 54 - AndroidCharacter.getMirror('0'),
                (char) KeyEvent.normalizeMetaState(0)).intern();
        // Adding the rgb term of -16777216 to 16777223 leaves a length of 7. The key subtracts a
        // measure spec built from two zeros from 62011.
        decodedText042 = decrypt(899 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777223,
                (char) (62011 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
        int offset14 = 906 - Color.argb(0, 0, 0, 0);
        int length14 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        decodedText043 = decrypt(offset14, length14, (char) (14008 - (elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1))).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        decodedText044 = decrypt((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 911, 5 - MotionEvent.axisFromString(""),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        decodedText045 = decrypt(View.MeasureSpec.makeMeasureSpec(0, 0) + 918, TextUtils.indexOf("", '0') + 7,
                (char) (52092 - ImageFormat.getBitsPerPixel(0))).intern();
        decodedText046 = decrypt(View.resolveSizeAndState(0, 0, 0) + 924, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6,
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        int offset15 = 930 - Color.blue(0);
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        decodedText047 = decrypt(offset15, (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 13,
                (char) (34481 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern();
        int offset16 = View.resolveSizeAndState(0, 0, 0) + 944;
        long uptimeMillis1 = SystemClock.uptimeMillis();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // Two separate uptimeMillis readings feed the length and the key. When uptime is positive,
        // both signs are 1, giving a length of 13 + 1 = 14 and a key of 1 - 1 = 0.
        decodedText048 = decrypt(offset16, (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 13,
                (char) ((uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) - 1)).intern();
        decodedText049 = decrypt(android.os.Process.getGidForName("") + 959, 11 - View.getDefaultSize(0, 0),
                (char) (45793 - TextUtils.lastIndexOf("", '0', 0, 0))).intern();
        // The process and thread ids shifted right by 22 are 0 for any id below 4194304. That
        // leaves a length of 2 and a key of 0.
        decodedText050 = decrypt((ViewConfiguration.getPressedStateDuration() >> 16) + 969, (android.os.Process.myPid() >> 22) + 2,
                (char) (android.os.Process.myTid() >> 22)).intern();
        decodedText051 = decrypt(MotionEvent.axisFromString("") + 972, 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (22425 - AndroidCharacter.getMirror('0'))).intern();
        int offset17 = 977 - View.resolveSizeAndState(0, 0, 0);
        int length17 = TextUtils.lastIndexOf("", '0', 0) + 7;
        long uptimeMillis3 = SystemClock.uptimeMillis();
        decodedText052 = decrypt(offset17, length17, (char) (26886 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1))).intern();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText053 = decrypt(982 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1),
                8 - TextUtils.indexOf("", "", 0), (char) (18595 - View.getDefaultSize(0, 0))).intern();
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        decodedText054 = decrypt((elapsedRealtime5 < 0L ? -1 : elapsedRealtime5 == 0L ? 0 : 1) + 990,
                9 - ExpandableListView.getPackedPositionGroup(0L), (char) View.getDefaultSize(0, 0)).intern();
        // 48 minus getMirror('0') is 48 - 48 = 0, so this slice is masked with a zero key.
        decodedText055 = decrypt(1000 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                6 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (48 - AndroidCharacter.getMirror('0')))
                .intern();
        decodedText056 = decrypt(1006 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 6,
                (char) (7922 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
        decodedText057 = decrypt(1012 - (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - TextUtils.indexOf("", "", 0, 0),
                (char) Color.green(0)).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int offset18 = (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 1016;
        int length18 = 5 - TextUtils.getOffsetAfter("", 0);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        decodedText058 = decrypt(offset18, length18, (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1))
                .intern();
        int offset19 = (KeyEvent.getMaxKeyCode() >> 16) + 1022;
        float maxVolume2 = AudioTrack.getMaxVolume();
        decodedText059 = decrypt(offset19, 6 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1), (char) View.resolveSize(0, 0))
                .intern();
        decodedText060 = decrypt(1026 - TextUtils.lastIndexOf("", '0', 0, 0), 5 - TextUtils.indexOf("", "", 0),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33820)).intern();
        float maxVolume3 = AudioTrack.getMaxVolume();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText061 = decrypt((maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1) + 1031,
                (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 10,
                (char) (ExpandableListView.getPackedPositionType(0L) + 18724)).intern();
        decodedText062 = decrypt(TextUtils.getCapsMode("", 0, 0) + 1041, 7 - Gravity.getAbsoluteGravity(0, 0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        decodedText063 = decrypt(1047 - TextUtils.lastIndexOf("", '0'), 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (android.os.Process.myTid() >> 22)).intern();
        // argb with every component 0 packs to the int 0, so the offset is the literal 1054.
        decodedText064 = decrypt(Color.argb(0, 0, 0, 0) + 1054, 4 - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0))
                .intern();
        float length2 = PointF.length(0.0F, 0.0F);
        decodedText065 = decrypt((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 1058, KeyEvent.normalizeMetaState(0) + 4,
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55422)).intern();
        decodedText066 = decrypt(1062 - (ViewConfiguration.getEdgeSlop() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 10,
                (char) (23769 - android.os.Process.getGidForName(""))).intern();
        decodedText067 = decrypt(View.MeasureSpec.getSize(0) + 1072, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern();
        float minVolume = AudioTrack.getMinVolume();
        decodedText068 = decrypt((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1077,
                7 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (42298 - TextUtils.indexOf("", '0', 0, 0)))
                .intern();
        int offset20 = KeyEvent.keyCodeFromString("") + 1084;
        int length20 = 6 - (android.os.Process.myPid() >> 22);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        decodedText069 = decrypt(offset20, length20, (char) (20999 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1))).intern();
        decodedText070 = decrypt((ViewConfiguration.getLongPressTimeout() >> 16) + 1090, (KeyEvent.getMaxKeyCode() >> 16) + 7,
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6249)).intern();
        int offset21 = TextUtils.getOffsetAfter("", 0) + 1097;
        int length21 = TextUtils.lastIndexOf("", '0', 0) + 4;
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText071 = decrypt(offset21, length21, (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 7341))
                .intern();
        decodedText072 = decrypt(1100 - View.combineMeasuredStates(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 5,
                (char) ExpandableListView.getPackedPositionGroup(0L)).intern();
        // The result is discarded, but its slice is still read and its string interned. The
        // following call resumes at 1122, minus the shifted scroll bar size.
        decrypt(1105 - KeyEvent.normalizeMetaState(0), 17 - Color.red(0),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 42334)).intern();
        int offset22 = 1122 - (ViewConfiguration.getScrollBarSize() >> 8);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText074 = decrypt(offset22, (packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1) + 24,
                (char) (53372 - ExpandableListView.getPackedPositionType(0L))).intern();
        decodedText075 = decrypt(1145 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.getDefaultSize(0, 0) + 17,
                (char) (TextUtils.indexOf("", '0', 0) + 9879)).intern();
        decodedText076 = decrypt(1161 - (byte) KeyEvent.getModifierMetaStateMask(), ImageFormat.getBitsPerPixel(0) + 24,
                (char) (37038 - (ViewConfiguration.getEdgeSlop() >> 16))).intern();
        int offset23 = 1185 - View.getDefaultSize(0, 0);
        float maxVolume4 = AudioTrack.getMaxVolume();
        decodedText077 = decrypt(offset23, (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1) + 21, (char) (Color.green(0) + 32877))
                .intern();
        int offset24 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1207;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        decodedText078 = decrypt(offset24, 15 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1),
                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern();
        decodedText079 = decrypt(1220 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getTouchSlop() >> 8) + 15,
                (char) (42870 - android.os.Process.getGidForName(""))).intern();
        // argb(0, 0, 0, 0) is 0, so the length is 18. resolveOpacity(0, 0) returns 0 because both
        // arguments match, so the offset is 1236.
        decodedText080 = decrypt(Drawable.resolveOpacity(0, 0) + 1236, 18 - Color.argb(0, 0, 0, 0), (char) View.MeasureSpec.getSize(0))
                .intern();
        decodedText081 = decrypt(1254 - Color.alpha(0), (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern();
        decodedText082 = decrypt((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1271, TextUtils.getOffsetBefore("", 0) + 16,
                (char) (19373 - Color.alpha(0))).intern();
        decodedText083 = decrypt(Color.argb(0, 0, 0, 0) + 1287, 14 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (TextUtils.indexOf("", '0', 0) + 21794)).intern();
        decrypt(TextUtils.getCapsMode("", 0, 0) + 1301, KeyEvent.getDeadChar(0, 0) + 13, (char) (Color.alpha(0) + 22629))
                .intern();
        decodedText085 = decrypt(TextUtils.indexOf("", "", 0) + 1314, 16 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) View.MeasureSpec.getSize(0)).intern();
        // Color.rgb(0, 0, 0) + 16778546 is 1330. That is exactly where the previous slice ended:
        // 1314 + 16, when the shifted fading-edge length is 0.
        decodedText086 = decrypt(Color.rgb(0, 0, 0) + 16778546, 14 - KeyEvent.getDeadChar(0, 0), (char) View.resolveSize(0, 0))
                .intern();
        decodedText087 = decrypt(KeyEvent.normalizeMetaState(0) + 1344, 16 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (TextUtils.indexOf("", '0', 0) + 46150)).intern();
        float pointLength3 = PointF.length(0.0F, 0.0F);
        decodedText088 = decrypt((pointLength3 > 0.0F ? 1 : pointLength3 == 0.0F ? 0 : -1) + 1360, Color.red(0) + 16,
                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43302)).intern();
        decrypt(1376 - ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.makeMeasureSpec(0, 0) + 18,
                (char) (46906 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern();
        int offset25 = 1394 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        float minVolume1 = AudioTrack.getMinVolume();
        decrypt(offset25, 19 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1),
                (char) (64078 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1))).intern();
        decodedText091 = decrypt(Color.red(0) + 1412, 18 - View.resolveSize(0, 0), (char) (Color.alpha(0) + 20636)).intern();
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        decodedText092 = decrypt(1431 - (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1),
                TextUtils.getOffsetAfter("", 0) + 18, (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern();
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        decodedText093 = decrypt(1449 - (elapsedRealtime6 < 0L ? -1 : elapsedRealtime6 == 0L ? 0 : 1),
                KeyEvent.normalizeMetaState(0) + 20, (char) (ViewConfiguration.getTouchSlop() >> 8)).intern();
        int offset26 = 1468 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        float maxVolume5 = AudioTrack.getMaxVolume();
        decodedText094 = decrypt(offset26, (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 15,
                (char) (60304 - (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1))).intern();
        long uptimeMillis4 = SystemClock.uptimeMillis();
        decodedText095 = decrypt((uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 1483, Color.argb(0, 0, 0, 0) + 21,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        decodedText096 = decrypt((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1505,
                18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13196)).intern();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        long elapsedRealtime7 = SystemClock.elapsedRealtime();
        decodedText097 = decrypt(1448 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1),
                (elapsedRealtime7 < 0L ? -1 : elapsedRealtime7 == 0L ? 0 : 1) + 19,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern();
        decodedText098 = decrypt(Drawable.resolveOpacity(0, 0) + 1523, 22 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (char) (TextUtils.indexOf("", '0', 0) + 1)).intern();
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset27 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 1544;
        int length27 = 20 - (ViewConfiguration.getEdgeSlop() >> 16);
        float maxVolume6 = AudioTrack.getMaxVolume();
        decodedText099 = decrypt(offset27, length27, (char) (1 - (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1))).intern();
        decodedText100 = decrypt((android.os.Process.myTid() >> 22) + 1565, View.resolveSizeAndState(0, 0, 0) + 19,
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern();
        // 16778800 - 16777216 = 1584. That is the end of the previous slice, which starts at 1565
        // and runs 19 chars when its shifted and resolved terms are 0.
        decodedText101 = decrypt(Color.rgb(0, 0, 0) + 16778800, Gravity.getAbsoluteGravity(0, 0) + 20,
                (char) TextUtils.getOffsetBefore("", 0)).intern();
        decodedText102 = decrypt((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1604, Color.blue(0) + 11,
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodedText103 = decrypt(1615 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) + 11, (char) View.MeasureSpec.getSize(0)).intern();
        int offset28 = android.os.Process.getGidForName("") + 1626;
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        long uptimeMillis5 = SystemClock.uptimeMillis();
        decodedText104 = decrypt(offset28, (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1) + 10,
                (char) (1 - (uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1))).intern();
        int offset29 = (byte) KeyEvent.getModifierMetaStateMask() + 1637;
        int length29 = 11 - Gravity.getAbsoluteGravity(0, 0);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        decodedText105 = decrypt(offset29, length29, (char) (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1)).intern();
        decodedText106 = decrypt(1646 - TextUtils.lastIndexOf("", '0', 0, 0), 11 - View.MeasureSpec.getSize(0),
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        decodedText107 = decrypt(TextUtils.getOffsetBefore("", 0) + 1658, TextUtils.getOffsetAfter("", 0) + 11,
                (char) (56755 - View.MeasureSpec.getMode(0))).intern();
        decodedText108 = decrypt(ExpandableListView.getPackedPositionChild(0L) + 1670,
                13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        decodedText109 = decrypt(View.getDefaultSize(0, 0) + 1682, TextUtils.lastIndexOf("", '0', 0) + 15,
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9522)).intern();
        long packedPositionForChild5 = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        // This run of discarded results continues until decodedText110. Each call still walks its
        // own slice of keyBuffer before the string is dropped.
        decrypt((packedPositionForChild5 < 0L ? -1 : packedPositionForChild5 == 0L ? 0 : 1) + 1697,
                (zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1) + 4,
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern();
        int offset30 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1701;
        long packedPositionForChild6 = ExpandableListView.getPackedPositionForChild(0, 0);
        decrypt(offset30, 11 - (packedPositionForChild6 < 0L ? -1 : packedPositionForChild6 == 0L ? 0 : 1),
                (char) (44056 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
        decrypt(Color.argb(0, 0, 0, 0) + 1713, 2 - ImageFormat.getBitsPerPixel(0),
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern();
        decrypt(1716 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (8217 - TextUtils.indexOf("", '0', 0, 0))).intern();
        decrypt(1724 - (ViewConfiguration.getTapTimeout() >> 16), 19 - (ViewConfiguration.getTapTimeout() >> 16),
                (char) (Gravity.getAbsoluteGravity(0, 0) + 28640)).intern();
        decrypt(TextUtils.lastIndexOf("", '0') + 1744, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9,
                (char) View.getDefaultSize(0, 0)).intern();
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        decrypt((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 1751,
                TextUtils.indexOf("", "", 0, 0) + 20, (char) (63258 - android.os.Process.getGidForName(""))).intern();
        decrypt(1772 - (KeyEvent.getMaxKeyCode() >> 16), 3 - TextUtils.indexOf("", '0', 0, 0),
                (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern();
        decrypt(1776 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 27590)).intern();
        int offset31 = 1781 - Color.blue(0);
        long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        decrypt(offset31, 5 - (zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1),
                (char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1)).intern();
        decrypt(1785 - View.resolveSize(0, 0), 4 - android.os.Process.getGidForName(""),
                (char) (-1 - TextUtils.indexOf("", '0', 0))).intern();
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decrypt((complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 1790, 12 - Color.blue(0),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52403)).intern();
        int offset32 = 1802 - View.resolveSizeAndState(0, 0, 0);
        int length32 = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float maxVolume7 = AudioTrack.getMaxVolume();
        decrypt(offset32, length32, (char) ((maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1) + 18941)).intern();
        decrypt(ImageFormat.getBitsPerPixel(0) + 1807, 6 - TextUtils.lastIndexOf("", '0'),
                (char) TextUtils.getTrimmedLength("")).intern();
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        int offset33 = 1813 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
        int length33 = 9 - Color.blue(0);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        // Subtracting 1 from the timeout's sign gives a key of 0 for a positive timeout. A zero
        // timeout gives 65535 after the char wraps, and a negative one gives 65534.
        decodedText110 = decrypt(offset33, length33, (char) ((globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1) - 1))
                .intern();
        int offset34 = 1822 - View.combineMeasuredStates(0, 0);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        decodedText111 = decrypt(offset34, (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1) + 8,
                (char) (33016 - KeyEvent.normalizeMetaState(0))).intern();
        decodedText112 = decrypt(AndroidCharacter.getMirror('0') + 1783, 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (char) View.resolveSize(0, 0)).intern();
        int offset35 = 1841 - Color.argb(0, 0, 0, 0);
        long uptimeMillis7 = SystemClock.uptimeMillis();
        decodedText113 = decrypt(offset35, 11 - (uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1),
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern();
        long packedPositionForChild7 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset36 = 1850 - (packedPositionForChild7 < 0L ? -1 : packedPositionForChild7 == 0L ? 0 : 1);
        int length36 = Gravity.getAbsoluteGravity(0, 0) + 4;
        float length4 = PointF.length(0.0F, 0.0F);
        decodedText114 = decrypt(offset36, length36, (char) ((length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1) + 5038)).intern();
        int offset37 = 1855 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int length37 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        long elapsedRealtime8 = SystemClock.elapsedRealtime();
        decodedText115 = decrypt(offset37, length37, (char) ((elapsedRealtime8 < 0L ? -1 : elapsedRealtime8 == 0L ? 0 : 1) - 1)).intern();
        int offset38 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1859;
        int length38 = 5 - View.resolveSize(0, 0);
        long packedPositionForChild8 = ExpandableListView.getPackedPositionForChild(0, 0);
        decodedText116 = decrypt(offset38, length38, (char) (13713 - (packedPositionForChild8 < 0L ? -1 : packedPositionForChild8 == 0L ? 0 : 1)))
                .intern();
        decodedText117 = decrypt((byte) KeyEvent.getModifierMetaStateMask() + 1865, 5 - View.combineMeasuredStates(0, 0),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        decodedText118 = decrypt(Gravity.getAbsoluteGravity(0, 0) + 1869, 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (50295 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern();
        int offset39 = 1874 - TextUtils.indexOf("", "");
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        decodedText119 = decrypt(offset39, 5 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1), (char) Color.red(0)).intern();
        int offset40 = 1878 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length40 = 5 - TextUtils.indexOf("", "");
        float complexToFloat4 = TypedValue.complexToFloat(0);
        decodedText120 = decrypt(offset40, length40, (char) (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1)).intern();
        int offset41 = 1882 - ImageFormat.getBitsPerPixel(0);
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        // -1 minus the byte-cast mask gives -1 when the mask's low byte is 0. The char cast wraps
        // that to 65535.
        decodedText121 = decrypt(offset41, 4 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1),
                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
        decodedText122 = decrypt(TextUtils.getCapsMode("", 0, 0) + 1887, View.combineMeasuredStates(0, 0) + 8,
                (char) (42716 - TextUtils.getTrimmedLength(""))).intern();
        decodedText123 = decrypt(AndroidCharacter.getMirror('0') + 1847, ExpandableListView.getPackedPositionGroup(0L) + 4,
                (char) (KeyEvent.keyCodeFromString("") + 46160)).intern();
        // baseSeed is still 0 here, so nextSeed is 101. rotation becomes 101 % 128 = 101 and
        // parity becomes 101 % 2 = 1.
        int nextSeed = baseSeed + 101;
        rotation = nextSeed % 128;
        int parity = nextSeed % 2;
    }

    // XOR-decodes a slice of the key table, starting at the given offset.
    private static String decrypt(int encoder, int seed, char key) {
        // The loop index is the static field DecodeState.counter, not a local variable. Without
        // this lock, two threads decoding at once would reset and advance the same index, writing
        // chars into the wrong slots or skipping some. Holding DecodeState.lock for the whole loop
        // gives each decode exclusive use of the index until it returns.
        synchronized (com.ironsource.adqualitysdk.sdk.ads.DecodeState.lock) {
            // seed is the output length. A seed of 0 returns an empty string without touching the
            // table, and a negative seed throws NegativeArraySizeException before the loop starts.
            char[] result = new char[seed];
            // Must be reset on every call, because the field still holds the previous call's final
            // value, which equals that call's length.
            com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter = 0;
            for (; com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter < seed; com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter++) {
                // Each output char is keyBuffer[encoder + i] XOR (i * seedMultiplier) XOR key. The
                // product is a long, so the expression is computed in 64 bits and the char cast
                // keeps only the low 16. Overflow in the product therefore does not matter: those
                // low bits depend only on the low 16 bits of i and seedMultiplier. At i = 0 the
                // product is 0, so the first char is just the table entry XOR key. Applying the
                // same mask twice restores the input.
                result[com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter] = (char) (keyBuffer[com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter + encoder] ^ com.ironsource.adqualitysdk.sdk.ads.DecodeState.counter * seedMultiplier ^ key);
            }
            // new String(char[]) copies the array, so the local buffer is not shared. The caller
            // then interns the returned string.
            return new String(result);
        }
    }

    /**
     * Package-private, so classes in the same package can call it. Each call builds a fresh
     * 1899-entry table and replaces keyBuffer and seedMultiplier, which changes what later decrypt
     * calls return.
     */
    static void initKeyTable() {
        try {
            // 1899 matches the count passed to get below. Every decrypt offset plus length must
            // fit within this size.
            char[] keys = new char[1899];
            // ISO-8859-1 turns each char from 0 to 255 into exactly one byte. asCharBuffer then
            // joins each pair of bytes into one char in ByteBuffer's default big-endian order.
            // Filling 1899 chars therefore needs at least 3798 bytes; with fewer, get throws
            // BufferUnderflowException, which the catch below rethrows.
            java.nio.ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(keys, 0, 1899);

            // Assigned only after get has filled the whole array, so a failure leaves the previous
            // keyBuffer in place rather than a partly filled table.
            keyBuffer = keys;
            // Set alongside keyBuffer in the same try block. decrypt reads both, and the static
            // initializer does nothing else between this method and its first decode.
            seedMultiplier = 4661617371265555510L;
        } catch (Throwable t) {
            // getBytes with a charset name declares the checked UnsupportedEncodingException.
            // sneakyThrow lets that, or any other throwable, escape without a throws clause. The
            // throw keyword here only tells the compiler the block cannot complete normally.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and stack trace. At the call site T is inferred as RuntimeException, which is why
        // callers are not forced to declare or catch checked exceptions.
        throw (T) thrown;
    }
}
