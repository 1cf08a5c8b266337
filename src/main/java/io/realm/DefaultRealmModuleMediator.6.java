/*
 * Routes a copy-or-update request for a Realm model object to the generated proxy that handles
 * that model's columns. copyOrUpdate first reduces the object to its model class, stepping past
 * the proxy subclass when the object is already a RealmObjectProxy. It then compares that class
 * against a fixed chain of model classes. The matching branch fetches the model's column info from
 * the given realm's schema and passes the realm, column info, object, update flag, cache and
 * import flags to the proxy's static copyOrUpdate. The result is checked against the model class
 * and returned; a class with no branch ends in the mediator's missing-proxy exception.
 */
package io.realm;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.model.part_Info.PartRelation;
import com.sellelia.skyFamily.realm.model.Address;
import com.sellelia.skyFamily.realm.model.Area;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.CalendarDataShare;
import com.sellelia.skyFamily.realm.model.CalendarDate;
import com.sellelia.skyFamily.realm.model.CalendarEvent;
import com.sellelia.skyFamily.realm.model.CalendarRepeat;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.CompanyContact;
import com.sellelia.skyFamily.realm.model.Contact;
import com.sellelia.skyFamily.realm.model.Customer360;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.DeliveryOrder;
import com.sellelia.skyFamily.realm.model.FactoryContact;
import com.sellelia.skyFamily.realm.model.FactoryInfo;
import com.sellelia.skyFamily.realm.model.FixUser;
import com.sellelia.skyFamily.realm.model.InviteUser;
import com.sellelia.skyFamily.realm.model.Is_Read_Name_List;
import com.sellelia.skyFamily.realm.model.Issue;
import com.sellelia.skyFamily.realm.model.LoginCredentialsRealm;
import com.sellelia.skyFamily.realm.model.LoginPermissionRealm;
import com.sellelia.skyFamily.realm.model.Media;
import com.sellelia.skyFamily.realm.model.NewsChat;
import com.sellelia.skyFamily.realm.model.Notice;
import com.sellelia.skyFamily.realm.model.OriginalUploadFile;
import com.sellelia.skyFamily.realm.model.Part;
import com.sellelia.skyFamily.realm.model.PartInfo;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.sellelia.skyFamily.realm.model.Product;
import com.sellelia.skyFamily.realm.model.ProductDetail;
import com.sellelia.skyFamily.realm.model.ProductInfoList;
import com.sellelia.skyFamily.realm.model.ProductList;
import com.sellelia.skyFamily.realm.model.RealmAreaType;
import com.sellelia.skyFamily.realm.model.RealmCategory;
import com.sellelia.skyFamily.realm.model.RealmGroup;
import com.sellelia.skyFamily.realm.model.RealmInt;
import com.sellelia.skyFamily.realm.model.RealmItemSelect;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLong;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmNews;
import com.sellelia.skyFamily.realm.model.RealmProduct;
import com.sellelia.skyFamily.realm.model.RealmRequire;
import com.sellelia.skyFamily.realm.model.RealmString;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.Repair;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.RepairMap;
import com.sellelia.skyFamily.realm.model.RepairWidgetData;
import com.sellelia.skyFamily.realm.model.Responsibility;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.SalesChat;
import com.sellelia.skyFamily.realm.model.Satisfaction;
import com.sellelia.skyFamily.realm.model.Service;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.SystemEnvironment;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.Warranty;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorkLogMessages;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.realm.model.WorklogMessagesRead;
import com.sellelia.skyFamily.realm.model.media_cloud.FileProperty;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory;
import com.sellelia.skyFamily.realm.model.media_cloud.MediaFile;
import com.sellelia.skyFamily.realm.model.media_cloud.Url;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail;
import com.sellelia.skyFamily.realm.model.periodic.PeriodicList;
import com.sellelia.skyFamily.realm.model.product.ProductData;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub;
import com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att;
import com.sellelia.skyFamily.realm.model.product.ProductItem;
import com.sellelia.skyFamily.realm.model.product.ProductRelate;
import com.sellelia.skyFamily.realm.model.product.Product_Media;
import com.sellelia.skyFamily.realm.model.product.Specs;
import com.sellelia.skyFamily.realm.model.product_km.KmPart;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmProductCategory;
import com.sellelia.skyFamily.realm.model.product_km.KmProductContrast;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;
import com.sellelia.skyFamily.realm.model.product_km.KmStep;
import com.sellelia.skyFamily.realm.model.product_km.ProductIdSort;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent;
import com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList;
import com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser;
import com.sellelia.skyFamily.realm.model.project_management.ProjectChat;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManaList;
import com.sellelia.skyFamily.realm.model.project_management.ProjectManagement;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone;
import com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTask;
import com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList;
import com.sellelia.skyFamily.realm.model.system_admin.SysEnv;
import com.sellelia.skyFamily.realm.model.system_admin.SysLov;
import com.sellelia.skyFamily.realm.model.system_admin.SysPolicy;
import com.sellelia.skyFamily.realm.model.system_admin.user.Account;
import com.sellelia.skyFamily.realm.model.system_admin.user.Group;
import com.sellelia.skyFamily.realm.model.system_admin.user.Permission;
import com.sellelia.skyFamily.realm.model.system_admin.user.Role;
import com.sellelia.skyFamily.realm.model.trip.Trip;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Realm module mediator. The copy-or-update dispatch resolves the model's real
 * class and forwards the call to the matching generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * One set shared by the whole class; being static final, the reference cannot be reassigned
     * once the class is initialised, so every call to getModelClasses sees the same set object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Hands back the MODEL_CLASSES reference itself, not a copy, so all callers of every mediator
     * instance receive one and the same set object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates obj by handing it to its model's generated proxy; the branches differ only
     * in the proxy class, ColumnInfo type and model type they name. The update flag, cache and
     * flags are never read here and reach the proxy exactly as given. The (E) cast is unchecked:
     * clazz.cast only proves the result is an instance of the model class, so the declared E
     * matches at runtime only when E is that model class or a supertype of it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A RealmObjectProxy is an instance of a generated subclass of its model, so getSuperclass
        // yields the model class that the chain below tests; for a managed Address, the runtime
        // class is the Address proxy and its superclass is Address. Any other object keeps its own
        // class, so an unmanaged instance of a subclass of a model matches no branch and reaches
        // the exception at the end. A null obj fails the instanceof test and then throws
        // NullPointerException at getClass.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Matching uses Class.equals, an exact test, so a runtime class can satisfy at most one
        // branch. The order of branches affects only how many comparisons run before a match: this
        // branch matches after one comparison, while Translation at the end matches only after
        // every other class has been tried.
        if (clazz.equals(LocaleSettings.class)) {
            // Every branch follows one pattern. The proxy name is the model's fully qualified name
            // with dots replaced by underscores, followed by RealmProxy. The column info cast must
            // name that same proxy's nested ColumnInfo type, or the cast fails with
            // ClassCastException at runtime. LocaleSettings sits directly in com.sellelia.skyFamily,
            // so its proxy name has no realm_model segment.
            return (E) clazz.cast(com_sellelia_skyFamily_LocaleSettingsRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_LocaleSettingsRealmProxy.LocaleSettingsColumnInfo) realm.getSchema().getColumnInfo(LocaleSettings.class), (LocaleSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
            // PartRelation is the one model here from a model.part_Info package rather than
            // realm.model, and this branch spells it by its full name in all three places. The
            // proxy name keeps that package's mixed case and inner underscore:
            // com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.PartRelationColumnInfo) realm.getSchema().getColumnInfo(com.sellelia.skyFamily.model.part_Info.PartRelation.class), (com.sellelia.skyFamily.model.part_Info.PartRelation) obj, update, cache, flags));
        } else if (clazz.equals(Address.class)) {
            // Address is the first model from com.sellelia.skyFamily.realm.model, so its proxy
            // carries the realm_model segment. The class named in equals, in getColumnInfo and in
            // the obj cast must be the same; if the getColumnInfo argument differs, the ColumnInfo
            // cast throws ClassCastException.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AddressRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), (Address) obj, update, cache, flags));
        } else if (clazz.equals(Area.class)) {
            // The column info is looked up in realm's schema on every call rather than stored in
            // the mediator, so the info handed to the proxy always belongs to the same realm that
            // receives the copy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AreaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_AreaRealmProxy.AreaColumnInfo) realm.getSchema().getColumnInfo(Area.class), (Area) obj, update, cache, flags));
        } else if (clazz.equals(CalendarData.class)) {
            // CalendarData gets no help from any other branch; a subclass or a similarly named
            // class such as CalendarDataShare needs a branch of its own because equals ignores
            // both inheritance and names.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.CalendarDataColumnInfo) realm.getSchema().getColumnInfo(CalendarData.class), (CalendarData) obj, update, cache, flags));
        } else if (clazz.equals(CalendarDataShare.class)) {
            // The nested type comes from the simple class name alone, with no package segments:
            // CalendarDataShare in realm.model gives
            // com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.CalendarDataShareColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.CalendarDataShareColumnInfo) realm.getSchema().getColumnInfo(CalendarDataShare.class), (CalendarDataShare) obj, update, cache, flags));
        } else if (clazz.equals(CalendarDate.class)) {
            // CalendarDate and CalendarData differ by one letter. Pairing a proxy with another
            // proxy's ColumnInfo type is rejected at compile time, but asking getColumnInfo for
            // the wrong class compiles and only fails at runtime with ClassCastException.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.CalendarDateColumnInfo) realm.getSchema().getColumnInfo(CalendarDate.class), (CalendarDate) obj, update, cache, flags));
        } else if (clazz.equals(CalendarEvent.class)) {
            // clazz.cast rejects, with ClassCastException, any proxy result that is not a
            // CalendarEvent instance, so a wrong result fails here rather than later at the
            // caller.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.CalendarEventColumnInfo) realm.getSchema().getColumnInfo(CalendarEvent.class), (CalendarEvent) obj, update, cache, flags));
        } else if (clazz.equals(CalendarRepeat.class)) {
            // Worked name for this branch: com.sellelia.skyFamily.realm.model.CalendarRepeat has
            // its dots turned into underscores, then RealmProxy is appended, giving
            // com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.CalendarRepeatColumnInfo) realm.getSchema().getColumnInfo(CalendarRepeat.class), (CalendarRepeat) obj, update, cache, flags));
        } else if (clazz.equals(Company.class)) {
            // Company and CompanyContact each need a branch; the lookup key is the class object,
            // so a shared name prefix does not let one branch serve both.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CompanyRealmProxy.CompanyColumnInfo) realm.getSchema().getColumnInfo(Company.class), (Company) obj, update, cache, flags));
        } else if (clazz.equals(CompanyContact.class)) {
            // The proxy for CompanyContact expects CompanyContactColumnInfo; passing the
            // ColumnInfo of the Company proxy instead would not compile against this proxy's
            // copyOrUpdate.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.CompanyContactColumnInfo) realm.getSchema().getColumnInfo(CompanyContact.class), (CompanyContact) obj, update, cache, flags));
        } else if (clazz.equals(Contact.class)) {
            // Contact is tested after Company and CompanyContact; since equals is exact, moving
            // this branch earlier would not make it catch either of them.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ContactRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(Contact.class), (Contact) obj, update, cache, flags));
        } else if (clazz.equals(Customer360.class)) {
            // Digits in a class name carry over unchanged, so Customer360 gives
            // com_sellelia_skyFamily_realm_model_Customer360RealmProxy with the nested type
            // Customer360ColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Customer360RealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_Customer360RealmProxy.Customer360ColumnInfo) realm.getSchema().getColumnInfo(Customer360.class), (Customer360) obj, update, cache, flags));
        } else if (clazz.equals(CustomerInfoListRealm.class)) {
            // A model whose name already ends in Realm still gets the RealmProxy suffix, so this
            // proxy name contains RealmRealmProxy, while its nested type is
            // CustomerInfoListRealmColumnInfo, with a single Realm.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.CustomerInfoListRealmColumnInfo) realm.getSchema().getColumnInfo(CustomerInfoListRealm.class), (CustomerInfoListRealm) obj, update, cache, flags));
        } else if (clazz.equals(CustomerInfoRealm.class)) {
            // Same doubling as the branch above: CustomerInfoRealm gives
            // CustomerInfoRealmRealmProxy, and the nested type keeps the model name as written,
            // CustomerInfoRealmColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.CustomerInfoRealmColumnInfo) realm.getSchema().getColumnInfo(CustomerInfoRealm.class), (CustomerInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrder.class)) {
            // This realm.model DeliveryOrder is a different class from DeliveryOrderComponent and
            // DeliveryOrderProduct in product_resume, which are matched by their own branches
            // further down.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.DeliveryOrderColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrder.class), (DeliveryOrder) obj, update, cache, flags));
        } else if (clazz.equals(FactoryContact.class)) {
            // Any exception thrown by the proxy or by getColumnInfo leaves copyOrUpdate unchanged,
            // since no branch catches or wraps it.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.FactoryContactColumnInfo) realm.getSchema().getColumnInfo(FactoryContact.class), (FactoryContact) obj, update, cache, flags));
        } else if (clazz.equals(FactoryInfo.class)) {
            // Worked name: realm.model plus FactoryInfo gives
            // com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy, whose nested type is
            // FactoryInfoColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.FactoryInfoColumnInfo) realm.getSchema().getColumnInfo(FactoryInfo.class), (FactoryInfo) obj, update, cache, flags));
        } else if (clazz.equals(FixUser.class)) {
            // The obj cast to FixUser runs only after equals has confirmed the reduced class is
            // exactly FixUser, so it cannot fail for an object that reached this branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FixUserRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_FixUserRealmProxy.FixUserColumnInfo) realm.getSchema().getColumnInfo(FixUser.class), (FixUser) obj, update, cache, flags));
        } else if (clazz.equals(InviteUser.class)) {
            // The same cache map object is passed to every proxy, so anything one proxy call
            // records in it is visible to later calls that share the map.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.InviteUserColumnInfo) realm.getSchema().getColumnInfo(InviteUser.class), (InviteUser) obj, update, cache, flags));
        } else if (clazz.equals(Issue.class)) {
            // Issue is tested before Is_Read_Name_List; that order has no effect on which branch
            // matches, because equals never matches on a shared name prefix.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_IssueRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(Issue.class), (Issue) obj, update, cache, flags));
        } else if (clazz.equals(Is_Read_Name_List.class)) {
            // Underscores already in a class name stay, so the proxy name mixes package separators
            // with the class's own underscores:
            // com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy. The name alone does
            // not show where the package ends.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.Is_Read_Name_ListColumnInfo) realm.getSchema().getColumnInfo(Is_Read_Name_List.class), (Is_Read_Name_List) obj, update, cache, flags));
        } else if (clazz.equals(LoginCredentialsRealm.class)) {
            // Another model ending in Realm: the proxy is LoginCredentialsRealmRealmProxy, and the
            // nested type is LoginCredentialsRealmColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.LoginCredentialsRealmColumnInfo) realm.getSchema().getColumnInfo(LoginCredentialsRealm.class), (LoginCredentialsRealm) obj, update, cache, flags));
        } else if (clazz.equals(LoginPermissionRealm.class)) {
            // LoginPermissionRealm follows the same doubled suffix,
            // LoginPermissionRealmRealmProxy, and has no connection to the Permission branch in
            // system_admin.user.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.LoginPermissionRealmColumnInfo) realm.getSchema().getColumnInfo(LoginPermissionRealm.class), (LoginPermissionRealm) obj, update, cache, flags));
        } else if (clazz.equals(Media.class)) {
            // This realm.model Media is separate from the media_cloud models matched below; its
            // proxy name has no media_cloud segment.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), (Media) obj, update, cache, flags));
        } else if (clazz.equals(FileProperty.class)) {
            // A subpackage adds its name as another segment, so media_cloud.FileProperty gives
            // com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.FilePropertyColumnInfo) realm.getSchema().getColumnInfo(FileProperty.class), (FileProperty) obj, update, cache, flags));
        } else if (clazz.equals(MediaCategory.class)) {
            // MediaCategory lives in media_cloud, so its proxy is
            // com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy holding
            // MediaCategoryColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.MediaCategoryColumnInfo) realm.getSchema().getColumnInfo(MediaCategory.class), (MediaCategory) obj, update, cache, flags));
        } else if (clazz.equals(MediaFile.class)) {
            // MediaFile shares the media_cloud segment with its neighbours; only the final class
            // part of the proxy name differs between them.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.MediaFileColumnInfo) realm.getSchema().getColumnInfo(MediaFile.class), (MediaFile) obj, update, cache, flags));
        } else if (clazz.equals(Url.class)) {
            // Url here is the imported com.sellelia.skyFamily.realm.model.media_cloud.Url, not a
            // platform URL class, and its proxy ends in media_cloud_UrlRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.UrlColumnInfo) realm.getSchema().getColumnInfo(Url.class), (Url) obj, update, cache, flags));
        } else if (clazz.equals(NewsChat.class)) {
            // NewsChat is a realm.model class; like the other chat models it gets its own proxy
            // and ColumnInfo rather than sharing one.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.NewsChatColumnInfo) realm.getSchema().getColumnInfo(NewsChat.class), (NewsChat) obj, update, cache, flags));
        } else if (clazz.equals(Notice.class)) {
            // Worked name: realm.model.Notice gives
            // com_sellelia_skyFamily_realm_model_NoticeRealmProxy with the nested type
            // NoticeColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NoticeRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_NoticeRealmProxy.NoticeColumnInfo) realm.getSchema().getColumnInfo(Notice.class), (Notice) obj, update, cache, flags));
        } else if (clazz.equals(OriginalUploadFile.class)) {
            // OriginalUploadFile is matched only by its exact class, so a subclass of it reaches
            // the exception at the end unless it arrives as a proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.OriginalUploadFileColumnInfo) realm.getSchema().getColumnInfo(OriginalUploadFile.class), (OriginalUploadFile) obj, update, cache, flags));
        } else if (clazz.equals(Part.class)) {
            // Part, PartInfo and PartRelation are three separate classes, each with its own branch
            // and its own proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_PartRealmProxy.PartColumnInfo) realm.getSchema().getColumnInfo(Part.class), (Part) obj, update, cache, flags));
        } else if (clazz.equals(PartInfo.class)) {
            // PartInfo sits in realm.model, unlike PartRelation in model.part_Info, so its proxy
            // name starts with realm_model after the root.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.PartInfoColumnInfo) realm.getSchema().getColumnInfo(PartInfo.class), (PartInfo) obj, update, cache, flags));
        } else if (clazz.equals(PeriodicDetail.class)) {
            // The periodic subpackage adds a periodic segment: PeriodicDetail gives
            // com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.PeriodicDetailColumnInfo) realm.getSchema().getColumnInfo(PeriodicDetail.class), (PeriodicDetail) obj, update, cache, flags));
        } else if (clazz.equals(PeriodicList.class)) {
            // PeriodicList shares the periodic segment with PeriodicDetail and differs from it
            // only in the final class part of the names.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.PeriodicListColumnInfo) realm.getSchema().getColumnInfo(PeriodicList.class), (PeriodicList) obj, update, cache, flags));
        } else if (clazz.equals(PhoneRecord.class)) {
            // PhoneRecord and PhoneRecordChat are separate branches; the longer name is not caught
            // by this one because equals ignores name prefixes.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.PhoneRecordColumnInfo) realm.getSchema().getColumnInfo(PhoneRecord.class), (PhoneRecord) obj, update, cache, flags));
        } else if (clazz.equals(PhoneRecordChat.class)) {
            // Worked name: realm.model.PhoneRecordChat gives
            // com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.PhoneRecordChatColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.PhoneRecordChatColumnInfo) realm.getSchema().getColumnInfo(PhoneRecordChat.class), (PhoneRecordChat) obj, update, cache, flags));
        } else if (clazz.equals(ProductData.class)) {
            // ProductData is the first model from the product subpackage, whose proxies carry a
            // realm_model_product segment before the class name.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.ProductDataColumnInfo) realm.getSchema().getColumnInfo(ProductData.class), (ProductData) obj, update, cache, flags));
        } else if (clazz.equals(ProductDataSub.class)) {
            // ProductDataSub is matched separately from ProductData even though the names share a
            // prefix.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.ProductDataSubColumnInfo) realm.getSchema().getColumnInfo(ProductDataSub.class), (ProductDataSub) obj, update, cache, flags));
        } else if (clazz.equals(ProductDataSub_Att.class)) {
            // The class name's own underscore survives: ProductDataSub_Att gives
            // com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy and
            // ProductDataSub_AttColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.ProductDataSub_AttColumnInfo) realm.getSchema().getColumnInfo(ProductDataSub_Att.class), (ProductDataSub_Att) obj, update, cache, flags));
        } else if (clazz.equals(ProductItem.class)) {
            // Worked name: product.ProductItem gives
            // com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.ProductItemColumnInfo) realm.getSchema().getColumnInfo(ProductItem.class), (ProductItem) obj, update, cache, flags));
        } else if (clazz.equals(ProductRelate.class)) {
            // ProductRelate follows the product subpackage pattern; its ColumnInfo type is
            // ProductRelateColumnInfo inside that proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.ProductRelateColumnInfo) realm.getSchema().getColumnInfo(ProductRelate.class), (ProductRelate) obj, update, cache, flags));
        } else if (clazz.equals(Product_Media.class)) {
            // As with ProductDataSub_Att, the underscore in Product_Media is kept, giving a proxy
            // name that ends in product_Product_MediaRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.Product_MediaColumnInfo) realm.getSchema().getColumnInfo(Product_Media.class), (Product_Media) obj, update, cache, flags));
        } else if (clazz.equals(Specs.class)) {
            // Specs also lives in the product subpackage, so its proxy carries the product segment
            // even though its name has no Product prefix.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.SpecsColumnInfo) realm.getSchema().getColumnInfo(Specs.class), (Specs) obj, update, cache, flags));
        } else if (clazz.equals(Product.class)) {
            // This Product is the realm.model class, not a member of the product subpackage, so
            // its proxy has no product segment:
            // com_sellelia_skyFamily_realm_model_ProductRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if (clazz.equals(ProductDetail.class)) {
            // ProductDetail is a realm.model class; the product-subpackage models above do not
            // share its proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class), (ProductDetail) obj, update, cache, flags));
        } else if (clazz.equals(ProductInfoList.class)) {
            // ProductInfoList sits in realm.model, so its proxy is
            // com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.ProductInfoListColumnInfo) realm.getSchema().getColumnInfo(ProductInfoList.class), (ProductInfoList) obj, update, cache, flags));
        } else if (clazz.equals(ProductList.class)) {
            // ProductList is matched by exact class, separate from ProductInfoList and
            // ProductManaList-style names elsewhere in the chain.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ProductListRealmProxy.ProductListColumnInfo) realm.getSchema().getColumnInfo(ProductList.class), (ProductList) obj, update, cache, flags));
        } else if (clazz.equals(KmPart.class)) {
            // The product_km subpackage keeps its underscore in the proxy name: KmPart gives
            // com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.KmPartColumnInfo) realm.getSchema().getColumnInfo(KmPart.class), (KmPart) obj, update, cache, flags));
        } else if (clazz.equals(KmProduct.class)) {
            // KmProduct is a product_km class and has no link to the realm.model Product branch
            // above.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.KmProductColumnInfo) realm.getSchema().getColumnInfo(KmProduct.class), (KmProduct) obj, update, cache, flags));
        } else if (clazz.equals(KmProductCategory.class)) {
            // KmProductCategory is matched separately from KmProduct despite the shared prefix,
            // with KmProductCategoryColumnInfo as its nested type.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.KmProductCategoryColumnInfo) realm.getSchema().getColumnInfo(KmProductCategory.class), (KmProductCategory) obj, update, cache, flags));
        } else if (clazz.equals(KmProductContrast.class)) {
            // Worked name: product_km.KmProductContrast gives
            // com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.KmProductContrastColumnInfo) realm.getSchema().getColumnInfo(KmProductContrast.class), (KmProductContrast) obj, update, cache, flags));
        } else if (clazz.equals(KmSolution.class)) {
            // KmSolution follows the product_km pattern, and its proxy expects
            // KmSolutionColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.KmSolutionColumnInfo) realm.getSchema().getColumnInfo(KmSolution.class), (KmSolution) obj, update, cache, flags));
        } else if (clazz.equals(KmSolutionCategory.class)) {
            // KmSolutionCategory is its own branch; the KmSolution branch above cannot match it
            // because equals is exact.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.KmSolutionCategoryColumnInfo) realm.getSchema().getColumnInfo(KmSolutionCategory.class), (KmSolutionCategory) obj, update, cache, flags));
        } else if (clazz.equals(KmStep.class)) {
            // For example, com.sellelia.skyFamily.realm.model.product_km.KmStep becomes
            // com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy, whose nested type is
            // KmStepColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.KmStepColumnInfo) realm.getSchema().getColumnInfo(KmStep.class), (KmStep) obj, update, cache, flags));
        } else if (clazz.equals(ProductIdSort.class)) {
            // ProductIdSort lives in product_km even though its name lacks the Km prefix, so its
            // proxy carries the product_km segment.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.ProductIdSortColumnInfo) realm.getSchema().getColumnInfo(ProductIdSort.class), (ProductIdSort) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrderComponent.class)) {
            // The product_resume subpackage adds a product_resume segment, so
            // DeliveryOrderComponent's proxy differs from the realm.model DeliveryOrder proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.DeliveryOrderComponentColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderComponent.class), (DeliveryOrderComponent) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOrderProduct.class)) {
            // DeliveryOrderProduct, like DeliveryOrderComponent, is a product_resume model with a
            // proxy ending in product_resume_DeliveryOrderProductRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.DeliveryOrderProductColumnInfo) realm.getSchema().getColumnInfo(DeliveryOrderProduct.class), (DeliveryOrderProduct) obj, update, cache, flags));
        } else if (clazz.equals(ProductResumeBasic.class)) {
            // Worked name: product_resume.ProductResumeBasic gives
            // com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.ProductResumeBasicColumnInfo) realm.getSchema().getColumnInfo(ProductResumeBasic.class), (ProductResumeBasic) obj, update, cache, flags));
        } else if (clazz.equals(ProductResumeComponent.class)) {
            // ProductResumeComponent follows the product_resume pattern and expects
            // ProductResumeComponentColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.ProductResumeComponentColumnInfo) realm.getSchema().getColumnInfo(ProductResumeComponent.class), (ProductResumeComponent) obj, update, cache, flags));
        } else if (clazz.equals(ProductResumeList.class)) {
            // ProductResumeList is matched separately from the realm.model ProductList; the
            // package segment distinguishes their proxies.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.ProductResumeListColumnInfo) realm.getSchema().getColumnInfo(ProductResumeList.class), (ProductResumeList) obj, update, cache, flags));
        } else if (clazz.equals(ProductResumeUser.class)) {
            // ProductResumeUser is unrelated to the User branch near the end; the two are distinct
            // classes with distinct proxies.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.ProductResumeUserColumnInfo) realm.getSchema().getColumnInfo(ProductResumeUser.class), (ProductResumeUser) obj, update, cache, flags));
        } else if (clazz.equals(ProjectChat.class)) {
            // The project_management subpackage adds its segment, so ProjectChat gives
            // com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.ProjectChatColumnInfo) realm.getSchema().getColumnInfo(ProjectChat.class), (ProjectChat) obj, update, cache, flags));
        } else if (clazz.equals(ProjectManagement.class)) {
            // ProjectManagement and ProjectManaList are different classes; equals keeps them apart
            // even though the names overlap.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.ProjectManagementColumnInfo) realm.getSchema().getColumnInfo(ProjectManagement.class), (ProjectManagement) obj, update, cache, flags));
        } else if (clazz.equals(ProjectManaList.class)) {
            // ProjectManaList keeps its name as written in both the proxy and the nested type,
            // ProjectManaListColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.ProjectManaListColumnInfo) realm.getSchema().getColumnInfo(ProjectManaList.class), (ProjectManaList) obj, update, cache, flags));
        } else if (clazz.equals(ProjectMilestone.class)) {
            // ProjectMilestone follows the project_management pattern with
            // ProjectMilestoneColumnInfo as its nested type.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.ProjectMilestoneColumnInfo) realm.getSchema().getColumnInfo(ProjectMilestone.class), (ProjectMilestone) obj, update, cache, flags));
        } else if (clazz.equals(ProjectMilestoneList.class)) {
            // ProjectMilestoneList is a separate branch from ProjectMilestone; a shared prefix
            // does not let one branch serve both.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.ProjectMilestoneListColumnInfo) realm.getSchema().getColumnInfo(ProjectMilestoneList.class), (ProjectMilestoneList) obj, update, cache, flags));
        } else if (clazz.equals(ProjectTask.class)) {
            // Worked name: project_management.ProjectTask gives
            // com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.ProjectTaskColumnInfo) realm.getSchema().getColumnInfo(ProjectTask.class), (ProjectTask) obj, update, cache, flags));
        } else if (clazz.equals(ProjectTaskList.class)) {
            // ProjectTaskList is the last project_management branch and expects
            // ProjectTaskListColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.ProjectTaskListColumnInfo) realm.getSchema().getColumnInfo(ProjectTaskList.class), (ProjectTaskList) obj, update, cache, flags));
        } else if (clazz.equals(RealmAreaType.class)) {
            // RealmAreaType starts a run of realm.model classes whose names begin with Realm; the
            // RealmProxy suffix is appended after it, giving RealmAreaTypeRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.RealmAreaTypeColumnInfo) realm.getSchema().getColumnInfo(RealmAreaType.class), (RealmAreaType) obj, update, cache, flags));
        } else if (clazz.equals(RealmCategory.class)) {
            // RealmCategory gives com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy, with
            // the Realm prefix kept as part of the class name.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.RealmCategoryColumnInfo) realm.getSchema().getColumnInfo(RealmCategory.class), (RealmCategory) obj, update, cache, flags));
        } else if (clazz.equals(RealmGroup.class)) {
            // RealmGroup is a different class from the Group in system_admin.user matched further
            // down, and each has its own proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.RealmGroupColumnInfo) realm.getSchema().getColumnInfo(RealmGroup.class), (RealmGroup) obj, update, cache, flags));
        } else if (clazz.equals(RealmInt.class)) {
            // Worked name: realm.model.RealmInt gives
            // com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.RealmIntColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), (RealmInt) obj, update, cache, flags));
        } else if (clazz.equals(RealmItemSelect.class)) {
            // RealmItemSelect follows the same realm.model pattern and expects
            // RealmItemSelectColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.RealmItemSelectColumnInfo) realm.getSchema().getColumnInfo(RealmItemSelect.class), (RealmItemSelect) obj, update, cache, flags));
        } else if (clazz.equals(RealmLogin.class)) {
            // RealmLogin is a separate class from LoginCredentialsRealm and LoginPermissionRealm,
            // matched by its own branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.RealmLoginColumnInfo) realm.getSchema().getColumnInfo(RealmLogin.class), (RealmLogin) obj, update, cache, flags));
        } else if (clazz.equals(RealmLong.class)) {
            // RealmLong gives com_sellelia_skyFamily_realm_model_RealmLongRealmProxy, whose nested
            // type is RealmLongColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), (RealmLong) obj, update, cache, flags));
        } else if (clazz.equals(RealmLov.class)) {
            // RealmLov is unrelated to SysLov in system_admin; the package segments keep their
            // proxies apart.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.RealmLovColumnInfo) realm.getSchema().getColumnInfo(RealmLov.class), (RealmLov) obj, update, cache, flags));
        } else if (clazz.equals(RealmNews.class)) {
            // RealmNews and NewsChat are different classes with different proxies despite the
            // shared word.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.RealmNewsColumnInfo) realm.getSchema().getColumnInfo(RealmNews.class), (RealmNews) obj, update, cache, flags));
        } else if (clazz.equals(RealmProduct.class)) {
            // RealmProduct is matched separately from Product and the product subpackage models.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.RealmProductColumnInfo) realm.getSchema().getColumnInfo(RealmProduct.class), (RealmProduct) obj, update, cache, flags));
        } else if (clazz.equals(RealmRequire.class)) {
            // Worked name: realm.model.RealmRequire gives
            // com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.RealmRequireColumnInfo) realm.getSchema().getColumnInfo(RealmRequire.class), (RealmRequire) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString follows the same pattern, handing the proxy RealmStringColumnInfo from
            // the schema.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser is a distinct class from User, FixUser and InviteUser, each with its own
            // branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(Repair.class)) {
            // Repair begins a group of realm.model classes sharing the Repair prefix; each is
            // matched only by its exact class.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RepairRealmProxy.RepairColumnInfo) realm.getSchema().getColumnInfo(Repair.class), (Repair) obj, update, cache, flags));
        } else if (clazz.equals(RepairChat.class)) {
            // RepairChat gets its own proxy,
            // com_sellelia_skyFamily_realm_model_RepairChatRealmProxy, rather than going through
            // Repair's.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.RepairChatColumnInfo) realm.getSchema().getColumnInfo(RepairChat.class), (RepairChat) obj, update, cache, flags));
        } else if (clazz.equals(RepairLocal.class)) {
            // RepairLocal is a separate branch with RepairLocalColumnInfo as its nested type.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.RepairLocalColumnInfo) realm.getSchema().getColumnInfo(RepairLocal.class), (RepairLocal) obj, update, cache, flags));
        } else if (clazz.equals(RepairMap.class)) {
            // Worked name: realm.model.RepairMap gives
            // com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.RepairMapColumnInfo) realm.getSchema().getColumnInfo(RepairMap.class), (RepairMap) obj, update, cache, flags));
        } else if (clazz.equals(RepairWidgetData.class)) {
            // RepairWidgetData is the last of the Repair-prefixed branches and expects
            // RepairWidgetDataColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.RepairWidgetDataColumnInfo) realm.getSchema().getColumnInfo(RepairWidgetData.class), (RepairWidgetData) obj, update, cache, flags));
        } else if (clazz.equals(Responsibility.class)) {
            // Responsibility follows the realm.model pattern, giving
            // com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.ResponsibilityColumnInfo) realm.getSchema().getColumnInfo(Responsibility.class), (Responsibility) obj, update, cache, flags));
        } else if (clazz.equals(SalesCase.class)) {
            // SalesCase and SalesChat share a prefix but need separate branches because equals is
            // exact.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.SalesCaseColumnInfo) realm.getSchema().getColumnInfo(SalesCase.class), (SalesCase) obj, update, cache, flags));
        } else if (clazz.equals(SalesChat.class)) {
            // SalesChat gives
            // com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.SalesChatColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.SalesChatColumnInfo) realm.getSchema().getColumnInfo(SalesChat.class), (SalesChat) obj, update, cache, flags));
        } else if (clazz.equals(SaleSkyFile.class)) {
            // SaleSkyFile starts with Sale, not Sales, and is matched by its own branch; case and
            // spelling must match the class exactly.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.SaleSkyFileColumnInfo) realm.getSchema().getColumnInfo(SaleSkyFile.class), (SaleSkyFile) obj, update, cache, flags));
        } else if (clazz.equals(Satisfaction.class)) {
            // Worked name: realm.model.Satisfaction gives
            // com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.SatisfactionColumnInfo) realm.getSchema().getColumnInfo(Satisfaction.class), (Satisfaction) obj, update, cache, flags));
        } else if (clazz.equals(Service.class)) {
            // Service follows the realm.model pattern and expects ServiceColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ServiceRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_ServiceRealmProxy.ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class), (Service) obj, update, cache, flags));
        } else if (clazz.equals(SignOff.class)) {
            // SignOff gives com_sellelia_skyFamily_realm_model_SignOffRealmProxy with
            // SignOffColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SignOffRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SignOffRealmProxy.SignOffColumnInfo) realm.getSchema().getColumnInfo(SignOff.class), (SignOff) obj, update, cache, flags));
        } else if (clazz.equals(SystemEnvironment.class)) {
            // SystemEnvironment in realm.model is a different class from SysEnv in system_admin,
            // and each has its own proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.SystemEnvironmentColumnInfo) realm.getSchema().getColumnInfo(SystemEnvironment.class), (SystemEnvironment) obj, update, cache, flags));
        } else if (clazz.equals(SysEnv.class)) {
            // The system_admin subpackage adds its segment, so SysEnv gives
            // com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.SysEnvColumnInfo) realm.getSchema().getColumnInfo(SysEnv.class), (SysEnv) obj, update, cache, flags));
        } else if (clazz.equals(SysLov.class)) {
            // SysLov follows the system_admin pattern and is unrelated to the realm.model RealmLov
            // branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.SysLovColumnInfo) realm.getSchema().getColumnInfo(SysLov.class), (SysLov) obj, update, cache, flags));
        } else if (clazz.equals(SysPolicy.class)) {
            // SysPolicy gives
            // com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.SysPolicyColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.SysPolicyColumnInfo) realm.getSchema().getColumnInfo(SysPolicy.class), (SysPolicy) obj, update, cache, flags));
        } else if (clazz.equals(Account.class)) {
            // The nested user package adds one more segment, so Account gives
            // com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.AccountColumnInfo) realm.getSchema().getColumnInfo(Account.class), (Account) obj, update, cache, flags));
        } else if (clazz.equals(Group.class)) {
            // This Group is the imported system_admin.user class; RealmGroup in realm.model is
            // matched by its own branch above.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(Group.class), (Group) obj, update, cache, flags));
        } else if (clazz.equals(Permission.class)) {
            // Permission in system_admin.user is distinct from LoginPermissionRealm, and its proxy
            // expects PermissionColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.PermissionColumnInfo) realm.getSchema().getColumnInfo(Permission.class), (Permission) obj, update, cache, flags));
        } else if (clazz.equals(Role.class)) {
            // Worked name: system_admin.user.Role gives
            // com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class), (Role) obj, update, cache, flags));
        } else if (clazz.equals(Trip.class)) {
            // The trip subpackage adds a trip segment, so Trip gives
            // com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.TripColumnInfo) realm.getSchema().getColumnInfo(Trip.class), (Trip) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            // User is matched only by its exact class, apart from RealmUser, FixUser, InviteUser
            // and ProductResumeUser.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_UserRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Warehouse.class)) {
            // Warehouse follows the realm.model pattern, giving
            // com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.WarehouseColumnInfo) realm.getSchema().getColumnInfo(Warehouse.class), (Warehouse) obj, update, cache, flags));
        } else if (clazz.equals(Warranty.class)) {
            // Warranty expects WarrantyColumnInfo from its proxy, fetched from the schema like
            // every other branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.WarrantyColumnInfo) realm.getSchema().getColumnInfo(Warranty.class), (Warranty) obj, update, cache, flags));
        } else if (clazz.equals(WorkLog.class)) {
            // WorkLog starts a group whose names differ in case, WorkLog against Worklog; class
            // names are case sensitive, so each spelling must match its class exactly.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.WorkLogColumnInfo) realm.getSchema().getColumnInfo(WorkLog.class), (WorkLog) obj, update, cache, flags));
        } else if (clazz.equals(WorklogChat.class)) {
            // WorklogChat uses a lowercase l in log, and its proxy keeps that spelling:
            // com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.WorklogChatColumnInfo) realm.getSchema().getColumnInfo(WorklogChat.class), (WorklogChat) obj, update, cache, flags));
        } else if (clazz.equals(WorkLogLocal.class)) {
            // WorkLogLocal uses the capital L spelling, and its nested type is
            // WorkLogLocalColumnInfo.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.WorkLogLocalColumnInfo) realm.getSchema().getColumnInfo(WorkLogLocal.class), (WorkLogLocal) obj, update, cache, flags));
        } else if (clazz.equals(WorkLogMessages.class)) {
            // WorkLogMessages and WorklogMessagesRead differ in both case and suffix and are
            // matched separately.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.WorkLogMessagesColumnInfo) realm.getSchema().getColumnInfo(WorkLogMessages.class), (WorkLogMessages) obj, update, cache, flags));
        } else if (clazz.equals(WorklogMessagesRead.class)) {
            // WorklogMessagesRead keeps the lowercase l, giving
            // com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.WorklogMessagesReadColumnInfo) realm.getSchema().getColumnInfo(WorklogMessagesRead.class), (WorklogMessagesRead) obj, update, cache, flags));
        } else if (clazz.equals(ServerSettings.class)) {
            // ServerSettings and Translation, like LocaleSettings, live directly in
            // com.sellelia.skyFamily, so their proxy names start with com_sellelia_skyFamily_ followed
            // straight by the class name.
            return (E) clazz.cast(com_sellelia_skyFamily_ServerSettingsRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_ServerSettingsRealmProxy.ServerSettingsColumnInfo) realm.getSchema().getColumnInfo(ServerSettings.class), (ServerSettings) obj, update, cache, flags));
        } else if (clazz.equals(Translation.class)) {
            // Translation is the final branch, so a Translation object is compared against every
            // other class before it matches.
            return (E) clazz.cast(com_sellelia_skyFamily_TranslationRealmProxy.copyOrUpdate(realm, (com_sellelia_skyFamily_TranslationRealmProxy.TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class), (Translation) obj, update, cache, flags));
        } else {
            // Reached by any class with no branch, such as an unmanaged subclass of a model;
            // getMissingProxyClassException comes from RealmProxyMediator and its result is thrown
            // here, so copyOrUpdate never returns without a proxy result.
            throw getMissingProxyClassException(clazz);
        }
    }

}
