/*
 * Wraps one operand expression. handle lets ExpressionBase evaluate it against the environment and
 * scope, then sets the enabled flag on the returned Value and passes it on. toString puts a
 * decoded fragment in front of the base string when there is an operand, and returns a different
 * decoded fragment alone when there is none.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;
import android.view.ViewConfiguration;

/**
 * Expression that evaluates its operand and sets the flag on the resulting value.
 */
public final class ResultFlagWrapper extends ExpressionBase {

  public ResultFlagWrapper(ExpressionNode operand) {
    super(operand);
  }

  @Override
  public Value handle(Environment environment, Scope scope) {
    // The Value from super must be non-null, because it is dereferenced at once.
    Value result = super.handle(environment, scope);
    result.setEnabled(true);
    return result;
  }

  @Override
  public String toString() {
    // The two branches pass different offsets, so they pick different table entries.
    return getOperand() != null ? decodeString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern() + super.toString() : decodeString(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern();
  }

  // Decodes an obfuscated string from the character table, read back to front.
  private static String decodeString(String key, int[] codes, int offset, String encoded) {
    // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
    try {
      byte[] bytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
      char[] chars = (char[]) (key != null ? key.toCharArray() : key);
      synchronized (SharedCounters.lock) {
        char[] table = charTable;
        int i = shift;
        // Picks the input source: bytes when useBytes is set, else chars when useChars is set,
        // else codes.
        if (useBytes) {
          char[] out = new char[SharedCounters.counterB = bytes.length];
          SharedCounters.counterA = 0;
          while (SharedCounters.counterA < SharedCounters.counterB) {
            // Input is read back to front: out[i] uses bytes[n-1-i] plus offset as the table
            // index, then subtracts shift; with three bytes, out[0] comes from bytes[2].
            out[SharedCounters.counterA] = (char) (table[(bytes[(SharedCounters.counterB - 1) - SharedCounters.counterA]) + offset] - i);
            SharedCounters.counterA++;
          }
          return new String(out);
        } else if (useChars) {
          char[] out = new char[SharedCounters.counterB = chars.length];
          SharedCounters.counterA = 0;
          while (SharedCounters.counterA < SharedCounters.counterB) {
            // The char path subtracts offset from the index where the byte path adds it.
            out[SharedCounters.counterA] = (char) (table[(chars[(SharedCounters.counterB - 1) - SharedCounters.counterA]) - offset] - i);
            SharedCounters.counterA++;
          }
          return new String(out);
        } else {
          char[] out = new char[SharedCounters.counterB = codes.length];
          SharedCounters.counterA = 0;
          while (SharedCounters.counterA < SharedCounters.counterB) {
            out[SharedCounters.counterA] = (char) (table[(codes[(SharedCounters.counterB - 1) - SharedCounters.counterA]) - offset] - i);
            SharedCounters.counterA++;
          }
          return new String(out);
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked exception escapes without a throws clause; the
    // RuntimeException return type lets callers write throw.
    throw (T) thrown;
  }

  private static char[] charTable = new char[]{};

  /**
   * Amount subtracted from every table char during decoding.
   */
  private static int shift = 197;

  /**
   * Computed once, at class initialization, from a constant expression.
   */
  private static boolean useChars = -(65134 - ~((-1) >> 45)) >>> Character.BYTES >= Short.BYTES;

  private static boolean useBytes = true;
}
