/*
 * Broadcast receiver that forwards every received intent to SystemInfo.handleIntent and ignores
 * the context argument.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SdkInitializer$1 extends BroadcastReceiver {
SdkInitializer$1() {
}

@Override
public final void onReceive(Context context, Intent intent)
{
	SystemInfo.handleIntent(intent);
}
}
