/*
 * Declares the helper contract that the ad monitoring code works through. It covers reflection
 * lookups of fields and methods by filter, name or type, JSON and string handling, view and media
 * access, error reporting, and access to a shared dispatcher, handler and JSON data. Because it
 * extends ViewEventBinder, any implementation must also provide the listener-binding and view
 * lookup calls declared there. Several type-based lookups are deprecated and sit beside
 * filter-based or name-based variants.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract interface AdRequest
	extends ViewEventBinder
{

/**
 * Generic over the result type T, with defaultValue of that same type; the signature lets any
 * Exception escape, so callers must handle reflection failures themselves.
 */
public abstract <T> T invokeField(Class clazz, Object obj, FieldFilter fieldSelector, T defaultValue) throws Exception;
public abstract String getFieldValueString(Object obj, String fieldName);
public abstract String getFieldValueArray(Object obj, JSONArray fieldsArray);
public abstract String joinValues(String separator, JSONArray valuesArray);
public abstract String matchValue(String value, JSONArray array);
public abstract String buildString(JSONObject data, JSONArray keys);
public abstract String formatString(String template, String query, QueryOptions methodSelector);
public abstract List<String> parseStringList(String value, String separator);
public abstract List<String> parseArrayList(String separator, JSONArray list);
public abstract List<String> collectValues(Object input, List<String> mapping, int depth);
public abstract String trimValue(String obj);
public abstract List<String> splitStrings(String trim, String item);
/**
 * Returns an int from comparing two version strings; the parameter names tie the first to this SDK
 * and the second to the client SDK.
 */
public abstract int compareVersions(String adqualityVersionString, String clientSdkVersionString);
public abstract boolean containsValue(String item, JSONArray array);
public abstract List<Field> findFields(Class clazz, FieldFilter fieldSelector);
public abstract boolean hasKey(JSONObject object);
/**
 * Deprecated; the filter-based findFieldBySelector and the name-based findFieldByName are not
 * deprecated.
 */
@Deprecated
public abstract <T> Field findField(Object obj, Class<T> fieldType);
public abstract Method findGetter(Object obj, MethodFilter methodSelector);
public abstract <T> Field findFieldBySelector(Class clazz, FieldFilter fieldSelector);
@Deprecated
public abstract <T> Field findFieldOfType(Class clazz, Class<T> fieldType);
@Deprecated
public abstract <T> Field findFieldByType(Class clazz, Class<T> fieldType);
public abstract Field findFieldByName(Class clazz, String fieldName);
public abstract Method findMethod(Class clazz, MethodFilter methodSelector);
public abstract String getFieldName(Class clazz, String fieldName);
public abstract List<Method> findMethods(Class clazz, MethodFilter methodSelector);
public abstract List<Method> findInstanceMethods(Object obj, MethodFilter methodSelector);
public abstract <E extends View> E findViewOfType(View root, Class<E> viewType, boolean upward);
/**
 * Unlike logError, this also takes a JSONObject of extra data and a send flag alongside the tag,
 * message, file and throwable.
 */
public abstract void reportError(String tag, String message, String file, Throwable e, JSONObject data, boolean send);
public abstract void logError(String tag, String message, String file, Throwable e);
public abstract void mergeJsonFlagged(JSONObject target, JSONObject source, boolean skipNulls);
public abstract void mergeJson(JSONObject target, JSONObject json);
public abstract JSONObject withFlag(JSONObject json, boolean flag);
public abstract JSONObject parseJson(JSONObject input);
public abstract JSONObject copyJson(JSONObject data);
public abstract String encodeParams(String template, String query);
public abstract long getTimestamp();
public abstract MediaPlayer getMediaPlayer(VideoView videoView);
public abstract View.OnTouchListener createTouchListener(View view);
public abstract View.OnClickListener createClickListener(View view);
public abstract WebView createWebView(Activity activity, int adType, String template);
/**
 * registerCallback and unregisterCallback take the same Event key type, so a caller can pair them
 * by key.
 */
public abstract void registerCallback(Event key);
public abstract void unregisterCallback(Event key);
/**
 * Accessors to shared collaborators: the dispatcher, the handler, the JSON data, and the option
 * objects nested in FieldFilter and MethodFilter.
 */
public abstract EventDispatcher getDispatcher();
public abstract Handler getHandler();
public abstract JSONObject getJsonData();
public abstract FieldFilter.Options getFieldSelector();
public abstract MethodFilter.Options getMethodOptions();
public abstract Field[] getDeclaredFields(Object obj, boolean compare);
public abstract boolean isViewVisible(View view);
@Deprecated
public abstract Activity getActivity();

}
