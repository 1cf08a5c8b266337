/*
 * Contract for saving, and reading back, a push token with its service name.
 */
package com.sellelia.skyFamily.fcm;

public interface IFcmToken {
    void create(String token, String push_service);
    String[] read();
}
