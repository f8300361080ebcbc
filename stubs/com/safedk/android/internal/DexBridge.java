// Stand-in for SafeDK's runtime bridge (com.safedk.android.internal), which no registry serves.
// With no SafeDK server here to switch an SDK off, every SDK is enabled.
package com.safedk.android.internal;

import android.content.Intent;
import android.net.Uri;

import com.safedk.android.analytics.StartTimeStats;

public class DexBridge {
    public static boolean isSDKEnabled(String sdk) {
        return true;
    }

    /** Takes "sdk|signature"; starts the measure of signature when sdk is enabled, and says whether it is. */
    public static boolean startMeasureIfSDKEnabled(String sdkAndSignature) {
        int bar = sdkAndSignature.indexOf('|');
        String sdk = sdkAndSignature.substring(0, bar);
        if (!isSDKEnabled(sdk)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdk, sdkAndSignature.substring(bar + 1));
        return true;
    }

    /** An empty object of the type that the descriptor names, in place of a call that had no target. */
    public static Object generateEmptyObject(String typeDescriptor) {
        switch (typeDescriptor) {
            case "Landroid/content/Intent;":
                return new Intent();
            case "Landroid/net/Uri;":
                return Uri.EMPTY;
            default:
                return null;
        }
    }
}
