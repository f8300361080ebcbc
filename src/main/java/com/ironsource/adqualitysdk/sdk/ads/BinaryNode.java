/*
 * Models an expression node with a left and a right operand, built on ExpressionNode's scope.
 * Subclasses supply the operator text through describe(), and toString places it between the two
 * operands. Equality and hashing depend only on the concrete class and the two operands, never on
 * scope. Static counters are updated on accessor calls and are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;
import android.view.ViewConfiguration;

public abstract class BinaryNode extends ExpressionNode {

    /**
     * Left operand, which may be null; equals treats null as a distinct value and hashCode counts
     * it as 0.
     */
    private ExpressionNode left;
    private ExpressionNode right;

    /**
     * Stores both operands as given, with no null checks; the superclass keeps the scope.
     */
    public BinaryNode(ExpressionNode left, ExpressionNode right, KeyedValue scope) {
        super(scope);

        this.left = left;
        this.right = right;
    }

    public final ExpressionNode getLeft() {
        int step = operandIndex + 83;
        operatorIndex = step % 128;
        int remainder = step % 2;
        ExpressionNode node = this.left;
        step = operandIndex + 87;
        operatorIndex = step % 128;
        if (step % 2 != 0) {
            int quotient = 6 / 0;
            return node;
        }
        return node;
    }

    public final ExpressionNode getRight() {
        int step = operatorIndex + 113;
        operandIndex = step % 128;
        ExpressionNode node;
        if (step % 2 != 0) {
            node = this.right;
        } else {
            node = this.right;
            int length = ((Object[]) null).length;
        }
        return node;
    }

    @Override
    public String toString() {
        // Output is left, a decoded separator, the operator from describe(), another decoded
        // separator, then right; string concatenation prints null operands as "null".
        String text = this.left +
                decodeText("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern() +
                this.describe() +
                decodeText("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern() +
                this.right;
        int step = operandIndex + 13;
        operatorIndex = step % 128;
        if (step % 2 != 0) {
            ((BinaryNode) null).superHashCode();
            return text;
        }
        return text;
    }


    @Override
    public boolean equals(Object obj) {
        int step = operatorIndex + 121;
        operandIndex = step % 128;
        if (step % 2 == 0) {
            ((BinaryNode) null).superHashCode();
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so two different subclasses with
        // equal operands are never equal.
        if (obj != null && getClass() == obj.getClass()) {
            BinaryNode other = (BinaryNode) obj;
            if (this.left != null) {
                step = operandIndex + 99;
                operatorIndex = step % 128;
                if (step % 2 != 0) {
                    boolean equal = this.left.equals(other.left);
                    int length = ((Object[]) null).length;
                    if (!equal) {
                        return false;
                    }
                } else if (!this.left.equals(other.left)) {
                    return false;
                }
            } else if (other.left != null) {
                return false;
            }
            // Compares right operands null-safely: both null counts as equal, but only one null
            // does not.
            ExpressionNode rightNode = this.right;
            ExpressionNode otherRight = other.right;
            if (rightNode != null) {
                return rightNode.equals(otherRight);
            }
            if (otherRight == null) {
                step = operatorIndex + 21;
                operandIndex = step % 128;
                int remainder = step % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int step = operatorIndex + 81;
        operandIndex = step % 128;
        int remainder = step % 2;
        ExpressionNode leftNode = this.left;
        int rightHash = 0;
        int leftHash;
        if (leftNode != null) {
            leftHash = leftNode.hashCode();
            step = operandIndex + 99;
            operatorIndex = step % 128;
            remainder = step % 2;
        } else {
            leftHash = 0;
        }
        // Computes 31 times the left hash plus the right hash, with a null operand contributing 0;
        // for example, left hash 2 and right hash 5 give 2*31+5 = 67.
        int result = leftHash * 31;
        if (this.right != null) {
            step = operatorIndex + 11;
            operandIndex = step % 128;
            if (step % 2 == 0) {
                rightHash = this.right.hashCode();
                int length = ((Object[]) null).length;
            } else {
                rightHash = this.right.hashCode();
            }
        }
        return result + rightHash;
    }

    // Decodes an obfuscated string literal with a 16-round TEA-style block decryption.
    private static String decodeText(String text, int length) {
        // Input is consumed two characters at a time, so its length must be even. The whole decode
        // runs under the shared lock because the loop position lives in a shared static field.
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (BlockCipherState.lock) {
            char[] decoded = new char[chars.length];
            BlockCipherState.index = 0;
            char[] block = new char[2];
            while (BlockCipherState.index < chars.length) {
                block[0] = chars[BlockCipherState.index];
                block[1] = chars[BlockCipherState.index + 1];
                // Each pair starts from a fixed sum and undoes 16 rounds that mix in the four key
                // characters, lowering sum by a fixed step each round; char arithmetic wraps
                // modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }
                decoded[BlockCipherState.index] = block[0];
                decoded[BlockCipherState.index + 1] = block[1];
                BlockCipherState.index += 2;
            }
            // Keeps only the first length decoded characters; a length larger than the decoded
            // array makes the String constructor throw.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Supplies the operator text that toString places between the operands.
     */
    public abstract String describe();

    /**
     * Returns Object's identity hash, bypassing the overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }


    private static int operatorIndex;
    private static int operandIndex = 1;
    /**
     * These key characters are mixed into every decode round, so changing any of them changes
     * every decoded string.
     */
    private static char key0 = '\uedc2';
    private static char key1 = '\u817c';
    private static char key2 = '\u1184';
    private static char key3 = '\u01ea';

}
