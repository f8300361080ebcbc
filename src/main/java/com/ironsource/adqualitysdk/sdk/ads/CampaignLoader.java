/*
 * Builds a set of per-section tasks from an ad configuration and answers identity and locale
 * queries for them. The constructor stores the configuration, cache and adapter instance.
 * clearCache then applies the connection info and adds one Callback task for each disabled
 * section, each carrying the chain of sections linked by path. The getters read from the
 * configuration or the adapter instance, and callScript forwards a script call to every registered
 * task. Two static counters, opIndex and stateValue, are rewritten by most methods and always stay
 * within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;

public final class CampaignLoader extends TaskRunner {
    private static int opIndex = 1;
    /**
     * Shared static value, passed to CharCodec.decode and also used as the per-position multiplier
     * in decrypt.
     */
    private static long xorKey = -8938534565977942816L;
    private static int stateValue;
    /**
     * Source of connection info, sections, settings, locale, token, user and session values.
     */
    private AdConfig config;
    /**
     * Handed unchanged to every Callback created in clearCache.
     */
    private AdCache runner;
    /**
     * Supplies the device id and label, and is also passed to each Callback.
     */
    private AdapterInstance appInfo;

    public CampaignLoader(Context context, AdConfig config, AdRequest request, AdCache runner, AdapterInstance appInfo) {
        super(context, request);
        this.config = config;
        this.runner = runner;
        this.appInfo = appInfo;
    }

    @Override
    public final void clearCache() {
        ConnectionInfo info;
        int i = opIndex + 105;
        int i2 = i % 128;
        stateValue = i2;
        if (i % 2 != 0) {
            info = this.config.getConnectionInfo();
            int i3 = 55 / 0;
        } else {
            info = this.config.getConnectionInfo();
        }
        // With no connection info, neither the token update nor the fetch runs, but sections are
        // still turned into tasks.
        if (info != null) {
            int i4 = opIndex + 103;
            stateValue = i4 % 128;
            int i5 = i4 % 2;
            // A non-empty tertiary value takes priority and goes to updateToken; otherwise
            // fetchAndStore runs with a null first argument and the primary and secondary values.
            if ((!TextUtils.isEmpty(info.getTertiary()) ? '\b' : 5) != 5) {
                updateToken(info.getTertiary());
                int i6 = opIndex + 57;
                stateValue = i6 % 128;
                int i7 = i6 % 2;
            } else {
                fetchAndStore(null, info.getPrimary(), info.getSecondary());
            }
        }
        // Only sections whose isEnabled returns false get a task. For example, with A enabled and
        // B disabled, exactly one Callback is added, for B.
        for (String str : this.config.getSections().keySet()) {
            ConfigSection section = (ConfigSection) this.config.getSections().get(str);
            if (!section.isEnabled()) {
                // The chain is resolved before the task is built, so each Callback receives the
                // full linked list of sections.
                ConfigNode cx = resolveChain(section);
                addTask(new Callback(this, this.runner, this.appInfo, cx, this.config.getSettings()));
                int i8 = opIndex + 77;
                stateValue = i8 % 128;
                int i9 = i8 % 2;
            }
        }
    }

    /**
     * Builds the linked chain recursively by looking up, in the same sections map, the section
     * keyed by this section's getPath. Recursion ends when the lookup returns null. Example: if
     * B's path names C and C's path names no entry, the result is Node(B, Node(C, null)).
     */
    private ConfigNode resolveChain(ConfigSection cx) {
        int i = opIndex + 73;
        stateValue = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            int i6 = 53 / 0;
            if (cx == null) {
                int i2 = stateValue + 75;
                opIndex = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        } else if (cx == null) {
            int i4 = stateValue + 75;
            opIndex = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }
        ConfigSection section = (ConfigSection) this.config.getSections().get(cx.getPath());
        return new ConfigNode(cx, resolveChain(section));
    }

    @Override
    public final String getCountry() {
        int i = opIndex + 21;
        stateValue = i % 128;
        String country = this.config.getCountry();
        if (i % 2 != 0) {
            ((CampaignLoader) null).superHashCode();
        }
        return country;
    }

    @Override
    public final String getLanguage() {
        int i = stateValue + 55;
        opIndex = i % 128;
        int i2 = i % 2;
        String language = this.config.getLanguage();
        int i3 = opIndex + 29;
        stateValue = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 28 / 0;
        }
        return language;
    }

    @Override
    public final String getToken() {
        int i = opIndex + 51;
        stateValue = i % 128;
        boolean z = i % 2 != 0;
        String token = this.config.getToken();
        if (z) {
            ((CampaignLoader) null).superHashCode();
        }
        int i3 = stateValue + 63;
        opIndex = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return token;
        }
        ((CampaignLoader) null).superHashCode();
        return token;
    }

    @Override
    public final String getDeviceId() {
        int i = stateValue + 117;
        opIndex = i % 128;
        boolean z = i % 2 == 0;
        // Unlike most getters here, the device id comes from the adapter instance rather than the
        // configuration.
        String deviceId = this.appInfo.getDeviceId();
        if (z) {
            ((CampaignLoader) null).superHashCode();
        }
        int i3 = stateValue + 11;
        opIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 'T' : '7') == '7') {
            return deviceId;
        }
        int i4 = 47 / 0;
        return deviceId;
    }

    @Override
    public final String getLabel() {
        int i = stateValue + 91;
        opIndex = i % 128;
        int i2 = i % 2;
        // Also read from the adapter instance.
        String label = this.appInfo.getLabel();
        int i3 = opIndex + 63;
        stateValue = i3 % 128;
        int i4 = i3 % 2;
        return label;
    }

    @Override
    public final String getAppVersion() {
        // The configuration's app version is returned only for a non-empty device id that equals
        // neither of the two decoded strings; every other case yields null.
        String deviceId = getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            int i = stateValue + 25;
            opIndex = i % 128;
            int i2 = i % 2;
            if ((!decrypt("", ViewConfiguration.getLongPressTimeout() >> 16).intern().equals(deviceId) ? (char) 6 : '\n') == 6
                    && !decrypt("", android.os.Process.myTid() >> 22).intern().equals(deviceId)) {
                // getDeviceId is called a second time here, so the key is re-read from the adapter
                // instance rather than reusing the checked value.
                return this.config.getAppVersion(getDeviceId());
            }
        }
        int i4 = stateValue + 31;
        opIndex = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    @Override
    public final String getUserId() {
        int i = stateValue + 29;
        opIndex = i % 128;
        int i2 = i % 2;
        String userId = this.config.getUserId();
        int i3 = stateValue + 43;
        opIndex = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (z) {
            ((CampaignLoader) null).superHashCode();
        }
        return userId;
    }

    @Override
    public final String getSessionId() {
        int i = stateValue + 91;
        opIndex = i % 128;
        String sessionId = this.config.getSessionId();
        if ((i % 2 == 0 ? 'A' : '"') != '"') {
            int length = ((Object[]) null).length;
        }
        int i3 = stateValue + 93;
        opIndex = i3 % 128;
        int i4 = i3 % 2;
        return sessionId;
    }

    @Override
    public final void callScript(String str, List<Object> list) {
        // Tasks are visited in the order getTasks iterates them, and each one receives the same
        // name and argument list.
        Iterator<EventListener> it = getTasks().iterator();
        int i = stateValue + 75;
        opIndex = i % 128;
        int i2 = i % 2;
        while (true) {
            if ((it.hasNext() ? 'R' : 19) == 19) {
                int i3 = opIndex + 53;
                stateValue = i3 % 128;
                if (!(i3 % 2 == 0)) {
                    return;
                }
                int length = ((Object[]) null).length;
                return;
            }
            int i4 = stateValue + 21;
            opIndex = i4 % 128;
            if (!(i4 % 2 != 0)) {
                it.next().callScript(str, list);
                ((CampaignLoader) null).superHashCode();
            } else {
                it.next().callScript(str, list);
            }
        }
    }

    // Decodes an obfuscated string literal with the shared XOR state
    private static String decrypt(String s, int i) {
        // A null input reaches CharCodec.decode as a null array.
        char[] cs = s != null ? s.toCharArray() : null;
        String s1;
        // Holding CharCodec.lock keeps position and offset, which are shared static fields,
        // consistent across concurrent calls.
        synchronized (CharCodec.lock) {
            char[] cs1 = CharCodec.decode(xorKey, cs, i);
            // The first four decoded chars act as a key prefix. Each later char is XORed with one
            // of them and with offset times xorKey, and the prefix is dropped from the result.
            CharCodec.position = 4;
            while (CharCodec.position < cs1.length) {
                CharCodec.offset = CharCodec.position - 4;
                cs1[CharCodec.position] = (char) (cs1[CharCodec.position] ^ cs1[CharCodec.position % 4] ^ CharCodec.offset * xorKey);
                CharCodec.position++;
            }
            s1 = new String(cs1, 4, cs1.length - 4);
        }
        return s1;
    }

    /**
     * Gives access to the inherited hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
