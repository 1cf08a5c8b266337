/*
 * Holds the discussion messages posted on work logs, each identified by a numeric id. The query
 * for one work log runs asynchronously and sorts server messages before local ones. Equality and
 * hashing use only the id.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import org.joda.time.DateTime;

public class WorkLogMessages extends RealmObject {

	@PrimaryKey
	Long id;

	Long worklog_id;
	String discuss_content;
	Long user_id;
	String user_name;
	String photo;
	int is_display;
	Date create_time;

	/**
	 * isLocal and deleteToken are fields of this object alone; neither is set from a work log
	 * query here.
	 */
	boolean isLocal;
	String deleteToken;

	public void setDeleteToken(String deleteToken) {
		this.deleteToken = deleteToken;
	}

	public WorkLogMessages() {
	}

	public String getPhoto() {
		return photo;
	}

	public long getId() {
		return id;
	}

	public Long getWorklog_id() {
		return worklog_id;
	}

	public String getDiscuss_content() {
		return discuss_content;
	}

	public long getUser_id() {
		return user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public int getIs_display() {
		return is_display;
	}

	public boolean isLocal(){
		return isLocal;
	}

	public DateTime getCreate_time() {
		// The stored Date is wrapped in a Joda DateTime, and a missing time stays null.
		if(create_time != null)
			return  new DateTime(create_time);
		return null;
	}


	// 取得某工作日誌的討論
	public static RealmResults<WorkLogMessages> getMessagesOfWorkLog(Realm realm, long workLogId) {
		// false sorts before true, so messages with isLocal false come first; within each group
		// the oldest create_time comes first.
		String[] fname = {"isLocal", "create_time"};
		Sort[] fs = {Sort.ASCENDING, Sort.ASCENDING};
		return realm.where(WorkLogMessages.class)
				.equalTo("worklog_id", workLogId)
				.sort(fname, fs)
				.findAllAsync();
	}

	// 寻找某一评论
	public static WorkLogMessages getWorkLogMessageById(long id) {
		Realm realm = Realm.getDefaultInstance();
		WorkLogMessages workLogMessage = realm.where(WorkLogMessages.class)
				.equalTo("id", id).findFirst();
		realm.close();
		return workLogMessage;
	}

	@Override
	public boolean equals(Object obj) {

		return obj != null && obj instanceof  WorkLogMessages && getId() == (( WorkLogMessages) obj).getId();
	}

	@Override
	public int hashCode() {
		// Uses the same id as equals, so equal messages give the same hash; a null id gives 0.
		return id == null ? 0 : id.hashCode();
	}
}
