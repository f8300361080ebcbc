package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Base type for nodes with exactly two expression children.
 */
public abstract class PairExpression extends ExpressionNode {
    private static int opIndex = 1;
    private static int opCounter;
    private static int seed;
    private static char keyChar = '\ud1f4';
    private static long tick;
    private ExpressionNode left;
    private ExpressionNode right;

    PairExpression(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(keyedValue);
        this.left = left;
        this.right = right;
    }

    final ExpressionNode getLeft() {
        int i = opIndex + 41;
        opCounter = i % 128;
        ExpressionNode node;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            node = this.left;
            try {
                int trap = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            node = this.left;
        }
        return node;
    }

    final ExpressionNode getRight() {
        int i = opIndex + 107;
        opCounter = i % 128;
        int parity = i % 2;
        ExpressionNode node = this.right;
        int next = opCounter + 59;
        opIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((PairExpression) null).superHashCode();
                return node;
            } catch (Throwable th) {
                throw th;
            }
        }
        return node;
    }

    @Override
    public String toString() {
        String text = new StringBuilder().append(getLeft().toString()).append(decodeText("", "", "\u0000\u0000\u0000\u0000", 144864791 - View.getDefaultSize(0, 0), (char) (13725 - (ViewConfiguration.getTouchSlop() >> 8))).intern()).append(getRight().toString()).append(decodeText("", "", "\u0000\u0000\u0000\u0000", TextUtils.getTrimmedLength("") - 125742525, (char) (10918 - TextUtils.getCapsMode("", 0, 0))).intern()).toString();
        int i = opCounter + 117;
        opIndex = i % 128;
        int parity = i % 2;
        return text;
    }

    @Override
    public boolean equals(Object o) {
        int i = opIndex + 113;
        opCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            if ((this == o ? 69 : 2) != 2) {
                return true;
            }
        } else {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = this == o ? 25 : 4;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 25) {
                return true;
            }
        }
        if (o != null && getClass() == o.getClass()) {
            PairExpression pairExpression = (PairExpression) o;
            if (this.left != null) {
                int next = opIndex + 103;
                opCounter = next % 128;
                int parity = next % 2;
                if (!this.left.equals(pairExpression.left)) {
                    return false;
                }
            } else if ((pairExpression.left != null ? 86 : 84) == 86) {
                return false;
            }
            ExpressionNode ownRight = this.right;
            ExpressionNode otherRight = pairExpression.right;
            if (ownRight != null) {
                boolean equals = ownRight.equals(otherRight);
                int next = opCounter + 123;
                opIndex = next % 128;
                if (next % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return equals;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return equals;
            }
            if (otherRight == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = opCounter + 29;
        opIndex = i % 128;
        int parity = i % 2;
        int rightHash = 0;
        int leftHash;
        leftBlock: {
            if (parity == 0) {
                ExpressionNode node = this.left;
                int marker;
                try {
                    int trap = 5 / 0;
                    marker = node != null ? 14 : 68;
                } catch (Throwable th) {
                    throw th;
                }
                if (marker == 68) {
                    leftHash = 0;
                    break leftBlock;
                }
            } else if ((this.left != null ? 72 : 94) == 94) {
                leftHash = 0;
                break leftBlock;
            }
            leftHash = this.left.hashCode();
            int next = opCounter + 103;
            opIndex = next % 128;
            int nextParity = next % 2;
        }
        int result = leftHash * 31;
        if ((this.right != null ? 1 : 0) != 0) {
            int next = opCounter + 7;
            opIndex = next % 128;
            if (next % 2 == 0) {
                rightHash = this.right.hashCode();
                try {
                    ((PairExpression) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                rightHash = this.right.hashCode();
            }
        }
        int sum = result + rightHash;
        int last = opCounter + 33;
        opIndex = last % 128;
        int lastParity = last % 2;
        return sum;
    }

    private static String decodeText(String source, String keySource, String stateSource, int offset, char mask) {
        char[] stateChars = stateSource != null ? stateSource.toCharArray() : null;
        char[] keyChars = keySource != null ? keySource.toCharArray() : null;
        char[] sourceChars = source != null ? source.toCharArray() : null;
        String decoded;
        synchronized (SyncState.lock) {
            char[] keys = keyChars.clone();
            char[] state = stateChars.clone();
            keys[0] = (char) (mask ^ keys[0]);
            state[2] += (char) offset;
            int length = sourceChars.length;
            char[] result = new char[length];
            SyncState.intValue = 0;
            while (SyncState.intValue < length) {
                int stateIndex = (SyncState.intValue + 2) % 4;
                int keyIndex = (SyncState.intValue + 3) % 4;
                SyncState.charValue = (char) ((keys[SyncState.intValue % 4] * 32718 + state[stateIndex]) % 65535);
                state[keyIndex] = (char) ((keys[keyIndex] * 32718 + state[stateIndex]) / 65535);
                keys[keyIndex] = SyncState.charValue;
                int index = SyncState.intValue;
                char sourceChar = sourceChars[SyncState.intValue];
                result[index] = (char) (keys[keyIndex] ^ sourceChar ^ tick ^ seed ^ keyChar);
                SyncState.intValue++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
