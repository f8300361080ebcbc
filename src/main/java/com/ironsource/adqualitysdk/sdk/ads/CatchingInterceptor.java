/*
 * Runs the primary handler on a copy of the incoming context. If that handler throws and a
 * fallback exists, the fallback runs with a context that also carries the caught Throwable under a
 * key taken from keySource. A missing primary, or a failure with no fallback, yields a Response
 * holding null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.HashMap;
import java.util.Map;

public final class CatchingInterceptor extends RequestInterceptor {
    private Handler2 primary;
    private Handler2 fallback;
    private KeySource keySource;

    public CatchingInterceptor(Handler2 primary, Handler2 fallback, KeySource keySource) {
        this.primary = primary;
        this.fallback = fallback;
        this.keySource = keySource;
    }

    @Override
    public final Response handle(JsContext ctx, Callback callback) {
        // If primary is null, the fallback is not tried, and control falls through to the empty
        // Response.
        try {
            if (primary != null) {
                return primary.handle(new JsContext(ctx), callback);
            }
        } catch (Throwable throwable) {
            // With no fallback, the Throwable is dropped, and the empty Response is returned.
            if (fallback != null) {
                // Expose the caught error to the fallback under the configured key
                Map<String, Object> map = new HashMap<>();
                // Without a keySource the map stays empty, so the fallback gets the context with
                // no error entry.
                if (keySource != null) {
                    map.put(Encoder.intern(keySource.getValue()), throwable);
                }

                return fallback.handle(
                        new JsContext(map, ctx), callback);
            }
        }
        return new Response(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CatchingInterceptor that = (CatchingInterceptor) o;
        // Fields are compared so that null equals null. hashCode combines the same three fields,
        // which keeps the two methods consistent.
        if (primary != null ? !primary.equals(that.primary) : that.primary != null) {
            return false;
        }
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) {
            return false;
        }
        return keySource != null ? keySource.equals(that.keySource) : that.keySource == null;
    }

    @Override
    public final int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (keySource != null ? keySource.hashCode() : 0);
        return result;
    }
}
