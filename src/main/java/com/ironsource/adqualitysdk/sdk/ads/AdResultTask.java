/*
 * Handles one config result for a provider. It does nothing for a null campaign or for a provider
 * already in the controller's providers list, which keeps the callback result and the 2000 ms
 * delayed result from both being handled once the provider is recorded. Otherwise it reports a
 * show to the tracker. A campaign that passes isValid is logged and its loader loaded; while
 * SdkInitializer is not initialized, the ad is also processed and the provider recorded, unless a
 * matching loader exists for its country. A campaign that fails isValid goes to
 * InvalidCampaignTask.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

final class AdResultTask extends BaseTask {
    final AdController controller;
    private AdProvider provider;
    final CampaignLoader campaign;
    /**
     * Holds the provider id; onAdResult passes providerId in this slot.
     */
    private String adId;
    private boolean reloading;
    /**
     * Holds the class name; onAdResult passes className in this slot.
     */
    private String trackingId;
    private Context context;
    private AdLoader loader;

    /**
     * decrypt indexes this table, so it must cover every looked-up index plus or minus i.
     */
    private static char[] charTable = {};

    /**
     * These flags choose decrypt's source: bytes if useBytePath, else chars if useCharsPath, else
     * the int array.
     */
    private static boolean useBytePath = true;
    private static boolean useCharsPath = true;
    /**
     * Subtracted from each char looked up in charTable.
     */
    private static int padOffset = 10;

    AdResultTask(AdController controller, CampaignLoader campaign, AdProvider provider, String adId, boolean reloading, String trackingId, AdLoader loader, Context context) {
        this.controller = controller;
        this.campaign = campaign;
        this.provider = provider;
        this.adId = adId;
        this.reloading = reloading;
        this.trackingId = trackingId;
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void perform() throws UnsupportedEncodingException {
        if (this.campaign == null || this.controller.getProviders().contains(this.provider)) {
            return;
        }

        ProviderRegistry tracker = this.controller.eventTracker;
        // reloading tells the tracker whether this result came from the delayed path.
        TaskExecutor.execute(new ProviderRegistry.ShowTask(tracker, this.adId, this.campaign, this.reloading));

        if (AdController.isValid(this.campaign)) {
            String msgPrefix = decrypt(null, null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern();
            // The log text is a prefix, the class name, a middle part and a suffix that depends on
            // reloading.
            StringBuilder sb2 = new StringBuilder()
                    .append(decrypt(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "").intern())
                    .append(this.trackingId)
                    .append(decrypt(null, null, View.MeasureSpec.getSize(0) + 127, "").intern());
            String suffix;
            if (this.reloading) {
                suffix = decrypt(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern();
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                suffix = decrypt(null, null, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127, "").intern();
            }
            String logTag = sb2.append(suffix).toString();
            Log2.log(msgPrefix, logTag);

            // The adapter loads before the ad is processed.
            this.loader.load();
            if (!SdkInitializer.getInstance().isInitialized()) {
                this.controller.processAd(this.campaign, this.trackingId);
                // The provider is recorded only when no matching loader exists for the campaign's
                // country; otherwise it stays out of providers.
                if (!this.controller.isAdLoaded(this.campaign.getCountry())) {
                    this.controller.getProviders().add(this.provider);
                }
            }
        } else {
            TaskExecutor.execute(new InvalidCampaignTask(this));
        }
    }

    // Decodes an obfuscated string through the character table, reading the source backwards.
    private static String decrypt(String s, int[] iArr, int i, String s2) throws UnsupportedEncodingException {
        // Reads the source from its last element to its first. Each element plus i (bytes) or
        // minus i (chars or ints) indexes charTable, and padOffset is subtracted. Bytes [2, 5]
        // with i 1 give charTable[6] - 10, then charTable[3] - 10.
        byte[] tmpInput = s2 != null ? s2.getBytes("") : null;
        char[] input = s != null ? s.toCharArray() : null;
        String s3;

        // The counters are static, so the lock keeps concurrent calls from clobbering each other.
        synchronized (SharedCounters.lock) {
            char[] ctab = charTable;

            int pd = padOffset;

            char[] output;
            int idx;

            if (useBytePath) {
                SharedCounters.counterB = tmpInput.length;

                SharedCounters.counterA = 0;
                for (output = new char[SharedCounters.counterB];
                     SharedCounters.counterA < SharedCounters.counterB;
                     SharedCounters.counterA++) {

                    idx = tmpInput[SharedCounters.counterB - 1 - SharedCounters.counterA];
                    output[SharedCounters.counterA] = ((char) (ctab[idx + i] - pd));
                }

                s3 = new String(output);
            } else {
                if (useCharsPath) {
                    SharedCounters.counterB = input.length;

                    for (SharedCounters.counterA = 0, output = new char[SharedCounters.counterB];
                         SharedCounters.counterA < SharedCounters.counterB;
                         SharedCounters.counterA++) {

                        idx = input[SharedCounters.counterB - 1 - SharedCounters.counterA];
                        output[SharedCounters.counterA] = ((char) (ctab[idx - i] - pd));
                    }

                    s3 = new String(output);
                } else {
                    SharedCounters.counterB = iArr.length;

                    for (SharedCounters.counterA = 0, output = new char[SharedCounters.counterB];
                         SharedCounters.counterA < SharedCounters.counterB;
                         SharedCounters.counterA++) {

                        idx = iArr[SharedCounters.counterB - 1 - SharedCounters.counterA];
                        output[SharedCounters.counterA] = ((char) (ctab[idx - i] - pd));
                    }

                    s3 = new String(output);
                }
            }
        }

        return s3;
    }
}
