package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassRegistry {
    private static char divisor;
    private static int stateSeedA = 0;
    private static int stateSeedB = 1;
    private static Map<String, List<? extends AdProvider>> entriesByName = null;
    private static char[] dataTable;
    private static char[] lookupTable;

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private static List<? extends AdProvider> probeList(final AdProvider... array) {
        final int n = stateSeedA + 79;
        stateSeedB = n % 128;
        int n2;
        if (n % 2 == 0) {
            n2 = 0;
        } else {
            n2 = 1;
        }
        final List<AdProvider> asList = Arrays.asList(array);
        if (n2 != 1) {
            final int n3 = 9 / 0;
        }
        return asList;
    }

    static {
        initTables();
        final LinkedHashMap<String, List<? extends AdProvider>> linkedHashMap = new LinkedHashMap<String, List<? extends AdProvider>>();
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        linkedHashMap.put(unscrambleName("",
                (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 119),
                TextUtils.indexOf("", "", 0, 0) + 8).intern(), probeList(new AdColonyProvider()));
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), probeList(new MobileAdsProvider()));
        linkedHashMap.put(unscrambleName("", (byte) (Color.blue(0) + 8), Drawable.resolveOpacity(0, 0) + 7).intern(),
                null);
        final byte minFlingOffset = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35);
        final float pointLength = PointF.length(0.0F, 0.0F);
        linkedHashMap.put(unscrambleName("", minFlingOffset,
                9 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern(), probeList(new ProviderR()));
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), probeList(new PackageInstallInfo.AppLovinProvider()));
        linkedHashMap.put(unscrambleName("",
                (byte) (126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                7 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        linkedHashMap.put(unscrambleName("", (byte) (14 - Color.green(0)),
                (android.os.Process.myTid() >> 22) + 9).intern(), probeList(new TTAdProvider()));
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), probeList(new ProviderO()));
        final float complexValue = TypedValue.complexToFloat(0);
        linkedHashMap.put(unscrambleName("",
                (byte) (44 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                View.combineMeasuredStates(0, 0) + 10).intern(), null);
        linkedHashMap.put(unscrambleName("",
                (byte) (ExpandableListView.getPackedPositionChild(0L) + 90), View.combineMeasuredStates(0, 0) + 12)
                .intern(), null);
        linkedHashMap.put(unscrambleName("",
                (byte) (TextUtils.indexOf("", "", 0, 0) + 118), 10 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), probeList(new FacebookAdsProvider()));
        linkedHashMap.put(unscrambleName("", (byte) (124 - ExpandableListView.getPackedPositionChild(0L)),
                Color.blue(0) + 7).intern(), probeList(new FairBidProvider()));
        linkedHashMap.put(unscrambleName("", (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 42),
                Color.blue(0) + 6).intern(), probeList(new ProviderX()));
        linkedHashMap.put(unscrambleName("", (byte) (TextUtils.getTrimmedLength("") + 73),
                6 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), probeList(new FlurryProvider()));
        final byte missingIndexOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 20);
        final long uptime = SystemClock.uptimeMillis();
        linkedHashMap.put(unscrambleName("", missingIndexOffset, 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))
                .intern(), probeList(new ProviderT()));
        final byte fadeOffset = (byte) (114 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        final long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        linkedHashMap.put(unscrambleName("", fadeOffset,
                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 5).intern(), null);
        linkedHashMap.put(unscrambleName("", (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 107),
                6 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), probeList(new DeviceInfo.ProviderB(), new DeviceInfo.ProviderE()));
        linkedHashMap.put(unscrambleName("", (byte) (Color.alpha(0) + 11), View.resolveSizeAndState(0, 0, 0) + 6)
                .intern(), probeList(new ProviderGa()));
        linkedHashMap.put(unscrambleName("", (byte) (107 - TextUtils.getCapsMode("", 0, 0)),
                View.MeasureSpec.getSize(0) + 11).intern(), probeList(new Decoders.SdkInfoProvider()));
        final long laterUptime = SystemClock.uptimeMillis();
        linkedHashMap.put(unscrambleName("",
                (byte) ((laterUptime < 0L ? -1 : laterUptime == 0L ? 0 : 1) + 34),
                10 - (android.os.Process.myTid() >> 22)).intern(), probeList(new ProviderGc()));
        final long threadTime = SystemClock.currentThreadTimeMillis();
        linkedHashMap.put(unscrambleName("",
                (byte) (68 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                android.os.Process.getGidForName("") + 5).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        final byte doubleTapOffset = (byte) (46 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        final long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        linkedHashMap.put(unscrambleName("", doubleTapOffset, 4 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))
                .intern(), probeList(new AdColonyAdapterInfo()));
        linkedHashMap.put(unscrambleName("", (byte) (100 - View.MeasureSpec.getMode(0)), 6 - Color.red(0))
                .intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        linkedHashMap.put(unscrambleName("",
                (byte) (26 - (ViewConfiguration.getTapTimeout() >> 16)), (android.os.Process.myTid() >> 22) + 10)
                .intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(),
                probeList(new ProviderGroup.PrimaryProvider(), new ProviderGroup.SecondaryProvider()));
        linkedHashMap.put(unscrambleName("", (byte) (70 - Gravity.getAbsoluteGravity(0, 0)),
                View.resolveSize(0, 0) + 7).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        final byte indexOffset = (byte) (115 - TextUtils.indexOf("", '0', 0));
        final long laterChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        linkedHashMap.put(unscrambleName("", indexOffset,
                (laterChildPosition < 0L ? -1 : laterChildPosition == 0L ? 0 : 1) + 9).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "\u0001\u0001\u0001\u0001\u0001").intern(), probeList(new StandaloneProvider()));
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), probeList(new ProviderGg()));
        linkedHashMap.put(unscrambleName("", (byte) (TextUtils.lastIndexOf("", '0', 0) + 34),
                7 - View.resolveSize(0, 0)).intern(), null);
        final long laterGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        linkedHashMap.put(unscrambleName("",
                (byte) (100 - (laterGroupPosition < 0L ? -1 : laterGroupPosition == 0L ? 0 : 1)),
                5 - View.combineMeasuredStates(0, 0)).intern(), probeList(new ProviderGh()));
        linkedHashMap.put(unscrambleName("", (byte) (46 - TextUtils.indexOf("", '0')),
                TextUtils.getOffsetAfter("", 0) + 5).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001\u0001").intern(),
                probeList(new ProviderGj()));
        linkedHashMap.put(unscrambleName("", (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 122),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), probeList(new ProviderGl()));
        linkedHashMap.put(unscrambleBytes(new int[0], true, null).intern(), probeList(new ProviderGk()));
        linkedHashMap.put(unscrambleName("", (byte) (100 - (ViewConfiguration.getTouchSlop() >> 8)),
                7 - TextUtils.indexOf("", '0', 0)).intern(), null);
        linkedHashMap.put(unscrambleName("", (byte) (101 - (android.os.Process.myPid() >> 22)),
                TextUtils.getTrimmedLength("") + 6).intern(), probeList(new ProviderGi()));
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(), null);
        final byte opacityOffset = (byte) (65 - Drawable.resolveOpacity(0, 0));
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        linkedHashMap.put(unscrambleName("", opacityOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6)
                .intern(), probeList(new ProviderGm()));
        linkedHashMap.put(unscrambleBytes(new int[0], false, "").intern(),
                probeList(new ProviderSetG.ProviderA(), new ProviderSetG.ProviderD(), new ProviderSetG.ProviderC()));
        linkedHashMap.put(unscrambleName("", (byte) (34 - MotionEvent.axisFromString("")),
                (KeyEvent.getMaxKeyCode() >> 16) + 7).intern(), probeList(new VerizonAdapterInfo()));
        linkedHashMap.put(unscrambleBytes(new int[0], true, "\u0001\u0001\u0001\u0001\u0001\u0001").intern(),
                probeList(new ProviderSetP.ProviderD(), new ProviderSetP.ProviderA(), new ProviderSetP.ProviderC()));
        linkedHashMap.put(unscrambleName("", (byte) (TextUtils.getOffsetBefore("", 0) + 3), 5 - View.resolveSize(0, 0))
                .intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final long lastChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        linkedHashMap.put(unscrambleName("",
                (byte) (40 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                (lastChildPosition < 0L ? -1 : lastChildPosition == 0L ? 0 : 1) + 9).intern(), null);
        final byte measureModeOffset = (byte) (View.MeasureSpec.getMode(0) + 74);
        final float minVolume = AudioTrack.getMinVolume();
        linkedHashMap.put(unscrambleName("", measureModeOffset,
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7).intern(), null);
        linkedHashMap.put(unscrambleBytes(new int[0], true, "").intern(), null);
        ClassRegistry.entriesByName = Collections.unmodifiableMap(linkedHashMap);
        final int n = stateSeedA + 117;
        stateSeedB = n % 128;
        final int n2 = n % 2;
    }

    static List<String> getClassNames() {
        final ArrayList<String> list = new ArrayList<String>(ClassRegistry.entriesByName.keySet());
        final int n = stateSeedA + 15;
        stateSeedB = n % 128;
        final int n2 = n % 2;
        return list;
    }

    static boolean isLoadable(String name) {
        final int n = stateSeedB + 39;
        stateSeedA = n % 128;
        List<? extends AdProvider> list;
        if (n % 2 != 0) {
            list = ClassRegistry.entriesByName.get(name);
            final int n2 = 74 / 0;
            if (list == null) {
                return false;
            }
        } else {
            list = ClassRegistry.entriesByName.get(name);
            if (list == null) {
                return false;
            }
        }
        final boolean loadable = anyLoadable(list);
        final int n3 = stateSeedA + 17;
        stateSeedB = n3 % 128;
        if (n3 % 2 == 0) {
            ((ClassRegistry) null).baseHashCode();
            return loadable;
        }
        return loadable;
    }

    static List<AdProvider> getLoadableEntries(final String s) {
        final ArrayList<AdProvider> list = new ArrayList<AdProvider>();
        final Iterator<? extends AdProvider> iterator = ClassRegistry.entriesByName.get(s).iterator();
        while (iterator.hasNext()) {
            final int n = stateSeedA + 71;
            stateSeedB = n % 128;
            final AdProvider next;
            if (n % 2 == 0) {
                next = iterator.next();
                final boolean loadable = tryLoad(next);
                final int length = ((Object[]) null).length;
                if (!loadable) {
                    continue;
                }
            } else {
                next = iterator.next();
                if (!tryLoad(next)) {
                    continue;
                }
            }
            list.add(next);
        }
        final int after = stateSeedB + 91;
        stateSeedA = after % 128;
        final int afterParity = after % 2;
        return list;
    }

    private static boolean anyLoadable(final List<? extends AdProvider> list) {
        final Iterator<? extends AdProvider> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                final int n = stateSeedA + 93;
                stateSeedB = n % 128;
                final int n2 = n % 2;
                return false;
            }
            if (tryLoad(iterator.next())) {
                break;
            }
            final int n = stateSeedB + 9;
            stateSeedA = n % 128;
            final int n2 = n % 2;
        }
        final int n = stateSeedB + 45;
        stateSeedA = n % 128;
        return true;
    }

    private static boolean tryLoad(final AdProvider adProvider) {
        final int n = stateSeedA + 55;
        stateSeedB = n % 128;
        final int n2 = n % 2;
        try {
            // Without the probe only the class lookup is checked
            if (!Prode.isEnabled()) {
                Class.forName(adProvider.getSdkName());
                return true;
            }
        }
        catch (Throwable t) {
            return false;
        }
        final int n3 = stateSeedA + 53;
        stateSeedB = n3 % 128;
        final int n4 = n3 % 2;
        try {
            adProvider.getSdkClass();
        }
        catch (Throwable t) {
            return false;
        }
        return true;
    }

    // Reverses a pairwise substitution over the lookup table, shifting equal pairs and the odd tail by b
    private static String unscrambleName(final String s, final byte b, final int n) {
        char[] charArray;
        if (s != null) {
            charArray = s.toCharArray();
        } else {
            charArray = null;
        }
        synchronized (Scrambler.lock) {
            final char[] lookupTable = ClassRegistry.lookupTable;
            final char c = ClassRegistry.divisor;
            final char[] array = new char[n];
            int index = n;
            if (n % 2 != 0) {
                --index;
                array[index] = (char)(charArray[index] - b);
            }
            if (index <= 1) {
                return new String(array);
            }
            Scrambler.index = 0;
            while (Scrambler.index < index) {
                Scrambler.first = charArray[Scrambler.index];
                Scrambler.second = charArray[Scrambler.index + 1];
                if (Scrambler.first == Scrambler.second) {
                    array[Scrambler.index] = (char)(Scrambler.first - b);
                    array[Scrambler.index + 1] = (char)(Scrambler.second - b);
                }
                else {
                    Scrambler.row1 = Scrambler.first / c;
                    Scrambler.col1 = Scrambler.first % c;
                    Scrambler.row2 = Scrambler.second / c;
                    Scrambler.col2 = Scrambler.second % c;
                    if (Scrambler.col1 == Scrambler.col2) {
                        Scrambler.row1 = (Scrambler.row1 + c - 1) % c;
                        Scrambler.row2 = (Scrambler.row2 + c - 1) % c;
                        final char c2 = lookupTable[Scrambler.row1 * c + Scrambler.col1];
                        final char c3 = lookupTable[Scrambler.row2 * c + Scrambler.col2];
                        array[Scrambler.index] = c2;
                        array[Scrambler.index + 1] = c3;
                    }
                    else if (Scrambler.row1 == Scrambler.row2) {
                        Scrambler.col1 = (Scrambler.col1 + c - 1) % c;
                        Scrambler.col2 = (Scrambler.col2 + c - 1) % c;
                        final char c4 = lookupTable[Scrambler.row1 * c + Scrambler.col1];
                        final char c5 = lookupTable[Scrambler.row2 * c + Scrambler.col2];
                        array[Scrambler.index] = c4;
                        array[Scrambler.index + 1] = c5;
                    }
                    else {
                        final char c6 = lookupTable[Scrambler.row1 * c + Scrambler.col2];
                        final char c7 = lookupTable[Scrambler.row2 * c + Scrambler.col1];
                        array[Scrambler.index] = c6;
                        array[Scrambler.index + 1] = c7;
                    }
                }
                Scrambler.index += 2;
            }
            return new String(array);
        }
    }

    // Copies a slice of the data table, then delta-decodes it with the flag bytes, rotates, optionally reverses and shifts it
    private static String unscrambleBytes(final int[] array, final boolean b, final String s) {
        try {
            final byte[] array2 = (byte[])((s != null) ? s.getBytes("") : null);
            synchronized (StringDecoder.lock) {
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] sub = ClassRegistry.dataTable;
                final char[] array3 = new char[n2];
                System.arraycopy(sub, n, array3, 0, n2);
                char[] array4 = array3;
                if (array2 != null) {
                    final char[] array5 = new char[n2];
                    StringDecoder.index = 0;
                    char c = '\0';
                    while (StringDecoder.index < n2) {
                        if (array2[StringDecoder.index] == 1) {
                            array5[StringDecoder.index] = (char)((array3[StringDecoder.index] << 1) + 1 - c);
                        }
                        else {
                            array5[StringDecoder.index] = (char)((array3[StringDecoder.index] << 1) - c);
                        }
                        c = array5[StringDecoder.index];
                        ++StringDecoder.index;
                    }
                    array4 = array5;
                }
                char[] array6 = array4;
                if (n4 > 0) {
                    final char[] array7 = new char[n2];
                    System.arraycopy(array4, 0, array7, 0, n2);
                    final int n5 = n2 - n4;
                    System.arraycopy(array7, 0, array4, n5, n4);
                    System.arraycopy(array7, n4, array4, 0, n5);
                    array6 = array4;
                }
                char[] array8 = array6;
                if (b) {
                    final char[] array9 = new char[n2];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < n2) {
                        array9[StringDecoder.index] = array6[n2 - StringDecoder.index - 1];
                        ++StringDecoder.index;
                    }
                    array8 = array9;
                }
                if (n3 > 0) {
                    StringDecoder.index = 0;
                    while (StringDecoder.index < n2) {
                        array8[StringDecoder.index] -= (char)array[2];
                        ++StringDecoder.index;
                    }
                }
                return new String(array8);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initTables() {
        ClassRegistry.divisor = '\u0007';
        ClassRegistry.lookupTable = new char[0];
        ClassRegistry.dataTable = new char[0];
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
