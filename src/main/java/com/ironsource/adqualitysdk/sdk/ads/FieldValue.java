package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldValue<T> extends BridgeObject implements NativeFunction, ResultHolder<T> {
    private static long decodeKey = 7184726510814534744L;
    private Object target;
    private Field field;
    private Collection collection;
    private Map map;
    private ResultHolder parent;

    FieldValue(Field field, Object obj, ResultHolder resultHolder) {
        this.field = field;
        this.target = obj;
        this.parent = resultHolder;
    }

    FieldValue(Collection collection, Object obj, ResultHolder resultHolder) {
        this.collection = collection;
        this.target = obj;
        this.parent = resultHolder;
    }

    FieldValue(Map map, Object obj, ResultHolder resultHolder) {
        this.map = map;
        this.target = obj;
        this.parent = resultHolder;
    }

    @Override
    public final T getValue() {
        if (hasField()) {
            try {
                return (T) this.field.get(this.target);
            } catch (Exception e) {
                return null;
            }
        } else if (hasCollection() || hasMap()) {
            return (T) this.target;
        } else {
            return null;
        }
    }

    private void setValue(T t) {
        if (hasField()) {
            try {
                this.field.set(this.target, t);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    private boolean hasField() {
        return this.field != null;
    }

    private boolean hasCollection() {
        return this.collection != null;
    }

    private boolean hasMap() {
        return this.map != null;
    }

    private Collection getCollection() {
        return this.collection;
    }

    private Map getMap() {
        return this.map;
    }

    private ResultHolder getParent() {
        return this.parent;
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
        char c = 65535;
        switch (str.hashCode()) {
            case -2039060844:
                if (str.equals(decode("", 25793 - View.MeasureSpec.getMode(0)).intern())) {
                    c = '\u0005';
                }
                break;
            case -1249356250:
                if (str.equals(decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 21977).intern())) {
                    c = '\u0007';
                }
                break;
            case 100472786:
                if (str.equals(decode("", TextUtils.lastIndexOf("", '0', 0) + 18672).intern())) {
                    c = '\u0006';
                }
                break;
            case 429960040:
                if (str.equals(decode("", View.MeasureSpec.getMode(0) + 40903).intern())) {
                    c = '\u0004';
                }
                break;
            case 700591008:
                if (str.equals(decode("", 35419 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = '\b';
                }
                break;
            case 1406685743: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decode("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25772).intern())) {
                    c = '\u0001';
                }
                break;
            }
            case 1953253188: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decode("", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1194).intern())) {
                    c = '\u0003';
                }
                break;
            }
            case 1967798203:
                if (str.equals(decode("", 919 - Color.red(0)).intern())) {
                    c = '\u0000';
                }
                break;
            case 2058833392:
                if (str.equals(decode("", 47652 - TextUtils.lastIndexOf("", '0')).intern())) {
                    c = '\u0002';
                }
                break;
        }
        switch (c) {
            case '\u0000':
                return getValue();
            case '\u0001':
                setValue((T) getArgument(list, 0, Object.class));
                return null;
            case '\u0002':
                return Boolean.valueOf(hasField());
            case '\u0003':
                return getField();
            case '\u0004':
                return Boolean.valueOf(hasCollection());
            case '\u0005':
                return getCollection();
            case '\u0006':
                return Boolean.valueOf(hasMap());
            case '\u0007':
                return getMap();
            case '\b':
                return getParent();
            default:
                return null;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            DecodeState.key = seed;
            char[] decoded = new char[chars.length];
            DecodeState.index = 0;
            while (DecodeState.index < chars.length) {
                decoded[DecodeState.index] = (char) (int) (chars[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ decodeKey);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
