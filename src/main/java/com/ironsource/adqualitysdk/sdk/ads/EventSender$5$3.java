/*
 * Response callback for one batch send. It classifies the HTTP status of the finished EventTask
 * and in each case hands the outcome to the outer EventSender$5's listener through a task on
 * TaskExecutor. A 2xx status logs the sent array, drops each pending entry from the sender's store
 * and forwards the task as a response. A 403 runs every registered callback, and other statuses
 * are logged; all non-2xx statuses are forwarded as errors with code and message.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.io.UnsupportedEncodingException;
import java.util.List;

final class EventSender$5$3 implements EventListener3 {
  private static int counter = 1;
  private static int seed;
  private static char[] charTable = new char[]{};

  final EventSender$5 owner;

  EventSender$5$3(EventSender$5 owner) {
    this.owner = owner;
  }

  @Override
  public final void handleResponse(EventTask task) throws UnsupportedEncodingException {
    int code = task.getResponse().getCode();
    String message = task.getResponse().getMessage();
    boolean success = true;
    // Success covers exactly 200 through 299 inclusive; for example 204 succeeds, while 199 and
    // 300 fall to the error branch.
    if (code >= 200 && code <= 299) {
      Logger.debugWithObject(decrypt(true, null, new int[]{}).intern(),
              decrypt(true, "", new int[]{}).intern(), this.owner.array);
    } else {
      if (code == 403) {
        // Locking the EventSender keeps its callback collection from changing while it is walked;
        // each callback runs in its own task.
        synchronized (this.owner.owner) {
          for (MainExecutor.Callback callback : EventSender.access$3300(this.owner.owner)) {
            TaskExecutor.execute(new EventSender$5$3$4(callback));
          }
        }
      } else {
        Logger.debug(decrypt(true, null, new int[]{}).intern(),
                new StringBuilder()
                .append(decrypt(true, "", new int[]{}).intern()).append(code)
                .append(decrypt(true, "", new int[]{}).intern()).append(message).toString());
      }
      success = false;
    }

    if (success) {
      // Keys are removed only after a 2xx status, so entries from a failed send stay in the store.
      for (Pending pending : (List<Pending>) this.owner.pending) {
        EventSender.access$3200(this.owner.owner).remove(pending.getKey());
      }
      TaskExecutor.execute(new EventSender$5$3$1(this, task));
      return;
    }
    TaskExecutor.execute(new EventSender$5$3$2(this, task, code, message));
  }

  @Override
  public final void handleError(EventTask task, String message) {
    // Errors are not classified; the message goes to the listener as is.
    TaskExecutor.execute(new EventSender$5$3$3(this, task, message));
    int next = seed + 99;
    counter = next % 128;
    int parity = next % 2;
  }

  // Decodes an obfuscated string literal from the char table using the given parameters.
  private static String decrypt(boolean mode, String encryptedString, int[] parameters) throws UnsupportedEncodingException {
    byte[] encryptedBytes = encryptedString != null
            ? encryptedString.getBytes("")
            : null;
    synchronized (ArrayDecodeState.lock) {
      int indexChar = parameters[0];
      int blockSize = parameters[1];
      int offset = parameters[2];
      int salt = parameters[3];
      char[] charSource = EventSender$5$3.charTable;
      char[] charCache = new char[blockSize];
      // Copies blockSize chars of the table, starting at indexChar.
      System.arraycopy(charSource, indexChar, charCache, 0, blockSize);

      if (encryptedBytes != null) {
        char[] byteCache = new char[blockSize];
        ArrayDecodeState.index = 0;
        char prevDecryptedChar = 0;
        while (ArrayDecodeState.index < blockSize) {
          if (encryptedBytes[ArrayDecodeState.index] != 1) {
            // Each char is the table char doubled, plus one when the byte is 1, minus the previous
            // decoded char; for example table 5, byte 1 and previous 3 give 8.
            byteCache[ArrayDecodeState.index] = (char) ((charCache[ArrayDecodeState.index] << 1) - prevDecryptedChar);
          } else {
            byteCache[ArrayDecodeState.index] = (char) (((charCache[ArrayDecodeState.index] << 1) + 1) - prevDecryptedChar);
          }
          prevDecryptedChar = byteCache[ArrayDecodeState.index];
          ArrayDecodeState.index++;
        }
        charCache = byteCache;
      }

      if (salt > 0) {
        char[] tempCache = new char[blockSize];
        System.arraycopy(charCache, 0, tempCache, 0, blockSize);
        // Rotates left by salt: with blockSize 5 and salt 2, abcde becomes cdeab.
        System.arraycopy(tempCache, 0, charCache, blockSize - salt, salt);
        System.arraycopy(tempCache, salt, charCache, 0, blockSize - salt);
      }

      if (mode) {
        char[] reverseCache = new char[blockSize];

        ArrayDecodeState.index = 0;
        while (ArrayDecodeState.index < blockSize) {
          reverseCache[ArrayDecodeState.index] = charCache[blockSize - ArrayDecodeState.index - 1];
          ArrayDecodeState.index++;
        }
        charCache = reverseCache;
      }

      if (offset > 0) {
        ArrayDecodeState.index = 0;
        while (ArrayDecodeState.index < blockSize) {
          // Subtracts parameters[2], the same value as offset, from each char.
          charCache[ArrayDecodeState.index] = (char) (charCache[ArrayDecodeState.index] - parameters[2]);
          ArrayDecodeState.index++;
        }
      }

      return new String(charCache);
    }
  }
}
