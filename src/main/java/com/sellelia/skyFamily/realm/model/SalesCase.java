/*
 * Stores one sales case as a Realm record that can also be passed as a Parcelable, and supplies
 * static helpers that read and write such records through a Realm the caller passes in. The record
 * holds fifty-nine scalar fields, a product list and six lists of attached files. Server responses
 * arrive as JSON arrays: update parses them with the shared Gson instance and passes the records
 * to SkyRealmUtils.update, while delete removes the stored rows whose sales_case_id matches each
 * parsed record, and both treat the literal response "false" as having no records. getAll,
 * getDataByKeyword and getDataById read rows back; getAll sorts by update_time and getDataById
 * returns a detached copy. The file-list getters and setters build fresh SaleSkyFile objects
 * stamped with a fixed code for each list, and parcelling carries only the scalar fields, in one
 * order shared by writeToParcel and the Parcel constructor.
 */
package com.sellelia.skyFamily.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Field names are also Realm column names, and several appear as string literals in the queries
 * below ("sales_case_id", "update_time", "company_name", "case_owner_name", "case_remark"), so
 * renaming one of those fields means changing the matching literal too.
 */
public class SalesCase extends RealmObject implements Parcelable {
    /**
     * getDataById and delete both match on this primary key; the constructor, the setter and the
     * parcel round trip carry it like any other string.
     */
    @PrimaryKey
    String sales_case_id;
    /**
     * This is the only scalar field that is not a string: it is written with writeInt and read
     * with readInt, so it must stay second in the parcel order on both sides.
     */
    int salescase_discuss_count;
    String case_owner;//负责人id
    String case_owner_name;//负责人姓名
    String case_createdate;//创建日期
    String approved_time;//审批日期
    //公司
    String company_id;
    /**
     * getDataByKeyword matches against this column, together with case_owner_name and case_remark.
     */
    String company_name;
    String group_id;
    String group_name;
    //跟进人
    String contact_id;
    String contact_name;
    //多组织
    String factory_id;
    String factory_name;
    //联系方式
    String address;
    String work_phone;
    String ext;
    String unit;//单位
    String cell_phone;
    String fax;
    String email;
    String tax_id;
    String case_progress;//进展状态
    //商机相关
    String case_stage;//商机阶段
    String case_type;//商机类型
    String case_closerate;//成交概率
    String case_source;//商机来源
    String case_quoteday;//过期时间
    String case_validly;//商机有效期
    String case_payment;//预期付款条件
    /**
     * Amounts, rates, probabilities and dates in this class are all kept as text; nothing here
     * parses them or computes with them.
     */
    String case_dealprice;//商机金额
    String case_units;//商机金额单位
    String case_exchange;//汇率
    String case_reminder_date;//提醒时间
    String case_periodicity;//跟进周期
    String case_buyissue;//采购决策人
    String case_competitor;//竞争对手
    String case_strategy;//签单策略
    String case_remark;//备注
    //产品
    String product_id;
    String case_product;
    String case_product_unit;
    String case_products_spec;
    String case_product_price;
    String case_product_for;
    String case_optional_list;
    String case_pprint;
    String case_product_description;
    String case_dealday;
    String file_path;
    String work_owner;
    String work_group;
    String work_owner_role;
    String model_id;
    /**
     * Kept as text, and no query here filters on it, so getAll and the keyword search return rows
     * whatever value it holds.
     */
    String is_delete;
    String create_user;
    String update_user;
    String create_time;
    /**
     * getAll sorts on this string in descending order, so the order follows the text, not any time
     * it holds: "9" comes before "10".
     */
    String update_time;
    /**
     * Unlike the file lists below, this list is stored and returned by reference; getProduct_list
     * hands out the field itself.
     */
    RealmList<ProductList> product_list;
    /**
     * There are six file lists, one for each kind of file. Their getters never return the field
     * itself but a new list of rebuilt SaleSkyFile entries, and none of the six is written to a
     * parcel.
     */
    RealmList<SaleSkyFile> images;
    RealmList<SaleSkyFile> pdfs;
    RealmList<SaleSkyFile> videos;
    RealmList<SaleSkyFile> words;
    RealmList<SaleSkyFile> excels;
    RealmList<SaleSkyFile> powerpoints;

    /**
     * Realm requires a public constructor with no arguments; every field starts as null, or as 0
     * for the discuss count.
     */
    public SalesCase() {
    }

    /**
     * Assigns every field in declaration order. The last seven arguments are the product list and
     * the six file lists, stored as given without copying, unlike setImages, setPdfs and
     * setVideos, which rebuild their entries.
     */
    public SalesCase(String sales_case_id, int salescase_discuss_count,
                     String case_owner, String case_owner_name, String case_createdate,
                     String approved_time,
                     String company_id, String company_name, String group_id, String group_name,
                     String contact_id,String contact_name,
                     String factory_id, String factory_name,
                     String address, String work_phone, String ext, String unit, String cell_phone,
                     String fax, String email, String tax_id, String case_progress,
                     String case_stage, String case_type, String case_closerate, String case_source,
                     String case_quoteday, String case_validly, String case_payment, String case_dealprice,
                     String case_units, String case_exchange, String case_reminder_date, String case_periodicity,
                     String case_buyissue, String case_competitor, String case_strategy, String case_remark,
                     String product_id, String case_product, String case_product_unit,
                     String case_products_spec, String case_product_price, String case_product_for,
                     String case_optional_list, String case_pprint, String case_product_description, String case_dealday,
                     String file_path, String work_owner, String work_group, String work_owner_role, String model_id,
                     String is_delete, String create_user, String update_user, String create_time, String update_time,
                     RealmList<ProductList> salesCaseProductsMaps, RealmList<SaleSkyFile> salesCaseImageFilesMaps,
                     RealmList<SaleSkyFile> salesCasePdfFilesMaps, RealmList<SaleSkyFile> salesCaseVideoFilesMaps,
                     RealmList<SaleSkyFile> salesCaseWordFilesMaps, RealmList<SaleSkyFile> salesCaseExcelFilesMaps, RealmList<SaleSkyFile> salesCasePowerPointFilesMaps) {
        this.sales_case_id = sales_case_id;
        this.salescase_discuss_count = salescase_discuss_count;
        this.case_owner = case_owner;
        this.case_owner_name = case_owner_name;
        this.case_createdate = case_createdate;
        this.approved_time = approved_time;
        this.company_id = company_id;
        this.company_name = company_name;
        this.group_id = group_id;
        this.group_name = group_name;
        this.contact_id = contact_id;
        this.contact_name = contact_name;
        this.factory_id = factory_id;
        this.factory_name = factory_name;
        this.address = address;
        this.work_phone = work_phone;
        this.ext = ext;
        this.unit = unit;
        this.cell_phone = cell_phone;
        this.fax = fax;
        this.email = email;
        this.tax_id = tax_id;
        this.case_progress = case_progress;
        this.case_stage = case_stage;
        this.case_type = case_type;
        this.case_closerate = case_closerate;
        this.case_source = case_source;
        this.case_quoteday = case_quoteday;
        this.case_validly = case_validly;
        this.case_payment = case_payment;
        this.case_dealprice = case_dealprice;
        this.case_units = case_units;
        this.case_exchange = case_exchange;
        this.case_reminder_date = case_reminder_date;
        this.case_periodicity = case_periodicity;
        this.case_buyissue = case_buyissue;
        this.case_competitor = case_competitor;
        this.case_strategy = case_strategy;
        this.case_remark = case_remark;
        this.product_id = product_id;
        this.case_product = case_product;
        this.case_product_unit = case_product_unit;
        this.case_products_spec = case_products_spec;
        this.case_product_price = case_product_price;
        this.case_product_for = case_product_for;
        this.case_optional_list = case_optional_list;
        this.case_pprint = case_pprint;
        this.case_product_description = case_product_description;
        this.case_dealday = case_dealday;
        this.file_path = file_path;
        this.work_owner = work_owner;
        this.work_group = work_group;
        this.work_owner_role = work_owner_role;
        this.model_id = model_id;
        this.is_delete = is_delete;
        this.create_user = create_user;
        this.update_user = update_user;
        this.create_time = create_time;
        this.update_time = update_time;

        this.product_list = salesCaseProductsMaps;
        this.images = salesCaseImageFilesMaps;
        this.pdfs = salesCasePdfFilesMaps;
        this.videos = salesCaseVideoFilesMaps;
        this.words = salesCaseWordFilesMaps;
        this.excels = salesCaseExcelFilesMaps;
        this.powerpoints = salesCasePowerPointFilesMaps;
    }

    public void setSales_case_id(String sales_case_id) {
        this.sales_case_id = sales_case_id;
    }

    public void setSalescase_discuss_count(int salescase_discuss_count) {
        this.salescase_discuss_count = salescase_discuss_count;
    }

    public void setCase_owner(String case_owner) {
        this.case_owner = case_owner;
    }

    public void setCase_owner_name(String case_owner_name) {
        this.case_owner_name = case_owner_name;
    }

    public void setCase_createdate(String case_createdate) {
        this.case_createdate = case_createdate;
    }

    public void setApproved_time(String approved_time) {
        this.approved_time = approved_time;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setWork_phone(String work_phone) {
        this.work_phone = work_phone;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public void setCase_progress(String case_progress) {
        this.case_progress = case_progress;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public void setCase_closerate(String case_closerate) {
        this.case_closerate = case_closerate;
    }

    public void setCase_source(String case_source) {
        this.case_source = case_source;
    }

    public void setCase_quoteday(String case_quoteday) {
        this.case_quoteday = case_quoteday;
    }

    public void setCase_validly(String case_validly) {
        this.case_validly = case_validly;
    }

    public void setCase_payment(String case_payment) {
        this.case_payment = case_payment;
    }

    public void setCase_dealprice(String case_dealprice) {
        this.case_dealprice = case_dealprice;
    }

    public void setCase_units(String case_units) {
        this.case_units = case_units;
    }

    public void setCase_exchange(String case_exchange) {
        this.case_exchange = case_exchange;
    }

    public void setCase_reminder_date(String case_reminder_date) {
        this.case_reminder_date = case_reminder_date;
    }

    public void setCase_periodicity(String case_periodicity) {
        this.case_periodicity = case_periodicity;
    }

    public void setCase_buyissue(String case_buyissue) {
        this.case_buyissue = case_buyissue;
    }

    public void setCase_competitor(String case_competitor) {
        this.case_competitor = case_competitor;
    }

    public void setCase_strategy(String case_strategy) {
        this.case_strategy = case_strategy;
    }

    public void setCase_remark(String case_remark) {
        this.case_remark = case_remark;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setCase_product(String case_product) {
        this.case_product = case_product;
    }

    public void setCase_product_unit(String case_product_unit) {
        this.case_product_unit = case_product_unit;
    }

    public void setCase_products_spec(String case_products_spec) {
        this.case_products_spec = case_products_spec;
    }

    public void setCase_product_price(String case_product_price) {
        this.case_product_price = case_product_price;
    }

    public void setCase_product_for(String case_product_for) {
        this.case_product_for = case_product_for;
    }

    public void setCase_optional_list(String case_optional_list) {
        this.case_optional_list = case_optional_list;
    }

    public void setCase_pprint(String case_pprint) {
        this.case_pprint = case_pprint;
    }

    public void setCase_product_description(String case_product_description) {
        this.case_product_description = case_product_description;
    }

    public void setCase_dealday(String case_dealday) {
        this.case_dealday = case_dealday;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setWork_owner(String work_owner) {
        this.work_owner = work_owner;
    }

    public void setWork_group(String work_group) {
        this.work_group = work_group;
    }

    public void setWork_owner_role(String work_owner_role) {
        this.work_owner_role = work_owner_role;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public void setUpdate_user(String update_user) {
        this.update_user = update_user;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setProduct_list(RealmList<ProductList> product_list) {
        this.product_list = product_list;
    }

    /**
     * Replaces the image list with new SaleSkyFile objects built from each entry's file_name,
     * thumbnail and thumbnail_large, with the fourth argument fixed at 0 and the fifth at false
     * whatever the source held. The argument must not be null, because the for-each loop
     * dereferences it; an empty list leaves an empty RealmList.
     */
    public void setImages(List<SaleSkyFile> images) {
        this.images = new RealmList<>();
        for (SaleSkyFile image : images) {
            SaleSkyFile saleSkyFile = new SaleSkyFile(
                    image.file_name,
                    image.thumbnail,
                    image.thumbnail_large,
                    0,
                    false);
            this.images.add(saleSkyFile);
        }
    }

    /**
     * Same rebuild as setImages, but every PDF entry gets code 2.
     */
    public void setPdfs(List<SaleSkyFile> pdfs) {
        this.pdfs = new RealmList<>();
        for (SaleSkyFile pdf : pdfs) {
            SaleSkyFile saleSkyFile = new SaleSkyFile(
                    pdf.file_name,
                    pdf.thumbnail,
                    pdf.thumbnail_large,
                    2,
                    false);
            this.pdfs.add(saleSkyFile);
        }
    }

    /**
     * Same rebuild as setImages, but every video entry gets code 1.
     */
    public void setVideos(List<SaleSkyFile> videos) {

        this.videos = new RealmList<>();
        for (SaleSkyFile video : videos) {
            SaleSkyFile saleSkyFile = new SaleSkyFile(
                    video.file_name,
                    video.thumbnail,
                    video.thumbnail_large,
                    1,
                    false);
            this.videos.add(saleSkyFile);
        }
    }

    /**
     * Returns a new unmanaged RealmList of copies rather than the stored list, so edits to the
     * result never reach the stored words, and a null field yields an empty list. The code passed
     * is 3, which excels and powerpoints also use, so entries from these three lists cannot be
     * told apart by that value.
     */
    public RealmList<SaleSkyFile> getWords() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (words != null) {
            for (SaleSkyFile word : words) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        word.file_name,
                        word.thumbnail,
                        word.thumbnail_large,
                        3,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }

    /**
     * Same copy as getWords, also stamped with code 3; a null field yields an empty list.
     */
    public RealmList<SaleSkyFile> getExcels() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (excels != null) {
            for (SaleSkyFile excel : excels) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        excel.file_name,
                        excel.thumbnail,
                        excel.thumbnail_large,
                        3,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }

    /**
     * Same copy as getWords, also stamped with code 3; a null field yields an empty list.
     */
    public RealmList<SaleSkyFile> getPowerpoints() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (powerpoints != null) {
            for (SaleSkyFile powerpoint : powerpoints) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        powerpoint.file_name,
                        powerpoint.thumbnail,
                        powerpoint.thumbnail_large,
                        3,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }

    public String getSales_case_id() {
        return sales_case_id;
    }

    public int getSalescase_discuss_count() {
        return salescase_discuss_count;
    }

    public String getCase_owner() {
        return case_owner;
    }

    public String getCase_owner_name() {
        return case_owner_name;
    }

    public String getCase_createdate() {
        return case_createdate;
    }

    public String getApproved_time() {
        return approved_time;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getAddress() {
        return address;
    }

    public String getWork_phone() {
        return work_phone;
    }

    public String getExt() {
        return ext;
    }

    public String getUnit() {
        return unit;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getTax_id() {
        return tax_id;
    }

    public String getCase_progress() {
        return case_progress;
    }

    public String getCase_stage() {
        return case_stage;
    }

    public String getCase_type() {
        return case_type;
    }

    public String getCase_closerate() {
        return case_closerate;
    }

    public String getCase_source() {
        return case_source;
    }

    public String getCase_quoteday() {
        return case_quoteday;
    }

    public String getCase_validly() {
        return case_validly;
    }

    public String getCase_payment() {
        return case_payment;
    }

    public String getCase_dealprice() {
        return case_dealprice;
    }

    public String getCase_units() {
        return case_units;
    }

    public String getCase_exchange() {
        return case_exchange;
    }

    public String getCase_reminder_date() {
        return case_reminder_date;
    }

    public String getCase_periodicity() {
        return case_periodicity;
    }

    public String getCase_buyissue() {
        return case_buyissue;
    }

    public String getCase_competitor() {
        return case_competitor;
    }

    public String getCase_strategy() {
        return case_strategy;
    }

    public String getCase_remark() {
        return case_remark;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getCase_product() {
        return case_product;
    }

    public String getCase_product_unit() {
        return case_product_unit;
    }

    public String getCase_products_spec() {
        return case_products_spec;
    }

    public String getCase_product_price() {
        return case_product_price;
    }

    public String getCase_product_for() {
        return case_product_for;
    }

    public String getCase_optional_list() {
        return case_optional_list;
    }

    public String getCase_pprint() {
        return case_pprint;
    }

    public String getCase_product_description() {
        return case_product_description;
    }

    public String getCase_dealday() {
        return case_dealday;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getWork_owner() {
        return work_owner;
    }

    public String getWork_group() {
        return work_group;
    }

    public String getWork_owner_role() {
        return work_owner_role;
    }

    public String getModel_id() {
        return model_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getCreate_user() {
        return create_user;
    }

    public String getUpdate_user() {
        return update_user;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * Returns the stored list itself, so on a managed object any change to it writes through to
     * Realm and needs a write transaction.
     */
    public RealmList<ProductList> getProduct_list() {
        return product_list;
    }

    /**
     * Builds a fresh list of copies stamped with code 0. Each copy keeps only file_name, thumbnail
     * and thumbnail_large, so any other SaleSkyFile state is reset. This also works on a copy
     * rebuilt from a parcel, where images is null and the result is empty.
     */
    public RealmList<SaleSkyFile> getImages() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (images != null) {
            for (SaleSkyFile image : images) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        image.file_name,
                        image.thumbnail,
                        image.thumbnail_large,
                        0,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }

    /**
     * Copies are stamped with code 2, as in setPdfs, so getting the list and setting it back keeps
     * the same code.
     */
    public RealmList<SaleSkyFile> getPdfs() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (pdfs != null) {
            for (SaleSkyFile pdf : pdfs) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        pdf.file_name,
                        pdf.thumbnail,
                        pdf.thumbnail_large,
                        2,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }

    /**
     * Copies are stamped with code 1, as in setVideos, and a null field yields an empty list.
     */
    public RealmList<SaleSkyFile> getVideos() {
        RealmList<SaleSkyFile> saleSkyFiles = new RealmList<>();
        if (videos != null) {
            for (SaleSkyFile video : videos) {
                SaleSkyFile saleSkyFile = new SaleSkyFile(
                        video.file_name,
                        video.thumbnail,
                        video.thumbnail_large,
                        1,
                        false);
                saleSkyFiles.add(saleSkyFile);
            }
        }
        return saleSkyFiles;
    }


    // get all
    public static RealmList<SalesCase> getAll(Realm realm) {
        // The sort key and direction are parallel arrays: index 0 of each pairs "update_time" with
        // DESCENDING, so the greatest text comes first.
        String[] fieldNames = {"update_time"};
        Sort[] sort = {Sort.DESCENDING};
        // findAll runs synchronously and, when no rows exist, returns an empty result rather than
        // null.
        RealmResults<SalesCase> result = realm.where(SalesCase.class).sort(fieldNames, sort).findAll();
        RealmList<SalesCase> resultList = new RealmList<>();
        // Copies the live results into a plain RealmList so the returned list keeps its members
        // and order even if later writes change the query results. The elements are still the
        // managed objects, valid only while this Realm is open on this thread.
        resultList.addAll(result.subList(0, result.size()));
        return resultList;
    }

    // get data (search)
    public static RealmList<SalesCase> getDataByKeyword(Realm realm, String keyword) {
        // Starts from an unfiltered query. With an empty keyword it stays unfiltered and every
        // stored case is returned in Realm's default order; a null keyword throws at the equals
        // call.
        RealmQuery<SalesCase> query = realm.where(SalesCase.class);
        RealmList<SalesCase> saleCaseDataList = new RealmList<>();

        if (!keyword.equals("")){
            // Case-insensitive substring match on any of the three columns, joined with or: the
            // keyword "abc" matches a company_name of "ABC Ltd" even if case_owner_name and
            // case_remark don't contain it.
            query = query.contains("company_name", keyword, Case.INSENSITIVE).or()
                    .contains("case_owner_name", keyword, Case.INSENSITIVE).or()
                    .contains("case_remark", keyword, Case.INSENSITIVE);
        }

        // Results are copied one by one into an unmanaged list, which holds the same managed
        // objects and so needs the Realm to stay open.
        RealmResults<SalesCase> results = query.findAll();
        for (int i = 0; i < results.size(); i++) {
            saleCaseDataList.add(results.get(i));
        }
        return saleCaseDataList;

    }

    // get data by id
    public static SalesCase getDataById(Realm realm, String id) {
        // Looks up the single row that has this primary key.
        SalesCase saleCase = realm.where(SalesCase.class).equalTo("sales_case_id", id).findFirst();
        // Returns a detached copy, so callers can read or change it outside a transaction and
        // after the Realm closes without touching the stored row; returns null when no row
        // matches.
        return saleCase != null ? realm.copyFromRealm(saleCase) : saleCase;
    }

    /**
     * Shorthand that calls the three-argument form with true as the update flag.
     */
    public static List update(Realm realm, String response) {
        return update(realm, response, true);
    }

    // update
    public static List update(Realm realm, String response, boolean update) {
        // Starts empty, so a "false" response returns an empty list rather than null.
        List<SalesCase> saleCases = new ArrayList<>();
        // The literal text "false" marks a response with no records; any other text must parse as
        // a JSON array of cases or Gson throws, and a null response throws at the equals call.
        if (!response.equals("false")) {//條件判斷
            Gson gson = SkyGsonUtils.getGson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SalesCase objects rather than maps.
            Type listType = new TypeToken<List<SalesCase>>() {
            }.getType();
            saleCases = gson.fromJson(response, listType);
            // The parsed list and the update flag go to SkyRealmUtils.update; what the flag
            // changes is decided there.
            SkyRealmUtils.update(realm, saleCases, SalesCase.class, update);
        }
        // Returns the parsed objects themselves, not rows read back from Realm.
        return saleCases;
    }

    // delete
    public static void delete(Realm realm, String response) {
        // Uses the same "false" check and parsing as update; only the sales_case_id of each parsed
        // record is used.
        if (!response.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            Type listType = new TypeToken<List<SalesCase>>() {
            }.getType();
            List<SalesCase> saleCases = gson.fromJson(response, listType);
            for (int i = 0; i < saleCases.size(); i++) {
                // Each record gets its own transaction, so if a later one fails, deletions already
                // committed stay. Calling delete while the Realm is already in a write transaction
                // makes beginTransaction throw.
                realm.beginTransaction();
                // Because sales_case_id is the primary key, findAll matches at most one row; if
                // the id is not stored, nothing is deleted.
                realm.where(SalesCase.class).equalTo("sales_case_id", saleCases.get(i).getSales_case_id())
                        .findAll().deleteAllFromRealm();
                realm.commitTransaction();
            }
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Writes the fifty-nine scalar fields in declaration order, with the int second. The
        // Parcel constructor reads them back in exactly this order, so adding, removing or moving
        // a field here must be repeated there. The product and file lists are not written.
        parcel.writeString(sales_case_id);
        parcel.writeInt(salescase_discuss_count);
        parcel.writeString(case_owner);
        parcel.writeString(case_owner_name);
        parcel.writeString(case_createdate);
        parcel.writeString(approved_time);
        parcel.writeString(company_id);
        parcel.writeString(company_name);
        parcel.writeString(group_id);
        parcel.writeString(group_name);
        parcel.writeString(contact_id);
        parcel.writeString(contact_name);
        parcel.writeString(factory_id);
        parcel.writeString(factory_name);
        parcel.writeString(address);
        parcel.writeString(work_phone);
        parcel.writeString(ext);
        parcel.writeString(unit);
        parcel.writeString(cell_phone);
        parcel.writeString(fax);
        parcel.writeString(email);
        parcel.writeString(tax_id);
        parcel.writeString(case_progress);
        parcel.writeString(case_stage);
        parcel.writeString(case_type);
        parcel.writeString(case_closerate);
        parcel.writeString(case_source);
        parcel.writeString(case_quoteday);
        parcel.writeString(case_validly);
        parcel.writeString(case_payment);
        parcel.writeString(case_dealprice);
        parcel.writeString(case_units);
        parcel.writeString(case_exchange);
        parcel.writeString(case_reminder_date);
        parcel.writeString(case_periodicity);
        parcel.writeString(case_buyissue);
        parcel.writeString(case_competitor);
        parcel.writeString(case_strategy);
        parcel.writeString(case_remark);
        parcel.writeString(product_id);
        parcel.writeString(case_product);
        parcel.writeString(case_product_unit);
        parcel.writeString(case_products_spec);
        parcel.writeString(case_product_price);
        parcel.writeString(case_product_for);
        parcel.writeString(case_optional_list);
        parcel.writeString(case_pprint);
        parcel.writeString(case_product_description);
        parcel.writeString(case_dealday);
        parcel.writeString(file_path);
        parcel.writeString(work_owner);
        parcel.writeString(work_group);
        parcel.writeString(work_owner_role);
        parcel.writeString(model_id);
        parcel.writeString(is_delete);
        parcel.writeString(create_user);
        parcel.writeString(update_user);
        parcel.writeString(create_time);
        parcel.writeString(update_time);

    }

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    private String isNull(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }


    /**
     * Reads values in the same order writeToParcel wrote them; one mismatch shifts every later
     * field. The product and file lists stay null here, so on the rebuilt object, which is
     * unmanaged, the file getters return empty lists and getProduct_list returns null.
     */
    protected SalesCase(Parcel in) {
        this.sales_case_id = in.readString();
        this.salescase_discuss_count = in.readInt();
        this.case_owner = in.readString();
        this.case_owner_name = in.readString();
        this.case_createdate = in.readString();
        this.approved_time = in.readString();
        this.company_id = in.readString();
        this.company_name = in.readString();
        this.group_id = in.readString();
        this.group_name = in.readString();
        this.contact_id = in.readString();
        this.contact_name = in.readString();
        this.factory_id = in.readString();
        this.factory_name = in.readString();
        this.address = in.readString();
        this.work_phone = in.readString();
        this.ext = in.readString();
        this.unit = in.readString();
        this.cell_phone = in.readString();
        this.fax = in.readString();
        this.email = in.readString();
        this.tax_id = in.readString();
        this.case_progress = in.readString();
        this.case_stage = in.readString();
        this.case_type = in.readString();
        this.case_closerate = in.readString();
        this.case_source = in.readString();
        this.case_quoteday = in.readString();
        this.case_validly = in.readString();
        this.case_payment = in.readString();
        this.case_dealprice = in.readString();
        this.case_units = in.readString();
        this.case_exchange = in.readString();
        this.case_reminder_date = in.readString();
        this.case_periodicity = in.readString();
        this.case_buyissue = in.readString();
        this.case_competitor = in.readString();
        this.case_strategy = in.readString();
        this.case_remark = in.readString();
        this.product_id = in.readString();
        this.case_product = in.readString();
        this.case_product_unit = in.readString();
        this.case_products_spec = in.readString();
        this.case_product_price = in.readString();
        this.case_product_for = in.readString();
        this.case_optional_list = in.readString();
        this.case_pprint = in.readString();
        this.case_product_description = in.readString();
        this.case_dealday = in.readString();
        this.file_path = in.readString();
        this.work_owner = in.readString();
        this.work_group = in.readString();
        this.work_owner_role = in.readString();
        this.model_id = in.readString();
        this.is_delete = in.readString();
        this.create_user = in.readString();
        this.update_user = in.readString();
        this.create_time = in.readString();
        this.update_time = in.readString();

    }

    /**
     * Android's Parcelable contract looks up this static field to rebuild objects:
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<SalesCase> CREATOR = new Creator<SalesCase>() {
        @Override
        public SalesCase createFromParcel(Parcel in) {
            return new SalesCase(in);
        }

        @Override
        public SalesCase[] newArray(int size) {
            return new SalesCase[size];
        }
    };
}
