/*
 * Host contract for scripts: run a named script with arguments, clear the cache, signal readiness,
 * and supply session, user and device strings.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

public interface ScriptBridge {
    void callScript(String str, List<Object> list);

    void clearCache();

    String getAppVersion();

    String getCountry();

    String getDeviceId();

    String getLanguage();

    String getSessionId();

    String getToken();

    String getUserId();

    void onReady();
}
