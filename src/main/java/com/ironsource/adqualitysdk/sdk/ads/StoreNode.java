/*
 * Expression node for an assignment. Resolving evaluates the value node, stores the raw value in
 * the runtime under the key from the key source, and returns the value's own Response, so the
 * assignment works as an expression yielding the stored value. Equality and hash code combine key
 * and value with null-safe checks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class StoreNode extends ExpressionNode {

    private KeySource keyNode;

    private ExpressionNode valueNode;

    public StoreNode(KeySource keyNode, ExpressionNode valueNode, KeyedValue starter) {
        super(starter);
        this.keyNode = keyNode;
        this.valueNode = valueNode;
    }

    @Override
    public final Response resolve(JsContext runtime, Callback action) {
        // The value is evaluated before the key source is consulted.
        final Response valueResponse = valueNode.evaluate(runtime, action);
        runtime.put(keyNode.getValue(), valueResponse.getValue());
        // Returning the same Response object keeps any flags that were set on it during
        // evaluation.
        return valueResponse;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null key as null instead of throwing.
        return String.valueOf(keyNode) + decode("\ua119\ua139\uc283\uc792\ua4ff\u1afc\u7736", android.os.Process.myPid() >> 22).intern() + valueNode;
    }

    @Override
    public final boolean equals(Object o) {
        if ((this == o)) {
            return true;
        }
        if ((o == null) || !(getClass() == o.getClass())) {
            return false;
        }

        StoreNode storeNode = (StoreNode) o;

        if ((keyNode != null) ? !keyNode.equals(storeNode.keyNode) : storeNode.keyNode != null) {
            return false;
        }

        if (valueNode != null) {
            return valueNode.equals(storeNode.valueNode);
        } else {
            return storeNode.valueNode == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = (keyNode != null ? keyNode.hashCode() : 0);
        // Combines the fields with the usual multiplier of 31, and a null field contributes 0.
        return 31 * result + ((valueNode != null) ? valueNode.hashCode() : 0);
    }

    private static long key = 9173505277847459906L;

    // Decodes an obfuscated string literal.
    private static String decode(String str, int length) {
        String result;
        synchronized (CipherState2.lock) {
            // The transformed buffer begins with four chars that seed the loop below and are then
            // dropped from the result.
            char[] buf = CipherState2.transform(key, str != null ? str.toCharArray() : null, length);
            CipherState2.gap = 4;
            while (CipherState2.gap < buf.length) {
                CipherState2.idx = CipherState2.gap - 4;
                // From position 4 onward, each char is XORed with one of the first four chars,
                // chosen by position mod 4, and with (position minus 4) times key.
                buf[CipherState2.gap] = (char) ((int) buf[CipherState2.gap]
                        ^ (long) buf[CipherState2.gap % 4]
                        ^ (long) CipherState2.idx * key);
                CipherState2.gap++;
            }
            // Skips the four seed chars, so the buffer must hold at least four chars, or the
            // length passed here goes negative.
            result = new String(buf, 4, buf.length - 4);
        }
        return result;
    }

}
