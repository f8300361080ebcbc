/*
 * Monitor-settings listener that turns two setup failures, a config load timeout and a missing
 * network, into init failures on the outer SdkInitializer. Each failure carries its matching
 * ISAdQualityInitError and a message string produced by the local decoder. The decoder holds the
 * shared StringDecoder lock while it runs, because it uses StringDecoder's static index and
 * position as its loop state.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class SdkInitializer$3$5 implements MonitorSettings.Listener
{
	
	SdkInitializer$3$5(SdkInitializer$3 outer)
{
	super();
	owner = outer;
}

@Override
public final void onConfigLoadTimeout()
{
	int before = counter + 1;
	stateIndex = before % 128;
	int beforeParity = before % 2;
	// intern returns the pooled canonical instance of the decoded message, so repeated failures
	// share one String object.
	SdkInitializer.access$5800(owner.owner, ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, decryptString("", 1 - View.combineMeasuredStates(0, 0)).intern());
	int after = counter + 97;
	stateIndex = after % 128;
	int afterParity = after % 2;
}

@Override
public final void onNoNetwork()
{
	int before = counter + 49;
	stateIndex = before % 128;
	int beforeParity = before % 2;
	SdkInitializer.access$5800(owner.owner, ISAdQualityInitError.NO_NETWORK_CONNECTION, decryptString("", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
	int after = stateIndex + 3;
	counter = after % 128;
	int afterParity = after % 2;
}

private SdkInitializer$3 owner;

private static int counter;


private static int stateIndex;


static
{
	counter = 1;
	xorKey = 6718664708136616261l;
}

private static long xorKey;


/**
 * Transforms the characters with this class's key and the given offset. It then XORs each
 * character from the fifth onward with one of the first four characters and with the key scaled by
 * its distance from the fifth. The first four characters are dropped from the result. For example,
 * index 6 uses header character 2 and position 2, so it XORs with twice the key, truncated to 16
 * bits by the char cast.
 */
private static String decryptString(String input, int keyOffset)
{	
	char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
	
    // The lock is needed because StringDecoder.index and position are shared static fields; two
    // threads decoding at once would overwrite each other's loop position.
    synchronized (StringDecoder.lockObject)
    {
        char[] decryptedChars = StringDecoder.transform(xorKey, inputChars, keyOffset); 
        StringDecoder.index = 4; 

        // XOR each character past the first four with a header character and the key
        while (StringDecoder.index < decryptedChars.length)
        {
            StringDecoder.position = (StringDecoder.index - 4); 

            decryptedChars[StringDecoder.index] = (char) (((decryptedChars[StringDecoder.index] ^ decryptedChars[StringDecoder.index % 4]) ^ StringDecoder.position * xorKey));

            StringDecoder.index++;
        }

        return new String(decryptedChars, 4, decryptedChars.length - 4);
    }
}


}
