/*
 * Connects a generic AdLoader to the Snap AdKit SDK by resolving class lookup names to the AdKit
 * classes compiled in here, and by building a table of named handlers that read values from AdKit
 * objects or wrap AdKit listeners. The lookup names, handler keys, descriptor field name and event
 * names are produced at run time by decode routines that XOR slices of a character table with a
 * position-scaled key and a per-call mask. Callers pass handler arguments as a List, in the order
 * each handler casts them. The two inner forwarder classes sit between AdKit and a listener: each
 * reports an event through the owning bridge's dispatchEvent, then hands it to the wrapped
 * listener when one is present.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdKitSlotType;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the three AdLoader overrides findClass, buildHandlers and getDescriptor. Its own state
 * is limited to the static character table and key that decode reads, plus the forwarder instances
 * it creates on request.
 */
public final class SnapAdKitBridge extends AdLoader {
    /**
     * Shared source for decode. Every offset and length pair passed to decode must stay within
     * these 1537 chars, or decode throws ArrayIndexOutOfBoundsException. The highest slice used
     * here, decode(1531, 6, ...), covers indices 1531 to 1536, which is the last valid index.
     */
    private static char[] charTable;
    /**
     * Multiplied by each character's position inside decode before the XOR. The product is a long,
     * so only its low 16 bits affect the char that results after the (int) and (char) casts.
     */
    private static long charKey;

    static {
        // Runs once, when the class is loaded. ByteBuffer is big-endian by default and
        // asCharBuffer reads two bytes per char, so the get call needs at least 3074 bytes to fill
        // all 1537 slots. If fewer are available it throws BufferUnderflowException, and getBytes
        // throws UnsupportedEncodingException for a charset name it does not know.
        try {
            char[] table = new char[1537];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1537);
            charTable = table;
            charKey = -8803762827227853637L;
        } catch (Throwable t) {
            // rethrow lets any caught Throwable, checked or not, leave the static initializer
            // unwrapped. Any exception raised here fails class initialization, so every later use
            // of the class fails too.
            throw rethrow(t);
        }
    }

    /**
     * Adds no state of its own. The name and ReflectionHelper go straight to AdLoader, and
     * getDescriptor later reads the helper back through getReflectionHelper.
     */
    public SnapAdKitBridge(String name, ReflectionHelper reflectionHelper) {
        super(name, reflectionHelper);
    }

    // Maps an encoded class lookup name to the class it stands for.
    @Override
    final Class<?> findClass(String str) {
        // -1 marks "no match". If no case below matches, it stays -1 and reaches the default of
        // the second switch, which returns null.
        int index = -1;
        // This is a two-stage match. The int switch jumps straight to the one candidate whose hash
        // matches, and only that candidate's name is decoded and compared with equals, which rules
        // out hash collisions. A single lookup therefore decodes at most one string.
        switch (str.hashCode()) {
            // Example: a name whose hashCode is -2126688259 and that equals decode(811, 15, 0)
            // sets index 44. The second switch then turns index 44 into WebViewAdPlayer.class.
            case -2126688259:
                if (str.equals(decode(811, 15, (char) 0).intern())) {
                    index = 44;
                }
                break;
            case -2109817014:
                if (str.equals(decode(304, 15, (char) 0).intern())) {
                    index = 14;
                }
                break;
            case -2096164375:
                if (str.equals(decode(240, 9, (char) 0).intern())) {
                    index = 9;
                }
                break;
            case -2073569779:
                if (str.equals(decode(982, 16, (char) 46723).intern())) {
                    index = 54;
                }
                break;
            case -1802285260:
                if (str.equals(decode(462, 26, (char) 0).intern())) {
                    index = 23;
                }
                break;
            case -1783430076:
                if (str.equals(decode(1025, 6, (char) 0).intern())) {
                    index = 57;
                }
                break;
            case -1731226317:
                if (str.equals(decode(871, 31, (char) 43828).intern())) {
                    index = 48;
                }
                break;
            case -1684464679:
                if (str.equals(decode(581, 24, (char) 0).intern())) {
                    index = 30;
                }
                break;
            case -1677512771:
                if (str.equals(decode(135, 16, (char) 35006).intern())) {
                    index = 4;
                }
                break;
            case -1425534770:
                if (str.equals(decode(521, 15, (char) 0).intern())) {
                    index = 26;
                }
                break;
            case -1387661185:
                if (str.equals(decode(605, 16, (char) 0).intern())) {
                    index = 31;
                }
                break;
            case -1367858988:
                if (str.equals(decode(406, 20, (char) 2310).intern())) {
                    index = 20;
                }
                break;
            case -1261496803:
                if (str.equals(decode(660, 21, (char) 0).intern())) {
                    index = 35;
                }
                break;
            case -1169195042:
                if (str.equals(decode(701, 23, (char) 31558).intern())) {
                    index = 37;
                }
                break;
            case -1085070881:
                if (str.equals(decode(965, 17, (char) 0).intern())) {
                    index = 53;
                }
                break;
            case -896212616:
                if (str.equals(decode(920, 18, (char) 1866).intern())) {
                    index = 50;
                }
                break;
            case -853548972:
                if (str.equals(decode(768, 11, (char) 3685).intern())) {
                    index = 41;
                }
                break;
            case -833893477:
                if (str.equals(decode(353, 19, (char) 0).intern())) {
                    index = 17;
                }
                break;
            case -794378402:
                if (str.equals(decode(779, 18, (char) 0).intern())) {
                    index = 42;
                }
                break;
            case -556347570:
                if (str.equals(decode(638, 10, (char) 0).intern())) {
                    index = 33;
                }
                break;
            case -536992407:
                if (str.equals(decode(681, 20, (char) 0).intern())) {
                    index = 36;
                }
                break;
            case -421170436:
                if (str.equals(decode(121, 14, (char) 29304).intern())) {
                    index = 3;
                }
                break;
            case -372732115:
                if (str.equals(decode(955, 10, (char) 0).intern())) {
                    index = 52;
                }
                break;
            case -201689816:
                if (str.equals(decode(860, 11, (char) 36982).intern())) {
                    index = 47;
                }
                break;
            case -201085129:
                if (str.equals(decode(563, 18, (char) 55284).intern())) {
                    index = 29;
                }
                break;
            case -166923364:
                if (str.equals(decode(797, 14, (char) 25293).intern())) {
                    index = 43;
                }
                break;
            case -13086977:
                if (str.equals(decode(938, 17, (char) 0).intern())) {
                    index = 51;
                }
                break;
            case 638213:
                if (str.equals(decode(1052, 33, (char) 42646).intern())) {
                    index = 59;
                }
                break;
            case 52344163:
                if (str.equals(decode(488, 14, (char) 0).intern())) {
                    index = 24;
                }
                break;
            case 53459531:
                if (str.equals(decode(734, 15, (char) 35919).intern())) {
                    index = 39;
                }
                break;
            case 209813236:
                if (str.equals(decode(273, 16, (char) 0).intern())) {
                    index = 12;
                }
                break;
            case 238711447:
                if (str.equals(decode(502, 19, (char) 18376).intern())) {
                    index = 25;
                }
                break;
            case 315977966:
                if (str.equals(decode(998, 17, (char) 30809).intern())) {
                    index = 55;
                }
                break;
            case 493617942:
                if (str.equals(decode(266, 7, (char) 0).intern())) {
                    index = 11;
                }
                break;
            case 532059322:
                if (str.equals(decode(426, 21, (char) 0).intern())) {
                    index = 21;
                }
                break;
            case 568679262:
                if (str.equals(decode(392, 14, (char) 0).intern())) {
                    index = 19;
                }
                break;
            case 617466675:
                if (str.equals(decode(536, 12, (char) 0).intern())) {
                    index = 27;
                }
                break;
            case 802159391:
                if (str.equals(decode(195, 26, (char) 0).intern())) {
                    index = 7;
                }
                break;
            case 812288148:
                if (str.equals(decode(249, 17, (char) 50507).intern())) {
                    index = 10;
                }
                break;
            case 819383394:
                if (str.equals(decode(161, 34, (char) 57539).intern())) {
                    index = 6;
                }
                break;
            case 961844241:
                if (str.equals(decode(151, 10, (char) 49548).intern())) {
                    index = 5;
                }
                break;
            case 983488578:
                if (str.equals(decode(35, 47, (char) 6224).intern())) {
                    index = 1;
                }
                break;
            case 1072184065:
                if (str.equals(decode(902, 18, (char) 49562).intern())) {
                    index = 49;
                }
                break;
            case 1144294352:
                if (str.equals(decode(289, 15, (char) 0).intern())) {
                    index = 13;
                }
                break;
            case 1167652647:
                if (str.equals(decode(548, 15, (char) 0).intern())) {
                    index = 28;
                }
                break;
            case 1170621222:
                if (str.equals(decode(621, 17, (char) 9188).intern())) {
                    index = 32;
                }
                break;
            case 1326182655:
                if (str.equals(decode(319, 11, (char) 0).intern())) {
                    index = 15;
                }
                break;
            case 1370090684:
                if (str.equals(decode(826, 15, (char) 47554).intern())) {
                    index = 45;
                }
                break;
            case 1407349515:
                if (str.equals(decode(1085, 13, (char) 0).intern())) {
                    index = 60;
                }
                break;
            case 1483942803:
                if (str.equals(decode(1031, 21, (char) 10735).intern())) {
                    index = 58;
                }
                break;
            case 1565525244:
                if (str.equals(decode(841, 19, (char) 0).intern())) {
                    index = 46;
                }
                break;
            case 1579485465:
                if (str.equals(decode(330, 23, (char) 0).intern())) {
                    index = 16;
                }
                break;
            case 1621796865:
                if (str.equals(decode(82, 39, (char) 11766).intern())) {
                    index = 2;
                }
                break;
            case 1685783514:
                if (str.equals(decode(372, 20, (char) 0).intern())) {
                    index = 18;
                }
                break;
            case 1698516862:
                if (str.equals(decode(724, 10, (char) 40667).intern())) {
                    index = 38;
                }
                break;
            case 1788341123:
                if (str.equals(decode(648, 12, (char) 10299).intern())) {
                    index = 34;
                }
                break;
            case 1939424499:
                if (str.equals(decode(12, 23, (char) 0).intern())) {
                    index = 0;
                }
                break;
            case 1985097533:
                if (str.equals(decode(447, 15, (char) 0).intern())) {
                    index = 22;
                }
                break;
            case 2005087213:
                if (str.equals(decode(749, 19, (char) 5417).intern())) {
                    index = 40;
                }
                break;
            case 2122930369:
                if (str.equals(decode(221, 19, (char) 37332).intern())) {
                    index = 8;
                }
                break;
            case 2124319284:
                if (str.equals(decode(1015, 10, (char) 14848).intern())) {
                    index = 56;
                }
                break;
            default:
                break;
        }
        // Turns the index into a Class. Keeping this step separate from the name match lets more
        // than one lookup name resolve to the same class. In the mapping shown, the indices run
        // contiguously from 0 to 60.
        switch (index) {
            // Indices 0 and 1 come from two different names, decoded at offsets 12 and 35, yet
            // both return InterstitialAdsActivity. Indices 5 and 6 work the same way for
            // BannerView.
            case 0:
            case 1:
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                return DaggerAdKitComponent.class;
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51:
                return PageEventListener.class;
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            // Indices 58 and 59 return this bridge's own inner forwarder classes. Callers can
            // therefore resolve them by name in the same way as the AdKit types.
            case 58:
                return SnapEventForwarder.class;
            case 59:
                return PlaybackListenerForwarder.class;
            case 60:
                return AdKitSlotType.class;
            // Reached for index -1 and for any other value that has no mapping. Callers of
            // findClass must handle a null result.
            default:
                return null;
        }
    }

    // Handlers keyed by their encoded method names.
    @Override
    final Map<String, BridgeFunction> buildHandlers() {
        // A fresh map is built on every call. Each key is a decoded, interned method name. Each
        // value is an anonymous BridgeFunction that casts list elements by position and calls one
        // private helper below.
        Map<String, BridgeFunction> hashMap = new HashMap<>();
        {
            // None of the handlers check the list size before reading it. A list that is too short
            // throws IndexOutOfBoundsException, and an element of the wrong type throws
            // ClassCastException. A null element passes the cast, but the helper's method call on
            // it then throws NullPointerException.
            hashMap.put(decode(1098, 27, (char) 12993).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getPublisherSlotId((AdKitTweakData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1125, 31, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getLoadRewardedVideoAd((AdKitTweakData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1156, 16, (char) 9993).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getPlayback((AdKitPlayer) list.get(0));
                    return result;
                }
            });
            // This handler never reads the list, so it works with an empty list.
            hashMap.put(decode(1172, 12, (char) 26183).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getSnapAdKit();
                    return result;
                }
            });
            // The result is an AdMediaMetaData. The handlers that read AppInstall or WebView
            // fields cast their argument to those types, so the caller must pass the matching kind
            // of metadata object.
            hashMap.put(decode(1184, 23, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getAdMediaMetaData((AdKitAd) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1207, 22, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getPackageId((AppInstallMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1229, 21, (char) 44628).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getAppTitle((AppInstallMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1250, 29, (char) 34447).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getBrandHeadlineMsg((AppInstallMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1279, 24, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getBrandName((WebViewMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1303, 18, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getUrl((WebViewMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1321, 31, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getWebBrandHeadlineMsg((WebViewMediaMetaData) list.get(0));
                    return result;
                }
            });
            hashMap.put(decode(1352, 24, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    Object result = getAssets((AdMediaMetaData) list.get(0));
                    return result;
                }
            });
            // This is the only handler that takes two arguments: element 0 is the SnapAdKit and
            // element 1 is the listener. It returns null because setupListener returns nothing to
            // pass back.
            hashMap.put(decode(1376, 22, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    attachListener((SnapAdKit) list.get(0), (SnapAdEventListener) list.get(1));
                    return null;
                }
            });
            // Unlike the getters, this handler and the next one pass the CallContext along,
            // because the forwarder keeps it so it can report later events. They call instance
            // methods because the inner forwarder classes need an enclosing bridge.
            hashMap.put(decode(1398, 27, (char) 43506).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    return wrapEventListener((SnapAdEventListener) list.get(0), cc);
                }
            });
            hashMap.put(decode(1425, 39, (char) 49938).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    return wrapPlaybackListener((PlaybackCorePlayerEventListener) list.get(0), cc);
                }
            });
            // This handler and the next can be chained: the AdKitSlotType read from the tweak data
            // here can be passed as element 0 to the handler that turns it into a name.
            hashMap.put(decode(1464, 25, (char) 38949).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    return getAdKitSlotType((AdKitTweakData) list.get(0));
                }
            });
            hashMap.put(decode(1489, 22, (char) 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> list, CallContext cc) {
                    return slotTypeName((AdKitSlotType) list.get(0));
                }
            });
            // Seventeen entries are added. If two keys decoded to equal strings, the later put
            // would replace the earlier handler under that key.
            return hashMap;
        }
    }

    /**
     * The field to look up on AdKitConstants is named by the first 12 chars of the table, at
     * offset 0. What getFieldName returns depends on ReflectionHelper.
     */
    @Override
    public final String getDescriptor() {
        return getReflectionHelper().getFieldName(AdKitConstants.class, decode(0, 12, (char) 0).intern());
    }

    /**
     * -> {@link AdKitTweakData#getPublisherSlotId()} <br>
     *
     * @param data based on{@link AdKitTweakData}<br>
     * @return based on{@link AdKitTweakData#getPublisherSlotId ()}<br>
     */
    private static String getPublisherSlotId(AdKitTweakData data) {
        // There is no null check, so a null data argument throws NullPointerException here.
        String publisherSlotId = data.getPublisherSlotId();
        return publisherSlotId;
    }

    /**
     * -> {@link AdKitTweakData#getAdKitSlotType()} <br>
     *
     * @param data is based on {@link AdKitTweakData}<br>
     * @return based on{@link AdKitTweakData#getAdKitSlotType()}<br>
     */
    private static AdKitSlotType getAdKitSlotType(AdKitTweakData data) {
        AdKitSlotType adKitSlotType = data.getAdKitSlotType();
        return adKitSlotType;
    }

    /**
     * -> {@link AdKitSlotType}<br>
     *
     * @param adKitSlotType is based on  {@link AdKitSlotType}<br>
     * @return based on{@link AdKitSlotType}<br>
     */
    private static String slotTypeName(AdKitSlotType adKitSlotType) {
        // Matches by identity, which is valid for enum constants. The three names come from
        // adjacent table slices: 1511 plus 8 gives 1519, 1519 plus 12 gives 1531, and 1531 plus 6
        // gives 1537, which is the end of the table.
        if (adKitSlotType == AdKitSlotType.REWARDED) {
            return decode(1511, 8, (char) 0).intern();
        }

        if (adKitSlotType == AdKitSlotType.INTERSTITIAL) {
            return decode(1519, 12, (char) 0).intern();
        }
        if (adKitSlotType == AdKitSlotType.BANNER) {
            return decode(1531, 6, (char) 22391).intern();
        }

        // Returned for any other AdKitSlotType constant, and also for a null argument. A null
        // argument fails all three == comparisons without throwing.
        return null;
    }

    /**
     * ->{@link AdKitTweakData#getLoadRewardedVideoAd()}<br>
     *
     * @param data is based on{@link AdKitTweakData}<br>
     * @return based on{@link AdKitTweakData#getLoadRewardedVideoAd()}<br>
     */
    private static boolean getLoadRewardedVideoAd(AdKitTweakData data) {
        // The primitive boolean is autoboxed into a Boolean when the handler returns it as an
        // Object.
        boolean loadRewardedVideoAd = data.getLoadRewardedVideoAd();
        return loadRewardedVideoAd;
    }

    /**
     * -> {@link AdKitApplication#getSnapAdKit()} <br>
     */
    private static SnapAdKit getSnapAdKit() {
        // Takes no argument because it reads AdKitApplication's static accessor. This is why its
        // handler ignores the argument list.
        SnapAdKit snapAdKit = AdKitApplication.getSnapAdKit();
        return snapAdKit;
    }

    /**
     * ->{@link AdKitPlayer#getPlayback()}<br>
     *
     * @param player based on{@link AdKitPlayer}<br>
     * @return based on{@link AdKitPlayer#getPlayback()}<br>
     */
    private static AdPlayback getPlayback(AdKitPlayer player) {
        AdPlayback playback = player.getPlayback();
        return playback;
    }

    /**
     * Called on the AdKitAd the caller passes in. The metadata it returns is what getAssets reads,
     * and it is what the AppInstall or WebView field readers expect once cast to the matching
     * type.
     */
    private static AdMediaMetaData getAdMediaMetaData(AdKitAd ad) {
        AdMediaMetaData adMediaMetaData = ad.getAdMediaMetaData();
        return adMediaMetaData;
    }

    /**
     * ->{@link AppInstallMediaMetaData#getPackageId()}<br>
     *
     * @param instance based on{@link AppInstallMediaMetaData}<br>
     * @return based on{@link AppInstallMediaMetaData#getPackageId()}<br>
     */
    private static String getPackageId(AppInstallMediaMetaData instance) {
        // Like the other single-field readers here, it calls the getter directly, so a null
        // instance throws NullPointerException.
        String packageId = instance.getPackageId();
        return packageId;
    }

    /**
     * ->{@link AppInstallMediaMetaData#getAppTitle()}<br>
     *
     * @param instance based on{@link AppInstallMediaMetaData}<br>
     * @return based on{@link AppInstallMediaMetaData#getAppTitle()} <br>
     */
    private static String getAppTitle(AppInstallMediaMetaData instance) {
        String appTitle = instance.getAppTitle();
        return appTitle;
    }

    /**
     * ->{@link AppInstallMediaMetaData#getBrandHeadlineMsg()}<br>
     * see: {@link AppInstallMediaMetaData#getBrandHeadlineMsg()}<br>
     *
     * @param instance based on{@link AppInstallMediaMetaData}<br>
     * @return based on{@link AppInstallMediaMetaData#getBrandHeadlineMsg()}<br>
     */
    private static String getBrandHeadlineMsg(AppInstallMediaMetaData instance) {
        String brandHeadlineMsg = instance.getBrandHeadlineMsg();
        return brandHeadlineMsg;
    }

    /**
     * ->{@link WebViewMediaMetaData#getBrandName()}<br>
     * see : {@link WebViewMediaMetaData#getBrandName()}<br>
     *
     * @param instance based on{@link WebViewMediaMetaData}<br>
     * @return based on {@link WebViewMediaMetaData#getBrandName()}<br>
     */
    private static String getBrandName(WebViewMediaMetaData instance) {
        String brandName = instance.getBrandName();
        return brandName;
    }

    /**
     * ->{@link WebViewMediaMetaData#getUrl()}<br>
     * see: {@link WebViewMediaMetaData#getUrl()}<br>
     *
     * @param instance based on{@link WebViewMediaMetaData}<br>
     * @return based on {@link WebViewMediaMetaData#getUrl()}<br>
     */
    private static String getUrl(WebViewMediaMetaData instance) {
        String url = instance.getUrl();
        return url;
    }

    /**
     * ->{@link WebViewMediaMetaData#getBrandHeadlineMsg()} <br>
     * see:{@link WebViewMediaMetaData#getBrandHeadlineMsg()}<br>
     *
     * @param instance based on{@link WebViewMediaMetaData}<br>
     * @return based on{@link WebViewMediaMetaData#getBrandHeadlineMsg()} <br>
     */
    private static String getWebBrandHeadlineMsg(WebViewMediaMetaData instance) {
        // Calls the same-named getter as getBrandHeadlineMsg, but on WebViewMediaMetaData. The two
        // are separate handler entries, and they cannot stand in for each other because each casts
        // its argument to its own type.
        String brandHeadlineMsg = instance.getBrandHeadlineMsg();
        return brandHeadlineMsg;
    }

    /**
     * ->{@link AdMediaMetaData#getAssets()} <br>
     * see: {@link AdMediaMetaData#getAssets()} <br>
     *
     * @param instance based on {@link AdMediaMetaData}<br>
     * @return based on {@link AdMediaMetaData#getAssets()}<br>
     */
    private static AdKitMediaAssets getAssets(AdMediaMetaData instance) {
        // The assets come from the metadata object, so a caller first calls getAdMediaMetaData on
        // an AdKitAd and then passes the result here.
        AdKitMediaAssets assets = instance.getAssets();
        return assets;
    }

    /**
     * ->instance.{@link SnapAdKit#setupListener(SnapAdEventListener)}<br>
     * see:<br>
     * {@link SnapAdKit}<br>
     *
     * @param instance based on{@link SnapAdKit}<br>
     * @param listener based on {@link SnapAdEventListener} <br>
     */
    private static void attachListener(SnapAdKit instance, SnapAdEventListener listener) {
        // Passing a SnapEventForwarder from wrapEventListener routes AdKit's events through this
        // bridge's dispatchEvent before they reach the original listener.
        instance.setupListener(listener);
    }

    /**
     * @param listener based on{@link SnapAdEventListener}<br>
     * @param cc       based on{@link CallContext}
     * @return based on{@link SnapEventForwarder}
     */
    private SnapEventForwarder wrapEventListener(SnapAdEventListener listener, CallContext cc) {

        // The forwarder captures this bridge as its owner, so events go to this instance's
        // dispatchEvent. Each call creates a new wrapper. Wrapping a forwarder again nests them,
        // and each layer reports the event.
        SnapEventForwarder eventForwarder = new SnapEventForwarder(listener, cc);

        return eventForwarder;
    }

    /**
     * @param listener based on{@link PlaybackCorePlayerEventListener}<br>
     * @param cc       based on{@link CallContext}
     * @return based on{@link PlaybackListenerForwarder}
     */
    private PlaybackListenerForwarder wrapPlaybackListener(PlaybackCorePlayerEventListener listener, CallContext cc) {

        // Works the same way as wrapEventListener, but for playback callbacks. The listener may be
        // null, because each callback in the forwarder checks before forwarding.
        PlaybackListenerForwarder playbackListenerForwarder = new PlaybackListenerForwarder(listener, cc);

        return playbackListenerForwarder;
    }

    // Decodes a string from the encoded character table.
    private static String decode(int offset, int length, char mask) {
        String result;
        // The loop index lives in the static DecodeState.index rather than a local variable. The
        // lock is what stops two threads from overwriting each other's position.
        // SnapEventForwarder.decodeEventName takes the same lock and index, so all decoding of
        // this kind runs one call at a time.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // Output char i is the low 16 bits of table[offset + i] XOR (i times charKey) XOR
                // mask. With a mask of 0, only the table value and the position term take part.
                chars[DecodeState.index] = (char) (int) (charTable[DecodeState.index + offset]
                        ^ DecodeState.index * charKey ^ mask);
                DecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * At each call site T is inferred as an unchecked type, so the compiler accepts throwing any
     * Throwable. The method never returns normally; the RuntimeException return type only lets
     * callers write "throw rethrow(t)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reports playback events to the bridge, then passes them on to the wrapped listener.
     */
    class PlaybackListenerForwarder implements ValueProvider, PlaybackCorePlayerEventListener {
        /**
         * XORed into every char by decodeName. Only its low 16 bits affect the result once the
         * value is cast to char.
         */
        private static long decodeKey = 4410549170181387198L;
        /**
         * Fixed when the forwarder is constructed. Every callback reports through this bridge's
         * dispatchEvent.
         */
        private SnapAdKitBridge owner = SnapAdKitBridge.this;
        private CallContext context;

        /**
         * Can be null. Each callback checks it, so with no wrapped listener the events are still
         * reported but go nowhere else.
         */
        private PlaybackCorePlayerEventListener delegate;

        PlaybackListenerForwarder(PlaybackCorePlayerEventListener instance, CallContext context) {
            this.delegate = instance;
            this.context = context;
        }

        @Override
        public void onMediaStateUpdate(String arg0, MediaState arg1) {
            // Reporting comes before forwarding. If dispatchEvent throws, the wrapped listener
            // does not receive the callback.
            this.owner.dispatchEvent(this, context, decodeName("", 58657).intern(), arg0, arg1);
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onMediaStateUpdate(arg0, arg1);
            }
        }

        @Override
        public void onPageHidden(PlaybackPageModel arg0, PageEventTrigger arg1, MediaState arg2) {
            this.owner.dispatchEvent(this, context, decodeName("", 48809).intern(), arg0, arg1, arg2);
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onPageHidden(arg0, arg1, arg2);
            }
        }

        @Override
        public void onPageVisible(PlaybackPageModel arg0, PageEventTrigger arg1, MediaState arg2) {
            this.owner.dispatchEvent(this, context, decodeName("", 46993).intern(), arg0, arg1, arg2);
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onPageVisible(arg0, arg1, arg2);
            }
        }

        @Override
        public void onRequestClosePlayer() {
            this.owner.dispatchEvent(this, context, decodeName("", 6287).intern());
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onRequestClosePlayer();
            }
        }

        @Override
        public void onMediaError(String arg0, Throwable arg1) {
            this.owner.dispatchEvent(this, context, decodeName("", 62171).intern(), arg0, arg1);
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onMediaError(arg0, arg1);
            }
        }

        @Override
        public void onPageChanging(PlaybackPageModel arg0, PlaybackPageModel arg1, PageEventTrigger arg2,
                                   NavigateDirection arg3, MediaState arg4, long arg5) {
            // dispatchEvent receives its event arguments as Objects, so the primitive long is
            // boxed here, while the wrapped listener below receives the raw long.
            this.owner.dispatchEvent(this, context, decodeName("", 45317).intern(), arg0, arg1, arg2, arg3, arg4,
                    Long.valueOf(arg5));
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onPageChanging(arg0, arg1, arg2, arg3, arg4, arg5);
            }
        }


        @Override
        public void onPlaylistCompleted() {
            // Callbacks with no arguments pass only the decoded event name to dispatchEvent.
            this.owner.dispatchEvent(this, context, decodeName("", 20047).intern());
            if (this.getDelegate() == null) {
            } else {
                this.getDelegate().onPlaylistCompleted();
            }
        }

        /**
         * Through ValueProvider, this exposes the wrapped listener rather than the forwarder
         * itself.
         */
        @Override
        public final Object getValue() {
            return getDelegate();
        }

        private PlaybackCorePlayerEventListener getDelegate() {
            return delegate;
        }

        // Decodes an event name with the given seed.
        private static String decodeName(String encoded, int seed) {
            // The output has the same length as the input. Char i becomes the low 16 bits of
            // input[i] XOR (i times seed) XOR decodeKey.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            String result;
            synchronized (SeedDecodeState.lock) {
                // The seed and index are static fields of SeedDecodeState, so both are set only
                // while its lock is held. This lock is separate from DecodeState's, so decodeName
                // never waits on the table-based decoders.
                SeedDecodeState.seed = seed;
                char[] decoded = new char[chars.length];
                SeedDecodeState.index = 0;
                while (SeedDecodeState.index < chars.length) {
                    decoded[SeedDecodeState.index] = (char) (int) (chars[SeedDecodeState.index]
                            ^ SeedDecodeState.index * SeedDecodeState.seed ^ decodeKey);
                    SeedDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }
    }

    /**
     * Reports ad events to the bridge, then passes them on to the wrapped listener.
     */
    class SnapEventForwarder implements ValueProvider, SnapAdEventListener {
        /**
         * decodeEventName reads indices offset through offset + length - 1 of this table. The
         * single call shown reads 27 chars starting at 0.
         */
        private static char[] eventCharTable = {};
        /**
         * Plays the same role here that charKey plays in the outer decode. Only its low 16 bits
         * affect each decoded char.
         */
        private static long eventCharKey = 6720576020494350223L;
        private SnapAdKitBridge owner = SnapAdKitBridge.this;
        private CallContext context;
        private SnapAdEventListener delegate;

        SnapEventForwarder(SnapAdEventListener instance, CallContext context) {
            this.delegate = instance;
            this.context = context;
        }

        @Override
        public void onEvent(SnapAdKitEvent param1, String param2) {
            // The event name is decoded again on every event rather than cached, so each event
            // briefly takes DecodeState.lock.
            this.owner.dispatchEvent(this, context,
                    decodeEventName(0, 27, (char) 0).intern(), param1, param2);
            // Forwarding happens only after the report, and only when a listener was wrapped.
            if (this.getDelegate() != null) {
                this.getDelegate().onEvent(param1, param2);
            }
        }

        /**
         * Returns the wrapped listener, which is null if wrapEventListener received null.
         */
        @Override
        public final Object getValue() {
            return getDelegate();
        }

        private SnapAdEventListener getDelegate() {
            return delegate;
        }

        // Decodes an event name from this class's character table.
        private static String decodeEventName(int offset, int length, char mask) {
            String result;
            // Shares DecodeState.lock and its index with the outer decode, so decoding from this
            // table and from charTable never overlap. Output char i is eventCharTable[offset + i]
            // XOR (i times eventCharKey) XOR mask, cut to 16 bits.
            synchronized (DecodeState.lock) {
                char[] chars = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (int) (eventCharTable[DecodeState.index + offset]
                            ^ DecodeState.index * eventCharKey ^ mask);
                    DecodeState.index++;
                }
                result = new String(chars);
            }
            return result;
        }
    }


}
