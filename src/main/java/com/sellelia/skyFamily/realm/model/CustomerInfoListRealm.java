/*
 * Stores customer company records in a Realm table keyed by company_id, with static helpers that
 * read, search, refresh and clear that table through a Realm the caller passes in. Records arrive
 * as a JSON array, which update parses with Gson and hands to SkyRealmUtils; the readers then look
 * records up by id, by name or by keyword. getAllArrayList, getDataById and getFirst return
 * detached copies, while getAll and search return objects still bound to the given Realm. getFirst
 * closes that Realm before returning, so the caller must not use it afterwards.
 */
package com.sellelia.skyFamily.realm.model;

import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.sellelia.skyFamily.skyUtils.SkyRealmUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is one row; while a Realm manages it, its fields are read and written through that
 * Realm, so calling a setter on a managed record needs an open transaction.
 */
public class CustomerInfoListRealm extends RealmObject
{
    /**
     * As the primary key, each company_id appears at most once; getDataById, getCompanyNameById
     * and deleteAll all match records on it.
     */
    @PrimaryKey
    String company_id;

    /**
     * Field names are also the column names used in the string queries below, such as
     * "company_name" and "tel2", so renaming a field makes those queries fail at runtime.
     */
    String account_type_id;
    String company_name;
    String president;
    String create_time;
    String logo_path;
    String service_email;
    String erp_company_id;
    String user_id;
    String customer_permission;
    String email;
    String source;
    String trade_id;
    String trade_name;
    String birthday;
    String sex_id;
    String fax;
    String alert_status;
    String magnification;
    String gread_time;
    String notes;
    String sales_charge;
    String industry_id;
    String industry_name;
    String service_charge;
    String tel2;
    String tax_number;
    String company_ename;
    String company_sname;
    String level;
    String address;
    String fax2;
    String mobile_phone;
    String tel;
    String deleteToken;

    /**
     * Realm needs a public no-argument constructor to create instances, and Gson can also use it
     * when it builds records from JSON.
     */
    public CustomerInfoListRealm()
    {

    }

    public static String getCompanyNameById(Realm mRealm, String id)
    {
        // Callers must pass an id that is stored, because the result of findFirst is read without
        // a null check.
        CustomerInfoListRealm model = mRealm.where(CustomerInfoListRealm.class).equalTo("company_id", id).findFirst();
        return model.getCompany_name();
    }

    public static String getIdByName(Realm mRealm, String name)
    {
        // The name must match exactly and case-sensitively; if several records share the name,
        // only the first match is used, and no match gives an empty string rather than null.
        CustomerInfoListRealm model = mRealm.where(CustomerInfoListRealm.class).equalTo("company_name", name).findFirst();
        return model == null ? "" : model.getCompany_id();
    }

// Getter/Setter //********************

    public String getCompany_id()
    {
        return company_id;
    }

    public void setDeleteToken(String deleteToken)
    {
        this.deleteToken = deleteToken;
    }

    public void setCompany_id(String company_id)
    {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name)
    {
        this.company_name = company_name;
    }

    public void setService_email(String service_email)
    {
        this.service_email = service_email;
    }

    public void setIndustry_id(String industry_id)
    {
        this.industry_id = industry_id;
    }

    public void setIndustry_name(String industry_name)
    {
        this.industry_name = industry_name;
    }

    public void setTrade_id(String trade_id)
    {
        this.trade_id = trade_id;
    }

    public void setTrade_name(String trade_name)
    {
        this.trade_name = trade_name;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setTax_number(String tax_number)
    {
        this.tax_number = tax_number;
    }

    public void setFax(String fax)
    {
        this.fax = fax;
    }

    public void setPresident(String president)
    {
        this.president = president;
    }

    public void setNotes(String notes)
    {
        this.notes = notes;
    }


    public void setErp_company_id(String erp_company_id)
    {
        this.erp_company_id = erp_company_id;
    }

    public void setCompany_sname(String company_sname)
    {
        this.company_sname = company_sname;
    }

    public void setCompany_ename(String company_ename)
    {
        this.company_ename = company_ename;
    }

    public void setMagnification(String magnification)
    {
        this.magnification = magnification;
    }

    public void setService_charge(String service_charge)
    {
        this.service_charge = service_charge;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    public void setSales_charge(String sales_charge)
    {
        this.sales_charge = sales_charge;
    }

    public void setCustomer_permission(String customer_permission)
    {
        this.customer_permission = customer_permission;
    }

    public void setLogo_path(String logo_path)
    {
        this.logo_path = logo_path;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public void setAccount_type_id(String account_type_id)
    {
        this.account_type_id = account_type_id;
    }

    public void setAlert_status(String alert_status)
    {
        this.alert_status = alert_status;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setMobile_phone(String mobile_phone)
    {
        this.mobile_phone = mobile_phone;
    }

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }

    public void setSex_id(String sex_id)
    {
        this.sex_id = sex_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setGread_time(String gread_time)
    {
        this.gread_time = gread_time;
    }

    public String getCompany_name()
    {
        return company_name;
    }

    public String getService_email()
    {
        return service_email;
    }

    public String getIndustry_id()
    {
        return industry_id;
    }

    public String getIndustry_name()
    {
        return industry_name;
    }

    public String getTrade_id()
    {
        return trade_id;
    }

    public String getTrade_name()
    {
        return trade_name;
    }

    public String getTel()
    {
        return tel;
    }

    public String getAddress()
    {
        return address;
    }

    public String getTax_number()
    {
        return tax_number;
    }

    public String getFax()
    {
        return fax;
    }

    public String getPresident()
    {
        return president;
    }

    public String getNotes()
    {
        return notes;
    }


    public String getErp_company_id()
    {
        return erp_company_id;
    }

    public String getCompany_sname()
    {
        return company_sname;
    }

    public String getCompany_ename()
    {
        return company_ename;
    }

    public String getMagnification()
    {
        return magnification;
    }

    public String getService_charge()
    {
        return service_charge;
    }

    public String getSource()
    {
        return source;
    }

    public String getLevel()
    {
        return level;
    }

    public String getSales_charge()
    {
        return sales_charge;
    }

    public String getCustomer_permission()
    {
        return customer_permission;
    }

    public String getLogo_path()
    {
        return logo_path;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public String getAccount_type_id()
    {
        return account_type_id;
    }

    public String getAlert_status()
    {
        return alert_status;
    }

    public String getEmail()
    {
        return email;
    }

    public String getMobile_phone()
    {
        return mobile_phone;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public String getSex_id()
    {
        return sex_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public String getGread_time()
    {
        return gread_time;
    }


    // Realm static Method //********************
    public static RealmList<CustomerInfoListRealm> getAll(Realm mRealm)
    {
        // The new RealmList is unmanaged, so it can be filled outside a transaction.
        RealmList<CustomerInfoListRealm> realmList = new RealmList<>();
        RealmResults<CustomerInfoListRealm> all = mRealm.where(CustomerInfoListRealm.class).findAll();
        // subList(0, size) spans every result, so all rows are added; the entries are still the
        // managed objects of mRealm, not detached copies.
        realmList.addAll(all.subList(0,all.size()));
        return realmList;
    }

    public static ArrayList<CustomerInfoListRealm> getAllArrayList(Realm mRealm)
    {
        RealmResults<CustomerInfoListRealm> all = mRealm.where(CustomerInfoListRealm.class).findAll();
        ArrayList<CustomerInfoListRealm> list = new ArrayList<>();
        for (CustomerInfoListRealm model : all)
        {
            // copyFromRealm detaches each record, so the returned list stays readable after mRealm
            // is closed and can be edited without a transaction.
            list.add(mRealm.copyFromRealm(model));
        }
        return list;
    }

    public static CustomerInfoListRealm getDataById(Realm mRealm, String id)
    {

        CustomerInfoListRealm model =
                mRealm.where(CustomerInfoListRealm.class)
                        .equalTo("company_id", id).findFirst();
        // Only a found record is copied; an unknown id returns null.
        if(model != null)
        {
            return mRealm.copyFromRealm(model);
        }
        else
        {
            return model;
        }
    }

    public static CustomerInfoListRealm getFirst(Realm mRealm)
    {
        CustomerInfoListRealm model = mRealm.where(CustomerInfoListRealm.class).findFirst();
        if (model != null)
        {
            model = mRealm.copyFromRealm(model);
        }
        // The caller's Realm is closed here even when no record exists, which is why the record is
        // detached first; an empty table gives null.
        mRealm.close();
        return model;
    }

    public static RealmList<CustomerInfoListRealm> search(Realm mRealm, String keywork)
    {
        // Results are sorted by company_id descending as strings, so "9" comes before "10", and a
        // record is kept when at least one listed field contains the keyword. company_name,
        // president, address and erp_company_id compare case-insensitively, while tax_number, tel
        // and tel2 are case-sensitive; for example, keyword "ab" matches a company_name "LAB Co"
        // but not a tax_number "AB12".
        RealmResults<CustomerInfoListRealm>
                all = mRealm.where(CustomerInfoListRealm.class).sort(new String[]{"company_id"},new Sort[]{Sort.DESCENDING})
                .contains("company_name",keywork,Case.INSENSITIVE)
                .or().contains("president",keywork,Case.INSENSITIVE)
                .or().contains("tax_number",keywork)
                .or().contains("tel",keywork)
                .or().contains("tel2",keywork)
                .or().contains("address",keywork,Case.INSENSITIVE)
                .or().contains("erp_company_id",keywork,Case.INSENSITIVE)
                .findAll();
        RealmList<CustomerInfoListRealm> realmList = new RealmList<>();
        // As in getAll, the list holds the live query results of mRealm, so it is only usable
        // while that Realm stays open.
        realmList.addAll(all.subList(0,all.size()));
        return realmList;
    }
    // Realm static Method
    public static void update(Realm mRealm,String jsonString)
    {
        // Defaults isRelated to true.
        update(mRealm,jsonString,true);
    }

    public static void update(Realm mRealm,String jsonString,boolean isRelated)
    {
        if (!jsonString.equals("false")) //false表示无更新
        {
            Gson gson = SkyGsonUtils.getGson();
            // The TypeToken keeps the generic element type, so Gson builds CustomerInfoListRealm
            // objects rather than maps; the JSON must therefore be an array.
            List<CustomerInfoListRealm> list =
                    gson.fromJson(jsonString, new TypeToken<List<CustomerInfoListRealm>>()
                    {}.getType());
            // The parsed records and the isRelated flag are passed on to SkyRealmUtils.update,
            // which does the writing.
            SkyRealmUtils.update(mRealm,list,CustomerInfoListRealm.class,isRelated);
        }
    }

    public static void deleteAll(Realm mRealm)
    {
        // Collects the records first, then deletes each one by its company_id in its own
        // transaction, so every deletion commits separately and records removed before a failure
        // stay removed.
        RealmList<CustomerInfoListRealm> realmList = getAll(mRealm);
        // size is read once before the loop; each pass reads the id of entry i before deleting
        // that record, and removes only that record, so the entries still to come stay valid.
        int size = realmList.size();
        for (int i = 0; i < size; i++)
        {
            mRealm.beginTransaction();
            mRealm.where(CustomerInfoListRealm.class).equalTo("company_id", realmList.get(i).getCompany_id()).findAll().deleteAllFromRealm();
            mRealm.commitTransaction();
        }
    }
}
