/*
 * Stores string-keyed warranty lookup entries in Realm, with static helpers that read them sorted,
 * fetch detached copies, refill them from a JSON array and delete them. JSON text is parsed by the
 * shared Gson into a list and handed with a flag to SkyRealmUtils.update. Single-row reads return
 * copies made with copyFromRealm, so they stay usable after the Realm closes. Both delete helpers
 * begin and commit their own transaction, so they must not be called while one is already open on
 * that Realm.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Warranty extends RealmObject {
	@PrimaryKey
	String key;

	String value;
	String color_code;
	String is_enable;
	String remark;
	String sort;

	String lang_code;
	String item_id;
	String master_id;

	public Warranty() {
	}

	@Override
	public String toString() {
		// Returns value, so this is the text shown wherever an entry is turned into a string; it
		// is null if value was never set.
		return value;
	}

	public String getMaster_id() {
		return master_id;
	}

	public String getItem_id() {
		return item_id;
	}

	public String getLang_code() {
		return lang_code;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public String getColor_code() {
		return color_code;
	}

	public String getSort() {
		return sort;
	}

	public String getIs_enable() {
		return is_enable;
	}

	public String getRemark() {
		return remark;
	}

	public void setMaster_id(String master_id) {
		this.master_id = master_id;
	}

	public void setItem_id(String item_id) {
		this.item_id = item_id;
	}

	public void setLang_code(String lang_code) {
		this.lang_code = lang_code;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setColor_code(String color_code) {
		this.color_code = color_code;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setIs_enable(String is_enable) {
		this.is_enable = is_enable;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/** 取得所有資料清單 */
	public static RealmList<Warranty> getAll(Realm realm) {
		// Keys are strings, so this sort is by text, not by number: descending puts "9" before
		// "10" because '9' is greater than '1'.
		String[] fname = {"key"};
		Sort[] fs = {Sort.DESCENDING};
		RealmResults<Warranty> res = realm.where(Warranty.class).sort(fname, fs).findAll();

		RealmList<Warranty> list = new RealmList<>();
		// Copies every result into the list, which gives an empty list when there are no rows; the
		// elements are still the managed objects, so they can only be read while this Realm is
		// open.
		list.addAll(res.subList(0,res.size()));

		return list;
	}

	public static int getDataSize(Realm realm) {
		String[] fname = {"key"};
		Sort[] fs = {Sort.DESCENDING};
		RealmResults<Warranty> res = realm.where(Warranty.class).sort(fname, fs).findAll();

		RealmList<Warranty> list = new RealmList<>();
		list.addAll(res.subList(0,res.size()));

		// Equals the number of stored Warranty rows.
		return list.size();
	}

	/** 取得指定key的資料*/
	public static Warranty getDataByKey(Realm realm, String key) {
		Warranty res =  realm.where(Warranty.class).equalTo("key", key).findFirst();

		if (res == null) {
			return null;
		} else {
			// A detached copy; changing it does not write back to the database until it is saved
			// again.
			return realm.copyFromRealm(res);
		}
	}

	public static Warranty getFirst(Realm realm) {
		Warranty res =  realm.where(Warranty.class).findFirst();
		if (res != null) {
			res = realm.copyFromRealm(res);
		}
		// Closes the Realm the caller passed in, whether or not a row was found, so the caller
		// must not use that instance afterwards.
		realm.close();
		return res;
	}

	/** 更新資料(json string)*/
	public static void update(Realm realm, String json) {
		// Passes true as the flag to SkyRealmUtils.update.
		Warranty.update(realm, json, true);
	}

	/** 更新資料(json string)*/
	public static void update(Realm realm, String json, boolean upd) {
		/** 如果json字串為false表示沒有變更,不取得*/
		if (!json.equals("false")) {
			// The anonymous TypeToken keeps the generic List<Warranty> type so Gson builds
			// Warranty elements instead of maps.
			List<Warranty> list = SkyGsonUtils.getGson().fromJson(json, new TypeToken<List<Warranty>>(){}.getType());
			// What the upd flag changes is decided inside SkyRealmUtils.update.
			SkyRealmUtils.update(realm, list, Warranty.class, upd);
		}
	}

	public static void delete(Realm realm, String key) {
		realm.beginTransaction();
		RealmResults<Warranty> res = realm.where(Warranty.class)
				.equalTo("key", key)
				.findAll();
		res.deleteAllFromRealm();
		realm.commitTransaction();
		// Moves this instance to the newest version so later reads on it see the deletion at once.
		realm.refresh();
	}

	public static void deleteAll(Realm realm) {
		realm.beginTransaction();
		RealmResults<Warranty> res = realm.where(Warranty.class).findAll();
		if (res.size() > 0) {
			res.deleteAllFromRealm();
		}
		realm.commitTransaction();
		realm.refresh();
	}
}
