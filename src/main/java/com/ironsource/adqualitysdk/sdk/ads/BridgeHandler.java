package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public abstract class BridgeHandler extends BridgeObject implements NativeFunction {
    private static long decodeKey = 5539399537936149692L;
    protected int requiredModifiers;
    protected int excludedModifiers;
    protected boolean includeSuperclasses;
    protected int superclassDepth;

    protected void reset() {
        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.includeSuperclasses = false;
        this.superclassDepth = 0;
    }

    public final int getRequiredModifiers() {
        return this.requiredModifiers;
    }

    public final int getExcludedModifiers() {
        return this.excludedModifiers;
    }

    public final boolean includesSuperclasses() {
        return this.includeSuperclasses;
    }

    public final int getSuperclassDepth() {
        return this.superclassDepth;
    }

    protected final void configure(int requiredModifiers, int excludedModifiers, boolean includeSuperclasses, int superclassDepth) {
        this.requiredModifiers = requiredModifiers;
        this.excludedModifiers = excludedModifiers;
        this.includeSuperclasses = includeSuperclasses;
        this.superclassDepth = superclassDepth;
    }

    @Override
    public Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
        char c = 65535;
        switch (str.hashCode()) {
            case -1364618692:
                if (str.equals(decode("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                    c = '\u0003';
                }
                break;
            case 40343229:
                if (str.equals(decode("", Color.rgb(0, 0, 0) + 16777216).intern())) {
                    c = '\u0002';
                }
                break;
            case 624599687:
                if (str.equals(decode("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern())) {
                    c = '\u0000';
                }
                break;
            case 1655843769:
                if (str.equals(decode("", ExpandableListView.getPackedPositionType(0L)).intern())) {
                    c = '\u0001';
                }
                break;
        }
        switch (c) {
            case '\u0000':
                return Integer.valueOf(getRequiredModifiers());
            case '\u0001':
                return Integer.valueOf(getExcludedModifiers());
            case '\u0002':
                return Boolean.valueOf(includesSuperclasses());
            case '\u0003':
                return Integer.valueOf(getSuperclassDepth());
            default:
                return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.prepare(decodeKey, chars, seed);
            StringDecoder.index = 4;
            while (StringDecoder.index < decoded.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                decoded[StringDecoder.index] = (char) (int) (decoded[StringDecoder.index] ^ decoded[StringDecoder.index % 4] ^ StringDecoder.offset * decodeKey);
                StringDecoder.index++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    public abstract static class Base extends BridgeObject {
    }
}
