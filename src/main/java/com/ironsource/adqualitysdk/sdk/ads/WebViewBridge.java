package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;

import com.ironsource.adqualitysdk.sdk.ads.ClickListenerWrapper.ClickHandler;
import com.ironsource.adqualitysdk.sdk.ads.CompletionListenerWrapper.CompletionCallback;
import com.ironsource.adqualitysdk.sdk.ads.InfoListenerWrapper.InfoCallback;
import com.ironsource.adqualitysdk.sdk.ads.PreparedListenerWrapper.PreparedHandler;
import com.ironsource.adqualitysdk.sdk.ads.SeekCompleteListenerWrapper.SeekCompleteCallback;
import com.ironsource.adqualitysdk.sdk.ads.TouchListenerWrapper.TouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewBridge extends ScriptObject {

    // Counters that drive the opaque branch predicates below.
    static int stateSeed = 1;

    static int stateCursor = 0;

    private static char xorKeyA = '\u0006';

    private static char[] keyChars = {};

    private static long keyLong = 0L;

    private static int keyIndex = 0;

    private static char keySalt = '\ubcf2';

    // Decodes an obfuscated string with a grid-based pair cipher.
    private static String decryptString(String s, byte b2, int keyLen) {
        char[] chars = s != null ? s.toCharArray() : (char[]) ((Object) s);
        
        synchronized (CipherState.lock) {
            char[] decrypted;
            char[] k = keyChars;
            char width = xorKeyA;
            char[] result = new char[keyLen];
            int outIdx;
            if (keyLen % 2 != 0) {
                result[--keyLen] = (char) (chars[keyLen] - b2);
            }
            if (keyLen > 1) {
                for (CipherState.index = 0; CipherState.index < keyLen; CipherState.index += 2) {
                    CipherState.charA = chars[CipherState.index];
                    CipherState.charB = chars[CipherState.index + 1];
                    if (CipherState.charA == CipherState.charB) {
                        result[CipherState.index] = (char) (CipherState.charA - b2);
                        result[CipherState.index + 1] = (char) (CipherState.charB - b2);
                    } else {
                        CipherState.quotientA = CipherState.charA / width;
                        CipherState.remainderA = CipherState.charA % width;
                        CipherState.quotientB = CipherState.charB / width;
                        CipherState.remainderB = CipherState.charB % width;
                        if (CipherState.remainderA == CipherState.remainderB) {
                            CipherState.quotientA = (CipherState.quotientA + (width - 1)) % width;
                            CipherState.quotientB = (CipherState.quotientB + (width - 1)) % width;
                            outIdx = CipherState.quotientA * width + CipherState.remainderA;
                            int outIdx2 = CipherState.quotientB * width + CipherState.remainderB;
                            result[CipherState.index] = k[outIdx];
                            result[CipherState.index + 1] = k[outIdx2];
                        } else if (CipherState.quotientA == CipherState.quotientB) {
                            CipherState.remainderA = (CipherState.remainderA + (width - 1)) % width;
                            CipherState.remainderB = (CipherState.remainderB + (width - 1)) % width;
                            outIdx = CipherState.quotientA * width + CipherState.remainderA;
                            int outIdx2 = CipherState.quotientB * width + CipherState.remainderB;
                            result[CipherState.index] = k[outIdx];
                            result[CipherState.index + 1] = k[outIdx2];
                        } else {
                            outIdx = CipherState.quotientA * width + CipherState.remainderB;
                            int outIdx2 = CipherState.quotientB * width + CipherState.remainderA;
                            result[CipherState.index] = k[outIdx];
                            result[CipherState.index + 1] = k[outIdx2];
                        }
                    }
                }
            }
            decrypted = result;
            return new String(decrypted);
        }
    }

    // Decodes an obfuscated string with a linear-congruential keystream.
    private static String decryptStringWide(String cipherText, String key, String iv, int add1, char xor1) {
        char[] stateB = iv != null ? iv.toCharArray() : (char[]) ((Object) iv);
        char[] keyArr = key != null ? key.toCharArray() : (char[]) ((Object) key);
        char[] cipher = cipherText != null ? cipherText.toCharArray() : (char[]) ((Object) cipherText);
        
        synchronized (SyncState.lock) {
            char[] sbox = (char[]) keyArr.clone();
            char[] stateC = (char[]) stateB.clone();
            sbox[0] = (char) (xor1 ^ sbox[0]);
            stateC[2] += (char) add1;
            int len = cipher.length;
            char[] out = new char[len];
            for (SyncState.intValue = 0; SyncState.intValue < len; ++SyncState.intValue) {
                int i2 = (SyncState.intValue + 2) % 4;
                int j = (SyncState.intValue + 3) % 4;
                SyncState.charValue = (char) ((sbox[SyncState.intValue % 4] * 0x7FCE + stateC[i2]) % 0xFFFF);
                stateC[j] = (char) ((sbox[j] * 0x7FCE + stateC[i2]) / 0xFFFF);
                sbox[j] = SyncState.charValue;
                out[SyncState.intValue] = (char) (cipher[SyncState.intValue] ^ sbox[j] ^ keyLong ^ keyIndex ^ keySalt);
            }
            return new String(out);
        }
    }

    
    public final FrameListener createCallback(Scope scope, List<Object> parsedArguments, Environment environmentInstance) {
        final ConfigPolicy closureFn = scope.getPolicy(WebViewBridge.<String>argAt(parsedArguments, 0, String.class));
        final List params = new ArrayList();
        if (parsedArguments.size() > 1) {
            params.addAll(WebViewBridge.<List>argAt(parsedArguments, 1, List.class));
            stateCursor = (stateSeed + 105) % 128;
        }
        if (closureFn == null) return null;
        FrameListener listener = new FrameListener() {
            @Override
            public final void onFrame() {
                params.add(0, this);
                closureFn.invoke(environmentInstance, scope, params);
                params.remove(0);
            }
        };
        int seed = stateCursor + 73;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            int trap = 67 / 0;
        }
        return listener;
    }

    
    public static Object detachHandler(Scope sc, List<Object> args) {
        stateSeed = (stateCursor + 63) % 128;
        FrameListener listener = WebViewBridge.<FrameListener>argAt(args, 0, FrameListener.class);
        sc.getBinder().removeEvent(listener);
        return null;
    }

    
    public static Object attachHandler(Scope sc, List<Object> args) {
        stateSeed = (stateCursor + 77) % 128;
        FrameListener listener = WebViewBridge.<FrameListener>argAt(args, 0, FrameListener.class);
        sc.getBinder().addEvent(listener);
        int seed = stateSeed + 111;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    
    public final Object createOnClickListener(final Scope parser, List<Object> args, final Environment environment) {
        ClickHandler handler;
        try {
            final ConfigPolicy fval = resolvePolicy(parser, args, 0);
            final List fargs = argsFrom(args, 1);
            handler = new ClickHandler() {
                @Override
                public final void handleClick(ClickListenerWrapper listenerInstance, View stringViewInstance) {
                    fval.invoke(environment, parser, combineArgs(fargs, this, listenerInstance, stringViewInstance));
                }
            };
        }
        catch (Exception e) {
            String tag = parser.getTag();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Log2.error(tag, decryptString("", (byte) (16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 34 - TextUtils.getTrimmedLength("")).intern(), e);
            return null;
        }
        stateSeed = (stateCursor + 101) % 128;
        return handler;
    }

    
    public final Object bindViewListener(Scope parser, List<Object> args) {
        ClickHandler handler;
        View stringview;
        boolean direct;
        int seed = stateSeed + 91;
        stateCursor = seed % 128;
        if (seed % 2 == 0) {
            stringview = WebViewBridge.<View>argAt(args, 0, View.class);
            handler = WebViewBridge.<ClickHandler>argAt(args, 1, ClickHandler.class);
            direct = WebViewBridge.isBooleanArgTrue(args, 2);
        } else {
            stringview = WebViewBridge.<View>argAt(args, 1, View.class);
            handler = WebViewBridge.<ClickHandler>argAt(args, 0, ClickHandler.class);
            direct = WebViewBridge.isBooleanArgTrue(args, 5);
        }
        if (direct) {
            parser.getBinder().bindViewListener(stringview, handler);
            stateCursor = (stateSeed + 89) % 128;
            return null;
        }
        final ClickHandler finalHandler = handler;
        parser.getBinder().bindViewListener(stringview, new ClickHandler() {
            @Override
            public final void handleClick(ClickListenerWrapper listenerInstance, View stringViewInstance) {
                parser.post(new BaseTask2() {
                    @Override
                    public final void run() {
                        finalHandler.handleClick(listenerInstance, stringViewInstance);
                    }
                });
            }
        });
        return null;
    }

    
    public static View.OnClickListener getClickListener(Scope parser, List<Object> args) {
        int seed = stateCursor + 69;
        stateSeed = seed % 128;
        View sv = WebViewBridge.<View>argAt(args, seed % 2 == 0 ? 1 : 0, View.class);
        return parser.getBinder().getClickListener(sv);
    }

    
    public final Object createTouchListener(final Scope parser, List<Object> args, final Environment environment) {
        TouchCallback callback;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            callback = new TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper listenerInstance, View stringViewInstance, MotionEvent motionEvent) {
                    return val.<Boolean>invoke(environment, parser, combineArgs(al, this, listenerInstance, stringViewInstance, motionEvent)).getValue();
                }
            };
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptStringWide("", "", "\0\0\0\0", -1 - android.os.Process.getGidForName(""), (char) TextUtils.indexOf("", "", 0, 0)).intern(), e);
            return null;
        }
        stateCursor = (stateSeed + 39) % 128;
        return callback;
    }

    
    public final Object bindTouchListener(Scope parser, List<Object> args) {
        View stringview = WebViewBridge.<View>argAt(args, 0, View.class);
        TouchCallback callback = WebViewBridge.<TouchCallback>argAt(args, 1, TouchCallback.class);
        if (WebViewBridge.isBooleanArgTrue(args, 2)) {
            int seed = stateCursor + 79;
            stateSeed = seed % 128;
            parser.getBinder().bindViewTouchListener(stringview, callback);
            if (seed % 2 == 0) {
                int trap = 39 / 0;
            }
        } else {
            final TouchCallback finalCallback = callback;
            parser.getBinder().bindViewTouchListener(stringview, new TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper listenerInstance, View stringViewInstance, MotionEvent motionEvent) {
                    parser.post(new BaseTask2() {
                        @Override
                        public final void run() {
                            finalCallback.handleTouch(listenerInstance, stringViewInstance, motionEvent);
                        }
                    });
                    return false;
                }
            });
            stateSeed = (stateCursor + 75) % 128;
        }
        return null;
    }

    
    public static View.OnTouchListener getTouchListener(Scope context, List<Object> params) {
        stateCursor = (stateSeed + 29) % 128;
        View obj = WebViewBridge.<View>argAt(params, 0, View.class);
        return context.getBinder().getTouchListener(obj);
    }

    
    public final Object createCompletionListener(final Scope parser, List<Object> args, final Environment environment) {
        PreparedHandler handler;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            handler = new PreparedHandler() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    val.invoke(environment, parser, combineArgs(al, this, listenerInstance, mediaPlayer));
                }
            };
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptString("", (byte) (View.resolveSizeAndState(0, 0, 0) + 14), 44 - TextUtils.getOffsetBefore("", 0)).intern(), e);
            return null;
        }
        int seed = stateCursor + 13;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            ((WebViewBridge) null).superHashCode();
        }
        return handler;
    }

    
    public final Object createErrorListener(final Scope parser, List<Object> args, final Environment environment) {
        InfoCallback callback;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            callback = new InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper listenerInstance, MediaPlayer mediaPlayer, int what, int extra) {
                    return val.<Boolean>invoke(environment, parser, combineArgs(al, this, listenerInstance, mediaPlayer, what, extra)).getValue();
                }
            };
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptString("", (byte) (Color.argb(0, 0, 0, 0) + 22), (ViewConfiguration.getTapTimeout() >> 16) + 40).intern(), e);
            return null;
        }
        int seed = stateCursor + 77;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            int trap = 94 / 0;
        }
        return callback;
    }

    
    public final Object createPreparedListener(final Scope parser, List<Object> args, final Environment environment) {
        CompletionCallback callback;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            callback = new CompletionCallback() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    val.invoke(environment, parser, combineArgs(al, this, listenerInstance, mediaPlayer));
                }
            };
        }
        catch (Exception e) {
            String tag = parser.getTag();
            int offset = TextUtils.lastIndexOf("", '0') + 1;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Log2.error(tag, decryptStringWide("", "", "\0\0\0\0", offset, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), e);
            return null;
        }
        stateSeed = (stateCursor + 107) % 128;
        return callback;
    }

    
    public final Object createInfoListener(final Scope parser, List<Object> args, final Environment environment) {
        SeekCompleteCallback callback;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            callback = new SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    val.invoke(environment, parser, combineArgs(al, this, listenerInstance, mediaPlayer));
                }
            };
        }
        catch (Exception e) {
            String tag = parser.getTag();
            byte shift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 113);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Log2.error(tag, decryptString("", shift, 49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(), e);
            return null;
        }
        int seed = stateSeed + 23;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            int trap = 15 / 0;
        }
        return callback;
    }

    
    public final Object createDeferredCall(final Scope parser, List<Object> args, final Environment environment) {
        DeferredCall call;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            final boolean isSync = WebViewBridge.isBooleanArgTrue(args, 2);
            call = new DeferredCall(this, al, isSync, val, environment, parser);
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptStringWide("", "", "\0\0\0\0", View.combineMeasuredStates(0, 0) + 697844370, (char) ExpandableListView.getPackedPositionType(0L)).intern(), e);
            return null;
        }
        stateCursor = (stateSeed + 67) % 128;
        return call;
    }

    
    public final Object createConditionalCall(final Scope parser, List<Object> args, final Environment environment) {
        ConditionalCall call;
        try {
            final ConfigPolicy val1 = resolvePolicy(parser, args, 0);
            final ConfigPolicy val2 = resolvePolicy(parser, args, 1);
            final List al = argsFrom(args, 2);
            final boolean isSync = WebViewBridge.isBooleanArgTrue(args, 3);
            call = new ConditionalCall(this, val1, val2, al, isSync, environment, parser);
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptString("", (byte) (Color.argb(0, 0, 0, 0) + 106), KeyEvent.normalizeMetaState(0) + 42).intern(), e);
            return null;
        }
        stateSeed = (stateCursor + 101) % 128;
        return call;
    }

    
    public final Object bindInfoListener(Scope parser, List<Object> args) {
        stateSeed = (stateCursor + 97) % 128;
        MediaPlayer mp = WebViewBridge.<MediaPlayer>argAt(args, 0, MediaPlayer.class);
        SeekCompleteCallback callback = WebViewBridge.<SeekCompleteCallback>argAt(args, 1, SeekCompleteCallback.class);
        boolean isWaiting = WebViewBridge.isBooleanArgTrue(args, 2);
        int clickCount = isWaiting ? 52 : 54;
        if (clickCount != 52) {
            final SeekCompleteCallback finalCallback = callback;
            parser.getBinder().bindMediaErrorListener(mp, new SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    parser.post(new BaseTask2() {
                        @Override
                        public final void run() {
                            finalCallback.handleSeekComplete(listenerInstance, mediaPlayer);
                        }
                    });
                }
            });
            stateSeed = (stateCursor + 65) % 128;
        } else {
            stateCursor = (stateSeed + 87) % 128;
            parser.getBinder().bindMediaErrorListener(mp, callback);
        }
        return null;
    }

    
    public final Object bindCompletionListener(Scope parser, List<Object> args) {
        PreparedHandler handler;
        MediaPlayer mp;
        boolean isWaiting;
        int seed = stateSeed + 85;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            mp = WebViewBridge.<MediaPlayer>argAt(args, 1, MediaPlayer.class);
            handler = WebViewBridge.<PreparedHandler>argAt(args, 0, PreparedHandler.class);
            isWaiting = WebViewBridge.isBooleanArgTrue(args, 2);
        } else {
            mp = WebViewBridge.<MediaPlayer>argAt(args, 0, MediaPlayer.class);
            handler = WebViewBridge.<PreparedHandler>argAt(args, 1, PreparedHandler.class);
            isWaiting = WebViewBridge.isBooleanArgTrue(args, 2);
        }
        if (!isWaiting) {
            final PreparedHandler finalHandler = handler;
            parser.getBinder().bindMediaCompletionListener(mp, new PreparedHandler() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    parser.post(new BaseTask2() {
                        @Override
                        public final void run() {
                            finalHandler.handlePrepared(listenerInstance, mediaPlayer);
                        }
                    });
                }
            });
            return null;
        }
        int next = stateSeed + 83;
        stateCursor = next % 128;
        parser.getBinder().bindMediaCompletionListener(mp, handler);
        if (next % 2 != 0) {
            ((WebViewBridge) null).superHashCode();
        }
        return null;
    }

    
    public final Object bindErrorListener(Scope parser, List<Object> args) {
        InfoCallback callback;
        MediaPlayer mp;
        int seed = stateCursor + 115;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            mp = WebViewBridge.<MediaPlayer>argAt(args, 1, MediaPlayer.class);
            callback = WebViewBridge.<InfoCallback>argAt(args, 0, InfoCallback.class);
            if (WebViewBridge.isBooleanArgTrue(args, 5)) {
                parser.getBinder().bindMediaPrepareListener(mp, callback);
                return null;
            }
        } else {
            mp = WebViewBridge.<MediaPlayer>argAt(args, 0, MediaPlayer.class);
            callback = WebViewBridge.<InfoCallback>argAt(args, 1, InfoCallback.class);
            if (WebViewBridge.isBooleanArgTrue(args, 2)) {
                parser.getBinder().bindMediaPrepareListener(mp, callback);
                return null;
            }
        }
        final InfoCallback finalCallback = callback;
        parser.getBinder().bindMediaPrepareListener(mp, new InfoCallback() {
            @Override
            public final boolean handleInfo(InfoListenerWrapper listenerInstance, MediaPlayer mediaPlayer, int what, int extra) {
                parser.post(new BaseTask2() {
                    @Override
                    public final void run() {
                        finalCallback.handleInfo(listenerInstance, mediaPlayer, what, extra);
                    }
                });
                return false;
            }
        });
        stateSeed = (stateCursor + 125) % 128;
        return null;
    }

    
    public final Object bindPreparedListener(Scope parser, List<Object> args) {
        stateSeed = (stateCursor + 51) % 128;
        MediaPlayer mp = WebViewBridge.<MediaPlayer>argAt(args, 0, MediaPlayer.class);
        CompletionCallback callback = WebViewBridge.<CompletionCallback>argAt(args, 1, CompletionCallback.class);
        boolean isWaiting = WebViewBridge.isBooleanArgTrue(args, 2);
        int touchCount = isWaiting ? 0 : 1;
        if (touchCount != 0) {
            final CompletionCallback finalCallback = callback;
            parser.getBinder().bindMediaListener(mp, new CompletionCallback() {
                @Override
                public final void handleCompletion(CompletionListenerWrapper listenerInstance, MediaPlayer mediaPlayer) {
                    parser.post(new BaseTask2() {
                        @Override
                        public final void run() {
                            finalCallback.handleCompletion(listenerInstance, mediaPlayer);
                        }
                    });
                }
            });
        } else {
            int seed = stateSeed + 35;
            stateCursor = seed % 128;
            int clickCount = seed % 2 != 0 ? 74 : 68;
            parser.getBinder().bindMediaListener(mp, callback);
            if (clickCount != 68) {
                int trap = 4 / 0;
            }
        }
        return null;
    }

    
    public static Object unwrapValue(List<Object> params) {
        ValueProvider provider;
        int seed = stateCursor + 65;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            provider = WebViewBridge.<ValueProvider>argAt(params, 0, ValueProvider.class);
            if (provider == null) return null;
        } else {
            provider = WebViewBridge.<ValueProvider>argAt(params, 0, ValueProvider.class);
            if (provider == null) return null;
        }
        int next = stateCursor + 95;
        stateSeed = next % 128;
        Object value;
        if (next % 2 == 0) {
            value = provider.getValue();
            ((WebViewBridge) null).superHashCode();
        } else {
            value = provider.getValue();
        }
        return value;
    }

    
    public final Object createBroadcastReceiver(final Scope parser, List<Object> args, final Environment environment) {
        BroadcastReceiver receiver;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            final boolean isSync = WebViewBridge.isBooleanArgTrue(args, 2);
            receiver = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    final BroadcastReceiver rval = this;
                    if (!isSync) {
                        parser.post(new BaseTask2() {
                            @Override
                            public final void run() {
                                val.invoke(environment, parser, combineArgs(al, rval, context, intent));
                            }
                        });
                    } else {
                        val.invoke(environment, parser, combineArgs(al, this, context, intent));
                    }
                }
            };
        }
        catch (Exception e) {
            String tag = parser.getTag();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Log2.error(tag, decryptString("", (byte) (75 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 32).intern(), e);
            return null;
        }
        int seed = stateSeed + 93;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            int trap = 83 / 0;
        }
        return receiver;
    }

    
    public final Object createGestureListener(final Scope parser, List<Object> args, final Environment environment) {
        GestureDetector.SimpleOnGestureListener listener;
        try {
            final ConfigPolicy val = resolvePolicy(parser, args, 0);
            final List al = argsFrom(args, 1);
            final boolean isSync = WebViewBridge.isBooleanArgTrue(args, 2);
            listener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                    final List callArgs = combineArgs(al, this, motionEvent);
                    if (isSync) {
                        return val.<Boolean>invoke(environment, parser, callArgs).getValue();
                    }
                    parser.post(new BaseTask2() {
                        @Override
                        public final void run() {
                            val.invoke(environment, parser, callArgs);
                        }
                    });
                    return false;
                }
            };
        }
        catch (Exception e) {
            Log2.error(parser.getTag(), decryptStringWide("", "", "\0\0\0\0", ViewConfiguration.getJumpTapTimeout() >> 16, (char) KeyEvent.keyCodeFromString("")).intern(), e);
            return null;
        }
        stateSeed = (stateCursor + 93) % 128;
        return listener;
    }

    
    public final Object invokeReflective(Scope sc, List<Object> params) {
        Class clazz;
        Object object;
        boolean isSync;
        boolean hasFlag;
        int seed = stateSeed + 43;
        stateCursor = seed % 128;
        if (seed % 2 == 0) {
            clazz = WebViewBridge.<Class>argAt(params, 0, Class.class);
            object = WebViewBridge.<Object>argAt(params, 1, Object.class);
            hasFlag = params.size() > 2;
        } else {
            clazz = WebViewBridge.<Class>argAt(params, 0, Class.class);
            object = WebViewBridge.<Object>argAt(params, 0, Object.class);
            hasFlag = params.size() > 3;
        }
        if (hasFlag) {
            isSync = WebViewBridge.<Boolean>argAt(params, 2, Boolean.class).booleanValue();
        } else {
            stateCursor = (stateSeed + 111) % 128;
            isSync = false;
        }
        String name;
        if (params.size() > 3) {
            stateSeed = (stateCursor + 9) % 128;
            name = WebViewBridge.<String>argAt(params, 3, String.class);
        } else {
            name = clazz.getSimpleName();
        }
        Object obj = Reflection.createProxy(clazz, object, new ReflectiveHandler2(this, name, isSync, sc));
        
        return obj;
    }

    
    public static boolean isTruthy(List<Object> params) {
        stateSeed = (stateCursor + 111) % 128;
        Object obj = WebViewBridge.<Object>argAt(params, 0, Object.class);
        boolean result = Reflection.toBoolean(obj);
        int seed = stateSeed + 83;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    
    public static WebViewHook createWebBridge(List<Object> params) {
        stateSeed = (stateCursor + 31) % 128;
        WebView webViewInstance = WebViewBridge.<WebView>argAt(params, 0, WebView.class);
        String str = decryptStringWide("", "", "\0\0\0\0", -1918616531 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        WebViewHook brg = WebViewHook.getInstance(webViewInstance, str, false);
        int seed = stateCursor + 107;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return brg;
    }

    
    public static Object attachViewClient(List<Object> params) {
        int seed = stateCursor + 29;
        stateSeed = seed % 128;
        WebViewHook bridge = seed % 2 != 0 ? WebViewBridge.<WebViewHook>argAt(params, 0, WebViewHook.class) : WebViewBridge.<WebViewHook>argAt(params, 1, WebViewHook.class);
        bridge.attachViewClient();
        stateSeed = (stateCursor + 113) % 128;
        return null;
    }

    
    public static Object attachChromeClient(List<Object> params) {
        stateSeed = (stateCursor + 39) % 128;
        WebViewHook bridge = WebViewBridge.<WebViewHook>argAt(params, 0, WebViewHook.class);
        bridge.attachChromeClient();
        stateCursor = (stateSeed + 117) % 128;
        return null;
    }

    
    public static WebViewClient getWebViewClient(List<Object> params) {
        int seed = stateSeed + 75;
        stateCursor = seed % 128;
        WebView webviewInstance = seed % 2 == 0 ? WebViewBridge.<WebView>argAt(params, 0, WebView.class) : WebViewBridge.<WebView>argAt(params, 1, WebView.class);
        WebViewClient wvclient = UrlHandler.createClient(webviewInstance);
        
        return wvclient;
    }

    
    public static WebChromeClient getWebChromeClient(List<Object> params) {
        stateCursor = (stateSeed + 75) % 128;
        WebView webviewInstance = WebViewBridge.<WebView>argAt(params, 0, WebView.class);
        WebChromeClient wcclient = UrlHandler.createChromeClient(webviewInstance);
        stateSeed = (stateCursor + 79) % 128;
        return wcclient;
    }

    
    private static List<Object> combineArgs(List<Object> args, Object ... vararg1) {
        final List arglist = new ArrayList<Object>(Arrays.asList(vararg1));
        if (args != null) {
            stateCursor = (stateSeed + 29) % 128;
            arglist.addAll(args);
        }
        int seed = stateCursor + 49;
        stateSeed = seed % 128;
        if (seed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return arglist;
    }

    
    private static boolean isBooleanArgTrue(List<Object> args, int index) {
        if (args.size() <= index) {
            return false;
        }
        int seed = stateSeed + 75;
        stateCursor = seed % 128;
        if (seed % 2 != 0) {
            boolean value = WebViewBridge.<Boolean>argAt(args, index, Boolean.class).booleanValue();
            ((WebViewBridge) null).superHashCode();
            if (!value) {
                return false;
            }
        } else if (!WebViewBridge.<Boolean>argAt(args, index, Boolean.class).booleanValue()) {
            return false;
        }
        stateSeed = (stateCursor + 55) % 128;
        return true;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
