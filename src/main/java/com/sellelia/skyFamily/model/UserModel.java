/*
 * Plain user record of eight strings, filled either through setters or by copying from a RealmUser
 * or a realm User with the two clone overloads. Nothing is validated or defaulted, so a getter
 * returns null for any field never set.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.RealmUser;

/**
 * 用戶
 */

public class UserModel {

    /**
     * Fields are package-private, so classes outside this package reach them only through the
     * getters and setters, while classes in this package can touch them directly.
     */
    String id;
    String user_account;
    String name;
    String photo;
    String job_title;
    String user_group;
    String group_name;
    String account_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getUser_group() {
        return user_group;
    }

    public void setUser_group(String user_group) {
        this.user_group = user_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    /**
     * Overwrites all eight fields of this object with the RealmUser's values through the setters;
     * no new object is made.
     */
    public void clone(RealmUser realmUser){
        this.setId(realmUser.getId());
        this.setUser_account(realmUser.getUser_account());
        this.setName(realmUser.getName());
        this.setPhoto(realmUser.getPhoto());
        this.setJob_title(realmUser.getJob_title());
        this.setUser_group(realmUser.getUser_group());
        this.setGroup_name(realmUser.getGroup_name());
        this.setAccount_type(realmUser.getAccount_type());
    }

    /**
     * Copies seven fields from the realm User; user_account is not read from it, so the value this
     * object already had stays in place, which is null on a fresh object.
     */
    public void clone(com.sellelia.skyFamily.realm.model.User user){
        this.setId(user.getId());
        this.setName(user.getName());
        this.setPhoto(user.getPhoto());
        this.setJob_title(user.getJob_title());
        this.setUser_group(user.getUser_group());
        this.setGroup_name(user.getGroup_name());
        this.setAccount_type(user.getAccount_type());
    }
}
