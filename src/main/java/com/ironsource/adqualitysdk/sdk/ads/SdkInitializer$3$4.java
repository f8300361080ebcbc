/*
 * Init listener that relays SDK initialization results to the outer SdkInitializer. Success goes
 * to one accessor. Failure passes the error and message unchanged to another accessor, the same
 * one the monitor-settings listener uses for its failures.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class SdkInitializer$3$4 implements ISAdQualityInitListener
{
	
	SdkInitializer$3$4(SdkInitializer$3 outer)
{
	super();
	owner = outer;
}

@Override
public final void adQualitySdkInitSuccess()
{
	SdkInitializer.access$3700(owner.owner);
}

@Override
public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message)
{
	SdkInitializer.access$5800(owner.owner, error, message);
}

private SdkInitializer$3 owner;
}
