/*
 * Keeps one chat count per string id. Single reads return detached copies, and update upserts a
 * whole object. Deletion takes a JSON array of entries and removes stored rows that match each
 * entry's id.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class WorklogChat extends RealmObject {
	@PrimaryKey
	String id;
	/**
	 * Starts at 0 when the no-argument constructor is used.
	 */
	int chatNum = 0;

	public WorklogChat() {

	}

	public WorklogChat(String id, int chatNum) {
		this.id = id;
		this.chatNum = chatNum;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public int getChatNum() {
		return chatNum;
	}

	public void setChatNum(int chatNum) {
		this.chatNum = chatNum;
	}

	public static WorklogChat getDataById(Realm realm, String id){
		WorklogChat res = realm.where(WorklogChat.class).equalTo("id", id).findFirst();

		if (res == null) {
			return null;
		} else {
			// Detached copy, so it can be changed without a transaction.
			return realm.<WorklogChat>copyFromRealm(res);
		}
	}


	public static void update(Realm realm, WorklogChat worklogChat) {
		realm.beginTransaction();
		// Replaces any stored row that has the same id, or inserts a new one.
		realm.copyToRealmOrUpdate(worklogChat);
		realm.commitTransaction();
	}

	/** 用json中各筆資料的id delete資料 */
	public static void delete(Realm realm, String json) {
		/** 如果json字串為false表示沒有變更,不取得*/
		if (!json.equals("false")) {
			List<WorklogChat> ref = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<WorklogChat>>(){}.getType());

			for(int i=0; i<ref.size(); i++) {
				// Each id gets its own transaction, so if a later deletion fails, the earlier ones
				// stay committed.
				realm.beginTransaction();
				RealmResults<WorklogChat> res = realm.where(WorklogChat.class)
						.equalTo("id", ref.get(i).getId())
						.findAll();
				res.deleteAllFromRealm();
				realm.commitTransaction();
			}
		}
	}
}
