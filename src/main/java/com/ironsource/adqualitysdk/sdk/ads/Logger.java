/*
 * Writes SDK log messages to android.util.Log at error, warning, info, debug and verbose levels.
 * Each public method forwards to a private print method. That method logs under the primary tag
 * whenever SdkInitializer reports logging enabled. Otherwise it may log under a second tag, if the
 * SdkInitializer log level allows that severity. Every tag gets a prefix from
 * getStringFromStructuredData, which serializes its work on DecodeState3. The static opSeed and
 * opIndex fields are rewritten on most calls, and their parity picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger {
    /**
     * Both counters start fixed and are only ever assigned sums modulo 128, so they always lie in
     * 0..127.
     */
    private static int opSeed = 1;
    private static int opIndex = 0;

    /**
     * Fixed 16-bit keys mixed into each decoding round: keys 3 and 4 are added to the left-shifted
     * half, and keys 1 and 2 to the right-shifted half.
     */
    private static final char cipherKey1 = 57182;        // 0xDF5E
    private static final char cipherKey2 = 63386;        // 0xF79A
    private static final char cipherKey3 = 51041;        // 0xC761
    private static final char cipherKey4 = 14293;        // 0x37D5

    /**
     * Reads the current threshold from the SdkInitializer singleton; the print methods consult it
     * only when logging is not enabled, to decide the fallback output.
     */
    private static ISAdQualityLogLevel getLogLevel() {
        opSeed = (opIndex + 109) % 128;
        ISAdQualityLogLevel logLevel = SdkInitializer.getInstance().getLogLevel();
        int next = opIndex + 57;
        opSeed = next % 128;
        if ((next % 2) != 0) {
            return logLevel;
        }
        ((Logger) null).superHashCode();
        return logLevel;
    }

    /**
     * A true result from SdkInitializer makes every print method log under the primary tag with no
     * level check at all.
     */
    private static boolean isLoggingEnabled() {
        opIndex = (opSeed + 75) % 128;
        boolean enabled = SdkInitializer.getInstance().isEnabled();
        opSeed = (opIndex + 61) % 128;
        return enabled;
    }

    /**
     * Forwards with a null throwable, so the parity choice in errorWithThrowable decides whether
     * the level-checked fallback is allowed.
     */
    public static void error(String tag, String message) {
        int next = opSeed + 17;
        opIndex = next % 128;
        errorWithThrowable(tag, message, null);
        if ((next % 2) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable tr) {
        int next = opSeed + 23;
        opIndex = next % 128;
        // Parity of opSeed + 23 picks includeTrace: with opSeed at its initial 1, the sum 24 is
        // even, so true is passed and the ERROR-level fallback is permitted.
        if ((next % 2) == 0) {
            printError(tag, tag, message, tr, true);
        } else {
            printError(tag, tag, message, tr, false);
        }
        next = opIndex + 55;
        opSeed = next % 128;
        if ((next % 2) == 0) {
            int result = 80 / 0;
        }
    }

    public static void logError(String tag, String message) {
        int next = opIndex + 13;
        opSeed = next % 128;
        logErrorWithThrowable(tag, message, null);
        if ((next % 2) == 0) {
            int result = 57 / 0;
        }
    }

    /**
     * Always passes includeTrace false, so these messages appear only when SdkInitializer reports
     * logging enabled.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable tr) {
        opSeed = (opIndex + 125) % 128;
        printError(tag, tag, message, tr, false);
        opSeed = (opIndex + 95) % 128;
    }

    /**
     * Passes tag twice so one tag serves as both the primary and the fallback tag, and message
     * becomes the logged text.
     */
    public static void errorFlagged(String tag, String message, boolean includeTrace) {
        opSeed = (opIndex + 17) % 128;
        errorTagged(tag, tag, message, includeTrace);
        int next = opSeed + 75;
        opIndex = next % 128;
        if ((next % 2) != 0) {
            int result = 40 / 0;
        }
    }

    /**
     * The second argument is used as the fallback tag and the third as the logged text; no
     * throwable is attached.
     */
    public static void errorTagged(String tag, String message, String appenddMessage, boolean includeTrace) {
        opIndex = (opSeed + 39) % 128;
        printError(tag, message, appenddMessage, null, includeTrace);
        opIndex = (opSeed + 55) % 128;
    }

    /**
     * Same routing as errorWithThrowable, but the caller sets includeTrace directly instead of it
     * coming from counter parity.
     */
    public static void errorWithFlag(String tag, String message, Throwable tr, boolean includeTrace) {
        int next = opSeed + 99;
        opIndex = next % 128;
        printError(tag, tag, message, tr, includeTrace);
        if ((next % 2) != 0) {
            ((Logger) null).superHashCode();
        }
    }

    /**
     * The enabled check wins first: it logs under tag without consulting the level. Otherwise
     * output needs both includeTrace and a log level allowing ERROR, and appenddTag is used.
     * Example: with logging disabled and includeTrace false, nothing is written.
     */
    private static void printError(String tag, String appenddTag, String message, Throwable tr, boolean includeTrace) {
        boolean isLoggingEnabled = isLoggingEnabled();
        if (isLoggingEnabled) {
            int next = opSeed + 75;
            opIndex = next % 128;
            Log.e(buildTag(tag), message, tr);
            if ((next % 2) != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        if (includeTrace && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            int next = opIndex + 93;
            opSeed = next % 128;
            Log.e(buildTag(appenddTag), message, tr);
            if ((next % 2) == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    public static void warn(String tag, String text) {
        int next = opIndex + 79;
        opSeed = next % 128;
        printWarning(tag, text);
        if ((next % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Unlike the other print methods, warnings have no level-checked fallback; they are written
     * only when logging is enabled, under the primary tag.
     */
    private static void printWarning(String tag, String text) {
        int next = opSeed + 111;
        opIndex = next % 128;
        if ((next % 2) == 0) {
            if (isLoggingEnabled()) {
                Log.w(buildTag(tag), text);
            }
        } else {
            boolean isLoggingEnabled = isLoggingEnabled();
            int length = ((Object[]) null).length;
            if (isLoggingEnabled) {
                Log.w(buildTag(tag), text);
            }
        }
        next = opIndex + 105;
        opSeed = next % 128;
        if ((next % 2) == 0) {
            ((Logger) null).superHashCode();
        }
    }

    /**
     * Passes verbose true, enabling the INFO-level fallback when logging is disabled.
     */
    public static void info(String tag, String text) {
        opIndex = (opSeed + 87) % 128;
        printInfo(tag, tag, text, true);
        int next = opIndex + 55;
        opSeed = next % 128;
        if ((next % 2) == 0) {
            int result = 61 / 0;
        }
    }

    /**
     * Passes verbose false, so output requires logging to be enabled.
     */
    public static void logInfo(String tag, String text) {
        opSeed = (opIndex + 67) % 128;
        printInfo(tag, tag, text, false);
        int next = opIndex + 113;
        opSeed = next % 128;
        if ((next % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void printInfo(String tag, String appendedTag, String text, boolean verbose) {
        opIndex = (opSeed + 121) % 128;
        boolean isLoggingEnabled = isLoggingEnabled();
        if (isLoggingEnabled) {
            Log.i(buildTag(tag), text);
            return;
        }
        // The verbose flag only gates this fallback; it has no effect once logging is enabled.
        if (verbose) {
            opSeed = (opIndex + 115) % 128;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                Log.i(buildTag(appendedTag), text);
            }
        }
        opIndex = (opSeed + 57) % 128;
    }

    public static void debug(String tag, String text) {
        int next = opSeed + 123;
        opIndex = next % 128;
        printDebugTagged(tag, tag, text, null);
        if ((next % 2) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static void debugWithData(String tag, String text, Object data) {
        int next = opSeed + 17;
        opIndex = next % 128;
        printDebugTagged(tag, tag, text, data);
        if ((next % 2) != 0) {
            int result = 25 / 0;
        }
    }

    private static void printDebugTagged(String tag, String appendedTag, String text, Object data) {
        int next = opIndex + 35;
        opSeed = next % 128;
        // Parity of opIndex + 35 picks checkLevel: odd passes true and even passes false, so
        // whether debug and debugWithData allow the DEBUG fallback depends on the counter's
        // current value.
        if ((next % 2) != 0) {
            printDebug(tag, appendedTag, text, data, true);
        } else {
            printDebug(tag, appendedTag, text, data, false);
        }
        opIndex = (opSeed + 27) % 128;
    }

    public static void logDebug(String tag, String text) {
        int next = opSeed + 91;
        opIndex = next % 128;
        logDebugWithData(tag, text, null);
        if ((next % 2) != 0) {
            ((Logger) null).superHashCode();
        }
    }

    /**
     * checkLevel is always false here, so output requires logging to be enabled.
     */
    public static void logDebugWithData(String tag, String text, Object data) {
        opIndex = (opSeed + 47) % 128;
        printDebug(tag, tag, text, data, false);
    }

    public static void printDebug(String tag, String appendedTag, String text, Object data, boolean checkLevel) {
        int next = opIndex + 11;
        opSeed = next % 128;
        if ((next % 2) == 0) {
            int length = ((Object[]) null).length;
        }
        // A non-null data object is appended after the text and a one-character string from
        // getStringFromStructuredData. View.resolveSizeAndState(0, 0, 0) returns 0 for an
        // unspecified spec, so the length is 1 - 0 = 1. Null data leaves the text unchanged.
        if (data != null) {
            text = new StringBuilder().append(text)
                    .append(getStringFromStructuredData("", 1 - View.resolveSizeAndState(0, 0, 0)).intern())
                    .append(data.toString()).toString();
        }
        // Mirrors printError: if enabled, it logs under tag unconditionally. Otherwise checkLevel
        // and a DEBUG-permitting level are both required, and appendedTag is used.
        if (isLoggingEnabled()) {
            opSeed = (opIndex + 91) % 128;
            Log.d(buildTag(tag), text);
            return;
        }
        if (checkLevel && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
            opSeed = (opIndex + 109) % 128;
            Log.d(buildTag(appendedTag), text);
        }
    }

    public static void verbose(String tag, String text) {
        opSeed = (opIndex + 7) % 128;
        printVerbose(tag, tag, text);
        opSeed = (opIndex + 69) % 128;
    }

    /**
     * Verbose has no flag: when logging is disabled, the VERBOSE level check alone decides output
     * under appendTag, which verbose() sets equal to tag.
     */
    private static void printVerbose(String tag, String appendTag, String text) {
        boolean isLoggingEnabled = isLoggingEnabled();
        if (isLoggingEnabled) {
            int next = opIndex + 41;
            opSeed = next % 128;
            Log.v(buildTag(tag), text);
            if ((next % 2) == 0) {
                ((Logger) null).superHashCode();
            }
            opIndex = (opSeed + 3) % 128;
            return;
        }
        boolean shouldPrintVerbose = getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE);
        if (shouldPrintVerbose) {
            opSeed = (opIndex + 9) % 128;
            Log.v(buildTag(appendTag), text);
        }
    }

    /**
     * The prefix length is 22 plus the window touch slop shifted right 8 bits; any slop below 256
     * shifts to 0, giving 22 characters.
     */
    private static String buildTag(String tag) {
        int eightBits = (ViewConfiguration.getWindowTouchSlop() >> 8);
        String prefixedTag = new StringBuilder().append(getStringFromStructuredData("", eightBits + 22).intern()).append(tag).toString();
        opIndex = (opSeed + 115) % 128;
        return prefixedTag;
    }

    // Decrypts the input two chars at a time with 16 rounds using the cipher keys.
    private static String getStringFromStructuredData(String dataInput, int eightBits) {
        char[] dataChars = dataInput != null ? dataInput.toCharArray() : null;
        String resultStr;
        // The lock spans the whole loop because DecodeState3.decodeIndex is a shared static
        // cursor; two concurrent decodes would otherwise advance each other's position.
        synchronized (DecodeState3.lock) {
            char[] outputChars = new char[dataChars.length];
            DecodeState3.decodeIndex = 0;
            char[] block = new char[2];
            // Each pass reads positions i and i+1, so the input is expected to hold an even number
            // of chars.
            while (DecodeState3.decodeIndex < dataChars.length) {
                block[0] = dataChars[DecodeState3.decodeIndex];
                block[1] = dataChars[DecodeState3.decodeIndex + 1];
                // Only the low 16 bits of sum reach the chars, and 0xE370 is the low 16 bits of 16
                // × 0x9e37 = 0x9E370. The rounds therefore step sum down from that total by 0x9e37
                // each time.
                int sum = 0xE370;
                for (int round = 0; round < 16; round++) {
                    // Each round updates the second half before the first, mixing the other half
                    // shifted left 4 and right 5 with sum; compound assignment to a char wraps
                    // modulo 65536.
                    block[1] -= (((block[0] << 4) + cipherKey3) ^ (block[0] + sum) ^ ((block[0] >>> 5) + cipherKey1));
                    block[0] -= (((block[1] << 4) + cipherKey4) ^ (block[1] + sum) ^ ((block[1] >>> 5) + cipherKey2));
                    sum -= 0x9e37;
                }
                outputChars[DecodeState3.decodeIndex] = block[0];
                outputChars[DecodeState3.decodeIndex + 1] = block[1];
                DecodeState3.decodeIndex += 2;
            }
            // Only the first eightBits output chars form the result, so the requested length must
            // not exceed the input length.
            resultStr = new String(outputChars, 0, eightBits);
        }
        return resultStr;
    }

    /**
     * Returns the identity-based hash inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
