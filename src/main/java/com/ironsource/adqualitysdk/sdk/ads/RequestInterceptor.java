/*
 * Declares the single handle step that turns a JsContext and Callback into a Response.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public abstract class RequestInterceptor {
    public abstract Response handle(JsContext jsContext, Callback callback);
}
