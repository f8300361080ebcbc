/*
 * Holds a configuration record for selecting methods: a target class, a priority, an enabled flag,
 * lists of included and excluded classes, a mode, and four further values passed to the inherited
 * configure call. Scripted callers reach it by name through invoke, which maps a name to a case
 * number by its hash code, confirms the match with equals, and then runs an initializer or a
 * getter; any other name goes to the parent handler. The nested Builder is driven the same way and
 * changes one MethodFilter instance field by field until build hands that instance back. Both
 * classes produce their name strings with static helpers that guard shared static cursor state
 * with locks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodFilter extends BridgeHandler {
    /**
     * Key mixed into every character in decode, multiplied by that character's step number.
     */
    private static long decodeKey = -7905154632187366736L;
    private Class targetClass;
    private int priority;
    private boolean enabled;
    /**
     * Created once per instance; reset clears this list in place rather than replacing it, so a
     * list handed in through init or the Builder is the one that gets cleared.
     */
    private List<Class> includedClasses = new ArrayList();
    private List<Class> excludedClasses;
    /**
     * The value -1 marks a mode that has not been set, and reset restores it.
     */
    private int mode;

    public MethodFilter() {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.priority = 0;
        // A freshly reset filter is enabled; only init or the Builder can turn it off.
        this.enabled = true;
        this.includedClasses.clear();
        this.excludedClasses = null;
        this.mode = -1;
    }

    private void init(Class targetClass, int priority, boolean enabled, List<Class> includedClasses, List<Class> excludedClasses, int mode, int flags, int index, boolean searchSuperclasses, int maxDepth) {
        // Resetting first clears the list currently held in includedClasses before the caller's
        // list replaces it, then clears the parent state before configure writes the last four
        // values.
        this.reset();
        this.targetClass = targetClass;
        this.priority = priority;
        this.enabled = enabled;
        // The caller's list is stored by reference, so later changes by either side are shared.
        this.includedClasses = includedClasses;
        this.excludedClasses = excludedClasses;
        this.mode = mode;
        // The last four values are handed to the parent in the same order as the final four script
        // arguments.
        super.configure(flags, index, searchSuperclasses, maxDepth);
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getIncludedClasses() {
        return includedClasses;
    }

    public final List<Class> getExcludedClasses() {
        return excludedClasses;
    }

    public final int getMode() {
        return mode;
    }

    @Override
    public final Object invoke(String name, List<Object> args, CallContext context, Environment env) {
        // 65535 is a sentinel that matches no case below, so an unknown name falls through to the
        // parent handler.
        char c = 65535;
        // Hash codes narrow the choice cheaply, and the equals check then rules out a different
        // name that shares the same hash.
        switch(name.hashCode()) {
            case -1459300997: {
                // The length of the zero vector is 0, so the ternary below passes a seed of 0.
                float length = PointF.length(0.0F, 0.0F);
                if(name.equals(decode("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern())) {
                    c = 3;
                }
                break;
            }
            case -1241061379: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if(name.equals(decode("", complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern())) {
                    c = 2;
                }
                break;
            }
            case -1088102080: 
                // Shifting a timeout right by 16 gives 0 for any value below 65536, which fixes
                // the seed at 0.
                if(name.equals(decode("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern())) {
                    c = 4;
                }
                break;
            case 206689723: 
                if(name.equals(decode("", ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    c = 0;
                }
                break;
            case 853613177: 
                if(name.equals(decode("", ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                    c = 5;
                }
                break;
            case 1891399424: 
                if(name.equals(decode("", View.MeasureSpec.getMode(0)).intern())) {
                    c = 6;
                }
                break;
            case 1937715060: 
                // Shifting the process id right by 22 yields 0 for any id below 4194304.
                if(name.equals(decode("", android.os.Process.myPid() >> 22).intern())) {
                    c = 1;
                }
                break;
        }
        switch(c) {
            case 0: 
                // Takes exactly ten arguments in a fixed order: entries 0 to 5 fill this class's
                // fields, and entries 6 to 9 become flags, index, searchSuperclasses and maxDepth.
                init((Class) argument(args, 0, Class.class), ((Integer) argument(args, 1, Integer.class)).intValue(), ((Boolean) argument(args, 2, Boolean.class)).booleanValue(), (List) argument(args, 3, List.class), (List) argument(args, 4, List.class), ((Integer) argument(args, 5, Integer.class)).intValue(), ((Integer) argument(args, 6, Integer.class)).intValue(), ((Integer) argument(args, 7, Integer.class)).intValue(), ((Boolean) argument(args, 8, Boolean.class)).booleanValue(), ((Integer) argument(args, 9, Integer.class)).intValue());
                return null;
            case 1: 
                return getTargetClass();
            case 2: 
                // Primitive results are boxed because invoke returns Object.
                return Integer.valueOf(getPriority());
            case 3: 
                return Boolean.valueOf(isEnabled());
            case 4: 
                return getIncludedClasses();
            case 5: 
                return getExcludedClasses();
            case 6: 
                return Integer.valueOf(getMode());
            default: 
                return super.invoke(name, args, context, env);
        }
    }

    // Decodes an obfuscated string literal by xoring it with a key stream.
    private static String decode(String encoded, int seed) {
        // A null input becomes a null array, which is then handed to expand unchanged.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The cursor fields position and step are static and shared, so the lock stops two threads
        // from moving the same cursor at once.
        synchronized (KeyStreamState.lock) {
            char[] buffer = KeyStreamState.expand(decodeKey, chars, seed);
            // The first four characters of the expanded buffer act as a repeating key and are left
            // out of the result.
            KeyStreamState.position = 4;
            while (KeyStreamState.position < buffer.length) {
                KeyStreamState.step = KeyStreamState.position - 4;
                // Each character is xored with one of the four header characters and with step
                // times decodeKey, and the char cast keeps only the low 16 bits; at position 6,
                // for example, step is 2 and the header character used is buffer[2].
                buffer[KeyStreamState.position] = (char) (buffer[KeyStreamState.position] ^ buffer[KeyStreamState.position % 4] ^ KeyStreamState.step * decodeKey);
                KeyStreamState.position++;
            }
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }

    /**
     * Every setter writes straight into one MethodFilter and returns the Builder, so script calls
     * can be chained.
     */
    public static final class Builder extends BridgeHandler.BridgeBase implements NativeFunction {
        private static short[] deltaShorts;
        private static char[] charTable = {};
        /**
         * Added to every start index that decodeDeltas receives, which turns call-site values into
         * positions in the delta tables.
         */
        private static int tableOffset = -43981289;
        /**
         * Added to the requested length; a sum of -1 tells decodeDeltas to read the length from
         * the table instead.
         */
        private static int lengthOffset = 29;
        /**
         * Added to the base argument to produce the first character that decodeDeltas emits.
         */
        private static int charOffset = 772862003;
        private static byte[] deltaBytes = {};
        /**
         * Never reassigned, so every build call returns this same object and later setter calls
         * still change a filter that was built earlier.
         */
        private MethodFilter spec = new MethodFilter();

        private Builder setTargetClass(Class targetClass) {
            this.spec.targetClass = targetClass;
            return this;
        }

        private Builder setPriority(int priority) {
            this.spec.priority = priority;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            this.spec.enabled = enabled;
            return this;
        }

        private Builder addFlags(int flags) {
            // Bits accumulate across calls: 0b01 followed by 0b10 leaves 0b11, and no Builder
            // setter clears them except reset.
            this.spec.flags = flags | this.spec.flags;
            return this;
        }

        private Builder setFlags(int flags) {
            // ORs into the parent's index field, not into flags, so repeated calls also only add
            // bits.
            this.spec.index = flags | this.spec.index;
            return this;
        }

        private Builder setEnabledWithPriority(boolean searchSuperclasses, int maxDepth) {
            // Writes the parent's superclass-search switch and depth limit; invoke passes -1 as
            // the depth when only one argument is given.
            this.spec.searchSuperclasses = searchSuperclasses;
            this.spec.maxDepth = maxDepth;
            return this;
        }

        private Builder addIncludedClass(Class includedClass) {
            // Appends to the filter's current list, which after a reset is the same list object,
            // now emptied.
            this.spec.includedClasses.add(includedClass);
            return this;
        }

        private Builder setExcludedClasses(List<Class> excludedClasses) {
            // Keeps the caller's list by reference; a null here matches the state after reset.
            this.spec.excludedClasses = excludedClasses;
            return this;
        }

        private Builder setMode(int mode) {
            this.spec.mode = mode;
            return this;
        }

        private Builder reset() {
            // Resets the shared instance in place rather than starting a new one, so a filter
            // returned by an earlier build is cleared too.
            this.spec.reset();
            return this;
        }

        private MethodFilter build() {
            return this.spec;
        }

        @Override
        public final Object invoke(String name, List<Object> args, CallContext context, Environment env) {
            // Each pass ends in a return, so the loop body runs exactly once.
            while (true) {
                char c = 65535;
                switch(name.hashCode()) {
                    case -2020212392: 
                        if(name.equals(decodeChars(new int[]{}, true, "").intern())) {
                            c = 6;
                        }
                        break;
                    case -600792781: 
                        if(name.equals(decodeChars(new int[]{}, true, "").intern())) {
                            c = 1;
                        }
                        break;
                    case 94094958: 
                        if(name.equals(decodeDeltas((android.os.Process.myPid() >> 22) + 43981372, -24 - (ViewConfiguration.getLongPressTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) - 772861905, (byte) (-31 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), (short) (64 - View.MeasureSpec.getMode(0))).intern())) {
                            c = 10;
                        }
                        break;
                    case 108404047: 
                        if(name.equals(decodeChars(new int[]{}, true, "").intern())) {
                            c = 9;
                        }
                        break;
                    case 132643084: 
                        if(name.equals(decodeDeltas(43981289 - Color.blue(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 8, TextUtils.lastIndexOf("", '0', 0, 0) - 772861887, (byte) (-82 - (KeyEvent.getMaxKeyCode() >> 16)), (short) (53 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                            c = 8;
                        }
                        break;
                    case 200590504: 
                        if(name.equals(decodeDeltas((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43981309, View.resolveSize(0, 0) - 5, TextUtils.lastIndexOf("", '0', 0) - 772861887, (byte) (39 - Color.red(0)), (short) (TextUtils.indexOf("", "", 0, 0) - 58)).intern())) {
                            c = 2;
                        }
                        break;
                    case 387034026: 
                        if(name.equals(decodeChars(new int[]{}, false, "").intern())) {
                            c = 5;
                        }
                        break;
                    case 391966482: 
                        if(name.equals(decodeDeltas(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 43981331, ExpandableListView.getPackedPositionGroup(0L) - 8, -772861905 - Long.signum(android.os.Process.getElapsedCpuTime()), (byte) (MotionEvent.axisFromString("") + 106), (short) (AndroidCharacter.getMirror('0') - 130)).intern())) {
                            c = 3;
                        }
                        break;
                    case 393987200: 
                        if(name.equals(decodeChars(new int[]{}, true, "").intern())) {
                            c = 0;
                        }
                        break;
                    case 1423210564: 
                        if(name.equals(decodeDeltas(43981351 - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.indexOf("", "", 0, 0) - 8, -772861906 - TextUtils.indexOf("", ""), (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 97), (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 78)).intern())) {
                            c = 4;
                        }
                        break;
                    case 1773646829: 
                        if(name.equals(decodeChars(new int[]{}, false, "").intern())) {
                            c = 7;
                        }
                        break;
                }
                switch(c) {
                    case 0: 
                        return setTargetClass((Class) argument(args, 0, Class.class));
                    case 1: 
                        return setPriority(((Integer) argument(args, 0, Integer.class)).intValue());
                    case 2: 
                        return setEnabled(((Boolean) argument(args, 0, Boolean.class)).booleanValue());
                    case 3: 
                        return addFlags(((Integer) argument(args, 0, Integer.class)).intValue());
                    case 4: 
                        return setFlags(((Integer) argument(args, 0, Integer.class)).intValue());
                    case 5: 
                        return setEnabledWithPriority(((Boolean) argument(args, 0, Boolean.class)).booleanValue(), args.size() > 1 ? ((Integer) argument(args, 1, Integer.class)).intValue() : -1);
                    case 6: 
                        return addIncludedClass((Class) argument(args, 0, Class.class));
                    case 7: 
                        return setExcludedClasses((List) argument(args, 0, List.class));
                    case 8: 
                        return setMode(((Integer) argument(args, 0, Integer.class)).intValue());
                    case 9: 
                        return reset();
                    case 10: 
                        return build();
                    // Unlike MethodFilter, an unknown name gives null here instead of being passed
                    // to the parent handler.
                    default: 
                        return null;
                }
            }
        }

        // Decodes an obfuscated string literal from the shared character table.
        private static String decodeChars(int[] params, boolean reverse, String mask) {
            try {
                // When mask is present its bytes act as one bit per character for the expansion
                // step below.
                byte[] bits = mask != null ? mask.getBytes("") : null;
                String result;
                synchronized (CharTableState.lock) {
                    // params carries four values in order: table start, length, the amount to
                    // subtract, and the rotation.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(charTable, start, chars, 0, length);
                    if (bits != null) {
                        char[] expanded = new char[length];
                        CharTableState.index = 0;
                        char previous = '\0';
                        while (CharTableState.index < length) {
                            if (bits[CharTableState.index] == 1) {
                                // Each output character is twice the table value plus the mask bit
                                // minus the previous output; with value 3, bit 1 and a previous
                                // output of 2 the result is 5.
                                expanded[CharTableState.index] = (char) ((chars[CharTableState.index] << 1) + 1 - previous);
                            } else {
                                expanded[CharTableState.index] = (char) ((chars[CharTableState.index] << 1) - previous);
                            }
                            previous = expanded[CharTableState.index];
                            CharTableState.index++;
                        }
                        chars = expanded;
                    }
                    // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                    // cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal runs after rotation, so swapping these two steps would give a
                    // different string.
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharTableState.index = 0;
                        while (CharTableState.index < length) {
                            reversed[CharTableState.index] = chars[length - CharTableState.index - 1];
                            CharTableState.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts the same shift value from every character last of all.
                    if (shift > 0) {
                        CharTableState.index = 0;
                        while (CharTableState.index < length) {
                            chars[CharTableState.index] = (char) (chars[CharTableState.index] - params[2]);
                            CharTableState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                // The catch covers the checked exception that getBytes can throw, and rethrow
                // passes the original throwable on unchanged.
                throw rethrow(thrown);
            }
        }

        // Decodes an obfuscated string literal from delta-encoded byte or short tables.
        private static String decodeDeltas(int start, int length, int base, byte key, short shift) {
            String result;
            synchronized (DeltaState.lock) {
                StringBuilder builder = new StringBuilder();
                int count = length + lengthOffset;
                // A length argument of -30 makes count -1, so the real count is read from the
                // table entry at the start position.
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    // The byte table takes priority whenever it exists, and the short table is
                    // read only when it is null.
                    if (deltaBytes != null) {
                        count = (byte) (deltaBytes[tableOffset + start] + lengthOffset);
                    } else {
                        count = (short) (deltaShorts[tableOffset + start] + lengthOffset);
                    }
                }
                // A count of zero or less skips decoding and returns an empty string.
                if (count > 0) {
                    // Decoding reads the table backwards from the last delta; with count 3 and a
                    // table start of 10 it reads entries 11 and 10, and when the count came from
                    // the table the extra 1 moves this to 12 and 11 so that entry 10, which holds
                    // the count, is skipped.
                    DeltaState.position = start + count - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                    DeltaState.key = key;
                    // The first character comes from the arguments alone and uses no table entry.
                    DeltaState.current = (char) (base + charOffset);
                    builder.append(DeltaState.current);
                    DeltaState.previous = DeltaState.current;
                    DeltaState.count = 1;
                    while (DeltaState.count < count) {
                        if (deltaBytes != null) {
                            byte delta = deltaBytes[DeltaState.position--];
                            // Each further character is the previous one plus the delta after
                            // shifting, narrowing to a byte and xoring with the key, so a wrong
                            // value early on spoils every character after it.
                            DeltaState.current = (char) (DeltaState.previous + ((byte) (delta + shift) ^ DeltaState.key));
                        } else {
                            short delta = deltaShorts[DeltaState.position--];
                            DeltaState.current = (char) (DeltaState.previous + ((short) (delta + shift) ^ DeltaState.key));
                        }
                        builder.append(DeltaState.current);
                        DeltaState.previous = DeltaState.current;
                        DeltaState.count++;
                    }
                }
                result = builder.toString();
            }
            return result;
        }

        // Rethrows any throwable without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked throwable escape without being declared, and the
            // RuntimeException return type lets callers write throw rethrow(...) even though this
            // method never returns.
            throw (T) thrown;
        }
    }
}
