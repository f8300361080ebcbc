/*
 * Runs an ordered list of request interceptors as one block. handle passes a child scope built
 * over the caller's context to the children in turn, stops at the first response that signals a
 * stop, and returns the last response. Equality and hashing compare the children array element by
 * element, so order matters. toString builds its text from decoded fragments placed around each
 * child's own text. The decoder keeps its working state in shared CipherState fields.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class CompositeNode extends RequestInterceptor {

    private RequestInterceptor[] children;

    /**
     * Copies the list into an array of exactly its size, so later changes to the list do not reach
     * this node.
     */
    public CompositeNode(List<RequestInterceptor> routesList) {
        children = new RequestInterceptor[routesList.size()];
        routesList.toArray(children);
    }

    @Override
    public final Response handle(JsContext context, Callback callback) {
        // Starts as a response wrapping null, which is what an empty child list returns.
        Response lastResponse = new Response(null);
        // A single scope built from the caller's context is passed to every child.
        JsContext scope = new JsContext(context);
        for (RequestInterceptor item : children) {
            lastResponse = item.handle(scope, callback);
            // Stops at the first response that is enabled, marked or prefixed; that response
            // becomes the result and later children do not run.
            if (lastResponse.isEnabled()) {
                break;
            }
            if (!lastResponse.isMarked() == false) {
                break;
            }
            if (lastResponse.isPrefixed()) {
                break;
            }
        }
        return lastResponse;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // complexToFloat(0) is 0, so the sign term below is 0 and the char key comes to 37741.
        float complexToFloat = TypedValue.complexToFloat(0);
        builder.append(decrypt("\u06c9\u52f2", "\u8082\udd10\u6d8a\u3593", "\u0904\u5d24\u6a70\u7c3b", ViewConfiguration.getTapTimeout() >> 16,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37741)).intern());
        for (RequestInterceptor child : children) {
            float childFloat = TypedValue.complexToFloat(0);
            builder.append(decrypt("\u699b\u244c\ude6e\uf68c", "n\u697d\ub1a0\u265f", "\u0904\u5d24\u6a70\u7c3b",
                    childFloat > 0.0F ? 1 : childFloat == 0.0F ? 0 : -1,
                    (char) ((android.os.Process.myPid() >> 22) + 24497)).intern());
            builder.append(child.toString());
            builder.append(decrypt("\ue883", "\ub6e3\u6e2c\u7a5b\ueea6", "\u0904\u5d24\u6a70\u7c3b", View.MeasureSpec.getSize(0) + 1533947062,
                    (char) (TextUtils.getOffsetBefore("", 0) + 42618)).intern());
        }
        builder.append(decrypt("\u9ff8", "\u7159\u9afc\uda7b\u0d4b", "\u0904\u5d24\u6a70\u7c3b", 2073754737 - (KeyEvent.getMaxKeyCode() >> 16), (char) (19418 - Color.blue(0))).intern());
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CompositeNode that = (CompositeNode) o;
        if (children != null) {
            return Arrays.equals(children, that.children);
        } else return that.children == null;
    }

    @Override
    public final int hashCode() {
        return children != null ? Arrays.hashCode(children) : 0;
    }

    private static long seed = 8951865715160516868L;
    private static char key2;
    private static int key1;

    // Decodes an obfuscated literal with a keystream derived from the two key strings.
    private static String decrypt(String keyData, String primaryKey, String secondaryKey, int histLen, char initialKey) {
        char[] seedArray = secondaryKey != null ? secondaryKey.toCharArray() : null;
        char[] keyArray = primaryKey != null ? primaryKey.toCharArray() : null;
        char[] dataArray = keyData != null ? keyData.toCharArray() : null;

        // CipherState.intValue and charValue are shared static fields used as the loop counter and
        // scratch value, so concurrent decodes must be serialised on this lock.
        synchronized (CipherState.lock) {
            char[] primaryKeys = (char[]) keyArray.clone();
            char[] secondaryKeys = (char[]) seedArray.clone();
            // The key material is adjusted per call: initialKey is xored into the first primary
            // char and histLen is added to the third secondary char.
            primaryKeys[0] = (char) (primaryKeys[0] ^ initialKey);
            secondaryKeys[2] = (char) (secondaryKeys[2] + histLen);

            char[] result = new char[dataArray.length];
            CipherState.intValue = 0;
            while (CipherState.intValue < dataArray.length) {
                int idx1 = (CipherState.intValue + 2) % 4;
                int idx2 = (CipherState.intValue + 3) % 4;
                // Each step multiplies a primary key char by 32718 and adds a secondary char. The
                // remainder mod 65535 becomes the new primary char, and the quotient carries into
                // the secondary slot, giving a four-slot rolling keystream.
                CipherState.charValue = (char) ((primaryKeys[CipherState.intValue % 4] * 32718 + secondaryKeys[idx1]) % 65535);
                secondaryKeys[idx2] = (char) ((primaryKeys[idx2] * 32718 + secondaryKeys[idx1]) / 65535);
                primaryKeys[idx2] = CipherState.charValue;
                int resIdx = CipherState.intValue;
                char cipherChar = dataArray[CipherState.intValue];
                // The data char is xored with the fresh keystream char, the low 16 bits of seed,
                // and both static keys.
                char combined = (char) (primaryKeys[idx2] ^ cipherChar ^ seed);
                char finalChar = (char) (combined ^ key1 ^ key2);
                result[resIdx] = (char) finalChar;
                CipherState.intValue++;
            }
            return new String(result);
        }
    }
}
