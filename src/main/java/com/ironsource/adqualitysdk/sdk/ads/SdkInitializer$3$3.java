/*
 * Callback that, when MainExecutor runs it, calls an accessor on the outer SdkInitializer reached
 * through its owner.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class SdkInitializer$3$3 implements MainExecutor.Callback
{
	
	SdkInitializer$3$3(SdkInitializer$3 outer)
{
	super();
	owner = outer;
}

@Override
public final void run()
{
	SdkInitializer.access$4800(owner.owner);
}

private SdkInitializer$3 owner;
}
