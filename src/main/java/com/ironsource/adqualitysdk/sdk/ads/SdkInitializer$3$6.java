/*
 * Ad listener that forwards displayed and closed notifications, with their ad id and type, to a
 * listener taken from the outer SdkInitializer. Each method reads the accessor twice, once for the
 * null check and once for the call, so nothing is forwarded while the accessor returns null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class SdkInitializer$3$6 implements ISAdQualityAdListener
{
	
	SdkInitializer$3$6(SdkInitializer$3 outer)
{
	super();
	owner = outer;
}

@Override
public final void adDisplayed(String adId, ISAdQualityAdType adType)
{
	if (SdkInitializer.access$3900(owner.owner) != null)
	{
		SdkInitializer.access$3900(owner.owner).adDisplayed(adId, adType);
	}
}

@Override
public final void adClosed(String adId, ISAdQualityAdType adType)
{
	if (SdkInitializer.access$3900(owner.owner) != null)
	{
		SdkInitializer.access$3900(owner.owner).adClosed(adId, adType);
	}
}

private SdkInitializer$3 owner;
}
