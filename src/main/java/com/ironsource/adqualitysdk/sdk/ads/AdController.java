/*
 * Coordinates finding and loading ad units. start schedules a delayed step and, on its first call
 * only, hands off to FetchAdsTask, which walks the class names from ClassRegistry. For each one,
 * it asks that class's first enabled provider for a config string and turns the string into a
 * CampaignLoader through AdResultTask. Per-provider status JSON collects in results, which
 * getResultsJson exposes, and the ScriptBridge units in adUnits receive script events through
 * dispatchEvent. Work moves between TaskExecutor and the session handler, so collections are read
 * through synchronized getters and iterated as copies. After release, adUnits and eventTracker are
 * null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdController {

    /**
     * The four keys are mixed into every round of decryptString, so changing any of them changes
     * every string it produces.
     */
    private static char ALTKEYA = '\u736c';
    private static char ALTKEYB = '\u9e8f';
    private static char ALTKEYC = '\u952a';
    private static char ALTKEYD = '\udbfb';
    /**
     * decryptChars copies a slice of this pool, so it must hold at least offset plus length chars
     * for every call.
     */
    private static char[] cipherChars = {};
    /**
     * Units that dispatchEvent and removeInvalidAds work on; release sets this to null.
     */
    private List<ScriptBridge> adUnits;
    /**
     * Providers that already produced a campaign; AdResultTask ignores any later result for a
     * provider found here.
     */
    private List<AdProvider> providers;
    SdkBridge session;
    private boolean started;
    /**
     * Maps provider id to status JSON; a concurrent map because executor tasks write it while
     * getResultsJson reads it.
     */
    private Map<String, JSONObject> results;
    private Map<String, String> extras;
    /**
     * One queue shared by every CampaignLoader that createAd builds.
     */
    private TaskQueue cache;
    private Environment deviceInfo;
    /**
     * Package-visible so tasks can report states; set to null by release.
     */
    ProviderRegistry eventTracker;
    private ISAdQualityInitListener initListener;
    private String appKey;
    /**
     * Replaced as a whole from MonitorSettings by FetchAdsTask and LoadersFlushListener;
     * isAdLoaded reads it.
     */
    Map<String, JsonEntry> loaders;

    /**
     * Only sets up state and registers ResultsRequestListener so session callbacks can ask for the
     * results JSON; nothing loads until start.
     */
    public AdController(Context context, Settings settings, EventSender eventSender, String appKey, ProviderRegistry eventTracker, ISAdQualityInitListener initListener) {
        this.started = false;
        this.adUnits = new ArrayList<>();
        this.providers = new ArrayList<>();
        this.results = new ConcurrentHashMap<>();
        this.extras = new HashMap<>();
        this.cache = new TaskQueue();
        this.loaders = new HashMap<>();
        this.deviceInfo = Environment.getInstance();
        this.session = new DefaultSdkBridge(context, settings, eventSender);
        this.session.getCallbacks().register(new ResultsRequestListener(this));
        this.appKey = appKey;
        this.eventTracker = eventTracker;
        this.initListener = initListener;
    }

    /**
     * synchronized so two concurrent first calls cannot both fetch. Each call schedules
     * StartDelayTask after the MonitorSettings delay, and repeat calls only run the runnable on
     * the executor.
     */
    public synchronized void start(Context context, Runnable runnable) {
        TaskExecutor.executeDelayed(new StartDelayTask(this), MonitorSettings.getInstance().getDelay());

        if (!this.started) {
            fetchAds(context, runnable);
            this.started = true;
        } else {
            TaskExecutor.execute(new RunnableTask(runnable));
        }
    }

    public void setAdListener(ISAdQualityAdListener gwAdListener) {
        this.session.getCallbacks().addListener(gwAdListener);
    }

    /**
     * Units are torn down on the session handler, so this is ordered after handler tasks already
     * posted; each unit gets onReady before the list is cleared.
     */
    public synchronized void release() {
        final AdController controller = this;
        this.session.getHandler().post(new BaseTask() {
            @Override
            public void perform() {
                for (ScriptBridge unit : controller.copyAdUnits()) {
                    unit.onReady();
                }

                controller.getAdUnits().clear();
                controller.adUnits = null;
            }
        });
        // Captured before the field is nulled so the flush task still gets the tracker.
        ProviderRegistry tracker = this.eventTracker;
        TaskExecutor.execute(new ProviderRegistry.FlushSource(tracker));
        this.eventTracker = null;
    }

    /**
     * On a JSONException, logs it and returns an empty object instead of throwing.
     */
    public JSONObject getResultsJson() {
        try {
            return buildResultsJson(getResults());
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(decryptString("", 15 - android.os.Process.getGidForName("")).intern(), decryptString("", KeyEvent.keyCodeFromString("") + 31).intern(), e);
            return new JSONObject();
        }
    }

    public JSONObject getExtrasJson() {
        JSONObject json = new JSONObject();
        JSONObject extrasJson = new JSONObject();
        try {
            // Iterates a snapshot of the key set; every value is read back from the live map.
            for (String key : new HashSet<>(getExtras().keySet())) {
                extrasJson.put(key, getExtras().get(key));
            }

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            json.put(decryptString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3).intern(), extrasJson);
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(decryptString("", 15 - TextUtils.indexOf("", '0')).intern(), decryptChars(new int[]{}, true, "").intern(), e);
        }

        // On a JSONException the outer object is returned without the extras entry.
        return json;
    }

    private void fetchAds(Context context, Runnable runnable) {
        Logger.logError(decryptChars(new int[]{}, true, "").intern(), decryptChars(new int[]{}, true, "").intern());
        // FetchAdsTask loads the loader settings before calling loadAdUnits.
        TaskExecutor.execute(new FetchAdsTask(this, context, runnable));
    }

    /**
     * For each loadable class name, the tag of its first entry becomes the provider id. That id is
     * registered with the tracker, and a task then either requests ads, when MonitorSettings
     * enables it for appKey, or records a disabled result. A class whose entry list is null, is
     * empty or starts with null is skipped.
     */
    void loadAdUnits(final Context context, List<String> list, final Runnable runnable) {
        // Iterates a copy, so the caller's list is not touched.
        for (String className : new ArrayList<>(list)) {
            if (ClassRegistry.isLoadable(className)) {
                final List<AdProvider> loadableEntries = ClassRegistry.getLoadableEntries(className);
                final String firstProviderId = getFirstProviderId(loadableEntries);
                if (firstProviderId != null) {
                    this.eventTracker.register(firstProviderId);
                    TaskExecutor.executeLater(new BaseTask() {
                        @Override
                        public void perform() throws Exception {
                            if (MonitorSettings.getInstance().isEnabled(firstProviderId, AdController.this.appKey)) {
                                AdController.this.loadFromProviders(context, className, firstProviderId, loadableEntries);
                                return;
                            }
                            // Disabled path: trackEvent reports DISABLED and adds a boolean entry
                            // to this object, which is then stored as the provider's result.
                            JSONObject json = new JSONObject();
                            AdController.this.trackEvent(firstProviderId, json);
                            AdController.this.getResults().put(firstProviderId, json);
                        }
                    });
                }
            }
        }

        // The completion chain is queued after every per-class task and ends by running runnable.
        TaskExecutor.executeLater(new LoadCompletionTask(this, runnable));
    }

    /**
     * Always reports the DISABLED state. A null json, such as a country with no stored result,
     * gets only that report, and a JSONException leaves json unchanged.
     */
    private void trackEvent(String providerId, JSONObject json) {
        ProviderRegistry tracker = this.eventTracker;
        TaskExecutor.execute(new ProviderRegistry.TrackTask(tracker, providerId, ProviderStatus.State.DISABLED));
        if (json != null) {
            try {
                json.put(decryptString("", TextUtils.indexOf("", "", 0) + 3).intern(), true);
            } catch (JSONException e) {
                return;
            }
        }
    }

    /**
     * For a list [A, B] this returns A's tag name; a null list, an empty list or a null first
     * element gives null.
     */
    private static String getFirstProviderId(List<AdProvider> list) {
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return null;
        }

        return list.get(0).getTagName();
    }

    private void loadFromProviders(final Context context, final String className, final String providerId, final List<AdProvider> list) {
        TaskExecutor.executeNow(new BaseTask() {
            @Override
            public void perform() {
                AdController.this.requestAds(context, className, providerId, list);
            }
        });
    }

    /**
     * Reports PROCESSING for the unit's country before ProcessAdTask runs.
     */
    void processAd(ScriptBridge unit, String trackingId) {
        String country = unit.getCountry();
        ProviderRegistry tracker = this.eventTracker;
        TaskExecutor.execute(new ProviderRegistry.TrackTask(tracker, country, ProviderStatus.State.PROCESSING));
        TaskExecutor.execute(new ProcessAdTask(this, unit, country, trackingId));
    }

    /**
     * Each provider with credentials gets an adapter, a stored status and a REQUESTED report. Its
     * config string can arrive twice: through the resolveString callback (reloading false) and
     * through the value resolveString returns, handed to DelayedAdResultTask 2000 ms later
     * (reloading true).
     */
    void requestAds(final Context context, final String className, final String providerId, List<AdProvider> list) {
        for (final AdProvider next : list) {
            AdapterInfo.ConfigPair credentials = next.getCredentials();
            // Providers without credentials are skipped and get no result entry.
            if (credentials != null) {
                final AdLoader createAdapter = next.createAdapter(this.session);
                storeResult(providerId, createAdapter);
                ProviderRegistry tracker = this.eventTracker;
                TaskExecutor.execute(new ProviderRegistry.TrackTask(tracker, providerId, ProviderStatus.State.REQUESTED));
                String resolved = this.session.resolveString(credentials, new QueryOptions() {
                    @Override
                    public void onResult(String result) {
                        CampaignLoader campaign = AdController.this.createAd(context, result, createAdapter);
                        AdController.this.onAdResult(context, className, providerId, next, campaign, false, createAdapter);
                    }
                });
                // If resolved is null, createAd returns null and AdResultTask does nothing.
                TaskExecutor.executeDelayed(new DelayedAdResultTask(this, context, resolved, createAdapter, className, providerId, next), 2000L);
            }
        }
    }

    /**
     * A null config gives a null campaign, which AdResultTask treats as having no result.
     */
    CampaignLoader createAd(Context context, String config, AdLoader loader) {
        if (config != null) {
            return new CampaignLoader(context, new AdConfig(config, this.deviceInfo), this.session, this.cache, loader);
        }
        return null;
    }

    void onAdResult(Context context, String className, String providerId, AdProvider provider, CampaignLoader campaign, boolean reloading, AdLoader loader) {
        // Note the argument order: AdResultTask stores providerId as adId and className as
        // trackingId.
        TaskExecutor.executeNow(new AdResultTask(this, campaign, provider, providerId, reloading, className, loader, context));
    }

    /**
     * The status comes from the credentials key. The details go under CAMPAIGN for a
     * CampaignLoader and under AD_UNIT for any other unit; on a JSONException the object built so
     * far is returned.
     */
    static JSONObject buildUnitJson(ScriptBridge unit) {
        JSONObject json = buildStatusJson(unit.getCredentialsKey());
        try {
            String details = unit.getDetails();
            if (!(unit instanceof CampaignLoader)) {
                json.put(JsonKeys.AD_UNIT, details);
                return json;
            }
            json.put(JsonKeys.CAMPAIGN, details);
            return json;
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(decryptString("", 15 - android.os.Process.getGidForName("")).intern(), decryptChars(new int[]{}, false, "").intern(), e);
            return json;
        }
    }

    /**
     * A version equal to the fixed string from decryptChars passes. Otherwise version must be
     * non-empty, compareStrings(version, userId) must be at least zero and compareStrings(version,
     * sessionId) at most zero.
     */
    static boolean isEligible(ScriptBridge unit, String version) {
        if (decryptChars(new int[]{}, true, null).intern().equals(version)) {
            return true;
        }

        return !TextUtils.isEmpty(version) && StringUtils.compareStrings(version, unit.getUserId()) >= 0 && StringUtils.compareStrings(version, unit.getSessionId()) <= 0;
    }

    /**
     * A null app version passes; otherwise the fixed string compared with appVersion must give
     * zero or more.
     */
    static boolean isValid(ScriptBridge unit) {
        String appVersion = unit.getAppVersion();
        if (appVersion == null) {
            return true;
        }

        return StringUtils.compareStrings(decryptChars(new int[]{}, true, "").intern(), appVersion) >= 0;
    }

    /**
     * True only when loaders has an entry for the country and that entry matches appKey.
     */
    boolean isAdLoaded(String country) {
        if (!this.loaders.containsKey(country) || !this.loaders.get(country).matchesKey(this.appKey)) {
            return false;
        }

        return true;
    }

    /**
     * Collects matches first and removes them afterward, so removing from adUnits never disturbs
     * the iteration.
     */
    void removeInvalidAds() {
        List<ScriptBridge> toRemove = new ArrayList<>();
        Iterator<ScriptBridge> it = copyAdUnits().iterator();
        while (it.hasNext()) {
            ScriptBridge next = it.next();
            if (isAdLoaded(next.getCountry())) {
                toRemove.add(next);
            }
        }

        for (ScriptBridge unit : toRemove) {
            Logger.logError(decryptString("", 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new StringBuilder().append(decryptString("", 10 - View.getDefaultSize(0, 0)).intern()).append(unit.getLanguage()).append(decryptString("", TextUtils.indexOf("", '0') + 11).intern()).toString());
            String country = unit.getCountry();
            trackEvent(country, getResults().get(country));
            // onReady runs on the session handler, the same thread release uses for teardown.
            this.session.getHandler().post(new UnitReadyTask(unit));
            getAdUnits().remove(unit);
        }
    }

    /**
     * The synchronized getters return the live collections, not copies; callers that iterate go
     * through copyAdUnits.
     */
    synchronized List<ScriptBridge> getAdUnits() {
        return this.adUnits;
    }

    synchronized List<AdProvider> getProviders() {
        return this.providers;
    }

    synchronized Map<String, JSONObject> getResults() {
        return this.results;
    }

    synchronized Map<String, String> getExtras() {
        return this.extras;
    }

    private List<ScriptBridge> copyAdUnits() {
        return new ArrayList<>(getAdUnits());
    }

    /**
     * A null loader leaves results unchanged; otherwise any earlier entry for providerId is
     * overwritten.
     */
    private void storeResult(String providerId, AdLoader loader) {
        if (loader != null) {
            getResults().put(providerId, buildStatusJson(loader.getCredentialsKey()));
        }
    }

    private static JSONObject buildStatusJson(String status) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.STATUS, status);
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(decryptString("", 16 - TextUtils.getOffsetBefore("", 0)).intern(), decryptChars(new int[]{}, false, "").intern(), e);
            return json;
        }
        return json;
    }

    /**
     * Keys are lowercased, so "ProvX" and "provx" collapse into one entry and whichever is put
     * last wins; {"ProvX": s} becomes an inner {"provx": s}.
     */
    private static JSONObject buildResultsJson(Map<String, JSONObject> map) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject resultsJson = new JSONObject();
        for (String key : new HashSet<>(map.keySet())) {
            JSONObject value = map.get(key);
            resultsJson.put(key.toLowerCase(), value);
        }

        json.put(decryptString("", 4 - TextUtils.indexOf("", "", 0)).intern(), resultsJson);
        return json;
    }

    /**
     * Works on a snapshot, so units added or removed during dispatch do not affect this pass.
     */
    public void dispatchEvent(String name, List<Object> list) {
        Iterator<ScriptBridge> it = copyAdUnits().iterator();
        while (it.hasNext()) {
            it.next().callScript(name, list);
        }
    }

    public synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    // Decodes an obfuscated string in blocks of two characters, 16 rounds per block.
    private static String decryptString(String text, int length) {
        // Input is read two chars at a time, so its length must be even.
        char[] input = text != null ? text.toCharArray() : null;
        String result;
        // The lock guards BlockDecodeState.index, which every caller shares.
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[input.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < input.length) {
                block[0] = input[BlockDecodeState.index];
                block[1] = input[BlockDecodeState.index + 1];
                // Each of the 16 rounds subtracts a mix of the other char, the running sum and two
                // keys; the sum starts at 58224 and drops by 40503 per round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + ALTKEYC ^ (block[0] >>> 5) + ALTKEYA;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + ALTKEYD ^ (block[1] >>> 5) + ALTKEYB;
                    sum -= 40503;
                }
                output[BlockDecodeState.index] = block[0];
                output[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            // Only the first length chars are kept, which drops padding from the last pair.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string from a slice of cipherChars described by offset, length, shift and rotation.
    private static String decryptChars(int[] data, boolean reverse, String flags) {
        try {
            // A non-null flags string turns on the delta step below.
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (CharDecodeState.lock) {
                int offset = data[0];
                int length = data[1];
                int shift = data[2];
                int rotation = data[3];
                char[] chars = new char[length];
                // Takes length chars from cipherChars starting at offset.
                System.arraycopy(cipherChars, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    CharDecodeState.index = 0;
                    char previous = '\0';
                    while (CharDecodeState.index < length) {
                        if (flagBytes[CharDecodeState.index] == 1) {
                            // Each char becomes twice the stored value, plus one when its flag
                            // byte is 1, minus the previous result; chars [3, 4] with flags [1, 0]
                            // give 7, then 8 - 7 = 1.
                            decoded[CharDecodeState.index] = (char) ((chars[CharDecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharDecodeState.index] = (char) ((chars[CharDecodeState.index] << 1) - previous);
                        }
                        previous = decoded[CharDecodeState.index];
                        CharDecodeState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        reversed[CharDecodeState.index] = chars[length - CharDecodeState.index - 1];
                        CharDecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift from every char, so a shift of 1 turns 'b' into 'a'.
                if (shift > 0) {
                    CharDecodeState.index = 0;
                    while (CharDecodeState.index < length) {
                        chars[CharDecodeState.index] = (char) (chars[CharDecodeState.index] - data[2]);
                        CharDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including an unsupported encoding, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unwrapped; the return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
