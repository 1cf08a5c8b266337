/*
 * Routes a Realm model object to the static insert method of the generated proxy class for its
 * model type. insert first reduces the object to its model class, stripping the proxy subclass
 * from managed objects, then walks a chain of exact class comparisons until one matches. The
 * matching branch casts the object to that model type and passes the realm, the object and the
 * caller's cache map on to the proxy. The mediator keeps no fields, so the result depends only on
 * the arguments. A class that no branch names ends in the exception built by
 * getMissingProxyClassException, and no proxy runs.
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

/**
 * The module mediator that routes model objects to their generated proxy
 * classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy for the model's concrete type and delegates the insertion to it.
     */
    @Override
    @SuppressWarnings("cast")
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are instances of a generated proxy that implements RealmObjectProxy and
        // extends the model class, so getSuperclass recovers the model. A managed Address reports
        // com_sellelia_skyFamily_realm_model_AddressRealmProxy, whose superclass is Address, and
        // an unmanaged Address reports Address directly, so both reach the same branch. Only one
        // level is stripped: a plain subclass of a model that does not implement RealmObjectProxy
        // keeps its own class, matches no test and falls through to the exception. A null object
        // fails the instanceof test, and then getClass throws NullPointerException before any
        // branch runs.
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // Class.equals compares class identity, so each test matches one exact type and never a
        // subclass or superclass of it. Because each test names a different class, at most one
        // branch runs. The order of the tests affects only how many comparisons run before the
        // match: LocaleSettings is found after one test, and Translation is reached only after
        // every other test has failed.
        if (clazz.equals(LocaleSettings.class)) {
            // Each proxy name is the model's fully qualified name with dots turned into
            // underscores, followed by RealmProxy. For example, com.sellelia.skyFamily.LocaleSettings
            // gives com_sellelia_skyFamily_LocaleSettingsRealmProxy. The cast cannot fail, because
            // clazz equal to LocaleSettings means object is that class or its proxy subclass.
            // Every branch passes the caller's cache map on unchanged, so a single call works
            // against one map whichever proxy handles it.
            com_sellelia_skyFamily_LocaleSettingsRealmProxy.insert(realm, (LocaleSettings) object, cache);
        } else if (clazz.equals(PartRelation.class)) {
            // PartRelation lives in model.part_Info, outside realm.model, so its proxy name
            // carries that package path:
            // com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.
            com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insert(realm, (PartRelation) object, cache);
        } else if (clazz.equals(Address.class)) {
            // Classes directly in realm.model get the prefix com_sellelia_skyFamily_realm_model_
            // followed by the simple name and RealmProxy. Here Address gives
            // com_sellelia_skyFamily_realm_model_AddressRealmProxy, with no further package
            // segment between model and the name.
            com_sellelia_skyFamily_realm_model_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(Area.class)) {
            // Each proxy call is a static method on the proxy class named in the branch. The
            // mediator creates no proxy instance and keeps nothing between calls, so routing one
            // object never depends on an earlier insert.
            com_sellelia_skyFamily_realm_model_AreaRealmProxy.insert(realm, (Area) object, cache);
        } else if (clazz.equals(CalendarData.class)) {
            // CalendarData and CalendarDataShare share a name prefix, but the exact class test
            // keeps a CalendarDataShare out of this branch. The same holds for CalendarDate,
            // CalendarEvent and CalendarRepeat below, each of which reaches only its own proxy.
            com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insert(realm, (CalendarData) object, cache);
        } else if (clazz.equals(CalendarDataShare.class)) {
            com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insert(realm, (CalendarDataShare) object, cache);
        } else if (clazz.equals(CalendarDate.class)) {
            com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insert(realm, (CalendarDate) object, cache);
        } else if (clazz.equals(CalendarEvent.class)) {
            com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insert(realm, (CalendarEvent) object, cache);
        } else if (clazz.equals(CalendarRepeat.class)) {
            com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insert(realm, (CalendarRepeat) object, cache);
        } else if (clazz.equals(Company.class)) {
            // Company and CompanyContact are separate model classes with separate proxies. A
            // CompanyContact object fails this test and is handled by the next branch instead.
            com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insert(realm, (Company) object, cache);
        } else if (clazz.equals(CompanyContact.class)) {
            com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insert(realm, (CompanyContact) object, cache);
        } else if (clazz.equals(Contact.class)) {
            com_sellelia_skyFamily_realm_model_ContactRealmProxy.insert(realm, (Contact) object, cache);
        } else if (clazz.equals(Customer360.class)) {
            // Digits in a simple name are copied as written, so Customer360 gives
            // com_sellelia_skyFamily_realm_model_Customer360RealmProxy.
            com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insert(realm, (Customer360) object, cache);
        } else if (clazz.equals(CustomerInfoListRealm.class)) {
            // The RealmProxy suffix is appended even when the simple name already ends in Realm.
            // CustomerInfoListRealm therefore gives
            // com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy, with the word
            // doubled. CustomerInfoRealm, LoginCredentialsRealm and LoginPermissionRealm follow
            // the same rule in the branches below.
            com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insert(realm, (CustomerInfoListRealm) object, cache);
        } else if (clazz.equals(CustomerInfoRealm.class)) {
            com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insert(realm, (CustomerInfoRealm) object, cache);
        } else if (clazz.equals(DeliveryOrder.class)) {
            // DeliveryOrder here is the realm.model class. DeliveryOrderComponent and
            // DeliveryOrderProduct, which come from product_resume, have their own branches
            // further down and are not matched by this test.
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insert(realm, (DeliveryOrder) object, cache);
        } else if (clazz.equals(FactoryContact.class)) {
            com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insert(realm, (FactoryContact) object, cache);
        } else if (clazz.equals(FactoryInfo.class)) {
            com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insert(realm, (FactoryInfo) object, cache);
        } else if (clazz.equals(FixUser.class)) {
            com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insert(realm, (FixUser) object, cache);
        } else if (clazz.equals(InviteUser.class)) {
            com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insert(realm, (InviteUser) object, cache);
        } else if (clazz.equals(Issue.class)) {
            com_sellelia_skyFamily_realm_model_IssueRealmProxy.insert(realm, (Issue) object, cache);
        } else if (clazz.equals(Is_Read_Name_List.class)) {
            // Underscores already inside a simple name carry into the proxy name.
            // Is_Read_Name_List gives
            // com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy, so splitting a proxy
            // name on underscores cannot separate package segments from parts of the class name.
            com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insert(realm, (Is_Read_Name_List) object, cache);
        } else if (clazz.equals(LoginCredentialsRealm.class)) {
            com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insert(realm, (LoginCredentialsRealm) object, cache);
        } else if (clazz.equals(LoginPermissionRealm.class)) {
            com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insert(realm, (LoginPermissionRealm) object, cache);
        } else if (clazz.equals(Media.class)) {
            // Media is the realm.model class and gets the plain realm_model prefix. It is a
            // different type from media_cloud.MediaFile and media_cloud.MediaCategory, so none of
            // those objects can land in this branch.
            com_sellelia_skyFamily_realm_model_MediaRealmProxy.insert(realm, (Media) object, cache);
        } else if (clazz.equals(FileProperty.class)) {
            // Classes in media_cloud keep that segment in their proxy names. For example,
            // media_cloud.Url maps to com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy, so
            // the short class name alone does not pick the proxy.
            com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insert(realm, (FileProperty) object, cache);
        } else if (clazz.equals(MediaCategory.class)) {
            // MediaCategory passes the media_cloud segment as well, giving
            // com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy. Because
            // media_cloud contains its own underscore, the package looks like two segments in the
            // proxy name.
            com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insert(realm, (MediaCategory) object, cache);
        } else if (clazz.equals(MediaFile.class)) {
            com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insert(realm, (MediaFile) object, cache);
        } else if (clazz.equals(Url.class)) {
            com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insert(realm, (Url) object, cache);
        } else if (clazz.equals(NewsChat.class)) {
            com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insert(realm, (NewsChat) object, cache);
        } else if (clazz.equals(Notice.class)) {
            com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insert(realm, (Notice) object, cache);
        } else if (clazz.equals(OriginalUploadFile.class)) {
            com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insert(realm, (OriginalUploadFile) object, cache);
        } else if (clazz.equals(Part.class)) {
            com_sellelia_skyFamily_realm_model_PartRealmProxy.insert(realm, (Part) object, cache);
        } else if (clazz.equals(PartInfo.class)) {
            com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insert(realm, (PartInfo) object, cache);
        } else if (clazz.equals(PeriodicDetail.class)) {
            // Classes in the periodic subpackage insert periodic between model and the simple
            // name. PeriodicDetail gives
            // com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy, and
            // PeriodicList below follows the same pattern.
            com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insert(realm, (PeriodicDetail) object, cache);
        } else if (clazz.equals(PeriodicList.class)) {
            com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insert(realm, (PeriodicList) object, cache);
        } else if (clazz.equals(PhoneRecord.class)) {
            com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insert(realm, (PhoneRecord) object, cache);
        } else if (clazz.equals(PhoneRecordChat.class)) {
            com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insert(realm, (PhoneRecordChat) object, cache);
        } else if (clazz.equals(ProductData.class)) {
            // ProductData comes from the product subpackage, so its proxy carries product_ before
            // the name. This is separate from realm.model.Product further down, even though the
            // type names overlap.
            com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insert(realm, (ProductData) object, cache);
        } else if (clazz.equals(ProductDataSub.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insert(realm, (ProductDataSub) object, cache);
        } else if (clazz.equals(ProductDataSub_Att.class)) {
            // The underscore inside ProductDataSub_Att is kept, giving
            // com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.
            com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insert(realm, (ProductDataSub_Att) object, cache);
        } else if (clazz.equals(ProductItem.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insert(realm, (ProductItem) object, cache);
        } else if (clazz.equals(ProductRelate.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insert(realm, (ProductRelate) object, cache);
        } else if (clazz.equals(Product_Media.class)) {
            // In Product_Media, product appears twice in the proxy name, once from the package and
            // once from the class name:
            // com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.
            com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, (Product_Media) object, cache);
        } else if (clazz.equals(Specs.class)) {
            com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insert(realm, (Specs) object, cache);
        } else if (clazz.equals(Product.class)) {
            // Product here is realm.model.Product, so its proxy is
            // com_sellelia_skyFamily_realm_model_ProductRealmProxy. The classes from the product
            // subpackage above carry an extra segment, as in
            // com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy. Moving or renaming
            // either class changes the proxy name its branch has to call.
            com_sellelia_skyFamily_realm_model_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(ProductDetail.class)) {
            // ProductDetail sits in realm.model, not in the product subpackage, so its proxy has
            // no product_ segment: com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy. The
            // package decides the segment, not the name prefix.
            com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insert(realm, (ProductDetail) object, cache);
        } else if (clazz.equals(ProductInfoList.class)) {
            com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insert(realm, (ProductInfoList) object, cache);
        } else if (clazz.equals(ProductList.class)) {
            // ProductList and ProductInfoList are distinct realm.model classes. Each reaches only
            // its own proxy, so neither test can intercept the other's objects.
            com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insert(realm, (ProductList) object, cache);
        } else if (clazz.equals(KmPart.class)) {
            // The product_km package adds product_km_ before the name. KmPart gives
            // com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.
            com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insert(realm, (KmPart) object, cache);
        } else if (clazz.equals(KmProduct.class)) {
            // KmProduct, realm.model.Product and RealmProduct are three unrelated classes under
            // the exact test. Each has its own proxy, and an object of one never reaches another's
            // insert.
            com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insert(realm, (KmProduct) object, cache);
        } else if (clazz.equals(KmProductCategory.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insert(realm, (KmProductCategory) object, cache);
        } else if (clazz.equals(KmProductContrast.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insert(realm, (KmProductContrast) object, cache);
        } else if (clazz.equals(KmSolution.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insert(realm, (KmSolution) object, cache);
        } else if (clazz.equals(KmSolutionCategory.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insert(realm, (KmSolutionCategory) object, cache);
        } else if (clazz.equals(KmStep.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insert(realm, (KmStep) object, cache);
        } else if (clazz.equals(ProductIdSort.class)) {
            // ProductIdSort is in product_km even though it lacks the Km prefix, so its proxy is
            // com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy and not a
            // plain realm_model name.
            com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insert(realm, (ProductIdSort) object, cache);
        } else if (clazz.equals(DeliveryOrderComponent.class)) {
            // product_resume classes carry that package in their proxy name.
            // DeliveryOrderComponent gives
            // com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.
            com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insert(realm, (DeliveryOrderComponent) object, cache);
        } else if (clazz.equals(DeliveryOrderProduct.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insert(realm, (DeliveryOrderProduct) object, cache);
        } else if (clazz.equals(ProductResumeBasic.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insert(realm, (ProductResumeBasic) object, cache);
        } else if (clazz.equals(ProductResumeComponent.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insert(realm, (ProductResumeComponent) object, cache);
        } else if (clazz.equals(ProductResumeList.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insert(realm, (ProductResumeList) object, cache);
        } else if (clazz.equals(ProductResumeUser.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insert(realm, (ProductResumeUser) object, cache);
        } else if (clazz.equals(ProjectChat.class)) {
            // The project_management package adds project_management_ before the name. ProjectChat
            // gives com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy,
            // and the project branches below follow the same pattern.
            com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insert(realm, (ProjectChat) object, cache);
        } else if (clazz.equals(ProjectManagement.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insert(realm, (ProjectManagement) object, cache);
        } else if (clazz.equals(ProjectManaList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insert(realm, (ProjectManaList) object, cache);
        } else if (clazz.equals(ProjectMilestone.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insert(realm, (ProjectMilestone) object, cache);
        } else if (clazz.equals(ProjectMilestoneList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insert(realm, (ProjectMilestoneList) object, cache);
        } else if (clazz.equals(ProjectTask.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insert(realm, (ProjectTask) object, cache);
        } else if (clazz.equals(ProjectTaskList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insert(realm, (ProjectTaskList) object, cache);
        } else if (clazz.equals(RealmAreaType.class)) {
            // Names that start with Realm still receive the RealmProxy suffix. RealmAreaType gives
            // com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.
            com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insert(realm, (RealmAreaType) object, cache);
        } else if (clazz.equals(RealmCategory.class)) {
            com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insert(realm, (RealmCategory) object, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            // RealmGroup here is the realm.model class. Group, tested further down, is the
            // system_admin.user class imported under its simple name, and each has its own proxy.
            com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insert(realm, (RealmGroup) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            // RealmInt, RealmLong and RealmString are each a separate model class with its own
            // proxy. The exact test does not relate them, so each object reaches only the proxy
            // named in its branch.
            com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(RealmItemSelect.class)) {
            com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insert(realm, (RealmItemSelect) object, cache);
        } else if (clazz.equals(RealmLogin.class)) {
            com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insert(realm, (RealmLogin) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insert(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmLov.class)) {
            com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insert(realm, (RealmLov) object, cache);
        } else if (clazz.equals(RealmNews.class)) {
            com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insert(realm, (RealmNews) object, cache);
        } else if (clazz.equals(RealmProduct.class)) {
            com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insert(realm, (RealmProduct) object, cache);
        } else if (clazz.equals(RealmRequire.class)) {
            com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insert(realm, (RealmRequire) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            // RealmUser and User, tested further down, are different realm.model classes. Each
            // object goes only to its own proxy.
            com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(Repair.class)) {
            com_sellelia_skyFamily_realm_model_RepairRealmProxy.insert(realm, (Repair) object, cache);
        } else if (clazz.equals(RepairChat.class)) {
            com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insert(realm, (RepairChat) object, cache);
        } else if (clazz.equals(RepairLocal.class)) {
            // RepairLocal is tested separately from Repair. A RepairLocal object therefore does
            // not match the Repair branch above, even if the two classes share fields.
            com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insert(realm, (RepairLocal) object, cache);
        } else if (clazz.equals(RepairMap.class)) {
            com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insert(realm, (RepairMap) object, cache);
        } else if (clazz.equals(RepairWidgetData.class)) {
            com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insert(realm, (RepairWidgetData) object, cache);
        } else if (clazz.equals(Responsibility.class)) {
            com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insert(realm, (Responsibility) object, cache);
        } else if (clazz.equals(SalesCase.class)) {
            com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insert(realm, (SalesCase) object, cache);
        } else if (clazz.equals(SalesChat.class)) {
            com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insert(realm, (SalesChat) object, cache);
        } else if (clazz.equals(SaleSkyFile.class)) {
            // SaleSkyFile is tested after SalesCase and SalesChat. Since each test is an exact
            // match, that placement has no effect on which proxy is picked.
            com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, (SaleSkyFile) object, cache);
        } else if (clazz.equals(Satisfaction.class)) {
            com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insert(realm, (Satisfaction) object, cache);
        } else if (clazz.equals(Service.class)) {
            com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insert(realm, (Service) object, cache);
        } else if (clazz.equals(SignOff.class)) {
            com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insert(realm, (SignOff) object, cache);
        } else if (clazz.equals(SystemEnvironment.class)) {
            // SystemEnvironment sits in realm.model. SysEnv, in the next branch, comes from
            // system_admin and is a different class with a different proxy.
            com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insert(realm, (SystemEnvironment) object, cache);
        } else if (clazz.equals(SysEnv.class)) {
            // system_admin classes add system_admin_ before the name. SysEnv gives
            // com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.
            com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insert(realm, (SysEnv) object, cache);
        } else if (clazz.equals(SysLov.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insert(realm, (SysLov) object, cache);
        } else if (clazz.equals(SysPolicy.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insert(realm, (SysPolicy) object, cache);
        } else if (clazz.equals(Account.class)) {
            // Classes two packages down keep both segments. Account from system_admin.user gives
            // com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.
            com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insert(realm, (Account) object, cache);
        } else if (clazz.equals(Group.class)) {
            // Group here resolves through the import to system_admin.user.Group. Its proxy name
            // includes system_admin_user_, which keeps it apart from the RealmGroup proxy.
            com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insert(realm, (Group) object, cache);
        } else if (clazz.equals(Permission.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insert(realm, (Permission) object, cache);
        } else if (clazz.equals(Role.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insert(realm, (Role) object, cache);
        } else if (clazz.equals(Trip.class)) {
            // Trip, in the trip package, gives
            // com_sellelia_skyFamily_realm_model_trip_TripRealmProxy, so both the lowercase
            // package and the capitalised class name appear in the proxy name.
            com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insert(realm, (Trip) object, cache);
        } else if (clazz.equals(User.class)) {
            com_sellelia_skyFamily_realm_model_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Warehouse.class)) {
            com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insert(realm, (Warehouse) object, cache);
        } else if (clazz.equals(Warranty.class)) {
            com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insert(realm, (Warranty) object, cache);
        } else if (clazz.equals(WorkLog.class)) {
            // Letter case is copied exactly. WorkLog maps to
            // com_sellelia_skyFamily_realm_model_WorkLogRealmProxy, while WorklogChat maps to
            // com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy, so a proxy name written
            // with the other casing would not compile.
            com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insert(realm, (WorkLog) object, cache);
        } else if (clazz.equals(WorklogChat.class)) {
            com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insert(realm, (WorklogChat) object, cache);
        } else if (clazz.equals(WorkLogLocal.class)) {
            // WorkLogLocal keeps the capital L in Log, unlike WorklogChat above and
            // WorklogMessagesRead below. Each branch has to use its class's exact casing.
            com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insert(realm, (WorkLogLocal) object, cache);
        } else if (clazz.equals(WorkLogMessages.class)) {
            com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insert(realm, (WorkLogMessages) object, cache);
        } else if (clazz.equals(WorklogMessagesRead.class)) {
            com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insert(realm, (WorklogMessagesRead) object, cache);
        } else if (clazz.equals(ServerSettings.class)) {
            // ServerSettings, like LocaleSettings and Translation, lives in the root
            // com.sellelia.skyFamily package. Its proxy therefore has no realm_model segment:
            // com_sellelia_skyFamily_ServerSettingsRealmProxy.
            com_sellelia_skyFamily_ServerSettingsRealmProxy.insert(realm, (ServerSettings) object, cache);
        } else if (clazz.equals(Translation.class)) {
            // Translation is the last test, so it is reached only after every earlier comparison
            // has failed.
            com_sellelia_skyFamily_TranslationRealmProxy.insert(realm, (Translation) object, cache);
        } else {
            // This is reached when the model class has no branch above: an unlisted model type, a
            // non-proxy subclass of a listed model, or any other RealmModel implementation.
            // getMissingProxyClassException is inherited from RealmProxyMediator and supplies the
            // exception thrown here. No proxy runs, and this method leaves the cache map
            // untouched. A new model class needs its own branch with a cast and a proxy call, or
            // its objects end here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
