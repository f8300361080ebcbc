/*
 * Describes another ad network integration: a name, the SDK entry class, a pair of configuration
 * strings, a tag, and an adapter instance built for a request. Its strings come from a
 * table-lookup decoder. Each encoded unit is read from last to first and adjusted by a per-call
 * shift. It is then used as an index into the static table, and the table char minus charOffset
 * becomes the output. The static useBytes and useChars flags choose which input the decoder reads.
 * Both are true as declared, so the byte path runs. The methods also advance the shared branchSeed
 * and branchState counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mopub.common.MoPub;

public final class MoPubAdapterInfo implements AdProvider {

    private static int branchState = 1;
    private static int branchSeed;
    /**
     * charOffset is subtracted from every char looked up in table, the alphabet that all three
     * decode paths index into.
     */
    private static int charOffset = 44;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static char[] table = {};

    @Override
    public final String getSdkName() {
        int step = branchSeed + 21;
        branchState = step % 128;
        int parity = step % 2;
        // The shift is 127 minus the key-repeat timeout shifted right by 16 bits. In the byte path
        // it is added to each signed byte, so negative byte values can still land on a
        // non-negative table index.
        String sdkName = decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                "")
                .intern();
        int step2 = branchSeed + 89;
        branchState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 9;
        branchState = step % 128;
        Class<MoPub> sdkClass;
        if ((step % 2 == 0 ? 56 : 91) != 91) {
            sdkClass = MoPub.class;
            try {
                int trap = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = MoPub.class;
        }
        int step2 = branchState + 1;
        branchSeed = step2 % 128;
        int parity = step2 % 2;
        return sdkClass;
    }

    @Override
    public final AdapterInfo.ConfigPair getCredentials() {
        // The first shift subtracts myPid() >> 22 from 127 and the second adds
        // getWindowTouchSlop() >> 8; each decodes a separate config value.
        AdapterInfo.ConfigPair credentials = new AdapterInfo.ConfigPair(decodeString(null, null, 127 - (android.os.Process.myPid() >> 22),
                "")
                .intern(),
                decodeString(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, "").intern());
        int step = branchState + 83;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return credentials;
        }
        try {
            ((MoPubAdapterInfo) null).superHashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterInstance createAdapter(AdRequest request) {
        // The shift for the adapter name adds getFadingEdgeLength() >> 16 to 127.
        MoPubAdapterInstance adapter = new MoPubAdapterInstance(decodeString(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127,
                "").intern(), request);
        int step = branchState + 9;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return adapter;
        }
        try {
            int trap = 2 / 0;
            return adapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getTagName() {
        int step = branchSeed + 105;
        branchState = step % 128;
        int parity = step % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The shift is 126 minus the sign, -1, 0 or 1, of the packed position for child 0 of group
        // 0.
        String tagName = decodeString(null, null, 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                "").intern();
        int step2 = branchState + 61;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
        return tagName;
    }

    // Maps each encoded unit, read from the end, through the lookup table.
    private static String decodeString(String txt, int[] txt2, int shiftMinus, String txt3) {
        try {
            // The byte conversion names a charset and so declares a checked exception. The outer
            // catch passes any failure on through sneakyThrow without wrapping it.
            byte[] bytes = txt3 != null ? txt3.getBytes("") : null;
            char[] chars = txt != null ? txt.toCharArray() : null;
            String decoded;
            // SharedCounters holds the length and index the loops use, so the whole decode runs
            // under its lock.
            synchronized (SharedCounters.lock) {
                char[] lookup = table;
                int offset = charOffset;
                // Byte input wins when useBytes is set, then char input, then the int array; only
                // the chosen input is read.
                if (useBytes) {
                    char[] result = new char[SharedCounters.counterA = bytes.length];
                    SharedCounters.counterB = 0;
                    while (SharedCounters.counterB < SharedCounters.counterA) {
                        // Output position i reads input position length-1-i, so the string comes
                        // out reversed; for example, with 3 bytes result[0] uses bytes[2]. Bytes
                        // add the shift, while chars and ints subtract it.
                        result[SharedCounters.counterB] = (char) (lookup[bytes[SharedCounters.counterA - 1 - SharedCounters.counterB] + shiftMinus] - offset);
                        SharedCounters.counterB++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[SharedCounters.counterA = chars.length];
                    SharedCounters.counterB = 0;
                    while (SharedCounters.counterB < SharedCounters.counterA) {
                        result[SharedCounters.counterB] = (char) (lookup[chars[SharedCounters.counterA - 1 - SharedCounters.counterB] - shiftMinus] - offset);
                        SharedCounters.counterB++;
                    }
                    return new String(result);
                }
                // The int path uses the same reversal and subtraction and is reached only when
                // both flags are false.
                char[] result = new char[SharedCounters.counterA = txt2.length];
                SharedCounters.counterB = 0;
                while (SharedCounters.counterB < SharedCounters.counterA) {
                    result[SharedCounters.counterB] = (char) (lookup[txt2[SharedCounters.counterA - 1 - SharedCounters.counterB] - shiftMinus] - offset);
                    SharedCounters.counterB++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
