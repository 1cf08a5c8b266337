/*
 * A part record that Realm stores and that Android can also pass between components as a
 * Parcelable. Its fields are strings, dates and Realm lists of part relations and attached files.
 * The Parcel constructor and writeToParcel must keep the same order: sixteen strings, then a
 * presence byte and the image list. Volume, weight, bi_pass, cycle_time, the dates, parts_list and
 * the other file lists do not travel through a Parcel. Static helpers read every stored part,
 * replace stored data through SkyRealmUtils and run a case-insensitive search, each returning
 * copies detached from Realm.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.model.part_Info.PartRelation;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;

public class PartInfo extends RealmObject implements Parcelable{
	/**
	 * Android calls this to rebuild instances from a Parcel; createFromParcel passes straight to
	 * the Parcel constructor, and newArray only allocates an array of nulls.
	 */
	public static final Creator<PartInfo> CREATOR = new Creator<PartInfo>() {
		@Override
		public PartInfo createFromParcel(Parcel in) {
			return new PartInfo(in);
		}

		@Override
		public PartInfo[] newArray(int size) {
			return new PartInfo[size];
		}
	};
	private String barcode;
	private String bi_pass;

	public String getPart_id() {
		return part_id;
	}

	public void setPart_id(String part_id) {
		this.part_id = part_id;
	}

	public String getPart_name() {
		return part_name;
	}

	public void setPart_name(String part_name) {
		this.part_name = part_name;
	}

	public String getSupplier_name() {
		return supplier_name;
	}

	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}

	public String getStorage_capacity() {
		return storage_capacity;
	}

	public void setStorage_capacity(String storage_capacity) {
		this.storage_capacity = storage_capacity;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getUnit_price() {
		return unit_price;
	}

	public void setUnit_price(String unit_price) {
		this.unit_price = unit_price;
	}

	public String getCurrency_id() {
		return currency_id;
	}

	public void setCurrency_id(String currency_id) {
		this.currency_id = currency_id;
	}

	public String getPart_spec() {
		return part_spec;
	}

	public void setPart_spec(String part_spec) {
		this.part_spec = part_spec;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}


	public String getPart_type() {
		return part_type;
	}

	public void setPart_type(String part_type) {
		this.part_type = part_type;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation_name() {
		return location_name;
	}

	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}

	public String getList_price() {
		return list_price;
	}

	public void setList_price(String list_price) {
		this.list_price = list_price;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getLowest_price() {
		return lowest_price;
	}

	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}

	public String getPromotional_price() {
		return promotional_price;
	}

	public void setPromotional_price(String promotional_price) {
		this.promotional_price = promotional_price;
	}

	public RealmList<PartRelation> getParts_list() {
		return parts_list;
	}

	public void setParts_list(RealmList<PartRelation> parts_list) {
		this.parts_list = parts_list;
	}

	public RealmList<SaleSkyFile> getImages() {
		return images;
	}

	public void setImages(RealmList<SaleSkyFile> images) {
		this.images = images;
	}

	public Date getOn_sale_start() {
		return on_sale_start;
	}

	public Date getOn_sale_end() {
		return on_sale_end;
	}

	public String getVolume() {
		return volume;
	}

	public String getWeight() {
		return weight;
	}

	/**
	 * bi_pass has no setter here, so the constructors set it to an empty string and it is never
	 * read from a Parcel.
	 */
	public String getBi_pass() {
		return bi_pass;
	}

	public String getCycle_time() {
		return cycle_time;
	}

	public RealmList<SaleSkyFile> getPdfs() {
		return pdfs;
	}

	public RealmList<SaleSkyFile> getVideos() {
		return videos;
	}

	public RealmList<SaleSkyFile> getWords() {
		return words;
	}

	public RealmList<SaleSkyFile> getExcels() {
		return excels;
	}

	public RealmList<SaleSkyFile> getPowerpoints() {
		return powerpoints;
	}

	private String part_id;
	private String location;
	private String location_name;
	private String part_name;
	private String supplier_name;
	private String storage_capacity;
	private String units;
	private String unit_price;
	private String currency_id;
	private String part_spec;
	private String part_type;
	private String list_price;
	private String cost;
	private String lowest_price;
	private String promotional_price;
	private RealmList<PartRelation> parts_list;
	private RealmList<SaleSkyFile> images;
	private Date on_sale_start;
	private Date on_sale_end;
    private String volume;
    private String weight;
    private String cycle_time;
    private RealmList<SaleSkyFile> pdfs;
    private RealmList<SaleSkyFile> videos;
    private RealmList<SaleSkyFile> words;
    private RealmList<SaleSkyFile> excels;
    private RealmList<SaleSkyFile> powerpoints;

	/**
	 * Every string starts as an empty string and every list as an empty RealmList, so getters on a
	 * freshly built object return non-null values. Realm also needs a public no-argument
	 * constructor for a RealmObject subclass.
	 */
	public PartInfo() {
		this.part_id = "";
		this.location = "";
		this.location_name = "";
		this.part_name = "";
		this.supplier_name = "";
		this.storage_capacity = "";
		this.units = "";
		this.unit_price = "";
		this.currency_id = "";
		this.part_spec = "";
		this.barcode = "";
		this.part_type = "";
		this.list_price = "";
		this.cost = "";
		this.lowest_price = "";
		this.promotional_price = "";
        this.volume = "";
        this.weight = "";
        this.bi_pass = "";
        this.cycle_time = "";
		this.parts_list = new RealmList<>();
		this.images = new RealmList<>();
        this.pdfs = new RealmList<>();
        this.videos = new RealmList<>();
        this.words = new RealmList<>();
        this.excels = new RealmList<>();
        this.powerpoints = new RealmList<>();
	}

	/**
	 * Starts from the same defaults as the no-argument constructor, then overwrites only what
	 * writeToParcel sent. Fields not in the Parcel keep their defaults: empty strings, empty
	 * lists, and null for the two dates.
	 */
	protected PartInfo(Parcel in) {
		part_id = "";
		location = "";
		location_name = "";
		part_name = "";
		supplier_name = "";
		storage_capacity = "";
		units = "";
		unit_price = "";
		currency_id = "";
		part_spec = "";
		barcode = "";
		part_type = "";
		list_price = "";
		cost = "";
		lowest_price = "";
		promotional_price = "";
		volume = "";
        weight = "";
        bi_pass = "";
        cycle_time = "";
		parts_list = new RealmList<>();
		images = new RealmList<>();
        pdfs = new RealmList<>();
		videos = new RealmList<>();
		words = new RealmList<>();
		excels = new RealmList<>();
		powerpoints = new RealmList<>();
		// These reads must match the writes in writeToParcel one for one and in the same order.
		// Moving a line on either side shifts every later value into the wrong field, for example
		// putting location_name into location.
		part_id = in.readString();
		location = in.readString();
		location_name = in.readString();
		part_name = in.readString();
		supplier_name = in.readString();
		storage_capacity = in.readString();
		units = in.readString();
		unit_price = in.readString();
		currency_id = in.readString();
		part_spec = in.readString();
		barcode = in.readString();
		part_type = in.readString();
		list_price = in.readString();
		cost = in.readString();
		lowest_price = in.readString();
		promotional_price = in.readString();
		// The byte written before the list says whether a list follows. With 0x01, a new list is
		// filled by readList, using SaleSkyFile's class loader to rebuild its elements. With any
		// other value, images becomes null, so a sender with null images produces a receiver with
		// null images rather than an empty list.
		if (in.readByte() == 0x01) {
			images = new RealmList<>();
			in.readList(images, SaleSkyFile.class.getClassLoader());
		}else{
			images =null;
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(part_id);
		dest.writeString(location);
		dest.writeString(location_name);
		dest.writeString(part_name);
		dest.writeString(supplier_name);
		dest.writeString(storage_capacity);
		dest.writeString(units);
		dest.writeString(unit_price);
		dest.writeString(currency_id);
		dest.writeString(part_spec);
		dest.writeString(barcode);
		dest.writeString(part_type);
		dest.writeString(list_price);
		dest.writeString(cost);
		dest.writeString(lowest_price);
		dest.writeString(promotional_price);
		// readList cannot tell a missing list on its own, so a flag byte comes first; the Parcel
		// constructor checks it before reading a list.
		if (images == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeList(images);
		}
	}

	/**
	 * findAll returns live objects bound to this Realm and its thread. copyFromRealm turns each
	 * into a plain copy, so the returned list can be used after the Realm closes and edited
	 * without a write transaction. An empty table gives an empty list.
	 */
	public static ArrayList<PartInfo> getAll(Realm realm){
		RealmResults<PartInfo> list = realm.where(PartInfo.class).findAll();
		ArrayList<PartInfo> listCopy = new ArrayList<PartInfo>();

		for(PartInfo item: list){
			listCopy.add(realm.copyFromRealm(item));
		}
		return  listCopy;
	}

	/**
	 * Clears every stored PartRelation first, so relations that belonged to parts missing from the
	 * new list do not stay behind. Then it hands the list to SkyRealmUtils.update for PartInfo.
	 */
	public static void update(Realm realm,ArrayList<PartInfo> list_partInfo){
		SkyRealmUtils.deleteData(realm, PartRelation.class);
		SkyRealmUtils.update(realm,list_partInfo,PartInfo.class,true);
	}

	/**
	 * A part matches if condition occurs anywhere, ignoring case, in any of five fields joined by
	 * or. For example, "bolt" matches a part_name of "M6 BOLT" or a location_name of "Bolt shelf".
	 * Matches are copied out of Realm in the same way as in getAll.
	 */
	public static ArrayList<PartInfo> search(Realm realm, String condition){
		RealmResults<PartInfo> list = realm.where(PartInfo.class).contains("part_id", condition, Case.INSENSITIVE).or()
				.contains("part_name", condition, Case.INSENSITIVE).or()
				.contains("part_spec", condition, Case.INSENSITIVE).or()
				.contains("supplier_name", condition, Case.INSENSITIVE).or()
				.contains("location_name", condition, Case.INSENSITIVE).findAll();
		ArrayList<PartInfo> listCopy = new ArrayList<PartInfo>();
		for(PartInfo item: list){
			listCopy.add(realm.copyFromRealm(item));
		}
		return  listCopy;
	}
}
