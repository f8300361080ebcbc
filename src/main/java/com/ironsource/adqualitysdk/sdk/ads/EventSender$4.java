/*
 * Uncaught-exception handler bound to one EventSender. It reports the throwable through
 * ErrorReporter with three decoded strings, clears the sender's state, then hands the same thread
 * and throwable to the handler returned by EventSender.access$4600. The strings come from decrypt,
 * which works on two-char blocks under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class EventSender$4 implements Thread.UncaughtExceptionHandler {
  private static int counter;
  private static int seed = 1;
  private static char key1 = '\u82f1';
  private static char key2 = '\u5c86';
  private static char key3 = '\u97c1';
  private static char key0 = '\uf0b2';
  private EventSender sender;

  EventSender$4(EventSender sender) {
    this.sender = sender;
  }

  @Override
  public final void uncaughtException(Thread thread, Throwable e) {
    // With seed 1, next is 34 and counter becomes 34; seed itself is not changed here.
    int next = seed + 33;
    counter = next % 128;
    int parity = next % 2;
    ErrorReporter.report(decrypt("",
            9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
            decrypt("",
            17 - MotionEvent.axisFromString("")).intern(),
            decrypt("", 8 - TextUtils.indexOf("", '0', 0))
            .intern(), e);
    // State is cleared before delegating, so the clearing happens even if the delegated handler
    // throws.
    this.sender.clearState();
    EventSender.access$4600(this.sender).uncaughtException(thread, e);
    int nextAfter = seed + 75;
    counter = nextAfter % 128;
    if ((nextAfter % 2 != 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable rethrown) {
      throw rethrown;
    }
  }

  // Decodes an obfuscated string literal: 16 TEA-style rounds per pair of chars.
  private static String decrypt(String encrypted, int length) {
    char[] source = encrypted != null ? encrypted.toCharArray() : null;
    String result;
    // The shared BlockDecodeState index is reset and advanced only inside this lock, so concurrent
    // calls cannot interleave.
    synchronized (BlockDecodeState.lock) {
      char[] decoded = new char[source.length];
      BlockDecodeState.index = 0;
      char[] block = new char[2];
      while (BlockDecodeState.index < source.length) {
        block[0] = source[BlockDecodeState.index];
        block[1] = source[BlockDecodeState.index + 1];
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          // Each round subtracts from one char a mix of the other char, its shifts and two key
          // chars, second char first; char arithmetic wraps at 16 bits.
          block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
          block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
          sum -= 40503;
        }
        decoded[BlockDecodeState.index] = block[0];
        decoded[BlockDecodeState.index + 1] = block[1];
        BlockDecodeState.index += 2;
      }
      // Only the first length decoded chars form the result.
      result = new String(decoded, 0, length);
    }
    return result;
  }
}
