/*
 * Receives touch angle and position updates from an activity, and decides whether a cancelled
 * touch counts as handled.
 */
package com.bramerix.platforms.android;

public interface ActivityTouchEventProxy {
    void OnOrientationAngleUpdated(float angle);
    void OnPositionUpdated(float x, float y);
    void OnTiltAngleUpdated(float angle);
    boolean OnTouchCancelled();
}
