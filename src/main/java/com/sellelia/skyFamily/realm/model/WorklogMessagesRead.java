/*
 * Records, for each work log id, a stored count of messages. Each helper opens the default Realm
 * and closes it before it returns.
 */
package com.sellelia.skyFamily.realm.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WorklogMessagesRead extends RealmObject {
	@PrimaryKey
	long workLogid;
	long numMessages;

	public WorklogMessagesRead() {
	}

	public void setNumMessages(long numMessages) {
		this.numMessages = numMessages;
	}

	public long getNumMessages() {
		return numMessages;
	}

	public static long getNumMessagesForId(long id){
		Realm realm = Realm.getDefaultInstance();
		WorklogMessagesRead workLogid = realm.where(WorklogMessagesRead.class)
				.equalTo("workLogid", id).findFirst();
		// A work log with no record reads as 0.
		long numMessages = 0;
		if (workLogid != null) {
			numMessages = workLogid.getNumMessages();
		}

		realm.close();
		return numMessages;
	}

	public static void updateNumMessagesForId(long id, long numMessages){
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		WorklogMessagesRead workLogid = realm.where(WorklogMessagesRead.class)
				.equalTo("workLogid", id).findFirst();
		if (workLogid == null) {
			// Creates the row with id as its primary key; this has to happen inside the open
			// transaction.
			workLogid = realm.createObject(WorklogMessagesRead.class, id);
			workLogid.setNumMessages(numMessages);
		}
		workLogid.setNumMessages(numMessages);
		realm.commitTransaction();
		realm.close();
	}
}
