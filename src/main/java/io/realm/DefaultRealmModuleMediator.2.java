/*
 * Builds the table the Realm runtime reads as its expected schema: each persisted model class,
 * mapped to the schema description its generated proxy class reports. The one method overrides the
 * RealmProxyMediator hook. It creates a new HashMap, calls the static getExpectedObjectSchemaInfo
 * of one proxy class per model, and stores each result under that model's Class object. The proxy
 * classes are named without imports, so they resolve in io.realm, the package declared here. The
 * class holds no fields, so calls share no state and need no particular order.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/*
 * Mediator that maps each model class to its proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Each call rebuilds the whole map: one put per model, each invoking a proxy's static method
     * at that moment. Nothing is cached in this class, so two calls return two distinct map
     * objects with the same keys. The result is a plain mutable HashMap. A caller that changes it
     * affects only the map from its own call, never the next call's result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 114 equals the number of put calls: LocaleSettings, then 111
        // entries from PartRelation through WorklogMessagesRead, then ServerSettings and
        // Translation. It is only a sizing hint. Adding a model without raising it still works,
        // because a HashMap grows past its initial capacity.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(114);
        // Each proxy name is the model's package and class name with dots turned into underscores,
        // plus "RealmProxy". For example, com.sellelia.skyFamily.LocaleSettings pairs with
        // com_sellelia_skyFamily_LocaleSettingsRealmProxy. Models outside realm.model, like this one
        // and the two at the end, follow the same rule.
        map.put(LocaleSettings.class, com_sellelia_skyFamily_LocaleSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // PartRelation lives in model.part_Info, outside realm.model. The underscore already in
        // its package name is kept, giving
        // com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy. A proxy name therefore
        // cannot be split back into package and class just by cutting at underscores.
        map.put(PartRelation.class, com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.getExpectedObjectSchemaInfo());
        // From here the keys come from com.sellelia.skyFamily.realm.model and its subpackages. The
        // order of put calls does not affect lookups, since entries are keyed by Class object and
        // not by position. The order only keeps related models together for reading.
        map.put(Address.class, com_sellelia_skyFamily_realm_model_AddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Area.class, com_sellelia_skyFamily_realm_model_AreaRealmProxy.getExpectedObjectSchemaInfo());
        // Five calendar models follow, each with its own key and its own proxy call. No entry
        // depends on another, so moving any one of these lines leaves the returned map unchanged.
        map.put(CalendarData.class, com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarDataShare.class, com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarDate.class, com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarEvent.class, com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarRepeat.class, com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Company.class, com_sellelia_skyFamily_realm_model_CompanyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CompanyContact.class, com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Contact.class, com_sellelia_skyFamily_realm_model_ContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Customer360.class, com_sellelia_skyFamily_realm_model_Customer360RealmProxy.getExpectedObjectSchemaInfo());
        // A model whose name already ends in Realm still gets the full suffix appended.
        // CustomerInfoListRealm pairs with
        // com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy, and the same
        // doubling shows in the next line and in the two Login...Realm entries below.
        map.put(CustomerInfoListRealm.class, com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomerInfoRealm.class, com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        // DeliveryOrder here is the realm.model class. The product_resume package has its own
        // DeliveryOrderComponent and DeliveryOrderProduct, listed further down with the
        // product_resume segment in their proxy names.
        map.put(DeliveryOrder.class, com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FactoryContact.class, com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FactoryInfo.class, com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.getExpectedObjectSchemaInfo());
        // FixUser and InviteUser are separate keys from User, RealmUser and ProductResumeUser.
        // Each is paired with the proxy whose name repeats its exact package and class.
        map.put(FixUser.class, com_sellelia_skyFamily_realm_model_FixUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InviteUser.class, com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Issue.class, com_sellelia_skyFamily_realm_model_IssueRealmProxy.getExpectedObjectSchemaInfo());
        // Underscores inside a class name survive unchanged, so Is_Read_Name_List pairs with
        // com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy. ProductDataSub_Att and
        // Product_Media below follow the same rule.
        map.put(Is_Read_Name_List.class, com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LoginCredentialsRealm.class, com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LoginPermissionRealm.class, com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Media.class, com_sellelia_skyFamily_realm_model_MediaRealmProxy.getExpectedObjectSchemaInfo());
        // The four media_cloud models come right after Media. Their subpackage name, underscore
        // included, becomes part of the proxy prefix, as in
        // com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.
        map.put(FileProperty.class, com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MediaCategory.class, com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MediaFile.class, com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Url.class, com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsChat.class, com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Notice.class, com_sellelia_skyFamily_realm_model_NoticeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OriginalUploadFile.class, com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Part.class, com_sellelia_skyFamily_realm_model_PartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PartInfo.class, com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.getExpectedObjectSchemaInfo());
        // PeriodicDetail and PeriodicList come from the periodic subpackage, so their proxy names
        // carry a periodic_ segment between realm_model_ and the class name.
        map.put(PeriodicDetail.class, com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PeriodicList.class, com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.getExpectedObjectSchemaInfo());
        // PhoneRecord and PhoneRecordChat are distinct classes with distinct proxies. Sharing a
        // name prefix gives them no shared entry.
        map.put(PhoneRecord.class, com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhoneRecordChat.class, com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.getExpectedObjectSchemaInfo());
        // The product subpackage supplies seven models, ProductData through Specs. Product,
        // ProductDetail, ProductInfoList and ProductList, which follow, sit directly in
        // realm.model, so their proxy names lack the product_ segment even though the simple names
        // look related.
        map.put(ProductData.class, com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDataSub.class, com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDataSub_Att.class, com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductItem.class, com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductRelate.class, com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product_Media.class, com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Specs.class, com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.getExpectedObjectSchemaInfo());
        // Product here is realm.model.Product, distinct from RealmProduct and KmProduct below.
        // Because keys are Class objects, similar simple names never collide. Each key must still
        // be paired with the proxy whose name encodes the same package, or the map would attach
        // another class's schema to it.
        map.put(Product.class, com_sellelia_skyFamily_realm_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductDetail.class, com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductInfoList.class, com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductList.class, com_sellelia_skyFamily_realm_model_ProductListRealmProxy.getExpectedObjectSchemaInfo());
        // Eight models from product_km follow, KmPart through ProductIdSort. ProductIdSort belongs
        // to that subpackage despite lacking the Km prefix, so its proxy is
        // com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.
        map.put(KmPart.class, com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmProduct.class, com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmProductCategory.class, com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmProductContrast.class, com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmSolution.class, com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmSolutionCategory.class, com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KmStep.class, com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductIdSort.class, com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.getExpectedObjectSchemaInfo());
        // Six models come from product_resume. The subpackage name with its underscore appears
        // whole in each proxy name, for example
        // com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.
        map.put(DeliveryOrderComponent.class, com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryOrderProduct.class, com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductResumeBasic.class, com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductResumeComponent.class, com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductResumeList.class, com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductResumeUser.class, com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.getExpectedObjectSchemaInfo());
        // Seven models come from project_management, ProjectChat through ProjectTaskList.
        // ProjectManaList is used exactly as named, both as key and inside its proxy name.
        map.put(ProjectChat.class, com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectManagement.class, com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectManaList.class, com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectMilestone.class, com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectMilestoneList.class, com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectTask.class, com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProjectTaskList.class, com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.getExpectedObjectSchemaInfo());
        // The Realm-prefixed models, RealmAreaType through RealmUser, live directly in
        // realm.model. Their proxies read com_sellelia_skyFamily_realm_model_Realm...RealmProxy.
        // For example, RealmInt pairs with com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.
        map.put(RealmAreaType.class, com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCategory.class, com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.getExpectedObjectSchemaInfo());
        // RealmGroup is a different key from system_admin.user.Group further down. The two are
        // told apart only by their Class objects and proxy names, never by the word Group.
        map.put(RealmGroup.class, com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInt.class, com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmItemSelect.class, com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLogin.class, com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLong.class, com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLov.class, com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmNews.class, com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProduct.class, com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRequire.class, com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUser.class, com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        // Five repair models follow, Repair through RepairWidgetData, each stored under its own
        // key with no link between the entries in this map.
        map.put(Repair.class, com_sellelia_skyFamily_realm_model_RepairRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RepairChat.class, com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RepairLocal.class, com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RepairMap.class, com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RepairWidgetData.class, com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Responsibility.class, com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SalesCase.class, com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.getExpectedObjectSchemaInfo());
        // SalesChat sits beside the other chat models, NewsChat, PhoneRecordChat, RepairChat,
        // WorklogChat and ProjectChat. Each has its own proxy, and none shares an entry.
        map.put(SalesChat.class, com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.getExpectedObjectSchemaInfo());
        // SaleSkyFile is spelled with Sale, not Sales. Its proxy name repeats that spelling, so
        // the pairing depends on matching it exactly.
        map.put(SaleSkyFile.class, com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Satisfaction.class, com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Service.class, com_sellelia_skyFamily_realm_model_ServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SignOff.class, com_sellelia_skyFamily_realm_model_SignOffRealmProxy.getExpectedObjectSchemaInfo());
        // SystemEnvironment in realm.model and SysEnv in system_admin are two separate classes
        // with two separate entries. Neither stands in for the other.
        map.put(SystemEnvironment.class, com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SysEnv.class, com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SysLov.class, com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SysPolicy.class, com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.getExpectedObjectSchemaInfo());
        // The four system_admin.user models follow: Account, Group, Permission and Role. The user
        // segment after system_admin_ appears in each proxy name.
        map.put(Account.class, com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Group.class, com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Permission.class, com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Role.class, com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.getExpectedObjectSchemaInfo());
        // Trip is the only model shown from the trip subpackage, so its proxy name carries trip_
        // before the class name.
        map.put(Trip.class, com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.getExpectedObjectSchemaInfo());
        map.put(User.class, com_sellelia_skyFamily_realm_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Warehouse.class, com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Warranty.class, com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.getExpectedObjectSchemaInfo());
        // Capitalisation is copied exactly into proxy names. WorkLog pairs with
        // ...WorkLogRealmProxy, while WorklogChat pairs with ...WorklogChatRealmProxy, so each
        // reference must match the model's own casing.
        map.put(WorkLog.class, com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorklogChat.class, com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkLogLocal.class, com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WorkLogMessages.class, com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.getExpectedObjectSchemaInfo());
        // WorklogMessagesRead is the last realm.model entry. The two remaining keys come from the
        // root package.
        map.put(WorklogMessagesRead.class, com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.getExpectedObjectSchemaInfo());
        // ServerSettings and Translation live in the root com.sellelia.skyFamily package, like
        // LocaleSettings, so their proxy names start with com_sellelia_skyFamily_ directly.
        map.put(ServerSettings.class, com_sellelia_skyFamily_ServerSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // Translation is the last of the 114 entries, and the map is returned as soon as this put
        // completes.
        map.put(Translation.class, com_sellelia_skyFamily_TranslationRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

}
