package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class FieldFilter extends BridgeHandler {
    // Counters driving the opaque branch predicates.
    private static int branchState = 0;
    private static int branchToggle = 1;
    private static char gridSize = '\u0005';
    private static char[] grid = {};
    private Class type;
    private int position;
    private boolean enabled;
    private List<Class> classes = new ArrayList<>();

    static int assignPosition(FieldFilter filter, int position) {
        int i = branchToggle + 105;
        branchState = i % 128;
        int i3 = i % 2 != 0 ? 44 : 79;
        filter.position = position;
        if (i3 != 79) {
            try {
                int i4 = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return position;
    }

    static List<Class> classesOf(FieldFilter filter) {
        int i = branchState + 61;
        branchToggle = i % 128;
        int i2 = i % 2;
        List<Class> list = filter.classes;
        int i3 = branchToggle + 81;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((FieldFilter) null).superHashCode();
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    static boolean assignEnabled(FieldFilter filter, boolean enabled) {
        int i = branchState + 49;
        branchToggle = i % 128;
        int i2 = i % 2 == 0 ? 15 : 21;
        filter.enabled = enabled;
        if (i2 == 15) {
            try {
                int i3 = 37 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return enabled;
    }

    static Class assignType(FieldFilter filter, Class type) {
        int i = branchState + 91;
        branchToggle = i % 128;
        int i2 = i % 2;
        filter.type = type;
        int i3 = branchState + 9;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return type;
    }

    public FieldFilter() {
        reset();
    }

    @Override
    protected final void reset() {
        int i = branchState + 13;
        branchToggle = i % 128;
        int i2 = i % 2;
        super.reset();
        this.type = null;
        this.position = 0;
        this.enabled = true;
        this.classes.clear();
        int i3 = branchToggle + 67;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void configure(Class cls, int i, boolean z, int i2, int i3, boolean z2, int i4) {
        int i5 = branchState + 111;
        branchToggle = i5 % 128;
        int i6 = i5 % 2;
        reset();
        super.configure(i2, i3, z2, i4);
        this.type = cls;
        this.position = i;
        this.enabled = z;
        int i7 = branchToggle + 27;
        branchState = i7 % 128;
        int i8 = i7 % 2;
    }

    public final Class getType() {
        int i = branchState + 59;
        branchToggle = i % 128;
        int i2 = i % 2;
        Class cls = this.type;
        int i3 = branchState + 77;
        branchToggle = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 55 / 0;
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return cls;
        }
    }

    public final int getPosition() {
        int i = branchToggle + 71;
        branchState = i % 128;
        int i3;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            i3 = this.position;
        } else {
            i3 = this.position;
            try {
                int i4 = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i3;
    }

    public final boolean isEnabled() {
        int i = branchToggle + 15;
        branchState = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 73 : 70) != 73) {
            z = this.enabled;
        } else {
            z = this.enabled;
            try {
                int i3 = 14 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = branchState + 59;
        branchToggle = i2 % 128;
        if ((i2 % 2 == 0 ? 37 : 91) != 91) {
            try {
                int length = ((Object[]) null).length;
                return z;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return z;
    }

    public final List<Class> getClasses() {
        int i = branchToggle + 125;
        branchState = i % 128;
        List<Class> list;
        if ((i % 2 != 0 ? 44 : 52) != 52) {
            list = this.classes;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            list = this.classes;
        }
        return list;
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
        int c = -1;
        switch (str.hashCode()) {
            case -1697766748: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decode("",
                        (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 80),
                        12 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    int i2 = branchToggle + 103;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    c = 1;
                }
                break;
            }
            case -1694235413:
                if ((str.equals(decode("",
                        (byte) (24 - TextUtils.lastIndexOf("", '0')),
                        24 - ExpandableListView.getPackedPositionGroup(0L)).intern()) ? 0 : 1) != 0) {
                    break;
                }
                c = 3;
                break;
            case -514282226:
                if ((str.equals(decode("",
                        (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 52),
                        13 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 1 : 0) != 0) {
                    c = 2;
                }
                break;
            case 206689723:
                if (str.equals(decode("",
                        (byte) (2 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 9).intern())) {
                    int i2 = branchToggle + 87;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    c = 0;
                }
                break;
            case 463659024:
                if (str.equals(decode("",
                        (byte) (86 - ExpandableListView.getPackedPositionChild(0L)), Color.rgb(0, 0, 0) + 16777232)
                        .intern())) {
                    int i3 = branchState + 111;
                    branchToggle = i3 % 128;
                    if ((i3 % 2 == 0 ? 74 : 6) != 74) {
                        c = 4;
                        break;
                    }
                    c = 5;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                configure(arg(list, 0, Class.class), arg(list, 1, Integer.class).intValue(),
                        arg(list, 2, Boolean.class).booleanValue(), arg(list, 3, Integer.class).intValue(),
                        arg(list, 4, Integer.class).intValue(), arg(list, 5, Boolean.class).booleanValue(),
                        arg(list, 6, Integer.class).intValue());
                return null;
            case 1:
                return getType();
            case 2:
                return getPosition();
            case 3:
                return isEnabled();
            case 4:
                return getClasses();
            default:
                return super.invoke(str, list, callContext, environment);
        }
    }

    // Decodes an obfuscated string with a digraph substitution over the key grid.
    private static String decode(String text, byte shift, int length) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String result;
        synchronized (PairCipher.lock) {
            char[] key = grid;
            char size = gridSize;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipher.index = 0;
                while (PairCipher.index < length) {
                    PairCipher.first = chars[PairCipher.index];
                    PairCipher.second = chars[PairCipher.index + 1];
                    if (PairCipher.first == PairCipher.second) {
                        decoded[PairCipher.index] = (char) (PairCipher.first - shift);
                        decoded[PairCipher.index + 1] = (char) (PairCipher.second - shift);
                    } else {
                        PairCipher.firstRow = PairCipher.first / size;
                        PairCipher.firstColumn = PairCipher.first % size;
                        PairCipher.secondRow = PairCipher.second / size;
                        PairCipher.secondColumn = PairCipher.second % size;
                        if (PairCipher.firstColumn == PairCipher.secondColumn) {
                            PairCipher.firstRow = (PairCipher.firstRow + size - 1) % size;
                            PairCipher.secondRow = (PairCipher.secondRow + size - 1) % size;
                            int i2 = PairCipher.firstRow * size + PairCipher.firstColumn;
                            int i3 = PairCipher.secondRow * size + PairCipher.secondColumn;
                            decoded[PairCipher.index] = key[i2];
                            decoded[PairCipher.index + 1] = key[i3];
                        } else if (PairCipher.firstRow == PairCipher.secondRow) {
                            PairCipher.firstColumn = (PairCipher.firstColumn + size - 1) % size;
                            PairCipher.secondColumn = (PairCipher.secondColumn + size - 1) % size;
                            int i2 = PairCipher.firstRow * size + PairCipher.firstColumn;
                            int i3 = PairCipher.secondRow * size + PairCipher.secondColumn;
                            decoded[PairCipher.index] = key[i2];
                            decoded[PairCipher.index + 1] = key[i3];
                        } else {
                            int i2 = PairCipher.firstRow * size + PairCipher.secondColumn;
                            int i3 = PairCipher.secondRow * size + PairCipher.firstColumn;
                            decoded[PairCipher.index] = key[i2];
                            decoded[PairCipher.index + 1] = key[i3];
                        }
                    }
                    PairCipher.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public static final class Builder extends BridgeHandler.BridgeBase implements NativeFunction {
        private static int branchState = 0;
        private static int branchToggle = 1;
        private static int[] keySchedule = {};

        private FieldFilter filter;

        public Builder() {
            this.filter = new FieldFilter();
        }

        public final Builder setType(Class cls) {
            int i = branchState + 31;
            branchToggle = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                FieldFilter.assignType(this.filter, cls);
            } else {
                FieldFilter.assignType(this.filter, cls);
                try {
                    ((Builder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return this;
        }

        private Builder setPosition(int i) {
            int i2 = branchState + 119;
            branchToggle = i2 % 128;
            int i3 = i2 % 2;
            FieldFilter.assignPosition(this.filter, i);
            int i4 = branchToggle + 67;
            branchState = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int i5 = 22 / 0;
                    return this;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return this;
        }

        private Builder setEnabled(boolean z) {
            int i = branchToggle + 17;
            branchState = i % 128;
            if ((i % 2 != 0 ? 73 : 12) != 73) {
                FieldFilter.assignEnabled(this.filter, z);
            } else {
                FieldFilter.assignEnabled(this.filter, z);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = branchToggle + 51;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        public final Builder combineFlags(int i) {
            int i2 = branchState + 101;
            branchToggle = i2 % 128;
            BridgeHandler handler;
            int i3;
            if ((i2 % 2 == 0 ? 8 : 93) != 8) {
                handler = this.filter;
                i3 = i | handler.flags;
            } else {
                handler = this.filter;
                i3 = i ^ handler.flags;
            }
            handler.flags = i3;
            int i4 = branchToggle + 105;
            branchState = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                int i5 = 63 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        public final Builder addFlags(int i) {
            int i2 = branchState + 95;
            branchToggle = i2 % 128;
            int i3 = i2 % 2;
            this.filter.index |= i;
            int i4 = branchState + 99;
            branchToggle = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        private Builder configureState(boolean z, int i) {
            int i2 = branchToggle + 85;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            this.filter.searchSuperclasses = z;
            this.filter.maxDepth = i;
            int i4 = branchToggle + 1;
            branchState = i4 % 128;
            if ((i4 % 2 != 0 ? 14 : 62) != 14) {
                return this;
            } else {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        private Builder addClass(Class cls) {
            int i = branchState + 19;
            branchToggle = i % 128;
            if ((i % 2 == 0 ? 53 : 34) != 34) {
                FieldFilter.classesOf(this.filter).add(cls);
                try {
                    int i4 = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                FieldFilter.classesOf(this.filter).add(cls);
            }
            int i2 = branchState + 61;
            branchToggle = i2 % 128;
            int i3 = i2 % 2;
            return this;
        }

        private Builder reset() {
            int i = branchState + 123;
            branchToggle = i % 128;
            int i2 = i % 2;
            this.filter.reset();
            int i3 = branchState + 43;
            branchToggle = i3 % 128;
            if ((i3 % 2 == 0 ? 35 : 3) != 35) {
                return this;
            } else {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        public final FieldFilter build() {
            int i = branchState + 47;
            branchToggle = i % 128;
            FieldFilter fieldFilter;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                fieldFilter = this.filter;
                try {
                    int i2 = 88 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                fieldFilter = this.filter;
            }
            return fieldFilter;
        }

        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
            int hashCode = str.hashCode();
            int c = 7;
            int defaultDepth = -1;
            int i3 = 4;
            switch (hashCode) {
                case -1347544616: {
                    if ((str.equals(decode(new int[]{},
                            18 - KeyEvent.keyCodeFromString("")).intern()) ? 41 : 34) != 41) {
                        c = -1;
                        break;
                    }
                    int i4 = branchState + 103;
                    branchToggle = i4 % 128;
                    int i5 = i4 % 2;
                    c = 2;
                    break;
                }
                case -923635536: {
                    if ((str.equals(decode(new int[]{}, 13 - Color.blue(0)).intern()) ? 41 : 99) != 41) {
                        c = -1;
                        break;
                    }
                    int i4 = branchToggle + 67;
                    branchState = i4 % 128;
                    if ((i4 % 2 != 0 ? 1 : 0) != 0) {
                        c = 1;
                        break;
                    }
                    c = 0;
                    break;
                }
                case -216533736:
                    if (str.equals(decode(new int[]{},
                            Gravity.getAbsoluteGravity(0, 0) + 10).intern())) {
                        int i4 = branchState + 103;
                        branchToggle = i4 % 128;
                        if (i4 % 2 == 0) {
                            c = 0;
                            break;
                        }
                        c = 1;
                        break;
                    }
                    c = -1;
                    break;
                case 94094958:
                    if (str.equals(decode(new int[]{},
                            5 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        int i4 = branchState + 43;
                        branchToggle = i4 % 128;
                        c = (i4 % 2 == 0 ? 74 : i3) != 74 ? 8 : 52;
                        break;
                    }
                    c = -1;
                    break;
                case 108404047:
                    if (str.equals(decode(new int[]{},
                            (ViewConfiguration.getScrollBarSize() >> 8) + 5).intern())) {
                        int i4 = branchToggle + 17;
                        branchState = i4 % 128;
                        int i5 = i4 % 2;
                        break;
                    }
                    c = -1;
                    break;
                case 387034026:
                    if (str.equals(decode(new int[]{},
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 18).intern())) {
                        c = 5;
                        break;
                    }
                    c = -1;
                    break;
                case 391966482:
                    if (str.equals(decode(new int[]{},
                            View.resolveSizeAndState(0, 0, 0) + 21).intern())) {
                        c = 3;
                        break;
                    }
                    c = -1;
                    break;
                case 1067445448:
                    if (str.equals(decode(new int[]{}, View.getDefaultSize(0, 0) + 15).intern())) {
                        c = 6;
                        break;
                    }
                    c = -1;
                    break;
                case 1423210564:
                    if (str.equals(decode(new int[]{},
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 21).intern())) {
                        c = 4;
                        break;
                    }
                    c = -1;
                    break;
                default:
                    c = -1;
                    break;
            }
            switch (c) {
                case 0:
                    return setType(arg(list, 0, Class.class));
                case 1:
                    return setPosition(arg(list, 0, Integer.class).intValue());
                case 2:
                    return setEnabled(arg(list, 0, Boolean.class).booleanValue());
                case 3:
                    return combineFlags(arg(list, 0, Integer.class).intValue());
                case 4:
                    return addFlags(arg(list, 0, Integer.class).intValue());
                case 5:
                    return configureState(arg(list, 0, Boolean.class).booleanValue(),
                            list.size() > 1 ? arg(list, 1, Integer.class).intValue() : defaultDepth);
                case 6:
                    return addClass(arg(list, 0, Class.class));
                case 7:
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string with a 16-round Feistel network.
        private static String decode(int[] data, int length) {
            String result;
            synchronized (FeistelCipher.lock) {
                char[] block = new char[4];
                char[] decoded = new char[data.length << 1];
                int[] keys = (int[]) keySchedule.clone();
                FeistelCipher.index = 0;
                while (FeistelCipher.index < data.length) {
                    block[0] = (char) (data[FeistelCipher.index] >> 16);
                    block[1] = (char) data[FeistelCipher.index];
                    block[2] = (char) (data[FeistelCipher.index + 1] >> 16);
                    block[3] = (char) data[FeistelCipher.index + 1];
                    FeistelCipher.left = (block[0] << 16) + block[1];
                    FeistelCipher.right = (block[2] << 16) + block[3];
                    FeistelCipher.reverseKeys(keys);
                    for (int i2 = 0; i2 < 16; i2++) {
                        FeistelCipher.right = FeistelCipher.round(FeistelCipher.left ^= keys[i2])
                                ^ FeistelCipher.right;
                        int i3 = FeistelCipher.left;
                        FeistelCipher.left = FeistelCipher.right;
                        FeistelCipher.right = i3;
                    }
                    int i2 = FeistelCipher.left;
                    FeistelCipher.left = FeistelCipher.right;
                    FeistelCipher.right = i2;
                    FeistelCipher.right = i2 ^ keys[16];
                    FeistelCipher.left ^= keys[17];
                    int i3 = FeistelCipher.left;
                    int i4 = FeistelCipher.right;
                    block[0] = (char) (FeistelCipher.left >>> 16);
                    block[1] = (char) FeistelCipher.left;
                    block[2] = (char) (FeistelCipher.right >>> 16);
                    block[3] = (char) FeistelCipher.right;
                    FeistelCipher.reverseKeys(keys);
                    decoded[FeistelCipher.index << 1] = block[0];
                    decoded[(FeistelCipher.index << 1) + 1] = block[1];
                    decoded[(FeistelCipher.index << 1) + 2] = block[2];
                    decoded[(FeistelCipher.index << 1) + 3] = block[3];
                    FeistelCipher.index += 2;
                }
                result = new String(decoded, 0, length);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
