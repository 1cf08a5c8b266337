/*
 * Holds a full announcement as a plain object outside Realm. It carries the time window, type,
 * per-language title and message, a flag and all_policy string, the target users and groups, and
 * attached files grouped by kind. Message, flag, all_policy and the user and group lists start
 * non-null, while title_list and every file list stay null unless assigned. id and the six file
 * lists have no setters in this class.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

public class RealmNewsDetail {

    @PrimaryKey
    String id;
    private Date start_time;
    private Date end_time;
    private String type_id;
    private String type_name;
    /**
     * Unlike message_list it has no default, so getTitle_list returns null until a title object is
     * set.
     */
    private RealmNewsDetailTitle title_list;
    /**
     * Starts as an empty message object, so getMessage_list yields null only if null is set
     * explicitly.
     */
    private RealmNewsDetailMessage message_list = new RealmNewsDetailMessage();
    private String flag = "";
    private String all_policy = "";
    /**
     * Both target lists start empty, so callers can iterate them without a null check unless a
     * setter stores null.
     */
    private ArrayList<RealmNewsDetailUser> user_id_name_list = new ArrayList<>();
    private ArrayList<RealmNewsDetailGroup> group_id_name_list = new ArrayList<>();
    /**
     * The image, PDF, video, Word, Excel and PowerPoint lists start null and are only read through
     * getters here.
     */
    private ArrayList<SaleSkyFile> images;
    private ArrayList<SaleSkyFile> pdfs;
    private ArrayList<SaleSkyFile> videos;
    private ArrayList<SaleSkyFile> words;
    private ArrayList<SaleSkyFile> excels;
    private ArrayList<SaleSkyFile> powerpoints;

    public String getId() {
        return id;
    }

    public Date getStart_time() {
        return start_time;
    }

    public Date getEnd_time() {
        return end_time;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }


    public RealmNewsDetailTitle getTitle_list() {
        return title_list;
    }

    public RealmNewsDetailMessage getMessage_list() {
        return message_list;
    }

    public String getFlag() {
        return flag;
    }

    public String getAll_policy() {
        return all_policy;
    }

    public ArrayList<RealmNewsDetailUser> getUser_id_name_list() {
        return user_id_name_list;
    }

    public ArrayList<RealmNewsDetailGroup> getGroup_id_name_list() {
        return group_id_name_list;
    }

    public ArrayList<SaleSkyFile> getImages() {
        return images;
    }

    public ArrayList<SaleSkyFile> getPdfs() {
        return pdfs;
    }

    public ArrayList<SaleSkyFile> getVideos() {
        return videos;
    }

    public ArrayList<SaleSkyFile> getWords() {
        return words;
    }

    public ArrayList<SaleSkyFile> getExcels() {
        return excels;
    }

    public ArrayList<SaleSkyFile> getPowerpoints() {
        return powerpoints;
    }


    public void setStart_time(Date start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(Date end_time) {
        this.end_time = end_time;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setTitle_list(RealmNewsDetailTitle title_list) {
        this.title_list = title_list;
    }

    public void setMessage_list(RealmNewsDetailMessage message_list) {
        this.message_list = message_list;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setAll_policy(String all_policy) {
        this.all_policy = all_policy;
    }

    public void setUser_id_name_list(ArrayList<RealmNewsDetailUser> user_id_name_list) {
        this.user_id_name_list = user_id_name_list;
    }

    public void setGroup_id_name_list(ArrayList<RealmNewsDetailGroup> group_id_name_list) {
        this.group_id_name_list = group_id_name_list;
    }
}
