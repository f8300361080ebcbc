/*
 * Expression node for a list literal. Resolving evaluates each child node in order against the
 * same runtime and callback, then gathers their raw values into a new Response holding a List.
 * Equality and hash code compare the child array element by element.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListNode extends ExpressionNode {

    private ExpressionNode[] items;

    public ListNode(List<ExpressionNode> items, KeyedValue start) {
        super(start);
        // Copies the caller's list into an array of exactly its size, so later changes to that
        // list do not reach this node.
        this.items = new ExpressionNode[items.size()];
        items.toArray(this.items);
    }

    @Override
    public final Response resolve(JsContext runtime, Callback action) {
        List<Object> objects = new ArrayList<>();

        for (ExpressionNode item : items) {
            // Only each child's value is kept, so flags set on child responses are not carried
            // into the list's Response.
            objects.add(item.evaluate(runtime, action).getValue());
        }
        return new Response(objects);
    }

    @Override
    public final String toString() {
        return decode("\uf285", 14621 - View.MeasureSpec.getMode(0)).intern() + join(items)
                + decode("\uf283", 14320 - TextUtils.lastIndexOf("", '0', 0)).intern();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ((o == null) || !(getClass() == o.getClass())) {
            return false;
        }

        ListNode listNode = (ListNode) o;

        // Arrays.equals compares by position, so the same children in a different order make the
        // nodes unequal.
        return Arrays.equals(items, listNode.items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(items);
    }

    private static long key = -7102153725335571746L;

    // Decodes an obfuscated string literal.
    private static String decode(String str, int length) {
        String result;
        // The lock guards DecodeState2's static fields, which this loop uses as its counter and
        // multiplier.
        synchronized (DecodeState2.lock) {
            DecodeState2.refCount = length;
            char[] buf = new char[str.length()];
            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < str.length()) {
                // Each output char is the input char XORed with its index times refCount and with
                // key, then truncated to 16 bits.
                buf[DecodeState2.lastIndex] = (char) ((int) str.charAt(DecodeState2.lastIndex)
                        ^ DecodeState2.lastIndex * DecodeState2.refCount ^ key);
                DecodeState2.lastIndex++;
            }
            result = new String(buf);
        }
        return result;
    }

}
