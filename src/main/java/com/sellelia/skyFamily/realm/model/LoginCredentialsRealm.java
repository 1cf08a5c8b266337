/*
 * Realm model holding a saved username and password with two boolean flags, chk and offlineMode,
 * which stay false unless set. The four-argument constructor is the only place any field is set.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.RealmObject;

public class LoginCredentialsRealm extends RealmObject {

    private String username;
    private String password;
    private boolean chk = false;
    private boolean offlineMode = false;

    public LoginCredentialsRealm() {

    }

    public LoginCredentialsRealm(String username, String password, boolean chk, boolean offline) {
        this.username = username;
        this.password = password;
        this.chk = chk;
        this.offlineMode = offline;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean getChk() {
        return chk;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }
}
