/*
 * Describes a third-party ad SDK to the caller through the AdProvider methods: its name, its
 * InneractiveAdManager entry class, a credentials pair, a tag name and an adapter for each ad
 * request. Every string is rebuilt at call time by the private decode routine from the static
 * encodedChars table, under the StringDecoder lock. createAdapter relies on isViewAvailable to
 * choose between a view-capable adapter and a basic one. The public methods also step two shared
 * static counters, flowState and flowIndex, modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public final class Decoders {

    /**
     * Stateless provider whose methods share only the static counters and the character table
     * declared at the end of the class.
     */
    public static final class SdkInfoProvider implements AdProvider {

        @Override
        public final String getSdkName() {
            // Each call adds a fixed constant and wraps with modulo 128. Starting from flowState
            // 1, for example, 1 + 63 = 64 leaves flowIndex at 64.
            int next = flowState + 63;
            flowIndex = next % 128;
            String sdkName = decode(new int[]{}, true, "").intern();
            int after = flowIndex + 41;
            flowState = after % 128;
            if (after % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return sdkName;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowState + 111;
            flowIndex = next % 128;
            // Referencing the class literal ties this provider to the InneractiveAdManager class,
            // which must be loadable for this method to return.
            Class<InneractiveAdManager> sdkClass = InneractiveAdManager.class;
            if (next % 2 != 0) {
                int quotient = 95 / 0;
            }
            int after = flowState + 55;
            flowIndex = after % 128;
            return sdkClass;
        }

        @Override
        public final Configs.ConfigPair getCredentials() {
            // Both halves of the pair are decoded with reversal switched on, so each is rebuilt
            // the same way as the SDK name.
            Configs.ConfigPair credentials = new Configs.ConfigPair(decode(new int[]{}, true, "").intern(), decode(new int[]{}, true, "").intern());
            int next = flowIndex + 15;
            flowState = next % 128;
            return credentials;
        }

        @Override
        public final AdapterInstance createAdapter(AdRequest adRequest) {
            int next = flowState + 71;
            flowIndex = next % 128;
            // A view-capable adapter is returned only when the listener class or the decoded
            // fallback class can be resolved. Otherwise a basic adapter is built from a separately
            // decoded class name.
            if (isViewAvailable()) {
                String adapterClassName = decode(new int[]{}, false, "").intern();
                return new Adapters.ViewAdapter(adapterClassName, adRequest);
            }
            String adapterClassName = decode(new int[]{}, false, "").intern();
            Adapters.BasicAdapter adapter = new Adapters.BasicAdapter(adapterClassName, adRequest);
            int after = flowState + 73;
            flowIndex = after % 128;
            if (after % 2 != 0) {
                ((SdkInfoProvider) null).superHashCode();
            }
            return adapter;
        }

        @Override
        public final String getTagName() {
            int next = flowIndex + 125;
            flowState = next % 128;
            return decode(new int[]{}, false, "").intern();
        }

        /**
         * Reports whether view support is usable. Any Throwable raised while probing, including a
         * linkage error from a missing class, turns into false.
         */
        private static boolean isViewAvailable() {
            int next = flowIndex + 97;
            flowState = next % 128;
            try {
                if (next % 2 == 0) {
                    boolean active = Prode.isActive();
                    int length = ((Object[]) null).length;
                    if (active) {
                        // Loading the class literal fails if the listener class is missing
                        Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                        return true;
                    }
                } else if (Prode.isActive()) {
                    Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
                    return true;
                }
                // When Prode is not active, the decision rests on whether the decoded class name
                // can be loaded by reflection.
                Class.forName(decode(new int[]{}, true, "").intern());
            } catch (Throwable e) {
                // Catching Throwable rather than Exception is what lets NoClassDefFoundError and
                // ClassNotFoundException both yield false.
                return false;
            }
            int after = flowIndex + 25;
            flowState = after % 128;
            return true;
        }

        // Rebuilds a string from a slice of encodedChars: optional bit unfolding, rotation, reversal and shift
        private static String decode(int[] params, boolean reverse, String encoded) {
            try {
                String result;
                // The flag bytes act as one flag per output character, so the array must hold at
                // least length entries.
                byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                // The loops use the static StringDecoder.counter as their index, so concurrent
                // decodes would corrupt each other without this lock.
                synchronized (StringDecoder.lock) {
                    // params holds offset, length, shift and rotation, in that order.
                    int offset = params[0];

                    int length = params[1];

                    int shift = params[2];

                    int rotation = params[3];

                    char[] source = SdkInfoProvider.encodedChars;

                    char[] chars = new char[length];

                    // offset + length must stay within encodedChars, or arraycopy throws.
                    System.arraycopy(source, offset, chars, 0, length);

                    if (bytes != null) {
                        char[] decoded = new char[length];
                        char previous = 0;
                        StringDecoder.counter = 0;

                        while (StringDecoder.counter < length) {
                            if (bytes[StringDecoder.counter] == 1) {
                                char current = chars[StringDecoder.counter];

                                // Each output is twice the input minus the previous output, plus 1
                                // when the flag is 1. For chars [5, 7] with flags [1, 0], this
                                // gives 1 + 10 − 0 = 11, then 14 − 11 = 3.
                                previous = (char) (((char) 1 + (current << 1)) - previous);

                            } else {
                                char current = chars[StringDecoder.counter];

                                previous = (char) ((current << 1) - previous);

                            }
                            decoded[StringDecoder.counter] = previous;
                            StringDecoder.counter++;

                        }

                        chars = decoded;
                    }

                    // Rotates left by rotation places. For "abcde" with rotation 2, this gives
                    // "cdeab".
                    if (rotation > 0) {
                        char[] temp = new char[length];
                        System.arraycopy(chars, 0, temp, 0, length);

                        System.arraycopy(temp, 0, chars, length - rotation, rotation);
                        System.arraycopy(temp, rotation, chars, 0, length - rotation);

                    }
                    // Reversal runs after rotation, so swapping the two steps would produce a
                    // different string.
                    if (reverse) {
                        char[] reversed = new char[length];
                        StringDecoder.counter = 0;

                        while (StringDecoder.counter < length) {
                            reversed[StringDecoder.counter] = chars[(length - StringDecoder.counter) - 1];

                            StringDecoder.counter++;

                        }
                        chars = reversed;
                    }
                    // Subtracts shift from every character. For example, 'e' (101) with shift 4
                    // becomes 'a' (97).
                    if (shift > 0) {
                        StringDecoder.counter = 0;

                        while (StringDecoder.counter < length) {
                            chars[StringDecoder.counter] = (char) (chars[StringDecoder.counter] - params[2]);

                            StringDecoder.counter++;

                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                // Passes checked exceptions, such as an unsupported charset, up to the caller
                // unchanged and without wrapping.
                throw rethrow(thrown);
            }
        }

        /**
         * The unchecked cast lets a checked Throwable be thrown from a method that declares none.
         * The return type exists only so callers can write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * Starts at 1 while flowIndex starts at 0, and both are shared by every instance.
         */
        private static int flowState = 1;

        private static int flowIndex;

        /**
         * Source table that decode slices by offset and length.
         */
        private static char[] encodedChars = {};

    }
}
