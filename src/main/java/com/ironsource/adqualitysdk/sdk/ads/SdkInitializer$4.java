/*
 * Task that asks the object returned by one SdkInitializer accessor to load a config, then builds
 * and sends a payload through the outer EventSender in the result callback. An empty result is
 * reported first, and the payload records whether the result was empty. The psdid in the payload
 * is null when keepKey is false, the given key when keepKey is set and the key is non-null, and
 * otherwise a decoded fallback string. When refresh is true, the event sender is flushed after the
 * send.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class SdkInitializer$4
	extends BaseTask
{
	
	/**
	 * Captures the outer initializer and the three flags that the asynchronous result callback
	 * reads later; all are final, so the callback sees the values fixed at construction.
	 */
	SdkInitializer$4(com.ironsource.adqualitysdk.sdk.ads.SdkInitializer outer, boolean keepKey, java.lang.String key, boolean refresh)
{
	super();
	this.owner = outer;
	this.keepKey = keepKey;
	this.key = key;
	this.refresh = refresh;
}


@Override
public final void run()
{
	SdkInitializer.access$3500(owner).loadConfig(decryptString("", -ImageFormat.getBitsPerPixel(0)).intern(), new MainExecutor.ResultCallback()
	{
		private static int stateIndex;

		private static int counter = 1;

		private static long xorKey = -2786195132158317299L;

		@Override
		public final void onResult(String result)
		{
			boolean empty = TextUtils.isEmpty(result);
			// The 34 and 44 values only encode the empty test; the report branch runs exactly when
			// result is null or has length zero, as TextUtils.isEmpty defines it.
			if ((empty ? 34 : 44) == 34)
			{
				SdkInitializer.access$3500(owner).report(decryptString("", 1 - (Color.alpha(0))).intern(), decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), null);
			}
			EventSender eventSender = SdkInitializer.access$3600(owner);
						
			String eventType = decryptString("", TextUtils.indexOf("", "", 0, 0) + 1).intern();
			String psdid;
			// When keepKey is false no id is sent, even if a key was passed in.
			if (!keepKey)
			{
				psdid = null;
			}
			else
			{
				int before = counter + 67;
				stateIndex = before % 128;
				int beforeParity = before % 2;
				// Taken when key is non-null, since 37 differs from 43; a null key falls through
				// to the decoded fallback.
				if ((key != null ? 37 : 43) != 43)
				{
					int after = stateIndex + 119;
					counter = after % 128;
					int afterParity = after % 2;
					psdid = key;
				}
				else
				{
					psdid = decryptString("", 1 - TextUtils.indexOf("", "", 0)).intern();
					int after = stateIndex + 31;
					counter = after % 128;
					int afterParity = after % 2;
				}
			}
			
			// The empty flag is passed on separately from the report above, so the payload itself
			// shows a missing config result; PackageInstallInfo is built from the same accessor
			// value that is also passed on its own.
			eventSender.send(eventType, PayloadBuilder.buildPayload(psdid, SdkInitializer.access$3100(owner), new PackageInstallInfo(SdkInitializer.access$3800(owner)), SdkInitializer.access$3800(owner), empty, SdkInitializer.access$5200(owner)));
			// Only a refresh run flushes the sender after queuing this event.
			if (refresh)
			{
				int before = stateIndex + 95;
				counter = before % 128;
				int beforeParity = before % 2;
				SdkInitializer.access$3600(owner).flush();
			}
		}

		// Same decoding steps as the outer class, but with the callback's own key, so strings here
		// and in the outer run method decode under different keys.
		private static String decryptString(String input, int keyOffset)
		{
			char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);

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

		private SdkInitializer$4 parent = SdkInitializer$4.this;
	});
	int after = stateOffset + 97;
	stateIndex = after % 128;
	int afterParity = after % 2;
}

final com.ironsource.adqualitysdk.sdk.ads.SdkInitializer owner;

final boolean keepKey;

final java.lang.String key;

final boolean refresh;

private static long xorKey;


private static int stateIndex;


static
{
	stateIndex = 1;
	xorKey = -892228486884565689L;
}

private static int stateOffset;


/**
 * Decoder for the config name passed to loadConfig; it holds StringDecoder's lock because its loop
 * state lives in shared static fields.
 */
private static String decryptString(String input, int keyOffset)
{	
	char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
	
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
