/*
 * Task that reports a failed HTTP response to the outer listener's handleError, with a text made
 * of a decoded prefix, the status code, a decoded separator and the server message.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class EventSender$5$3$2 extends BaseTask2 {
  private static int seed = 1;
  private static int counter;
  private static long key = -3640519003071690433L;

  private EventTask task;
  private int code;
  private String message;
  private EventSender$5$3 outer;

  EventSender$5$3$2(EventSender$5$3 outer, EventTask task, int code, String message) {
    this.outer = outer;
    this.task = task;
    this.code = code;
    this.message = message;
  }

  @Override
  public final void runTask() {
    this.outer.owner.listener.handleError(this.task,
            new StringBuilder()
            .append(decrypt("",
            (ViewConfiguration.getFadingEdgeLength() >> 16) + 17921).intern()).append(this.code)
            .append(decrypt("", 48947 - TextUtils.indexOf("", "", 0)).intern()).append(this.message).toString());
    // With seed 1, next is 38 and counter becomes 38; an even next returns straight away.
    int next = seed + 37;
    counter = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 0) {
      return;
    }
    try {
      ((EventSender$5$3$2) null).superHashCode();
      return;
    } catch (Throwable rethrown) {
      throw rethrown;
    }
  }

  // Decodes an obfuscated string literal by XOR with a position-dependent key.
  private static String decrypt(String strKey, int multiplier) {
    char[] strChar = strKey != null ? strKey.toCharArray() : null;
    String result;
    // DecodeState2 fields are shared by every caller, so they are only touched under its lock.
    synchronized (DecodeState2.lock) {
      DecodeState2.refCount = multiplier;
      char[] decryptString = new char[strChar.length];
      DecodeState2.lastIndex = 0;

      while (DecodeState2.lastIndex < strChar.length) {
        // Char i becomes c ^ (i * multiplier) ^ key, since * binds tighter than ^, and only the
        // low 16 bits survive the cast; for i = 2 and multiplier 3 the char is XORed with 6 and
        // the key.
        decryptString[DecodeState2.lastIndex] = (char) (strChar[DecodeState2.lastIndex] ^ DecodeState2.lastIndex * DecodeState2.refCount ^ key);
        DecodeState2.lastIndex++;
      }

      result = new String(decryptString);
    }
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
