package com.ironsource.adqualitysdk.sdk.ads;

/**
 * Expression node representing a literal string value.
 */
public final class StringLiteral extends ExpressionNode {
    private static int opIndex;
    private static int opCounter = 1;
    private static char[] slotValues = {};
    private String value;

    public StringLiteral(String value, KeyedValue keyedValue) {
        super(keyedValue);
        this.value = StringPool.intern(value);
    }

    public final String getValue() {
        int i = opCounter + 121;
        opIndex = i % 128;
        int parity = i % 2;
        String str = this.value;
        int next = opCounter + 81;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return str;
        }
        try {
            int trap = 85 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Value resolve(Environment environment, Scope scope) {
        Value result;
        try {
            result = new Value(environment.evaluate(getValue()));
        } catch (Exception e) {
            Log2.log(scope.getLogger(), new StringBuilder().append(decodeText(new int[]{}, true, "").intern()).append(this).append(getName()).toString(), e);
            return new Value(null);
        }
        int i = opCounter + 113;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 59 : 83) != 83) {
            try {
                int trap = 4 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = opCounter + 83;
        opIndex = i % 128;
        int parity = i % 2;
        String text = getValue();
        int next = opCounter + 9;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = opCounter + 43;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int marker;
            try {
                int trap = 21 / 0;
                marker = this == obj ? 62 : 57;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 62) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            StringLiteral other = (StringLiteral) obj;
            return this.value.equals(other.value);
        }
        int next = opCounter + 27;
        opIndex = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = opCounter + 13;
        opIndex = i % 128;
        valueBlock: {
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                String str = this.value;
                try {
                    int trap = 40 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (str == null) {
                    break valueBlock;
                }
            } else if (this.value == null) {
                break valueBlock;
            }
            int hashCode = this.value.hashCode();
            int next = opIndex + 57;
            opCounter = next % 128;
            if (next % 2 == 0) {
                try {
                    ((StringLiteral) null).superHashCode();
                    return hashCode;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return hashCode;
        }
        int next = opCounter + 51;
        opIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return 0;
    }

    private static String decodeText(int[] spec, boolean reverse, String bits) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String decoded;
            synchronized (ArrayDecodeState.lock) {
                int start = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] source = slotValues;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] mixed = new char[length];
                    ArrayDecodeState.counter = 0;
                    char previous = '\u0000';
                    while (ArrayDecodeState.counter < length) {
                        if (bitBytes[ArrayDecodeState.counter] == 1) {
                            mixed[ArrayDecodeState.counter] = (char) ((chars[ArrayDecodeState.counter] << 1) + 1 - previous);
                        } else {
                            mixed[ArrayDecodeState.counter] = (char) ((chars[ArrayDecodeState.counter] << 1) - previous);
                        }
                        previous = mixed[ArrayDecodeState.counter];
                        ArrayDecodeState.counter++;
                    }
                    chars = mixed;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tailStart = length - rotation;
                    System.arraycopy(copy, 0, chars, tailStart, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tailStart);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayDecodeState.counter = 0;
                    while (ArrayDecodeState.counter < length) {
                        reversed[ArrayDecodeState.counter] = chars[length - ArrayDecodeState.counter - 1];
                        ArrayDecodeState.counter++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayDecodeState.counter = 0;
                    while (ArrayDecodeState.counter < length) {
                        chars[ArrayDecodeState.counter] = (char) (chars[ArrayDecodeState.counter] - spec[2]);
                        ArrayDecodeState.counter++;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
