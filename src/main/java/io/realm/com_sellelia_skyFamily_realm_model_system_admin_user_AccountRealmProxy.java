/*
 * Maps the Account model onto a Realm table of 33 nullable string columns keyed by user_id, and
 * moves Account data between that table, unmanaged Account objects and JSON. A managed instance
 * reads and writes its row through column indices cached in AccountColumnInfo, while ProxyState
 * ties it to one Realm and one row. Each instance built here is created right after the
 * thread-local object context is filled, and that context is cleared afterward. copyOrUpdate looks
 * up user_id and picks update or copy, which both go through an OsObjectBuilder, whereas insert
 * and insertOrUpdate write straight to the native table. The schema, the column info and each
 * per-field routine list the properties in one order.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.sellelia.skyFamily.realm.model.system_admin.user.Account;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Realm object proxy class that helps keep Realm java objects synced with
 * the underlying Realm data.
 */
@SuppressWarnings("all")
public class com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy
        extends Account
        implements RealmObjectProxy,
        com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface {

  /**
   * Built once when the class loads and shared by all instances. getExpectedObjectSchemaInfo hands
   * out this same object, so the description of the Account table is not rebuilt on each call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for the Realm this instance belongs to, taken from the object context in
   * realm$injectObjectContext. Every realmGet$ and realmSet$ method reads its column number from
   * here, so it has to be set before any accessor runs.
   */
  private AccountColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. Afterwards it holds the Realm, the row, the
   * accept-default flag and the excluded fields, and it tracks whether construction is still in
   * progress. The setters check that state to choose between the default-value path and the normal
   * write path.
   */
  private ProxyState<Account> proxyState;

  /**
   * Only marks construction as finished. proxyState is used directly here, so
   * realm$injectObjectContext must already have filled it from the thread's object context. Each
   * construction site in this class calls objectContext.set just before new and clears the context
   * just after. From this point on, setters take their ordinary write path instead of the
   * default-value path.
   */
  com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread's pending object context into this instance once. The context carries the
   * Realm, the target row, the column info, whether default values may be written, and the fields
   * to exclude. Reading it here binds the new proxy to whatever row the caller placed in the
   * context.
   */
  @Override
  public void realm$injectObjectContext() {
    // A non-null proxyState means the instance is already bound, so a second call returns without
    // replacing its Realm or row.
    if (this.proxyState != null) {
      return;
    }

    // BaseRealm.objectContext is per thread, so the values read here are the ones this same thread
    // stored with objectContext.set just before constructing the object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context holds Account's column info. Each set call in this class
    // supplies it, either through getColumnInfo(Account.class) or through an AccountColumnInfo
    // argument.
    this.columnInfo = (AccountColumnInfo) context.getColumnInfo();
    // The ProxyState is created first, and then its Realm, row, accept-default flag and
    // excluded-field list are copied one by one from the same context snapshot.
    this.proxyState = new ProxyState<Account>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary-key column straight from the bound row, so the value reflects stored data
   * rather than a Java field. The Realm's checkIfValid runs first, so a Realm it rejects stops the
   * read before the row is touched.
   */
  @SuppressWarnings("cast")
  public String realmGet$user_id() {
    proxyState.getRealm$realm().checkIfValid();
    // user_id was declared not required, so this returns null for a row stored with a null key.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_idIndex);
  }

  /**
   * user_id is the primary key and cannot be changed through this setter once the row exists.
   * After construction, each call throws whatever the value is, even the value the row already
   * holds.
   */
  public void realmSet$user_id(String value) {
    // During construction the key was already fixed when the row was created, so any default value
    // offered for it is dropped instead of written.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be used here.
      return;
    }

    // The validity check runs before the exception, so a call through an invalid Realm reports
    // that problem rather than the primary-key one.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'user_id' cannot be changed after object was created.");
  }

  /**
   * Uses the same read path as the key getter, but on the user_account column. A stored null comes
   * back as null because the column is not required.
   */
  @SuppressWarnings("cast")
  public String realmGet$user_account() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_accountIndex);
  }

  /**
   * Has two write paths, chosen by proxyState. During construction it writes only when the context
   * allowed default values, and it writes through the table, passing true as the last argument as
   * the default-value flag. After construction it checks the Realm and writes through the row. In
   * both paths a null argument stores null instead of a string.
   */
  public void realmSet$user_account(String value) {
    if (proxyState.isUnderConstruction()) {
      // Each construction in this class passes false for acceptDefaultValue. Under those contexts,
      // values offered during construction are ignored and the cell keeps what the row was created
      // with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The cell is addressed through the row's table, using the column index and the row's own
      // index, rather than through the row's setter.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value needs setNull, because setString is only handed non-null strings in this
        // class.
        row.getTable().setNull(columnInfo.user_accountIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.user_accountIndex, row.getIndex(), value, true);
      return;
    }

    // After construction, writes go through the bound row. The validity check stops a write
    // through a Realm that checkIfValid rejects.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Null clears the cell. Because the column is nullable, this stores a real null, which is
      // distinct from an empty string.
      proxyState.getRow$realm().setNull(columnInfo.user_accountIndex);
      return;
    }
    // Non-null values are stored as given. No trimming, case change or conversion is done here.
    proxyState.getRow$realm().setString(columnInfo.user_accountIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$user_name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_nameIndex);
  }

  public void realmSet$user_name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.user_nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.user_nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.user_nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.user_nameIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$emp_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emp_idIndex);
  }

  public void realmSet$emp_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emp_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.emp_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emp_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.emp_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$img_path() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.img_pathIndex);
  }

  public void realmSet$img_path(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.img_pathIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.img_pathIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.img_pathIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.img_pathIndex, value);
  }

  /**
   * lang_guid is stored as plain text, and neither the getter nor the setter checks its format.
   */
  @SuppressWarnings("cast")
  public String realmGet$lang_guid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lang_guidIndex);
  }

  public void realmSet$lang_guid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lang_guidIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.lang_guidIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.lang_guidIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lang_guidIndex, value);
  }

  /**
   * No format check is made on email: any string, including an empty one, is written as given.
   */
  @SuppressWarnings("cast")
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
  }

  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$job_title() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.job_titleIndex);
  }

  public void realmSet$job_title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.job_titleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.job_titleIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.job_titleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.job_titleIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$mobile_phone() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobile_phoneIndex);
  }

  public void realmSet$mobile_phone(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mobile_phoneIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mobile_phoneIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mobile_phoneIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mobile_phoneIndex, value);
  }

  /**
   * mobile_phone2 has its own column index, separate from mobile_phone, so writing one never
   * affects the other.
   */
  @SuppressWarnings("cast")
  public String realmGet$mobile_phone2() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobile_phone2Index);
  }

  public void realmSet$mobile_phone2(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mobile_phone2Index, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.mobile_phone2Index, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mobile_phone2Index);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.mobile_phone2Index, value);
  }

  /**
   * user_group and group_name are separate string columns, and nothing here keeps them consistent
   * with each other.
   */
  @SuppressWarnings("cast")
  public String realmGet$user_group() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.user_groupIndex);
  }

  public void realmSet$user_group(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.user_groupIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.user_groupIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.user_groupIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.user_groupIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$group_name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.group_nameIndex);
  }

  public void realmSet$group_name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.group_nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.group_nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.group_nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.group_nameIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$corp() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.corpIndex);
  }

  public void realmSet$corp(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.corpIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.corpIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.corpIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.corpIndex, value);
  }

  /**
   * tel, ext and fax are three independent string columns. No value is split or joined between
   * them here.
   */
  @SuppressWarnings("cast")
  public String realmGet$tel() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telIndex);
  }

  public void realmSet$tel(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.telIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.telIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.telIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.telIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$ext() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.extIndex);
  }

  public void realmSet$ext(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.extIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.extIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.extIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.extIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$fax() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faxIndex);
  }

  public void realmSet$fax(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.faxIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.faxIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.faxIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.faxIndex, value);
  }

  /**
   * is_admin is a string column, not a boolean. The getter returns whatever text was written, and
   * no value is interpreted here.
   */
  @SuppressWarnings("cast")
  public String realmGet$is_admin() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_adminIndex);
  }

  public void realmSet$is_admin(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.is_adminIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.is_adminIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_adminIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.is_adminIndex, value);
  }

  /**
   * Like is_admin, is_super_admin is free text. The getter does no parsing and returns null for a
   * null cell.
   */
  @SuppressWarnings("cast")
  public String realmGet$is_super_admin() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_super_adminIndex);
  }

  public void realmSet$is_super_admin(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.is_super_adminIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.is_super_adminIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_super_adminIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.is_super_adminIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$agent_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agent_idIndex);
  }

  public void realmSet$agent_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.agent_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.agent_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.agent_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.agent_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$is_display() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_displayIndex);
  }

  public void realmSet$is_display(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.is_displayIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.is_displayIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_displayIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.is_displayIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$is_fix_user() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_fix_userIndex);
  }

  public void realmSet$is_fix_user(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.is_fix_userIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.is_fix_userIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_fix_userIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.is_fix_userIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$currency_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currency_idIndex);
  }

  public void realmSet$currency_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.currency_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.currency_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.currency_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.currency_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$customer_permission() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customer_permissionIndex);
  }

  public void realmSet$customer_permission(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customer_permissionIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.customer_permissionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customer_permissionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.customer_permissionIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$repair_company_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.repair_company_idIndex);
  }

  public void realmSet$repair_company_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.repair_company_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.repair_company_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.repair_company_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.repair_company_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$account_type() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.account_typeIndex);
  }

  public void realmSet$account_type(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.account_typeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.account_typeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.account_typeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.account_typeIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$device_code_check() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.device_code_checkIndex);
  }

  public void realmSet$device_code_check(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.device_code_checkIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.device_code_checkIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.device_code_checkIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.device_code_checkIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$boss_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boss_idIndex);
  }

  public void realmSet$boss_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boss_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.boss_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.boss_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.boss_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$factory_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_idIndex);
  }

  public void realmSet$factory_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.factory_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.factory_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.factory_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.factory_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$factory_customer_permission() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.factory_customer_permissionIndex);
  }

  public void realmSet$factory_customer_permission(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.factory_customer_permissionIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.factory_customer_permissionIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.factory_customer_permissionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.factory_customer_permissionIndex, value);
  }

  /**
   * enabled is also a string column, so callers compare text. A null cell stays null rather than
   * turning into a false value.
   */
  @SuppressWarnings("cast")
  public String realmGet$enabled() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enabledIndex);
  }

  public void realmSet$enabled(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.enabledIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.enabledIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.enabledIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$role_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.role_idIndex);
  }

  public void realmSet$role_id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.role_idIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.role_idIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.role_idIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.role_idIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$role_name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.role_nameIndex);
  }

  public void realmSet$role_name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.role_nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.role_nameIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.role_nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.role_nameIndex, value);
  }

  /**
   * role_list is a single string cell, not a Realm list. Any list structure exists only inside the
   * text.
   */
  @SuppressWarnings("cast")
  public String realmGet$role_list() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.role_listIndex);
  }

  public void realmSet$role_list(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.role_listIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.role_listIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.role_listIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.role_listIndex, value);
  }

  /**
   * Describes the Account table as this class expects it: the class name, the property count, and
   * each property's name, type and flags. The property order matches AccountColumnInfo's
   * constructor and copy, both JSON readers, and each copy and insert routine. A new property
   * therefore has to be added in all of those places, and both counts of 33 raised.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The two counts are 33 persisted properties and 0 computed ones, matching the 33
    // addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Account", 33, 0);
    // The three flags are primary key, indexed and required. user_id is the key and indexed but
    // not required, so a null key is allowed, and this class looks it up with findFirstNull.
    builder.addPersistedProperty("user_id", RealmFieldType.STRING, true, true, false);
    // The other 32 properties are plain nullable strings: not a key, not indexed and not required.
    // That is why the setters and write paths accept null for them.
    builder.addPersistedProperty("user_account", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("user_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("emp_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("img_path", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lang_guid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("job_title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mobile_phone", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mobile_phone2", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("user_group", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("group_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("corp", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("tel", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ext", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("fax", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_admin", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_super_admin", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("agent_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_display", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("is_fix_user", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("currency_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customer_permission", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("repair_company_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("account_type", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("device_code_check", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("boss_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("factory_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("factory_customer_permission", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("enabled", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("role_id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("role_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("role_list", RealmFieldType.STRING, false, false, false);
    // build turns the collected description into the OsObjectSchemaInfo stored in
    // expectedObjectSchemaInfo.
    return builder.build();
  }

  /**
   * Returns the shared description built at class load, the same instance on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves Account's column indices against a concrete schema. The result is the columnInfo that
   * copyOrUpdate, copy and update expect.
   */
  public static AccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AccountColumnInfo(schemaInfo);
  }

  /**
   * The name "Account" matches the schema builder, ClassNameHelper and the lookup in
   * AccountColumnInfo, so changing one without the others would break the table lookup.
   */
  public static String getSimpleClassName() {
    return "Account";
  }

  /**
   * Turns a JSONObject into a managed Account. With update true, it first looks for an existing
   * row by user_id and binds to it. Otherwise, or when no row matches, it creates a new row with
   * that key. It then copies each property present in the JSON into the row and leaves absent
   * properties untouched. It throws IllegalArgumentException when it must create a row and the
   * JSON has no user_id key.
   */
  public static Account createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // An empty exclude list means createObjectInternal treats no field as excluded.
    final List<String> excludeFields = Collections.emptyList();
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy obj = null;
    if (update) {
      // The table and the key's column index come from the Realm's own schema, not from a
      // columnInfo argument.
      Table table = realm.getTable(Account.class);
      long pkColumnIndex = ((AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class)).user_idIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for an explicit null and for a missing key. So with update
      // true, a JSON without user_id looks for the row whose key is null, and if that row exists
      // it is updated without the missing-key exception below.
      if (json.isNull("user_id")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("user_id"));
      }
      // NO_MATCH means no row has that key, so obj stays null and the create branch below runs.
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is filled with the found row and acceptDefaultValue false just before
          // construction. The new proxy therefore binds to that existing row and ignores default
          // values offered while it is built.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Account.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy();
        } finally {
          // Clearing in finally keeps the thread's context empty even if construction throws, so a
          // later construction on this thread cannot pick up this row.
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. Here the key must be present: a JSON null
    // creates a row with a null key, a string creates one with that key, and a missing key throws.
    if (obj == null) {
      if (json.has("user_id")) {
        if (json.isNull("user_id")) {
          // The returned object is cast to this proxy type, so the setters below write into the
          // newly created row.
          obj = (io.realm.com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy) realm.createObjectInternal(Account.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy) realm.createObjectInternal(Account.class, json.getString("user_id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
      }
    }
    // Calls through the interface reach this proxy's realmSet$ methods. Construction is finished
    // by now, so each call writes through the row immediately.
    final com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) obj;
    // Each property has three outcomes: an absent key leaves the cell as it is, a JSON null stores
    // null, and any other value stores its string form. For example, {"user_id":"u1","email":null}
    // sets email to null and touches no other non-key column.
    if (json.has("user_account")) {
      if (json.isNull("user_account")) {
        objProxy.realmSet$user_account(null);
      } else {
        // getString returns the value as text, so a JSON number such as 42 is stored as "42"
        // rather than rejected.
        objProxy.realmSet$user_account((String) json.getString("user_account"));
      }
    }
    // Properties are handled in schema order, and each is looked up by key, so the order of keys
    // inside the JSON object has no effect.
    if (json.has("user_name")) {
      if (json.isNull("user_name")) {
        objProxy.realmSet$user_name(null);
      } else {
        objProxy.realmSet$user_name((String) json.getString("user_name"));
      }
    }
    if (json.has("emp_id")) {
      if (json.isNull("emp_id")) {
        objProxy.realmSet$emp_id(null);
      } else {
        objProxy.realmSet$emp_id((String) json.getString("emp_id"));
      }
    }
    if (json.has("img_path")) {
      if (json.isNull("img_path")) {
        objProxy.realmSet$img_path(null);
      } else {
        objProxy.realmSet$img_path((String) json.getString("img_path"));
      }
    }
    if (json.has("lang_guid")) {
      if (json.isNull("lang_guid")) {
        objProxy.realmSet$lang_guid(null);
      } else {
        objProxy.realmSet$lang_guid((String) json.getString("lang_guid"));
      }
    }
    if (json.has("email")) {
      if (json.isNull("email")) {
        objProxy.realmSet$email(null);
      } else {
        objProxy.realmSet$email((String) json.getString("email"));
      }
    }
    if (json.has("job_title")) {
      if (json.isNull("job_title")) {
        objProxy.realmSet$job_title(null);
      } else {
        objProxy.realmSet$job_title((String) json.getString("job_title"));
      }
    }
    if (json.has("mobile_phone")) {
      if (json.isNull("mobile_phone")) {
        objProxy.realmSet$mobile_phone(null);
      } else {
        objProxy.realmSet$mobile_phone((String) json.getString("mobile_phone"));
      }
    }
    if (json.has("mobile_phone2")) {
      if (json.isNull("mobile_phone2")) {
        objProxy.realmSet$mobile_phone2(null);
      } else {
        objProxy.realmSet$mobile_phone2((String) json.getString("mobile_phone2"));
      }
    }
    if (json.has("user_group")) {
      if (json.isNull("user_group")) {
        objProxy.realmSet$user_group(null);
      } else {
        objProxy.realmSet$user_group((String) json.getString("user_group"));
      }
    }
    if (json.has("group_name")) {
      if (json.isNull("group_name")) {
        objProxy.realmSet$group_name(null);
      } else {
        objProxy.realmSet$group_name((String) json.getString("group_name"));
      }
    }
    if (json.has("corp")) {
      if (json.isNull("corp")) {
        objProxy.realmSet$corp(null);
      } else {
        objProxy.realmSet$corp((String) json.getString("corp"));
      }
    }
    if (json.has("tel")) {
      if (json.isNull("tel")) {
        objProxy.realmSet$tel(null);
      } else {
        objProxy.realmSet$tel((String) json.getString("tel"));
      }
    }
    if (json.has("ext")) {
      if (json.isNull("ext")) {
        objProxy.realmSet$ext(null);
      } else {
        objProxy.realmSet$ext((String) json.getString("ext"));
      }
    }
    if (json.has("fax")) {
      if (json.isNull("fax")) {
        objProxy.realmSet$fax(null);
      } else {
        objProxy.realmSet$fax((String) json.getString("fax"));
      }
    }
    if (json.has("is_admin")) {
      if (json.isNull("is_admin")) {
        objProxy.realmSet$is_admin(null);
      } else {
        objProxy.realmSet$is_admin((String) json.getString("is_admin"));
      }
    }
    if (json.has("is_super_admin")) {
      if (json.isNull("is_super_admin")) {
        objProxy.realmSet$is_super_admin(null);
      } else {
        objProxy.realmSet$is_super_admin((String) json.getString("is_super_admin"));
      }
    }
    if (json.has("agent_id")) {
      if (json.isNull("agent_id")) {
        objProxy.realmSet$agent_id(null);
      } else {
        objProxy.realmSet$agent_id((String) json.getString("agent_id"));
      }
    }
    if (json.has("is_display")) {
      if (json.isNull("is_display")) {
        objProxy.realmSet$is_display(null);
      } else {
        objProxy.realmSet$is_display((String) json.getString("is_display"));
      }
    }
    if (json.has("is_fix_user")) {
      if (json.isNull("is_fix_user")) {
        objProxy.realmSet$is_fix_user(null);
      } else {
        objProxy.realmSet$is_fix_user((String) json.getString("is_fix_user"));
      }
    }
    if (json.has("currency_id")) {
      if (json.isNull("currency_id")) {
        objProxy.realmSet$currency_id(null);
      } else {
        objProxy.realmSet$currency_id((String) json.getString("currency_id"));
      }
    }
    if (json.has("customer_permission")) {
      if (json.isNull("customer_permission")) {
        objProxy.realmSet$customer_permission(null);
      } else {
        objProxy.realmSet$customer_permission((String) json.getString("customer_permission"));
      }
    }
    if (json.has("repair_company_id")) {
      if (json.isNull("repair_company_id")) {
        objProxy.realmSet$repair_company_id(null);
      } else {
        objProxy.realmSet$repair_company_id((String) json.getString("repair_company_id"));
      }
    }
    if (json.has("account_type")) {
      if (json.isNull("account_type")) {
        objProxy.realmSet$account_type(null);
      } else {
        objProxy.realmSet$account_type((String) json.getString("account_type"));
      }
    }
    if (json.has("device_code_check")) {
      if (json.isNull("device_code_check")) {
        objProxy.realmSet$device_code_check(null);
      } else {
        objProxy.realmSet$device_code_check((String) json.getString("device_code_check"));
      }
    }
    if (json.has("boss_id")) {
      if (json.isNull("boss_id")) {
        objProxy.realmSet$boss_id(null);
      } else {
        objProxy.realmSet$boss_id((String) json.getString("boss_id"));
      }
    }
    if (json.has("factory_id")) {
      if (json.isNull("factory_id")) {
        objProxy.realmSet$factory_id(null);
      } else {
        objProxy.realmSet$factory_id((String) json.getString("factory_id"));
      }
    }
    if (json.has("factory_customer_permission")) {
      if (json.isNull("factory_customer_permission")) {
        objProxy.realmSet$factory_customer_permission(null);
      } else {
        objProxy.realmSet$factory_customer_permission((String) json.getString("factory_customer_permission"));
      }
    }
    if (json.has("enabled")) {
      if (json.isNull("enabled")) {
        objProxy.realmSet$enabled(null);
      } else {
        objProxy.realmSet$enabled((String) json.getString("enabled"));
      }
    }
    if (json.has("role_id")) {
      if (json.isNull("role_id")) {
        objProxy.realmSet$role_id(null);
      } else {
        objProxy.realmSet$role_id((String) json.getString("role_id"));
      }
    }
    if (json.has("role_name")) {
      if (json.isNull("role_name")) {
        objProxy.realmSet$role_name(null);
      } else {
        objProxy.realmSet$role_name((String) json.getString("role_name"));
      }
    }
    if (json.has("role_list")) {
      if (json.isNull("role_list")) {
        objProxy.realmSet$role_list(null);
      } else {
        objProxy.realmSet$role_list((String) json.getString("role_list"));
      }
    }
    // The returned object is the managed proxy, bound either to the found row or to the newly
    // created one.
    return obj;
  }

  /**
   * Reads one JSON object from a stream into a fresh unmanaged Account, then copies it into the
   * Realm. Unlike the JSONObject variant, it never looks up an existing row. The key only has to
   * appear, and the object returned by copyToRealm is what the caller gets.
   */
  @SuppressWarnings("cast")
  public static Account createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // Nothing touches the Realm while the stream is read. Values go into this unmanaged object and
    // reach the database only at copyToRealm.
    final Account obj = new Account();
    final com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface objProxy = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) obj;
    // beginObject requires the reader to be at the start of an object. The loop then consumes name
    // and value pairs until hasNext is false.
    reader.beginObject();
    // Each pair overwrites the property it names, so a name repeated in the stream ends with its
    // last value.
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Names are matched exactly and case-sensitively through equals, with one branch per
      // property in schema order.
      if (name.equals("user_id")) {
        // peek inspects the token without consuming it. A non-null token is read with nextString,
        // which also returns a JSON number in its string form.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$user_id((String) reader.nextString());
        } else {
          // A null token must be consumed with skipValue, otherwise the next nextName call would
          // find the null instead of a name.
          reader.skipValue();
          objProxy.realmSet$user_id(null);
        }
        // The flag is set for a null key too, so {"user_id":null} passes the check below and
        // copies an Account with a null key.
        jsonHasPrimaryKey = true;
      } else if (name.equals("user_account")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$user_account((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$user_account(null);
        }
      } else if (name.equals("user_name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$user_name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$user_name(null);
        }
      } else if (name.equals("emp_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$emp_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$emp_id(null);
        }
      } else if (name.equals("img_path")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$img_path((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$img_path(null);
        }
      } else if (name.equals("lang_guid")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$lang_guid((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$lang_guid(null);
        }
      } else if (name.equals("email")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$email((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$email(null);
        }
      } else if (name.equals("job_title")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$job_title((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$job_title(null);
        }
      } else if (name.equals("mobile_phone")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$mobile_phone((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$mobile_phone(null);
        }
      } else if (name.equals("mobile_phone2")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$mobile_phone2((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$mobile_phone2(null);
        }
      } else if (name.equals("user_group")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$user_group((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$user_group(null);
        }
      } else if (name.equals("group_name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$group_name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$group_name(null);
        }
      } else if (name.equals("corp")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$corp((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$corp(null);
        }
      } else if (name.equals("tel")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$tel((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$tel(null);
        }
      } else if (name.equals("ext")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$ext((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$ext(null);
        }
      } else if (name.equals("fax")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$fax((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$fax(null);
        }
      } else if (name.equals("is_admin")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_admin((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_admin(null);
        }
      } else if (name.equals("is_super_admin")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_super_admin((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_super_admin(null);
        }
      } else if (name.equals("agent_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$agent_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$agent_id(null);
        }
      } else if (name.equals("is_display")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_display((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_display(null);
        }
      } else if (name.equals("is_fix_user")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$is_fix_user((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$is_fix_user(null);
        }
      } else if (name.equals("currency_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$currency_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$currency_id(null);
        }
      } else if (name.equals("customer_permission")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$customer_permission((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$customer_permission(null);
        }
      } else if (name.equals("repair_company_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$repair_company_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$repair_company_id(null);
        }
      } else if (name.equals("account_type")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$account_type((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$account_type(null);
        }
      } else if (name.equals("device_code_check")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$device_code_check((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$device_code_check(null);
        }
      } else if (name.equals("boss_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$boss_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$boss_id(null);
        }
      } else if (name.equals("factory_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$factory_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$factory_id(null);
        }
      } else if (name.equals("factory_customer_permission")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$factory_customer_permission((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$factory_customer_permission(null);
        }
      } else if (name.equals("enabled")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$enabled((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$enabled(null);
        }
      } else if (name.equals("role_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$role_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$role_id(null);
        }
      } else if (name.equals("role_name")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$role_name((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$role_name(null);
        }
      } else if (name.equals("role_list")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$role_list((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$role_list(null);
        }
      } else {
        // An unknown name is skipped together with its whole value, including nested objects or
        // arrays, so extra JSON fields are ignored.
        reader.skipValue();
      }
    }
    // endObject consumes the closing brace, leaving the reader just past this object for the
    // caller.
    reader.endObject();
    // The key check runs only after the whole object is consumed, so when this throws, the reader
    // has already moved past the object.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'user_id'.");
    }
    // copyToRealm creates the managed row from the unmanaged object, and the managed counterpart
    // is what this method returns.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy. The thread's context is filled with the Realm, the row and
   * Account's column info, the constructor picks them up, and the context is cleared so later
   * constructions on this thread start empty. copy uses it after writing a new row.
   */
  private static com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Account.class), false, Collections.<String>emptyList());
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy obj = new io.realm.com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed Account for object. A proxy already in this same Realm file on this thread
   * is returned as is, and an object already copied in this operation comes from cache. Otherwise,
   * with update true and an existing row holding the same user_id, that row is overwritten through
   * update. In the remaining cases, copy creates a new row.
   */
  public static Account copyOrUpdate(Realm realm, AccountColumnInfo columnInfo, Account object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies attached to a Realm pass this test. Unmanaged Accounts, and proxies whose
    // ProxyState has no Realm, go straight on to the cache and copy logic.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // A managed object is tied to its Realm's thread, so one from another thread is rejected
      // before any of its fields are read.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // A matching file path means the object already lives in this Realm, so no copy is made and
      // the same instance is returned.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to the managed object made for it in the current
    // operation, so a source passed twice yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Account) cachedRealmObject;
    }

    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy realmObject = null;
    // canUpdate starts as the caller's flag and drops to false when no row has the key, which
    // sends the object to copy instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Account.class);
      long pkColumnIndex = columnInfo.user_idIndex;
      String value = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_id();
      long rowIndex = Table.NO_MATCH;
      // The key lookup uses the column index from the given columnInfo. A null key matches the row
      // whose key is null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The found row is bound to a fresh proxy under a filled context with acceptDefaultValue
          // false, and the context is cleared in finally even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy();
          // The proxy goes into the cache before update runs, so if the same source appears again
          // later in the operation it maps to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Both branches return a managed object: update writes into realmObject's existing row, and
    // copy creates a new row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every property of newObject, user_id included, and returns a proxy
   * bound to it. If newObject is already in cache, the cached managed object is returned and
   * nothing is written.
   */
  public static Account copy(Realm realm, AccountColumnInfo columnInfo, Account newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Account) cachedRealmObject;
    }

    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) newObject;

    // The table is fetched from the Realm, while column positions come from the columnInfo
    // argument, so the two must describe the same schema.
    Table table = realm.getTable(Account.class);
    // The builder is sized by maxColumnIndexValue so that each Account column index fits, and
    // flags are passed on to it unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
    // Together with the key added just above, all 33 properties go into the builder, and a null
    // value is added as null. The new row is created from these values alone.
    builder.addString(columnInfo.user_accountIndex, realmObjectSource.realmGet$user_account());
    builder.addString(columnInfo.user_nameIndex, realmObjectSource.realmGet$user_name());
    builder.addString(columnInfo.emp_idIndex, realmObjectSource.realmGet$emp_id());
    builder.addString(columnInfo.img_pathIndex, realmObjectSource.realmGet$img_path());
    builder.addString(columnInfo.lang_guidIndex, realmObjectSource.realmGet$lang_guid());
    builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
    builder.addString(columnInfo.job_titleIndex, realmObjectSource.realmGet$job_title());
    builder.addString(columnInfo.mobile_phoneIndex, realmObjectSource.realmGet$mobile_phone());
    builder.addString(columnInfo.mobile_phone2Index, realmObjectSource.realmGet$mobile_phone2());
    builder.addString(columnInfo.user_groupIndex, realmObjectSource.realmGet$user_group());
    builder.addString(columnInfo.group_nameIndex, realmObjectSource.realmGet$group_name());
    builder.addString(columnInfo.corpIndex, realmObjectSource.realmGet$corp());
    builder.addString(columnInfo.telIndex, realmObjectSource.realmGet$tel());
    builder.addString(columnInfo.extIndex, realmObjectSource.realmGet$ext());
    builder.addString(columnInfo.faxIndex, realmObjectSource.realmGet$fax());
    builder.addString(columnInfo.is_adminIndex, realmObjectSource.realmGet$is_admin());
    builder.addString(columnInfo.is_super_adminIndex, realmObjectSource.realmGet$is_super_admin());
    builder.addString(columnInfo.agent_idIndex, realmObjectSource.realmGet$agent_id());
    builder.addString(columnInfo.is_displayIndex, realmObjectSource.realmGet$is_display());
    builder.addString(columnInfo.is_fix_userIndex, realmObjectSource.realmGet$is_fix_user());
    builder.addString(columnInfo.currency_idIndex, realmObjectSource.realmGet$currency_id());
    builder.addString(columnInfo.customer_permissionIndex, realmObjectSource.realmGet$customer_permission());
    builder.addString(columnInfo.repair_company_idIndex, realmObjectSource.realmGet$repair_company_id());
    builder.addString(columnInfo.account_typeIndex, realmObjectSource.realmGet$account_type());
    builder.addString(columnInfo.device_code_checkIndex, realmObjectSource.realmGet$device_code_check());
    builder.addString(columnInfo.boss_idIndex, realmObjectSource.realmGet$boss_id());
    builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
    builder.addString(columnInfo.factory_customer_permissionIndex, realmObjectSource.realmGet$factory_customer_permission());
    builder.addString(columnInfo.enabledIndex, realmObjectSource.realmGet$enabled());
    builder.addString(columnInfo.role_idIndex, realmObjectSource.realmGet$role_id());
    builder.addString(columnInfo.role_nameIndex, realmObjectSource.realmGet$role_name());
    builder.addString(columnInfo.role_listIndex, realmObjectSource.realmGet$role_list());

    // createNewObject writes the collected values as a new row and returns that row.
    Row row = builder.createNewObject();
    // newProxyInstance binds a fresh proxy to the new row through the thread's object context.
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching the result maps newObject to its copy, so a second copy of the same source in this
    // operation returns this proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object into a new row and returns that row's index without building a proxy. A proxy
   * already in this Realm file is not copied, and its own row index is returned instead. A key
   * that already exists makes the call throw, so insert never overwrites a row. Only non-null
   * properties are written.
   */
  public static long insert(Realm realm, Account object, Map<RealmModel,Long> cache) {
    // The managed-object shortcut compares file paths only. On a match, the existing row index is
    // returned and nothing is written.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Account.class);
    // The native pointer lets the static Table.native calls below address the table directly.
    long tableNativePtr = table.getNativePtr();
    // Column indices are read from the Realm's schema here rather than passed in by the caller.
    AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
    long pkColumnIndex = columnInfo.user_idIndex;
    String value = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_id();
    long rowIndex = Table.NO_MATCH;
    // A null key is looked up with nativeFindFirstNull and a string key with
    // nativeFindFirstString. Both return NO_MATCH when no row has it.
    if (value == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The row is created with its key already set, so the key column is not written again below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
    } else {
      // An existing key is reported by throwDuplicatePrimaryKeyException, and no cell of the
      // existing row is changed.
      Table.throwDuplicatePrimaryKeyException(value);
    }
    // The row index is cached under the source object before the properties are written.
    cache.put(object, rowIndex);
    String realmGet$user_account = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_account();
    // Null properties are skipped, leaving the new row's cells as created, and the false flag
    // marks the write as not a default value. For example, an Account with only email set writes
    // one cell here besides the key.
    if (realmGet$user_account != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_accountIndex, rowIndex, realmGet$user_account, false);
    }
    String realmGet$user_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_name();
    if (realmGet$user_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, realmGet$user_name, false);
    }
    String realmGet$emp_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$emp_id();
    if (realmGet$emp_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emp_idIndex, rowIndex, realmGet$emp_id, false);
    }
    String realmGet$img_path = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$img_path();
    if (realmGet$img_path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.img_pathIndex, rowIndex, realmGet$img_path, false);
    }
    String realmGet$lang_guid = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$lang_guid();
    if (realmGet$lang_guid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, realmGet$lang_guid, false);
    }
    String realmGet$email = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
    }
    String realmGet$job_title = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$job_title();
    if (realmGet$job_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.job_titleIndex, rowIndex, realmGet$job_title, false);
    }
    String realmGet$mobile_phone = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone();
    if (realmGet$mobile_phone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, realmGet$mobile_phone, false);
    }
    String realmGet$mobile_phone2 = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone2();
    if (realmGet$mobile_phone2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, realmGet$mobile_phone2, false);
    }
    String realmGet$user_group = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_group();
    if (realmGet$user_group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_groupIndex, rowIndex, realmGet$user_group, false);
    }
    String realmGet$group_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$group_name();
    if (realmGet$group_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, realmGet$group_name, false);
    }
    String realmGet$corp = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$corp();
    if (realmGet$corp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.corpIndex, rowIndex, realmGet$corp, false);
    }
    String realmGet$tel = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$tel();
    if (realmGet$tel != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
    }
    String realmGet$ext = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$ext();
    if (realmGet$ext != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
    }
    String realmGet$fax = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$fax();
    if (realmGet$fax != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
    }
    String realmGet$is_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_admin();
    if (realmGet$is_admin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_adminIndex, rowIndex, realmGet$is_admin, false);
    }
    String realmGet$is_super_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_super_admin();
    if (realmGet$is_super_admin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, realmGet$is_super_admin, false);
    }
    String realmGet$agent_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$agent_id();
    if (realmGet$agent_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, realmGet$agent_id, false);
    }
    String realmGet$is_display = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_display();
    if (realmGet$is_display != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_displayIndex, rowIndex, realmGet$is_display, false);
    }
    String realmGet$is_fix_user = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_fix_user();
    if (realmGet$is_fix_user != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, realmGet$is_fix_user, false);
    }
    String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$currency_id();
    if (realmGet$currency_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
    }
    String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$customer_permission();
    if (realmGet$customer_permission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
    }
    String realmGet$repair_company_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$repair_company_id();
    if (realmGet$repair_company_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, realmGet$repair_company_id, false);
    }
    String realmGet$account_type = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$account_type();
    if (realmGet$account_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.account_typeIndex, rowIndex, realmGet$account_type, false);
    }
    String realmGet$device_code_check = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$device_code_check();
    if (realmGet$device_code_check != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, realmGet$device_code_check, false);
    }
    String realmGet$boss_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$boss_id();
    if (realmGet$boss_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.boss_idIndex, rowIndex, realmGet$boss_id, false);
    }
    String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_id();
    if (realmGet$factory_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
    }
    String realmGet$factory_customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_customer_permission();
    if (realmGet$factory_customer_permission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, realmGet$factory_customer_permission, false);
    }
    String realmGet$enabled = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$enabled();
    if (realmGet$enabled != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
    }
    String realmGet$role_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_id();
    if (realmGet$role_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
    }
    String realmGet$role_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_name();
    if (realmGet$role_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, rowIndex, realmGet$role_name, false);
    }
    String realmGet$role_list = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_list();
    if (realmGet$role_list != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_listIndex, rowIndex, realmGet$role_list, false);
    }
    // The returned index is that of the row just created.
    return rowIndex;
  }

  /**
   * Inserts each object from the iterator under the same rules as the single-object insert, but
   * fetches the table, its native pointer and the column info once for the whole batch. The
   * iterator must yield Accounts, since each object is cast to the Account accessor interface.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Account.class);
    long tableNativePtr = table.getNativePtr();
    AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
    long pkColumnIndex = columnInfo.user_idIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // An object already in cache was handled earlier. Repeats in the iterator, or objects
      // inserted before with the same cache, are skipped rather than inserted twice.
      if(!cache.containsKey(object)) {
        // For a managed object from this Realm file, only its existing row index is recorded, and
        // the loop moves on.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String value = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
          // A key already present stops the batch with the duplicate-key exception. Rows written
          // for earlier objects in the iterator are not undone here.
          Table.throwDuplicatePrimaryKeyException(value);
        }
        cache.put(object, rowIndex);
        String realmGet$user_account = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_account();
        if (realmGet$user_account != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_accountIndex, rowIndex, realmGet$user_account, false);
        }
        String realmGet$user_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_name();
        if (realmGet$user_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, realmGet$user_name, false);
        }
        String realmGet$emp_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$emp_id();
        if (realmGet$emp_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.emp_idIndex, rowIndex, realmGet$emp_id, false);
        }
        String realmGet$img_path = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$img_path();
        if (realmGet$img_path != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.img_pathIndex, rowIndex, realmGet$img_path, false);
        }
        String realmGet$lang_guid = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$lang_guid();
        if (realmGet$lang_guid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, realmGet$lang_guid, false);
        }
        String realmGet$email = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$job_title = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$job_title();
        if (realmGet$job_title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.job_titleIndex, rowIndex, realmGet$job_title, false);
        }
        String realmGet$mobile_phone = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone();
        if (realmGet$mobile_phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, realmGet$mobile_phone, false);
        }
        String realmGet$mobile_phone2 = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone2();
        if (realmGet$mobile_phone2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, realmGet$mobile_phone2, false);
        }
        String realmGet$user_group = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_group();
        if (realmGet$user_group != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_groupIndex, rowIndex, realmGet$user_group, false);
        }
        String realmGet$group_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$group_name();
        if (realmGet$group_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, realmGet$group_name, false);
        }
        String realmGet$corp = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$corp();
        if (realmGet$corp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.corpIndex, rowIndex, realmGet$corp, false);
        }
        String realmGet$tel = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$tel();
        if (realmGet$tel != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
        }
        String realmGet$ext = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        }
        String realmGet$fax = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$fax();
        if (realmGet$fax != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
        }
        String realmGet$is_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_admin();
        if (realmGet$is_admin != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_adminIndex, rowIndex, realmGet$is_admin, false);
        }
        String realmGet$is_super_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_super_admin();
        if (realmGet$is_super_admin != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, realmGet$is_super_admin, false);
        }
        String realmGet$agent_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$agent_id();
        if (realmGet$agent_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, realmGet$agent_id, false);
        }
        String realmGet$is_display = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_display();
        if (realmGet$is_display != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_displayIndex, rowIndex, realmGet$is_display, false);
        }
        String realmGet$is_fix_user = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_fix_user();
        if (realmGet$is_fix_user != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, realmGet$is_fix_user, false);
        }
        String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$currency_id();
        if (realmGet$currency_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
        }
        String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$customer_permission();
        if (realmGet$customer_permission != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
        }
        String realmGet$repair_company_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$repair_company_id();
        if (realmGet$repair_company_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, realmGet$repair_company_id, false);
        }
        String realmGet$account_type = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$account_type();
        if (realmGet$account_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.account_typeIndex, rowIndex, realmGet$account_type, false);
        }
        String realmGet$device_code_check = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$device_code_check();
        if (realmGet$device_code_check != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, realmGet$device_code_check, false);
        }
        String realmGet$boss_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$boss_id();
        if (realmGet$boss_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.boss_idIndex, rowIndex, realmGet$boss_id, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        }
        String realmGet$factory_customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_customer_permission();
        if (realmGet$factory_customer_permission != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, realmGet$factory_customer_permission, false);
        }
        String realmGet$enabled = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        }
        String realmGet$role_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_id();
        if (realmGet$role_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
        }
        String realmGet$role_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_name();
        if (realmGet$role_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, rowIndex, realmGet$role_name, false);
        }
        String realmGet$role_list = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_list();
        if (realmGet$role_list != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_listIndex, rowIndex, realmGet$role_list, false);
        }
      }
    }
  }

  /**
   * Works like insert, but an existing row with the same user_id is reused instead of raising an
   * error, and every property is written. The row index, whether existing or new, is cached and
   * returned.
   */
  public static long insertOrUpdate(Realm realm, Account object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // Table, pointer and column info are resolved the same way as in insert.
    Table table = realm.getTable(Account.class);
    long tableNativePtr = table.getNativePtr();
    AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
    long pkColumnIndex = columnInfo.user_idIndex;
    String value = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_id();
    long rowIndex = Table.NO_MATCH;
    if (value == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
    }
    // Only a missing key creates a row. A found row keeps its index and is overwritten column by
    // column below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
    }
    cache.put(object, rowIndex);
    String realmGet$user_account = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_account();
    // Unlike insert, null properties are written here as explicit nulls, so an existing row loses
    // any value the source no longer has. For example, a row with fax "123", updated from an
    // Account whose fax is null, ends with fax null.
    if (realmGet$user_account != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_accountIndex, rowIndex, realmGet$user_account, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.user_accountIndex, rowIndex, false);
    }
    String realmGet$user_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_name();
    if (realmGet$user_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, realmGet$user_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.user_nameIndex, rowIndex, false);
    }
    String realmGet$emp_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$emp_id();
    if (realmGet$emp_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emp_idIndex, rowIndex, realmGet$emp_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emp_idIndex, rowIndex, false);
    }
    String realmGet$img_path = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$img_path();
    if (realmGet$img_path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.img_pathIndex, rowIndex, realmGet$img_path, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.img_pathIndex, rowIndex, false);
    }
    String realmGet$lang_guid = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$lang_guid();
    if (realmGet$lang_guid != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, realmGet$lang_guid, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, false);
    }
    String realmGet$email = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
    }
    String realmGet$job_title = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$job_title();
    if (realmGet$job_title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.job_titleIndex, rowIndex, realmGet$job_title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.job_titleIndex, rowIndex, false);
    }
    String realmGet$mobile_phone = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone();
    if (realmGet$mobile_phone != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, realmGet$mobile_phone, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, false);
    }
    String realmGet$mobile_phone2 = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone2();
    if (realmGet$mobile_phone2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, realmGet$mobile_phone2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, false);
    }
    String realmGet$user_group = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_group();
    if (realmGet$user_group != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.user_groupIndex, rowIndex, realmGet$user_group, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.user_groupIndex, rowIndex, false);
    }
    String realmGet$group_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$group_name();
    if (realmGet$group_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, realmGet$group_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.group_nameIndex, rowIndex, false);
    }
    String realmGet$corp = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$corp();
    if (realmGet$corp != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.corpIndex, rowIndex, realmGet$corp, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.corpIndex, rowIndex, false);
    }
    String realmGet$tel = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$tel();
    if (realmGet$tel != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.telIndex, rowIndex, false);
    }
    String realmGet$ext = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$ext();
    if (realmGet$ext != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
    }
    String realmGet$fax = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$fax();
    if (realmGet$fax != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
    }
    String realmGet$is_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_admin();
    if (realmGet$is_admin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_adminIndex, rowIndex, realmGet$is_admin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_adminIndex, rowIndex, false);
    }
    String realmGet$is_super_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_super_admin();
    if (realmGet$is_super_admin != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, realmGet$is_super_admin, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, false);
    }
    String realmGet$agent_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$agent_id();
    if (realmGet$agent_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, realmGet$agent_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.agent_idIndex, rowIndex, false);
    }
    String realmGet$is_display = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_display();
    if (realmGet$is_display != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_displayIndex, rowIndex, realmGet$is_display, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_displayIndex, rowIndex, false);
    }
    String realmGet$is_fix_user = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_fix_user();
    if (realmGet$is_fix_user != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, realmGet$is_fix_user, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, false);
    }
    String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$currency_id();
    if (realmGet$currency_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
    }
    String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$customer_permission();
    if (realmGet$customer_permission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, false);
    }
    String realmGet$repair_company_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$repair_company_id();
    if (realmGet$repair_company_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, realmGet$repair_company_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, false);
    }
    String realmGet$account_type = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$account_type();
    if (realmGet$account_type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.account_typeIndex, rowIndex, realmGet$account_type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.account_typeIndex, rowIndex, false);
    }
    String realmGet$device_code_check = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$device_code_check();
    if (realmGet$device_code_check != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, realmGet$device_code_check, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, false);
    }
    String realmGet$boss_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$boss_id();
    if (realmGet$boss_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.boss_idIndex, rowIndex, realmGet$boss_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.boss_idIndex, rowIndex, false);
    }
    String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_id();
    if (realmGet$factory_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
    }
    String realmGet$factory_customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_customer_permission();
    if (realmGet$factory_customer_permission != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, realmGet$factory_customer_permission, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, false);
    }
    String realmGet$enabled = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$enabled();
    if (realmGet$enabled != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
    }
    String realmGet$role_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_id();
    if (realmGet$role_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.role_idIndex, rowIndex, false);
    }
    String realmGet$role_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_name();
    if (realmGet$role_name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, rowIndex, realmGet$role_name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.role_nameIndex, rowIndex, false);
    }
    String realmGet$role_list = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_list();
    if (realmGet$role_list != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.role_listIndex, rowIndex, realmGet$role_list, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.role_listIndex, rowIndex, false);
    }
    // The same kind of index is returned for an updated row and for a fresh one, so callers cannot
    // tell the two apart from it.
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table, pointer and column info are fetched once. Each
   * Account not yet in cache is located or created by user_id, and all its non-key columns are
   * overwritten with its values or with nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Account.class);
    long tableNativePtr = table.getNativePtr();
    AccountColumnInfo columnInfo = (AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class);
    long pkColumnIndex = columnInfo.user_idIndex;
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RealmModel) objects.next();
      // Objects already in cache are skipped, so a source repeated in the iterator is written
      // once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String value = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_id();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          // No duplicate-key error exists on this path. Two different sources with the same key
          // both write into one row, and the later one's values remain.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        String realmGet$user_account = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_account();
        if (realmGet$user_account != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_accountIndex, rowIndex, realmGet$user_account, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.user_accountIndex, rowIndex, false);
        }
        String realmGet$user_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_name();
        if (realmGet$user_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_nameIndex, rowIndex, realmGet$user_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.user_nameIndex, rowIndex, false);
        }
        String realmGet$emp_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$emp_id();
        if (realmGet$emp_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.emp_idIndex, rowIndex, realmGet$emp_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.emp_idIndex, rowIndex, false);
        }
        String realmGet$img_path = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$img_path();
        if (realmGet$img_path != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.img_pathIndex, rowIndex, realmGet$img_path, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.img_pathIndex, rowIndex, false);
        }
        String realmGet$lang_guid = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$lang_guid();
        if (realmGet$lang_guid != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, realmGet$lang_guid, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lang_guidIndex, rowIndex, false);
        }
        String realmGet$email = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$job_title = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$job_title();
        if (realmGet$job_title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.job_titleIndex, rowIndex, realmGet$job_title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.job_titleIndex, rowIndex, false);
        }
        String realmGet$mobile_phone = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone();
        if (realmGet$mobile_phone != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, realmGet$mobile_phone, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mobile_phoneIndex, rowIndex, false);
        }
        String realmGet$mobile_phone2 = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$mobile_phone2();
        if (realmGet$mobile_phone2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, realmGet$mobile_phone2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mobile_phone2Index, rowIndex, false);
        }
        String realmGet$user_group = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$user_group();
        if (realmGet$user_group != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.user_groupIndex, rowIndex, realmGet$user_group, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.user_groupIndex, rowIndex, false);
        }
        String realmGet$group_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$group_name();
        if (realmGet$group_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.group_nameIndex, rowIndex, realmGet$group_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.group_nameIndex, rowIndex, false);
        }
        String realmGet$corp = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$corp();
        if (realmGet$corp != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.corpIndex, rowIndex, realmGet$corp, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.corpIndex, rowIndex, false);
        }
        String realmGet$tel = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$tel();
        if (realmGet$tel != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.telIndex, rowIndex, realmGet$tel, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.telIndex, rowIndex, false);
        }
        String realmGet$ext = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$ext();
        if (realmGet$ext != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.extIndex, rowIndex, realmGet$ext, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.extIndex, rowIndex, false);
        }
        String realmGet$fax = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$fax();
        if (realmGet$fax != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
        }
        String realmGet$is_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_admin();
        if (realmGet$is_admin != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_adminIndex, rowIndex, realmGet$is_admin, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.is_adminIndex, rowIndex, false);
        }
        String realmGet$is_super_admin = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_super_admin();
        if (realmGet$is_super_admin != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, realmGet$is_super_admin, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.is_super_adminIndex, rowIndex, false);
        }
        String realmGet$agent_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$agent_id();
        if (realmGet$agent_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.agent_idIndex, rowIndex, realmGet$agent_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.agent_idIndex, rowIndex, false);
        }
        String realmGet$is_display = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_display();
        if (realmGet$is_display != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_displayIndex, rowIndex, realmGet$is_display, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.is_displayIndex, rowIndex, false);
        }
        String realmGet$is_fix_user = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$is_fix_user();
        if (realmGet$is_fix_user != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, realmGet$is_fix_user, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.is_fix_userIndex, rowIndex, false);
        }
        String realmGet$currency_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$currency_id();
        if (realmGet$currency_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currency_idIndex, rowIndex, realmGet$currency_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currency_idIndex, rowIndex, false);
        }
        String realmGet$customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$customer_permission();
        if (realmGet$customer_permission != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, realmGet$customer_permission, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customer_permissionIndex, rowIndex, false);
        }
        String realmGet$repair_company_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$repair_company_id();
        if (realmGet$repair_company_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, realmGet$repair_company_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.repair_company_idIndex, rowIndex, false);
        }
        String realmGet$account_type = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$account_type();
        if (realmGet$account_type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.account_typeIndex, rowIndex, realmGet$account_type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.account_typeIndex, rowIndex, false);
        }
        String realmGet$device_code_check = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$device_code_check();
        if (realmGet$device_code_check != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, realmGet$device_code_check, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.device_code_checkIndex, rowIndex, false);
        }
        String realmGet$boss_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$boss_id();
        if (realmGet$boss_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.boss_idIndex, rowIndex, realmGet$boss_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.boss_idIndex, rowIndex, false);
        }
        String realmGet$factory_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_id();
        if (realmGet$factory_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.factory_idIndex, rowIndex, realmGet$factory_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.factory_idIndex, rowIndex, false);
        }
        String realmGet$factory_customer_permission = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$factory_customer_permission();
        if (realmGet$factory_customer_permission != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, realmGet$factory_customer_permission, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.factory_customer_permissionIndex, rowIndex, false);
        }
        String realmGet$enabled = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$enabled();
        if (realmGet$enabled != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        String realmGet$role_id = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_id();
        if (realmGet$role_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_idIndex, rowIndex, realmGet$role_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.role_idIndex, rowIndex, false);
        }
        String realmGet$role_name = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_name();
        if (realmGet$role_name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_nameIndex, rowIndex, realmGet$role_name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.role_nameIndex, rowIndex, false);
        }
        String realmGet$role_list = ((com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) object).realmGet$role_list();
        if (realmGet$role_list != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.role_listIndex, rowIndex, realmGet$role_list, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.role_listIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged Account holding realmObject's values. currentDepth and maxDepth limit how
   * deep copying goes, and cache keeps one copy per source together with the smallest depth at
   * which it was reached. Returns null when the depth limit is exceeded or realmObject is null.
   */
  public static Account createDetachedCopy(Account realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example, with maxDepth 0 a call at currentDepth 0 copies the object, while a call at
    // depth 1 returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Lookups are keyed by the managed source, so two different proxies for one row are treated as
    // different keys only if they are not equal.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Account unmanagedObject;
    // On a first visit the copy is created and recorded with the current depth before its fields
    // are filled.
    if (cachedObject == null) {
      unmanagedObject = new Account();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at this depth or a shallower one is reused without reading the source again.
        // For example, a copy cached at minDepth 1 is returned as is on a visit at depth 2.
        return (Account)cachedObject.object;
      }
      // A visit shallower than the recorded depth, say depth 1 after minDepth 3, keeps the same
      // object, lowers minDepth to 1, and falls through so its fields are filled again.
      unmanagedObject = (Account)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface unmanagedCopy = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) unmanagedObject;
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface realmSource = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) realmObject;
    // Each value is read from the managed source through its getter and set on the unmanaged copy.
    // Account has no object links, so all 33 copies are plain strings and nothing recurses.
    unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
    unmanagedCopy.realmSet$user_account(realmSource.realmGet$user_account());
    unmanagedCopy.realmSet$user_name(realmSource.realmGet$user_name());
    unmanagedCopy.realmSet$emp_id(realmSource.realmGet$emp_id());
    unmanagedCopy.realmSet$img_path(realmSource.realmGet$img_path());
    unmanagedCopy.realmSet$lang_guid(realmSource.realmGet$lang_guid());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$job_title(realmSource.realmGet$job_title());
    unmanagedCopy.realmSet$mobile_phone(realmSource.realmGet$mobile_phone());
    unmanagedCopy.realmSet$mobile_phone2(realmSource.realmGet$mobile_phone2());
    unmanagedCopy.realmSet$user_group(realmSource.realmGet$user_group());
    unmanagedCopy.realmSet$group_name(realmSource.realmGet$group_name());
    unmanagedCopy.realmSet$corp(realmSource.realmGet$corp());
    unmanagedCopy.realmSet$tel(realmSource.realmGet$tel());
    unmanagedCopy.realmSet$ext(realmSource.realmGet$ext());
    unmanagedCopy.realmSet$fax(realmSource.realmGet$fax());
    unmanagedCopy.realmSet$is_admin(realmSource.realmGet$is_admin());
    unmanagedCopy.realmSet$is_super_admin(realmSource.realmGet$is_super_admin());
    unmanagedCopy.realmSet$agent_id(realmSource.realmGet$agent_id());
    unmanagedCopy.realmSet$is_display(realmSource.realmGet$is_display());
    unmanagedCopy.realmSet$is_fix_user(realmSource.realmGet$is_fix_user());
    unmanagedCopy.realmSet$currency_id(realmSource.realmGet$currency_id());
    unmanagedCopy.realmSet$customer_permission(realmSource.realmGet$customer_permission());
    unmanagedCopy.realmSet$repair_company_id(realmSource.realmGet$repair_company_id());
    unmanagedCopy.realmSet$account_type(realmSource.realmGet$account_type());
    unmanagedCopy.realmSet$device_code_check(realmSource.realmGet$device_code_check());
    unmanagedCopy.realmSet$boss_id(realmSource.realmGet$boss_id());
    unmanagedCopy.realmSet$factory_id(realmSource.realmGet$factory_id());
    unmanagedCopy.realmSet$factory_customer_permission(realmSource.realmGet$factory_customer_permission());
    unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());
    unmanagedCopy.realmSet$role_id(realmSource.realmGet$role_id());
    unmanagedCopy.realmSet$role_name(realmSource.realmGet$role_name());
    unmanagedCopy.realmSet$role_list(realmSource.realmGet$role_list());

    // The returned instance is the one stored in cache, so holders of the cached reference see the
    // filled values.
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every property of newObject and returns
   * realmObject. copyOrUpdate calls it after finding the row whose key equals newObject's user_id.
   */
  static Account update(Realm realm, AccountColumnInfo columnInfo, Account realmObject, Account newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface realmObjectTarget = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) realmObject;
    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface realmObjectSource = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxyInterface) newObject;
    Table table = realm.getTable(Account.class);
    // As in copy, the builder is sized by maxColumnIndexValue and receives the caller's flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
    // Together with the key added just above, which equals the value copyOrUpdate matched, all 33
    // properties go into the builder. Null ones are added as null and so replace stored values.
    builder.addString(columnInfo.user_accountIndex, realmObjectSource.realmGet$user_account());
    builder.addString(columnInfo.user_nameIndex, realmObjectSource.realmGet$user_name());
    builder.addString(columnInfo.emp_idIndex, realmObjectSource.realmGet$emp_id());
    builder.addString(columnInfo.img_pathIndex, realmObjectSource.realmGet$img_path());
    builder.addString(columnInfo.lang_guidIndex, realmObjectSource.realmGet$lang_guid());
    builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
    builder.addString(columnInfo.job_titleIndex, realmObjectSource.realmGet$job_title());
    builder.addString(columnInfo.mobile_phoneIndex, realmObjectSource.realmGet$mobile_phone());
    builder.addString(columnInfo.mobile_phone2Index, realmObjectSource.realmGet$mobile_phone2());
    builder.addString(columnInfo.user_groupIndex, realmObjectSource.realmGet$user_group());
    builder.addString(columnInfo.group_nameIndex, realmObjectSource.realmGet$group_name());
    builder.addString(columnInfo.corpIndex, realmObjectSource.realmGet$corp());
    builder.addString(columnInfo.telIndex, realmObjectSource.realmGet$tel());
    builder.addString(columnInfo.extIndex, realmObjectSource.realmGet$ext());
    builder.addString(columnInfo.faxIndex, realmObjectSource.realmGet$fax());
    builder.addString(columnInfo.is_adminIndex, realmObjectSource.realmGet$is_admin());
    builder.addString(columnInfo.is_super_adminIndex, realmObjectSource.realmGet$is_super_admin());
    builder.addString(columnInfo.agent_idIndex, realmObjectSource.realmGet$agent_id());
    builder.addString(columnInfo.is_displayIndex, realmObjectSource.realmGet$is_display());
    builder.addString(columnInfo.is_fix_userIndex, realmObjectSource.realmGet$is_fix_user());
    builder.addString(columnInfo.currency_idIndex, realmObjectSource.realmGet$currency_id());
    builder.addString(columnInfo.customer_permissionIndex, realmObjectSource.realmGet$customer_permission());
    builder.addString(columnInfo.repair_company_idIndex, realmObjectSource.realmGet$repair_company_id());
    builder.addString(columnInfo.account_typeIndex, realmObjectSource.realmGet$account_type());
    builder.addString(columnInfo.device_code_checkIndex, realmObjectSource.realmGet$device_code_check());
    builder.addString(columnInfo.boss_idIndex, realmObjectSource.realmGet$boss_id());
    builder.addString(columnInfo.factory_idIndex, realmObjectSource.realmGet$factory_id());
    builder.addString(columnInfo.factory_customer_permissionIndex, realmObjectSource.realmGet$factory_customer_permission());
    builder.addString(columnInfo.enabledIndex, realmObjectSource.realmGet$enabled());
    builder.addString(columnInfo.role_idIndex, realmObjectSource.realmGet$role_id());
    builder.addString(columnInfo.role_nameIndex, realmObjectSource.realmGet$role_name());
    builder.addString(columnInfo.role_listIndex, realmObjectSource.realmGet$role_list());

    // updateExistingObject writes the collected values to an existing row rather than creating a
    // new one.
    builder.updateExistingObject();
    // realmObject is returned as passed. It stays bound to the same row, which now holds the new
    // values.
    return realmObject;
  }

  /**
   * Exposes the binding to code that works on any proxy, such as the managed-object checks in
   * copyOrUpdate, insert and insertOrUpdate.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity rather than its values: the Realm file path, the table name and the
   * row index. Two proxies for the same row hash alike, which matches equals below.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Combines the parts with the usual 17 and 31 scheme. With a null path and a null table name,
    // the result is 31 * 31 * 527 plus the folded index, so row index 5 gives 506447 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The index is folded to 32 bits by xoring its upper and lower halves. For example, 4294967297
    // (2^32 + 1) becomes 4294967296 after the xor and casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they share the concrete class and point at the same row of the same
   * table in the same Realm file. Field values are not compared, and an unmanaged Account never
   * equals a proxy because the classes differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass, rather than using instanceof, keeps a plain Account or another subclass
    // from counting as equal.
    if (o == null || getClass() != o.getClass()) return false;

    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy aAccount = (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aAccount.proxyState.getRealm$realm().getPath();
    // Two null paths count as equal. Otherwise the two path strings must match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAccount.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is the last test, after path and table name have already matched.
    if (proxyState.getRow$realm().getIndex() != aAccount.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Holds the internal class name, the same "Account" used for the schema and the column lookups.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Account";
  }

  /**
   * Caches the column index of each Account property for one schema, so accessors and copy
   * routines address cells by number instead of looking up names each time. maxColumnIndexValue
   * sizes the OsObjectBuilder in copy and update.
   */
  static final class AccountColumnInfo extends ColumnInfo {
    /**
     * Each index field holds the value addColumnDetails returned for the property of the same
     * name.
     */
    long user_idIndex;
    long user_accountIndex;
    long user_nameIndex;
    long emp_idIndex;
    long img_pathIndex;
    long lang_guidIndex;
    long emailIndex;
    long job_titleIndex;
    long mobile_phoneIndex;
    long mobile_phone2Index;
    long user_groupIndex;
    long group_nameIndex;
    long corpIndex;
    long telIndex;
    long extIndex;
    long faxIndex;
    long is_adminIndex;
    long is_super_adminIndex;
    long agent_idIndex;
    long is_displayIndex;
    long is_fix_userIndex;
    long currency_idIndex;
    long customer_permissionIndex;
    long repair_company_idIndex;
    long account_typeIndex;
    long device_code_checkIndex;
    long boss_idIndex;
    long factory_idIndex;
    long factory_customer_permissionIndex;
    long enabledIndex;
    long role_idIndex;
    long role_nameIndex;
    long role_listIndex;
    /**
     * Highest column index in the Account schema, read once in the constructor.
     */
    long maxColumnIndexValue;

    /**
     * Resolves each column from the Account entry of the given schema. For all 33 properties, the
     * Java name and the stored name passed to addColumnDetails are identical.
     */
    AccountColumnInfo(OsSchemaInfo schemaInfo) {
      // The 33 passed to the superclass matches the number of addColumnDetails calls below.
      super(33);
      // The table is looked up by the name "Account", the same name the expected schema is built
      // with.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Account");
      this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
      this.user_accountIndex = addColumnDetails("user_account", "user_account", objectSchemaInfo);
      this.user_nameIndex = addColumnDetails("user_name", "user_name", objectSchemaInfo);
      this.emp_idIndex = addColumnDetails("emp_id", "emp_id", objectSchemaInfo);
      this.img_pathIndex = addColumnDetails("img_path", "img_path", objectSchemaInfo);
      this.lang_guidIndex = addColumnDetails("lang_guid", "lang_guid", objectSchemaInfo);
      this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
      this.job_titleIndex = addColumnDetails("job_title", "job_title", objectSchemaInfo);
      this.mobile_phoneIndex = addColumnDetails("mobile_phone", "mobile_phone", objectSchemaInfo);
      this.mobile_phone2Index = addColumnDetails("mobile_phone2", "mobile_phone2", objectSchemaInfo);
      this.user_groupIndex = addColumnDetails("user_group", "user_group", objectSchemaInfo);
      this.group_nameIndex = addColumnDetails("group_name", "group_name", objectSchemaInfo);
      this.corpIndex = addColumnDetails("corp", "corp", objectSchemaInfo);
      this.telIndex = addColumnDetails("tel", "tel", objectSchemaInfo);
      this.extIndex = addColumnDetails("ext", "ext", objectSchemaInfo);
      this.faxIndex = addColumnDetails("fax", "fax", objectSchemaInfo);
      this.is_adminIndex = addColumnDetails("is_admin", "is_admin", objectSchemaInfo);
      this.is_super_adminIndex = addColumnDetails("is_super_admin", "is_super_admin", objectSchemaInfo);
      this.agent_idIndex = addColumnDetails("agent_id", "agent_id", objectSchemaInfo);
      this.is_displayIndex = addColumnDetails("is_display", "is_display", objectSchemaInfo);
      this.is_fix_userIndex = addColumnDetails("is_fix_user", "is_fix_user", objectSchemaInfo);
      this.currency_idIndex = addColumnDetails("currency_id", "currency_id", objectSchemaInfo);
      this.customer_permissionIndex = addColumnDetails("customer_permission", "customer_permission", objectSchemaInfo);
      this.repair_company_idIndex = addColumnDetails("repair_company_id", "repair_company_id", objectSchemaInfo);
      this.account_typeIndex = addColumnDetails("account_type", "account_type", objectSchemaInfo);
      this.device_code_checkIndex = addColumnDetails("device_code_check", "device_code_check", objectSchemaInfo);
      this.boss_idIndex = addColumnDetails("boss_id", "boss_id", objectSchemaInfo);
      this.factory_idIndex = addColumnDetails("factory_id", "factory_id", objectSchemaInfo);
      this.factory_customer_permissionIndex = addColumnDetails("factory_customer_permission", "factory_customer_permission", objectSchemaInfo);
      this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      this.role_idIndex = addColumnDetails("role_id", "role_id", objectSchemaInfo);
      this.role_nameIndex = addColumnDetails("role_name", "role_name", objectSchemaInfo);
      this.role_listIndex = addColumnDetails("role_list", "role_list", objectSchemaInfo);
      // Read after the columns are registered; copy and update pass it to OsObjectBuilder.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * The superclass copies its own state with the mutable flag, then copy fills the 34 Account
     * fields (33 indices plus maxColumnIndexValue) from src.
     */
    AccountColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new AccountColumnInfo with the same indices, built through the copy constructor.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new AccountColumnInfo(this, mutable);
    }

    /**
     * Copies each index and maxColumnIndexValue from src to dst. Both must be AccountColumnInfo,
     * or the casts fail. A new property needs a line here as well, or copies would lack its index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AccountColumnInfo src = (AccountColumnInfo) rawSrc;
      final AccountColumnInfo dst = (AccountColumnInfo) rawDst;
      dst.user_idIndex = src.user_idIndex;
      dst.user_accountIndex = src.user_accountIndex;
      dst.user_nameIndex = src.user_nameIndex;
      dst.emp_idIndex = src.emp_idIndex;
      dst.img_pathIndex = src.img_pathIndex;
      dst.lang_guidIndex = src.lang_guidIndex;
      dst.emailIndex = src.emailIndex;
      dst.job_titleIndex = src.job_titleIndex;
      dst.mobile_phoneIndex = src.mobile_phoneIndex;
      dst.mobile_phone2Index = src.mobile_phone2Index;
      dst.user_groupIndex = src.user_groupIndex;
      dst.group_nameIndex = src.group_nameIndex;
      dst.corpIndex = src.corpIndex;
      dst.telIndex = src.telIndex;
      dst.extIndex = src.extIndex;
      dst.faxIndex = src.faxIndex;
      dst.is_adminIndex = src.is_adminIndex;
      dst.is_super_adminIndex = src.is_super_adminIndex;
      dst.agent_idIndex = src.agent_idIndex;
      dst.is_displayIndex = src.is_displayIndex;
      dst.is_fix_userIndex = src.is_fix_userIndex;
      dst.currency_idIndex = src.currency_idIndex;
      dst.customer_permissionIndex = src.customer_permissionIndex;
      dst.repair_company_idIndex = src.repair_company_idIndex;
      dst.account_typeIndex = src.account_typeIndex;
      dst.device_code_checkIndex = src.device_code_checkIndex;
      dst.boss_idIndex = src.boss_idIndex;
      dst.factory_idIndex = src.factory_idIndex;
      dst.factory_customer_permissionIndex = src.factory_customer_permissionIndex;
      dst.enabledIndex = src.enabledIndex;
      dst.role_idIndex = src.role_idIndex;
      dst.role_nameIndex = src.role_nameIndex;
      dst.role_listIndex = src.role_listIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
}
