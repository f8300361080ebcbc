/*
 * Collects the settings for a filter and an argument matcher through a chain of named calls, then
 * hands the finished pieces back in one holder. MethodInvoker receives each call as a name plus an
 * argument list and maps the name to an action number. It then forwards the first argument to one
 * setter on a ResultFilter.Builder or on an ArgMatcher.ArgMatcherBuilder, and returns itself so
 * calls can be chained. A terminal action builds the ArgMatcher into the holder and returns that
 * holder. After that, build turns the builder, names and index into a ResultFilter. The two
 * decoders share static scratch state in BaseModel, so they run under that state's locks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class ConfigHolder {

    /**
     * Set only by MethodInvoker's constructor and passed unchanged to the builder in build.
     */
    private List<String> names;
    private int index;
    /**
     * Stays null in a holder made outside MethodInvoker, so build must only be called on a holder
     * that an invoker prepared.
     */
    private ResultFilter.Builder builder;
    /**
     * Null until the invoker's terminal action has run buildResult.
     */
    private ArgMatcher settings;

    /**
     * Delegates entirely to the builder and supplies the stored names and index, so the result
     * reflects every setter call made before this point.
     */
    public final ResultFilter build(FieldFilter filter) {
        return builder.build(filter, names, index);
    }

    public final ArgMatcher getSettings() {
        return settings;
    }

    public static final class MethodInvoker extends BaseModel implements NativeFunction {
        /**
         * Together with stateCursor, a static counter kept in the range 0 to 127 by the % 128
         * steps. It is shared by all invokers and updated without a lock.
         */
        private static int stateIndex = 1;
        private static int stateCursor = 0;
        /**
         * XORed into every char by decryptXor; the cast to char keeps only its low 16 bits.
         */
        private static long xorKey = -4818745591232160926L;
        /**
         * Subtracted from every char in decryptString after the mask is added.
         */
        private static int charOffset = 141;
        /**
         * One holder per invoker; buildResult returns this same object rather than a copy.
         */
        private ConfigHolder holder = new ConfigHolder();
        /**
         * Accumulates the type and key constraints that buildResult turns into holder.settings.
         */
        private ArgMatcher.ArgMatcherBuilder helper;

        /**
         * Starts a fresh ResultFilter.Builder and matcher builder, so each invoker configures its
         * own filter.
         */
        public MethodInvoker(List<String> names, int index) {
            holder.builder = new ResultFilter.Builder();
            holder.names = names;
            holder.index = index;
            helper = new ArgMatcher.ArgMatcherBuilder();
        }

        /**
         * Builds the matcher from every helper call made so far and stores it before the holder is
         * returned, so getSettings sees the finished matcher.
         */
        private ConfigHolder buildResult() {
            stateCursor = (stateIndex + 23) % 128;
            if ((stateIndex + 23) % 2 == 0) {
                holder.settings = helper.build();
                return holder;
            } else {
                holder.settings = helper.build();
                try {
                    Object[] missing = null;
                    int length = missing.length;
                    return holder;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        // Dispatches a builder call by its (encoded) method name.
        @Override
        public final Object invoke(String methodName, List<Object> args,
                                   CallContext context, Environment globalEnv) {
            // The name's hash picks a case first, and an exact equals against a decoded name then
            // confirms it. A name whose hash matches but whose text differs gets action -1, and
            // the call returns null.
            int hashCode = methodName.hashCode();
            // The default of 1 matters for case 1766229249: that branch never assigns action, so a
            // match there runs action 1, which sets the maximum length.
            int action = 1;
            switch (hashCode) {
                case -1930334554:
                    if (methodName.equals(decryptString("", ImageFormat.getBitsPerPixel(0) + 242, true, -TextUtils.indexOf("", '0'), (android.os.Process.myTid() >> 22) + 15).intern())) {
                        action = 7;
                        break;
                    }
                    action = -1;
                    break;
                case -1826216039:
                    if (methodName.equals(decryptXor("", View.resolveSize(0, 0) + 26249).intern())) {
                        int nextState = stateCursor + 119;
                        stateIndex = nextState % 128;
                        int parity = nextState % 2;
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                case -994397843: {
                    int pressedOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 242;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (!methodName.equals(decryptString("", pressedOffset, true, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15, 18 - View.getDefaultSize(0, 0)).intern())) {
                        action = -1;
                        break;
                    }
                    action = 6;
                    break;
                }
                case -941967812: {
                    if (!methodName.equals(decryptString("", 293 - AndroidCharacter.getMirror('0'), true, (ViewConfiguration.getJumpTapTimeout() >> 16) + 17, Color.blue(0) + 18).intern())) {
                        action = -1;
                        break;
                    }
                    int nextState = stateIndex + 119;
                    stateCursor = nextState % 128;
                    int parity = nextState % 2;
                    action = 3;
                    break;
                }
                case -770599694:
                    if (methodName.equals(decryptString("", 240 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), true, ImageFormat.getBitsPerPixel(0) + 4, 19 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -235079533:
                    if (methodName.equals(decryptString("", 239 - TextUtils.lastIndexOf("", '0', 0, 0), false, 10 - (android.os.Process.myPid() >> 22), 18 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        action = 10;
                        break;
                    }
                    action = -1;
                    break;
                case -213689933:
                    if (methodName.equals(decryptString("", 244 - Color.argb(0, 0, 0, 0), true, View.MeasureSpec.makeMeasureSpec(0, 0) + 8, 22 - TextUtils.indexOf("", '0', 0)).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    // Unlike the other cases, this one sets action to 0 on a match and then tests
                    // it. A match becomes 15, the build action; anything else becomes -1.
                    if (methodName.equals(decryptString("", ExpandableListView.getPackedPositionChild(0L) + 247, false, TextUtils.getOffsetAfter("", 0) + 4, ExpandableListView.getPackedPositionGroup(0L) + 5).intern())) {
                        action = 0;
                    }
                    if (action != 0) {
                        action = -1;
                        break;
                    }
                    action = 15;
                    break;
                case 841006591: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (methodName.equals(decryptString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 242, true, Color.alpha(0) + 19, 24 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                        int nextState = stateCursor + 5;
                        stateIndex = nextState % 128;
                        int parity = nextState % 2;
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 902024524:
                    if (methodName.equals(decryptXor("", TextUtils.lastIndexOf("", '0', 0, 0) + 38150).intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                case 923334616:
                    if (methodName.equals(decryptXor("", 22073 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                        action = 14;
                        break;
                    }
                    action = -1;
                    break;
                case 1080975014: {
                    int tidOffset = 243 - (android.os.Process.myTid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (methodName.equals(decryptString("", tidOffset, false, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22).intern())) {
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1083215325:
                    if (methodName.equals(decryptString("", (ViewConfiguration.getEdgeSlop() >> 16) + 243, true, (android.os.Process.myTid() >> 22) + 1, 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                case 1202614773:
                    if (methodName.equals(decryptString("", 244 - TextUtils.getCapsMode("", 0, 0), true, ExpandableListView.getPackedPositionType(0L) + 8, 20 - TextUtils.indexOf("", '0')).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                case 1689765750:
                    if (methodName.equals(decryptXor("", 42083 - View.MeasureSpec.getMode(0)).intern())) {
                        // Advances the shared counter, and its parity picks the setter. For
                        // example, with stateCursor 0, nextState is 69, which is odd, so action 4
                        // sets the offset; with stateCursor 1 it is 70, so action 3 sets the
                        // depth.
                        int nextState = stateCursor + 69;
                        stateIndex = nextState % 128;
                        if (nextState % 2 != 0) {
                            action = 4;
                            break;
                        }
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1766229249: {
                    if (!methodName.equals(decryptXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 9511).intern())) {
                        action = -1;
                        break;
                    }
                    int nextState = stateIndex + 101;
                    stateCursor = nextState % 128;
                    int parity = nextState % 2;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // Each setter action reads only the first argument and casts it with getArg to the
            // type the setter needs, then returns this so calls can be chained. Any action not
            // listed returns null.
            switch (action) {
                case 0:
                    holder.builder.setMinLength(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 1:
                    holder.builder.setMaxLength(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 2:
                    holder.builder.setStrict(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    holder.builder.setDepth(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 4:
                    holder.builder.setOffset(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 5:
                    holder.builder.setFlag(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    holder.builder.setWidth(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 7:
                    holder.builder.setCaseSensitive(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    holder.builder.setCount(getArg(args, 0, Integer.class).intValue());
                    return this;
                case 9:
                    holder.builder.setRequired(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    holder.builder.setOptional(getArg(args, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    helper.assignableTo(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    helper.exactType(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    helper.instanceOf(getArg(args, 0, Class.class));
                    return this;
                case 14:
                    // The key goes to both builders: it becomes the matcher's key and the filter's
                    // name.
                    String key = getArg(args, 0, String.class);
                    helper.withKey(key);
                    holder.builder.setName(key);
                    return this;
                case 15:
                    // The only action that ends the chain; it returns the holder instead of the
                    // invoker.
                    return buildResult();
                default:
                    return null;
            }
        }

        // Shifts every char, then optionally rotates and reverses the result.
        private static String decryptString(String value, int mask, boolean reverse, int rotation, int length) {
            // The first length chars of value are read, so value must hold at least that many.
            char[] inChars = (char[]) (value != null ? value.toCharArray() : value);
            // The counter and current char live in static BaseModel fields, so the lock keeps two
            // concurrent decodes from clobbering each other's position.
            synchronized (BaseModel.DecodeState.lock) {
                char[] buffer = new char[length];
                BaseModel.DecodeState.counter = 0;
                while (BaseModel.DecodeState.counter < length) {
                    BaseModel.DecodeState.current = inChars[BaseModel.DecodeState.counter];
                    // Each char becomes value plus mask minus charOffset, kept to 16 bits. For
                    // example, 'A' (65) with mask 242 gives 65 + 242 - 141 = 166.
                    buffer[BaseModel.DecodeState.counter] = (char) (BaseModel.DecodeState.current + mask);
                    buffer[BaseModel.DecodeState.counter] -= charOffset;
                    BaseModel.DecodeState.counter++;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // abcde becomes cdeab. A rotation greater than length would make the copy lengths
                // negative.
                if (rotation > 0) {
                    BaseModel.DecodeState.shift = rotation;
                    char[] rotated = new char[length];
                    System.arraycopy(buffer, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, buffer, length - BaseModel.DecodeState.shift, BaseModel.DecodeState.shift);
                    System.arraycopy(rotated, BaseModel.DecodeState.shift, buffer, 0, length - BaseModel.DecodeState.shift);
                }
                // Reversal runs after rotation, so with the example above the result is baedc.
                if (reverse) {
                    char[] reversed = new char[length];
                    BaseModel.DecodeState.counter = 0;
                    while (BaseModel.DecodeState.counter < length) {
                        reversed[BaseModel.DecodeState.counter] = buffer[(length - BaseModel.DecodeState.counter) - 1];
                        BaseModel.DecodeState.counter++;
                    }
                    buffer = reversed;
                }
                return new String(buffer);
            }
        }

        // XORs every char with its index times the key and a fixed constant.
        private static String decryptXor(String value, int key) {
            // Unlike decryptString, the output length follows value's own length, and there is no
            // separate length parameter.
            char[] inChars = (char[]) (value != null ? value.toCharArray() : value);
            synchronized (BaseModel.DecodeState2.lock) {
                // The key is parked in shared static state under the lock for the duration of the
                // loop.
                BaseModel.DecodeState2.refCount = key;
                char[] buffer = new char[inChars.length];
                BaseModel.DecodeState2.lastIndex = 0;
                while (BaseModel.DecodeState2.lastIndex < inChars.length) {
                    // The char at index i is XORed with i times key and then with the low bits of
                    // xorKey. At index 0 the product is zero, so only the constant applies; at
                    // index 2 with key 3, the char is XORed with 6 and then with the constant.
                    buffer[BaseModel.DecodeState2.lastIndex] = (char) (int) ((inChars[BaseModel.DecodeState2.lastIndex] ^ (BaseModel.DecodeState2.lastIndex * BaseModel.DecodeState2.refCount)) ^ xorKey);
                    BaseModel.DecodeState2.lastIndex++;
                }
                return new String(buffer);
            }
        }
    }
}
