/*
 * Adapter for AdEventHandler that casts the untyped ad arguments to WebView and View and forwards
 * each event to a typed overload of the same name. Every typed overload is empty, so a subclass
 * overrides only the events it needs; the JSON and extra data objects pass through unchanged. A
 * call whose second argument is not a WebView, or whose view argument is not a View, throws
 * ClassCastException before any overload runs, while null passes the casts.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements AdEventHandler
{
	@Override
	public void onAdClicked(JSONObject json, Object webView, Object view)
	{
		// The casts select the typed overload; without them, the call would resolve back to this
		// method and recurse without end.
		this.onAdClicked(json, (WebView)webView, (View)view);
	}

	@Override
	public void onAdShown(JSONObject json, Object webView, Object view)
	{
		this.onAdShown(json, (WebView)webView, (View)view);	
	}
	
	@Override
	public void onAdFailed(JSONObject json, Object webView, Object view)
	{
		this.onAdFailed(json, (WebView)webView, (View)view);	
	}
	
	@Override
	public void onAdFailedWithData(JSONObject json, Object webView, Object data, Object view)
	{
		// Only the webView and view arguments are cast; data stays an Object in the typed
		// overload.
		this.onAdFailedWithData(json, (WebView)webView, data, (View)view);		
	}
	
	@Override
	public void onAdLoaded(JSONObject json, Object webView, Object view)
	{
		this.onAdLoaded(json, (WebView)webView, (View)view);		
	}
	
	@Override
	public void onAdShownWithData(JSONObject json, Object webView, Object data, Object view)
	{
		this.onAdShownWithData(json, (WebView)webView, data, (View)view);		
	}
	
	@Override
	public void onAdLoadedWithData(JSONObject json, Object webView, Object data, Object view)
	{
		this.onAdLoadedWithData(json, (WebView)webView, data, (View)view);		
	}
		
	@Override
	public void onAdClosed(JSONObject json, Object webView, Object view)
	{
		this.onAdClosed(json, (WebView)webView, (View)view);		
	}
		
	/**
	 * Empty default meant to be overridden; every typed overload below follows the same pattern,
	 * so unhandled events are silently ignored.
	 */
	public void onAdShown(JSONObject json, WebView webView, View view)
	{
		
	}
	
	public void onAdShownWithData(JSONObject json, WebView webView, Object data, View view)
	{
		
	}
	
	public void onAdClicked(JSONObject json, WebView webView, View view)
	{
	
	}
	
	public void onAdLoaded(JSONObject json, WebView webView, View view)
	{
		
	}
	
	public void onAdLoadedWithData(JSONObject json, WebView webView, Object data, View view)
	{
		
	}
	
	public void onAdFailed(JSONObject json, WebView webView, View view)
	{
	
	}
	
	public void onAdFailedWithData(JSONObject json, WebView webView, Object data, View view)
	{
	
	}
	
	public void onAdClosed(JSONObject json, WebView webView, View view)
	{
		
	}
}
