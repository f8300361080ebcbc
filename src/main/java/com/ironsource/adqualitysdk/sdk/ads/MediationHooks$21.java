/*
 * AppLovin communicator subscriber that only reports the ID given at construction and ignores
 * every message it receives.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class MediationHooks$21 implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    MediationHooks$21(String str) {
        this.communicatorId = str;
    }

    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    /**
     * The body is empty, so subscribing with this object has no effect on incoming messages.
     */
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
