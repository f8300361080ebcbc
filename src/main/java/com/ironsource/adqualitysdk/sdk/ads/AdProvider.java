/*
 * Contract through which the ad quality layer learns one ad SDK's name, tag, class, credentials
 * and loader.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public interface AdProvider {
    String getSdkName();

    String getTagName();

    Class getSdkClass();

    AdLoader createAdapter(AdQualityHelper adQualityHelper);

    AdNetworkConfig.ConfigEntry getCredentials();
}
