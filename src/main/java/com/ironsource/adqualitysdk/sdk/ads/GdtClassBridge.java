/*
 * Maps decoded names to classes of the GDT ad SDK and provides a table of named handlers that read
 * values such as the ad manager, the app ID, extra info and ext maps from GDT objects. Every name
 * is built at run time by one of two private decoders, xorDecrypt or teaDecrypt, and interned
 * before it is compared or stored. resolveClass narrows the input by its hash code, confirms the
 * match with equals, and then turns the match index into a class through a second switch. Each
 * decoder keeps its loop state in static fields of a holder class and uses that state only while
 * holding the holder's lock, so concurrent callers of the same decoder run one after another.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为 GDT 广告 SDK 提供按加密名称查找类及取值函数的桥接类。
 */
public final class GdtClassBridge extends AdapterInstance {

    // 按解密后的名称返回对应的 GDT SDK 类，未匹配时返回 null
    @Override
    final Class resolveClass(String s) {
        // Stays -1 unless both the hash code and the full string match, and -1 falls through to
        // the default branch, which returns null.
        int r = -1;

        // The switch jumps to at most one case, so a call decodes at most one candidate name. The
        // equals check inside each case rejects an input whose hash code matches but whose text
        // does not.
        switch (s.hashCode()) {
            case -1950656211:
                // Each case decodes one candidate and interns it before comparing. equals compares
                // contents, so interning does not change the outcome.
                if (s.equals(teaDecrypt("",19 - KeyEvent.getDeadChar(0, 0)).intern())) {
                    r = 5;
                } else {
                    r = -1;
                }
                break;
            case -1537668511:
                if (s.equals(teaDecrypt("",(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21).intern())) {
                    r = 13;
                } else {
                    r = -1;
                }
                break;
            case -1192770783:
                if ((s.equals(teaDecrypt("",android.os.Process.getGidForName("") + 31).intern())?1:0)!=0) {
                    r = 9;
                } else {
                    r = -1;
                }
                break;
            case -1125491209: {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (s.equals(xorDecrypt("",57179 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)).intern())) {
                    r = 25;
                } else {
                    r = -1;
                }
                break;
            }
            case -1040623465: {
                float value = TypedValue.complexToFloat(0);
                if (s.equals(teaDecrypt("",14 - (value > 0.0f ? 1 : value == 0.0f ? 0 : -1)).intern())) {
                    r = 3;
                } else {
                    r = -1;
                }
                break;
            }
            case -839956733:
                if (s.equals(xorDecrypt("",61130 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern())) {
                    r = 18;
                } else {
                    r = -1;
                }
                break;
            case -570955421:
                if (s.equals(teaDecrypt("",-16777195 - Color.rgb(0, 0, 0)).intern())) {
                    r = 16;
                } else {
                    r = -1;
                }
                break;
            case -427681737:
                if (s.equals(teaDecrypt("",6 - TextUtils.indexOf("", '0',0)).intern())) {
                    r = 20;
                } else {
                    r = -1;
                }
                break;
            case -358530385:
                if (s.equals(xorDecrypt("",13650 + ExpandableListView.getPackedPositionChild(0)).intern())) {
                    r = 17;
                } else {
                    r = -1;
                }
                break;
            case -311779863:
                if ((s.equals(teaDecrypt("",42 - android.os.Process.getGidForName("")).intern())?1:0)!=0) {
                    r = 10;
                } else {
                    r = -1;
                }
                break;
            case -301299368:
                if (s.equals(teaDecrypt("",KeyEvent.keyCodeFromString("") + 17).intern())) {
                    r = 22;
                } else {
                    r = -1;
                }
                break;
            case -287046183:
                if (s.equals(teaDecrypt("",29 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    r = 11;
                } else {
                    r = -1;
                }
                break;
            case -207731435:
                if (s.equals(teaDecrypt("",30 - TextUtils.indexOf("", '0',0)).intern())) {
                    r = 8;
                } else {
                    r = -1;
                }
                break;
            case 2003474:
                // The ?82:43 test only restates the equals result: 82 means the names match and
                // gives index 23, otherwise r becomes -1.
                if ((s.equals(teaDecrypt("",4 + View.MeasureSpec.getMode(0)).intern())?82:43)!=82) {
                    r = -1;
                } else {
                    r = 23;
                }
                break;
            case 167349330:
                if ((s.equals(teaDecrypt("",11 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())).intern())?1:0)!=0) {
                    r = 1;
                } else {
                    r = -1;
                }
                break;
            case 555831221:
                if (s.equals(teaDecrypt("",23 - View.combineMeasuredStates(0, 0)).intern())) {
                    r = 19;
                } else {
                    r = -1;
                }
                break;
            case 796884557:
                if (s.equals(xorDecrypt("",53759 - TextUtils.indexOf("", "", 0)).intern())) {
                    r = 7;
                } else {
                    r = -1;
                }
                break;
            case 814717722:
                if (s.equals(teaDecrypt("",23 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    r = 2;
                } else {
                    r = -1;
                }
                break;
            case 937653587:
                if ((s.equals(teaDecrypt("",9 + KeyEvent.getDeadChar(0, 0)).intern())?1:0)!=0) {
                    r = 21;
                } else {
                    r = -1;
                }
                break;
            case 1265986405:
                if ((s.equals(xorDecrypt("",16301 - View.getDefaultSize(0, 0)).intern())?1:0)!=0) {
                    r = 6;
                } else {
                    r = -1;
                }
                break;
            case 1305853839:
                if (s.equals(xorDecrypt("",26758 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern())) {
                    r = 15;
                } else {
                    r = -1;
                }
                break;
            case 1336889139:
                if (s.equals(teaDecrypt("",14 + (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    r = 24;
                } else {
                    r = -1;
                }
                break;
            case 1773421109:
                if (s.equals(teaDecrypt("",30 + android.os.Process.getGidForName("")).intern())) {
                    r = 14;
                } else {
                    r = -1;
                }
                break;
            case 1874129984:
                // Same pattern with 91 and 61: a match sets index 0, which maps to GDTAdSdk.
                if ((s.equals(xorDecrypt("",44101 + Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern())?91:61)!=91) {
                    r = -1;
                } else {
                    r = 0;
                }
                break;
            case 1958130193:
                if (s.equals(xorDecrypt("",50683 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    r = 12;
                } else {
                    r = -1;
                }
                break;
            case 2111488863:
                if ((s.equals(teaDecrypt("",27 - View.combineMeasuredStates(0, 0)).intern())?1:0)!=0) {
                    r = 4;
                } else {
                    r = -1;
                }
                break;
        }

        // Some indices share a class. For example, 1 and 2 both return ADActivity and 11 and 12
        // both return RewardvideoPortraitADActivity, so each of the six activity classes can be
        // reached under two names. Every other index has exactly one name.
        switch (r) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            // Any input without both a hash and a string match arrives here with r == -1, so
            // callers must handle a null class.
            default:
                return null;
        }
    }

    /**
     * Passes both values straight to AdapterInstance. The only other state in this class is the
     * static decoder keys below.
     */
    public GdtClassBridge(String mediationId, AdRequest adRequest) {
        super(mediationId, adRequest);
    }

    /**
     * Reads the version from a static SDKStatus call, so no loaded ad or instance state is needed.
     */
    @Override
    public final String getSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    final Map<String, BridgeFunction> getHandlers() {
        // A new map is built on each call, so each caller gets its own table. If two decoded keys
        // were equal, the later put would replace the earlier handler.
        Map<String, BridgeFunction> handlers = new HashMap<>();

        // Ignores args and ctx and returns the manager from GDTAdSdk.
        handlers.put(xorDecrypt("",10193 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getGdtAdManager();
            }
        });

        // This handler and each one below it reads only args.get(0) and casts it. The list must
        // hold at least one element of the expected type, otherwise get throws
        // IndexOutOfBoundsException or the cast throws ClassCastException.
        handlers.put(xorDecrypt("",46092 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getAppId((APPStatus) args.get(0));
            }
        });

        handlers.put(teaDecrypt("",12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getExtraInfo((LiteAbstractAD) args.get(0));
            }
        });

        // getRewardAdType returns an int, which is boxed to Integer when it is returned as Object.
        handlers.put(xorDecrypt("",53551 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getRewardAdType((RewardVideoAD) args.get(0));
            }
        });

        handlers.put(xorDecrypt("",49739 + KeyEvent.normalizeMetaState(0)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getExts((RewardVideoAD) args.get(0));
            }
        });

        // Same one-argument contract, casting to UnifiedInterstitialAD. The raw Map from getExt is
        // returned as is.
        handlers.put(teaDecrypt("",18 - Color.alpha(0)).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return getExt((UnifiedInterstitialAD) args.get(0));
            }
        });
        return handlers;
    }

    private static IGDTAdManager getGdtAdManager() {
        return GDTAdSdk.getGDTAdManger();
    }

    /**
     * Dereferences status directly, so a null first argument passed through a handler ends in a
     * NullPointerException. The helpers below behave the same way.
     */
    private static String getAppId(APPStatus status) {
        return status.getAPPID();
    }

    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        return ad.getExtraInfo();
    }

    private static int getRewardAdType(RewardVideoAD ad) {
        return ad.getRewardAdType();
    }

    private static Map<String, String> getExts(RewardVideoAD ad) {
        return ad.getExts();
    }

    private static Map getExt(UnifiedInterstitialAD ad) {
        return ad.getExt();
    }

    /**
     * Used only by xorDecrypt, where this long is XORed into each char and the cast back to char
     * keeps its low 16 bits.
     */
    private static long xorMask = -1415500729380387049L;
    /**
     * One of four TEA key chars. teaKeyA and teaKeyD feed the update of the first char of each
     * pair, and teaKeyB and teaKeyC feed the update of the second.
     */
    private static char teaKeyD = '\u9911';
    private static char teaKeyA = '\u2a47';
    private static char teaKeyB = '\u02ea';
    private static char teaKeyC = '\u9e44';

    // 逐字符异或解密：字符 ^ 下标 * key ^ xorMask
    private static String xorDecrypt(String cipher, int key) {
        char[] chars;
        {
            String decoded;

            // chars.length is read below without a null check, so cipher must not be null.
            if (cipher != null)
                chars = cipher.toCharArray();
            else
                chars = null;

            // key and index are shared static fields of XorDecoderState. The whole loop runs under
            // its lock so two threads cannot overwrite each other's counter or key.
            synchronized (XorDecoderState.lock) {
                XorDecoderState.key = key;
                char[] result = new char[chars.length];
                for (XorDecoderState.index = 0; XorDecoderState.index < chars.length; XorDecoderState.index++) {
                    // Multiplication binds tighter than ^, so each char is XORed with index*key
                    // and then with xorMask. At index 0 the product is 0 and only the mask
                    // applies, at index 1 the key itself is XORed in, and at index 3 three times
                    // the key.
                    result[XorDecoderState.index] = (char) ((chars[XorDecoderState.index]) ^
                            XorDecoderState.index * XorDecoderState.key ^
                            xorMask);
                }
                // The result is a new String built inside the lock. It holds no reference to the
                // shared state, so returning it after the lock is released is fine.
                decoded = new String(result);
            }
            return decoded;
        }
    }

    // 以 TEA 方式两两解密字符，结果截取前 length 个字符
    private static String teaDecrypt(String cipher, int length)
    {
        char[] chars;
        {
            String decoded;

            if (cipher != null)
                chars = cipher.toCharArray();
            else
                chars = null;

            // TeaDecoderState.index is a shared static counter, so the pair loop runs under that
            // holder's lock for the same reason as in xorDecrypt.
            synchronized (TeaDecoderState.lock) {

                // chars.length must be even, because each step reads chars[index + 1] and an odd
                // trailing char would throw ArrayIndexOutOfBoundsException.
                char[] result = new char[chars.length];
                int n, mask;

                // Moves two chars at a time. Each pair is decoded on its own with the same keys
                // and the same starting mask.
                for (TeaDecoderState.index = 0; TeaDecoderState.index < chars.length; TeaDecoderState.index+=2) {

                    char[] data = new char[2];
                    data[0] = chars[TeaDecoderState.index];
                    data[1] = chars[TeaDecoderState.index + 1];
                    // mask is reset for every pair and reduced by 0x9e37 after each of the 16
                    // rounds. After round one it is 0xE370 - 0x9E37 = 0x4539, and after round two
                    // it is negative as an int. That does no harm because each update is narrowed
                    // to char.
                    mask = 0xE370;
                    n = 16;

                    while(n-- > 0) {
                        // The right side is computed in int and the compound -= narrows it back to
                        // char, so every update wraps modulo 65536. data[0] is promoted to a
                        // non-negative int, so >>> 5 is a plain logical shift.
                        data[1] -= (data[0] + mask) ^ ((data[0] << 4) + teaKeyB) ^ ((data[0] >>> 5) + teaKeyC);
                        // This step uses the data[1] just updated above, so the two lines must
                        // keep this order within a round.
                        data[0] -= (data[1] + mask) ^ ((data[1] << 4) + teaKeyA) ^ ((data[1] >>> 5) + teaKeyD);
                        mask -= 0x9e37;
                    }
                    // Each decoded pair is written back to the same two positions, so result has
                    // the same length as the input before it is trimmed.
                    result[TeaDecoderState.index] = data[0];
                    result[TeaDecoderState.index + 1] = data[1];
                }
                // Keeps only the first length chars and drops the rest. length must not exceed
                // chars.length, or the String constructor throws IndexOutOfBoundsException.
                decoded = new String(result, 0, length);
            }
            return decoded;
        }
    }
}
