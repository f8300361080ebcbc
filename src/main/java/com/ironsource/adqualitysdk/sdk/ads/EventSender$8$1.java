/*
 * Delayed task that runs EventSender.access$4000 on the sender. If that throws, it logs the
 * throwable with a decoded tag and message through Logger.errorWithThrowable, then calls
 * access$4100. Its decrypt turns a char string into text by a per-char shift, an optional left
 * rotation and an optional reversal, all under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class EventSender$8$1 extends BaseTask2 {
  private static int counter;
  private static int seed = 1;
  private static int key = 31;

  EventSender$8$1(EventSender$8 outer) {
    this.outer = outer;
  }

  @Override
  public final void runTask() {
    // With seed 1, next is 124 and counter becomes 124.
    int next = seed + 123;
    counter = next % 128;
    int parity = next % 2 != 0 ? 1 : 0;
    try {
      if (parity != 1) {
        EventSender.access$4000(this.outer.owner);
      } else {
        EventSender.access$4000(this.outer.owner);
        int length = ((Object[]) null).length;
      }
      return;
    } catch (Throwable e) {
      String tag = decrypt((ViewConfiguration.getScrollBarSize() >> 8) + 135, TextUtils.getTrimmedLength("") + 9, true,
              8 - TextUtils.indexOf("", '0', 0), "").intern();
      int offset = 127 - View.MeasureSpec.getMode(0);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      float complexToFloat = TypedValue.complexToFloat(0);
      Logger.errorWithThrowable(tag, decrypt(offset, 28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), true,
              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31,
              "")
              .intern(), e);
      EventSender.access$4100(this.outer.owner);
    }
  }

  // Decodes an obfuscated string literal: shift, rotate, then optionally reverse.
  private static String decrypt(int offset, int split, boolean reverse, int size, String encryptedString) {
    char[] strChar = encryptedString != null ? encryptedString.toCharArray() : null;
    String result;
    synchronized (DecodeState.lock) {
      char[] decryptString = new char[size];
      DecodeState.index = 0;

      // size, not the input length, sets how many chars are read and produced.
      while (DecodeState.index < size) {
        DecodeState.current = strChar[DecodeState.index];
        // Each char gets offset added and key subtracted, so with offset 135 and key 31 it rises
        // by 104, wrapping at 16 bits.
        decryptString[DecodeState.index] = (char) (DecodeState.current + offset);
        decryptString[DecodeState.index] -= key;
        DecodeState.index++;
      }

      // A split of 0 or less skips the rotation; with size 4 and split 1, abcd becomes bcda.
      if (split > 0) {
        DecodeState.split = split;
        char[] seckeyArray = new char[size];
        System.arraycopy(decryptString, 0, seckeyArray, 0, size);
        System.arraycopy(seckeyArray, 0, decryptString, size - DecodeState.split, DecodeState.split);
        System.arraycopy(seckeyArray, DecodeState.split, decryptString, 0, size - DecodeState.split);
      }

      // Reversal runs last, after the rotation.
      if (reverse) {
        char[] ckArray = new char[size];

        DecodeState.index = 0;
        while (DecodeState.index < size) {
          ckArray[DecodeState.index] = decryptString[size - DecodeState.index - 1];
          DecodeState.index++;
        }

        decryptString = ckArray;
      }

      result = new String(decryptString);
    }
    return result;
  }

  private EventSender$8 outer;
}
