/*
 * Event listener that reports each received JSON event through EventReporter, using a value from
 * the outer SdkInitializer accessor and the receivedEventKey constant.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

class SdkInitializer$3$2 implements EventListener
{
	
	SdkInitializer$3$2(SdkInitializer$3 outer)
{
	super();
	owner = outer;
}

@Override
public void onEventReceived(JSONObject event)
{
	EventReporter.report(SdkInitializer.access$3800(owner.owner), JsonKeys.receivedEventKey, event);
}

private SdkInitializer$3 owner;
}
