/*
 * Handles an Intent whose action must equal one decoded string; any other action returns with no
 * effect. A true boolean extra schedules StopTask. Otherwise EventSender3.canStart chooses
 * ResumeTask or PauseTask. Each task runs through TaskRunner2 and reads the sender back from this
 * object. Exceptions, including one from a null action, go to ErrorReporter rather than
 * propagating.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class InstallReceiverTask extends BaseTask2 {

    /**
     * Package-visible so that StopTask, ResumeTask and PauseTask can reach the sender through the
     * receiver they hold.
     */
    final EventSender3 sender;


    private Intent intent;


    private Context context;

    InstallReceiverTask(EventSender3 sender, Intent intent, Context context) {
        this.sender = sender;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The length is 36 while the scroll bar size stays below 256, since the shift then
            // yields 0.
            if (!intent.getAction().equals(decode(new int[]{}, 36 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {

                return;
            }

            // Color.blue(0) is 0, so the decoded length here is 27.
            Logger.debug(EventSender3.getTag(), decode(new int[]{}, Color.blue(0) + 27).intern());

            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the length
            // is 14; a missing extra defaults to false.
            if (intent.getBooleanExtra(decode(new int[]{}, Color.rgb(0, 0, 0) + 16777230).intern(), false)) {
                // View.getDefaultSize(0, 0) returns 0, giving a length of 31.
                Logger.debug(EventSender3.getTag(), decode(new int[]{}, 31 - View.getDefaultSize(0, 0)).intern());

                TaskRunner2.execute(new StopTask(this));
            } else if (EventSender3.canStart(sender, context)) {
                TaskRunner2.execute(new ResumeTask(this));
            } else {
                TaskRunner2.execute(new PauseTask(this));
            }
        } catch (Exception e) {
            // The fling velocity shifted right by 16 is 0 for values under 65536, so the length is
            // 18; the final false argument goes to ErrorReporter unchanged.
            ErrorReporter.report(EventSender3.getTag(), decode(new int[]{}, 18 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), e, false);
        }
    }

    private static int[] keyData = {};

    // Block-decodes an obfuscated string and keeps the first length characters.
    private static String decode(int[] encoded, int length) {
        String result;
        synchronized (ByteCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice the input length. The
            // loop consumes two ints per step, so the input needs an even count.
            char[] output = new char[encoded.length << 1];
            // The key schedule is reversed before and after each block, which leaves it in its
            // starting order for the next pair; the clone keeps keyData itself untouched.
            int[] keys = keyData.clone();
            ByteCipher.counterB = 0;
            while (ByteCipher.counterB < encoded.length) {
                block[0] = (char) (encoded[ByteCipher.counterB] >> 16);
                block[1] = (char) encoded[ByteCipher.counterB];
                block[2] = (char) (encoded[ByteCipher.counterB + 1] >> 16);
                block[3] = (char) encoded[ByteCipher.counterB + 1];
                ByteCipher.counterA = (block[0] << 16) + block[1];
                ByteCipher.counterC = (block[2] << 16) + block[3];
                ByteCipher.reverseArray(keys);
                // Sixteen rounds: each XORs the left word with a round key, mixes that into the
                // right word, then swaps the two words with three XORs.
                for (int round = 0; round < 16; round++) {
                    ByteCipher.counterA ^= keys[round];
                    ByteCipher.counterC = ByteCipher.mixBlock(ByteCipher.counterA) ^ ByteCipher.counterC;
                    ByteCipher.counterA ^= ByteCipher.counterC;
                    ByteCipher.counterC ^= ByteCipher.counterA;
                    ByteCipher.counterA ^= ByteCipher.counterC;
                }
                // Undoes the last round's swap, then XORs the two words with keys 16 and 17.
                ByteCipher.counterA ^= ByteCipher.counterC;
                ByteCipher.counterC ^= ByteCipher.counterA;
                ByteCipher.counterA ^= ByteCipher.counterC;
                ByteCipher.counterC ^= keys[16];
                ByteCipher.counterA ^= keys[17];
                int left = ByteCipher.counterA;
                int right = ByteCipher.counterC;
                block[0] = (char) (ByteCipher.counterA >>> 16);
                block[1] = (char) ByteCipher.counterA;
                block[2] = (char) (ByteCipher.counterC >>> 16);
                block[3] = (char) ByteCipher.counterC;
                ByteCipher.reverseArray(keys);
                output[ByteCipher.counterB << 1] = block[0];
                output[(ByteCipher.counterB << 1) + 1] = block[1];
                output[(ByteCipher.counterB << 1) + 2] = block[2];
                output[(ByteCipher.counterB << 1) + 3] = block[3];
                ByteCipher.counterB += 2;
            }
            // Keeps only the first length chars, dropping any padding left from the final block.
            result = new String(output, 0, length);
        }
        return result;
    }
}
