/*
 * Sends an insert-or-update of one Realm model object to the generated proxy class that handles
 * that object's model type. The class extends Realm's RealmProxyMediator, and the @RealmModule
 * annotation marks it as the module that groups these model classes. insertOrUpdate first maps a
 * managed proxy instance back to its model class. It then compares that class against each model
 * class in one if/else chain, casts the object and calls the matching proxy's static
 * insertOrUpdate with the same realm and cache. The mediator has no fields; the only state the
 * calls share is the cache map the caller passes in, and a class no branch names ends in an
 * exception.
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
 * Mediator是为模块类服务的GeneratedRealmProxy类的注册表，按模型类分派到对应的代理类。
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes the object's runtime class and, after unwrapping a proxy, finds the one branch whose
     * model class equals it. It hands realm, the cast object and cache to that proxy's
     * insertOrUpdate and returns nothing itself, so the proxy does all the work. The cache map
     * goes to every proxy unchanged, so one caller can pass the same map across many calls and
     * each proxy sees what earlier calls put in it. A null object fails on object.getClass() with
     * a NullPointerException before any branch runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of a generated subclass that implements
        // RealmObjectProxy, so its own class would match no branch. Taking the superclass turns,
        // for example, an instance of the Address proxy back into Address.class, the same value a
        // plain unmanaged Address gives directly. A model subclass that is not a proxy keeps its
        // own class here and will not match its parent's branch, because every test below is exact
        // equality.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Every test is Class.equals, not instanceof, so each object can match only the branch for
        // its exact class. Branch order therefore affects the result only if one class were tested
        // twice, in which case the first branch would win. A new model class needs its own import,
        // its own else-if and its own proxy call, placed before the final else.
        if (clazz.equals(LocaleSettings.class)) {
            // Each cast matches the class tested just above it. A plain model object is that
            // class, and a proxy is a subclass of it, so the cast holds in both cases. Pairing a
            // test with a different cast would throw ClassCastException at run time.
            com_sellelia_skyFamily_LocaleSettingsRealmProxy.insertOrUpdate(realm, (LocaleSettings) object, cache);
        } else if (clazz.equals(PartRelation.class)) {
            // PartRelation sits under model.part_Info rather than realm.model, so its proxy name
            // has a model_part_Info_ segment and no realm_ segment. The underscore inside the
            // package name part_Info stays as it is, so the segment count in the proxy name does
            // not show package depth.
            com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, (PartRelation) object, cache);
        } else if (clazz.equals(Address.class)) {
            // Proxy names are the fully qualified model class name with dots turned into
            // underscores, plus RealmProxy. For example, com.sellelia.skyFamily.realm.model.Address
            // maps to com_sellelia_skyFamily_realm_model_AddressRealmProxy. Renaming or moving a model
            // class changes both its import and this proxy name.
            com_sellelia_skyFamily_realm_model_AddressRealmProxy.insertOrUpdate(realm, (Address) object, cache);
        } else if (clazz.equals(Area.class)) {
            // Every call passes the same realm and cache it received. Nothing here starts or
            // checks a transaction, so any rule about when a write may happen rests with the
            // caller and the proxy.
            com_sellelia_skyFamily_realm_model_AreaRealmProxy.insertOrUpdate(realm, (Area) object, cache);
        } else if (clazz.equals(CalendarData.class)) {
            // CalendarData and CalendarDataShare share a name prefix, but equals compares whole
            // Class objects, so a CalendarDataShare never lands in the CalendarData branch. The
            // same holds for the other prefix pairs in this chain.
            com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insertOrUpdate(realm, (CalendarData) object, cache);
        } else if (clazz.equals(CalendarDataShare.class)) {
            com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insertOrUpdate(realm, (CalendarDataShare) object, cache);
        } else if (clazz.equals(CalendarDate.class)) {
            com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insertOrUpdate(realm, (CalendarDate) object, cache);
        } else if (clazz.equals(CalendarEvent.class)) {
            com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insertOrUpdate(realm, (CalendarEvent) object, cache);
        } else if (clazz.equals(CalendarRepeat.class)) {
            com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insertOrUpdate(realm, (CalendarRepeat) object, cache);
        } else if (clazz.equals(Company.class)) {
            com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insertOrUpdate(realm, (Company) object, cache);
        } else if (clazz.equals(CompanyContact.class)) {
            com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insertOrUpdate(realm, (CompanyContact) object, cache);
        } else if (clazz.equals(Contact.class)) {
            com_sellelia_skyFamily_realm_model_ContactRealmProxy.insertOrUpdate(realm, (Contact) object, cache);
        } else if (clazz.equals(Customer360.class)) {
            com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insertOrUpdate(realm, (Customer360) object, cache);
        } else if (clazz.equals(CustomerInfoListRealm.class)) {
            // Model class names that already end in Realm get RealmProxy added after it.
            // CustomerInfoListRealm therefore maps to
            // com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy, with Realm twice
            // in a row. The same applies to CustomerInfoRealm, LoginCredentialsRealm and
            // LoginPermissionRealm below.
            com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insertOrUpdate(realm, (CustomerInfoListRealm) object, cache);
        } else if (clazz.equals(CustomerInfoRealm.class)) {
            com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insertOrUpdate(realm, (CustomerInfoRealm) object, cache);
        } else if (clazz.equals(DeliveryOrder.class)) {
            com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insertOrUpdate(realm, (DeliveryOrder) object, cache);
        } else if (clazz.equals(FactoryContact.class)) {
            com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insertOrUpdate(realm, (FactoryContact) object, cache);
        } else if (clazz.equals(FactoryInfo.class)) {
            com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insertOrUpdate(realm, (FactoryInfo) object, cache);
        } else if (clazz.equals(FixUser.class)) {
            com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insertOrUpdate(realm, (FixUser) object, cache);
        } else if (clazz.equals(InviteUser.class)) {
            com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insertOrUpdate(realm, (InviteUser) object, cache);
        } else if (clazz.equals(Issue.class)) {
            com_sellelia_skyFamily_realm_model_IssueRealmProxy.insertOrUpdate(realm, (Issue) object, cache);
        } else if (clazz.equals(Is_Read_Name_List.class)) {
            // Underscores already in a class name stay in the proxy name. Is_Read_Name_List gives
            // com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy, so the proxy name alone
            // does not show where the package ends and the class name begins.
            com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insertOrUpdate(realm, (Is_Read_Name_List) object, cache);
        } else if (clazz.equals(LoginCredentialsRealm.class)) {
            com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insertOrUpdate(realm, (LoginCredentialsRealm) object, cache);
        } else if (clazz.equals(LoginPermissionRealm.class)) {
            com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insertOrUpdate(realm, (LoginPermissionRealm) object, cache);
        } else if (clazz.equals(Media.class)) {
            com_sellelia_skyFamily_realm_model_MediaRealmProxy.insertOrUpdate(realm, (Media) object, cache);
        } else if (clazz.equals(FileProperty.class)) {
            // FileProperty, MediaCategory, MediaFile and Url come from the realm.model.media_cloud
            // subpackage, so their proxies carry a media_cloud_ segment. Media itself sits one
            // level up, in realm.model, and keeps the shorter
            // com_sellelia_skyFamily_realm_model_MediaRealmProxy.
            com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, (FileProperty) object, cache);
        } else if (clazz.equals(MediaCategory.class)) {
            com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insertOrUpdate(realm, (MediaCategory) object, cache);
        } else if (clazz.equals(MediaFile.class)) {
            com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insertOrUpdate(realm, (MediaFile) object, cache);
        } else if (clazz.equals(Url.class)) {
            com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insertOrUpdate(realm, (Url) object, cache);
        } else if (clazz.equals(NewsChat.class)) {
            com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insertOrUpdate(realm, (NewsChat) object, cache);
        } else if (clazz.equals(Notice.class)) {
            com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insertOrUpdate(realm, (Notice) object, cache);
        } else if (clazz.equals(OriginalUploadFile.class)) {
            com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insertOrUpdate(realm, (OriginalUploadFile) object, cache);
        } else if (clazz.equals(Part.class)) {
            // Part, PartInfo and the earlier PartRelation are three separate classes with three
            // separate proxies. A match on one never covers another, so each needs its own branch.
            com_sellelia_skyFamily_realm_model_PartRealmProxy.insertOrUpdate(realm, (Part) object, cache);
        } else if (clazz.equals(PartInfo.class)) {
            com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insertOrUpdate(realm, (PartInfo) object, cache);
        } else if (clazz.equals(PeriodicDetail.class)) {
            // PeriodicDetail and PeriodicList live in realm.model.periodic. The lowercase periodic
            // segment in their proxy names comes from the package, not from the class name.
            com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insertOrUpdate(realm, (PeriodicDetail) object, cache);
        } else if (clazz.equals(PeriodicList.class)) {
            com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insertOrUpdate(realm, (PeriodicList) object, cache);
        } else if (clazz.equals(PhoneRecord.class)) {
            com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insertOrUpdate(realm, (PhoneRecord) object, cache);
        } else if (clazz.equals(PhoneRecordChat.class)) {
            com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insertOrUpdate(realm, (PhoneRecordChat) object, cache);
        } else if (clazz.equals(ProductData.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insertOrUpdate(realm, (ProductData) object, cache);
        } else if (clazz.equals(ProductDataSub.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insertOrUpdate(realm, (ProductDataSub) object, cache);
        } else if (clazz.equals(ProductDataSub_Att.class)) {
            // ProductDataSub_Att has both a subpackage segment, product_, and an underscore inside
            // its own class name. The full proxy name is
            // com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy. It is a
            // separate branch from ProductDataSub even though one name starts with the other.
            com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, (ProductDataSub_Att) object, cache);
        } else if (clazz.equals(ProductItem.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, (ProductItem) object, cache);
        } else if (clazz.equals(ProductRelate.class)) {
            com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insertOrUpdate(realm, (ProductRelate) object, cache);
        } else if (clazz.equals(Product_Media.class)) {
            // Product_Media is another class name with an underscore of its own, inside the
            // product subpackage. Its proxy name keeps both underscores, as
            // com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.
            com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, (Product_Media) object, cache);
        } else if (clazz.equals(Specs.class)) {
            com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insertOrUpdate(realm, (Specs) object, cache);
        } else if (clazz.equals(Product.class)) {
            // realm.model.Product and the classes in realm.model.product share only a name stem.
            // The package segment in the proxy name keeps them apart:
            // com_sellelia_skyFamily_realm_model_ProductRealmProxy against
            // com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy and its neighbours.
            com_sellelia_skyFamily_realm_model_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
        } else if (clazz.equals(ProductDetail.class)) {
            com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insertOrUpdate(realm, (ProductDetail) object, cache);
        } else if (clazz.equals(ProductInfoList.class)) {
            com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insertOrUpdate(realm, (ProductInfoList) object, cache);
        } else if (clazz.equals(ProductList.class)) {
            com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insertOrUpdate(realm, (ProductList) object, cache);
        } else if (clazz.equals(KmPart.class)) {
            // KmPart is a different class from realm.model.Part, imported from
            // realm.model.product_km. Its proxy carries a product_km_ segment, in which the
            // underscore belongs to the package name itself.
            com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insertOrUpdate(realm, (KmPart) object, cache);
        } else if (clazz.equals(KmProduct.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insertOrUpdate(realm, (KmProduct) object, cache);
        } else if (clazz.equals(KmProductCategory.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insertOrUpdate(realm, (KmProductCategory) object, cache);
        } else if (clazz.equals(KmProductContrast.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insertOrUpdate(realm, (KmProductContrast) object, cache);
        } else if (clazz.equals(KmSolution.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insertOrUpdate(realm, (KmSolution) object, cache);
        } else if (clazz.equals(KmSolutionCategory.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insertOrUpdate(realm, (KmSolutionCategory) object, cache);
        } else if (clazz.equals(KmStep.class)) {
            com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insertOrUpdate(realm, (KmStep) object, cache);
        } else if (clazz.equals(ProductIdSort.class)) {
            com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insertOrUpdate(realm, (ProductIdSort) object, cache);
        } else if (clazz.equals(DeliveryOrderComponent.class)) {
            // DeliveryOrderComponent and DeliveryOrderProduct come from
            // realm.model.product_resume. They are separate from realm.model.DeliveryOrder, which
            // has its own branch higher up and its own proxy without the product_resume_ segment.
            com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insertOrUpdate(realm, (DeliveryOrderComponent) object, cache);
        } else if (clazz.equals(DeliveryOrderProduct.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, (DeliveryOrderProduct) object, cache);
        } else if (clazz.equals(ProductResumeBasic.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insertOrUpdate(realm, (ProductResumeBasic) object, cache);
        } else if (clazz.equals(ProductResumeComponent.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insertOrUpdate(realm, (ProductResumeComponent) object, cache);
        } else if (clazz.equals(ProductResumeList.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insertOrUpdate(realm, (ProductResumeList) object, cache);
        } else if (clazz.equals(ProductResumeUser.class)) {
            com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insertOrUpdate(realm, (ProductResumeUser) object, cache);
        } else if (clazz.equals(ProjectChat.class)) {
            // The project_management classes map to proxies with a project_management_ segment.
            // ProjectManaList and ProjectManagement are distinct classes despite the shared stem,
            // so each has its own branch.
            com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insertOrUpdate(realm, (ProjectChat) object, cache);
        } else if (clazz.equals(ProjectManagement.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insertOrUpdate(realm, (ProjectManagement) object, cache);
        } else if (clazz.equals(ProjectManaList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insertOrUpdate(realm, (ProjectManaList) object, cache);
        } else if (clazz.equals(ProjectMilestone.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insertOrUpdate(realm, (ProjectMilestone) object, cache);
        } else if (clazz.equals(ProjectMilestoneList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insertOrUpdate(realm, (ProjectMilestoneList) object, cache);
        } else if (clazz.equals(ProjectTask.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insertOrUpdate(realm, (ProjectTask) object, cache);
        } else if (clazz.equals(ProjectTaskList.class)) {
            com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insertOrUpdate(realm, (ProjectTaskList) object, cache);
        } else if (clazz.equals(RealmAreaType.class)) {
            // These model classes start with Realm, so their proxy names contain Realm twice. For
            // example, RealmAreaType maps to
            // com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.
            com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insertOrUpdate(realm, (RealmAreaType) object, cache);
        } else if (clazz.equals(RealmCategory.class)) {
            com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insertOrUpdate(realm, (RealmCategory) object, cache);
        } else if (clazz.equals(RealmGroup.class)) {
            com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insertOrUpdate(realm, (RealmGroup) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
        } else if (clazz.equals(RealmItemSelect.class)) {
            com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insertOrUpdate(realm, (RealmItemSelect) object, cache);
        } else if (clazz.equals(RealmLogin.class)) {
            com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insertOrUpdate(realm, (RealmLogin) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            // RealmLong and RealmInt are separate model classes with separate proxies. A RealmLong
            // object matches only this branch, never the RealmInt one, because the Class objects
            // differ.
            com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmLov.class)) {
            com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insertOrUpdate(realm, (RealmLov) object, cache);
        } else if (clazz.equals(RealmNews.class)) {
            com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insertOrUpdate(realm, (RealmNews) object, cache);
        } else if (clazz.equals(RealmProduct.class)) {
            com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insertOrUpdate(realm, (RealmProduct) object, cache);
        } else if (clazz.equals(RealmRequire.class)) {
            com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insertOrUpdate(realm, (RealmRequire) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) object, cache);
        } else if (clazz.equals(Repair.class)) {
            com_sellelia_skyFamily_realm_model_RepairRealmProxy.insertOrUpdate(realm, (Repair) object, cache);
        } else if (clazz.equals(RepairChat.class)) {
            com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insertOrUpdate(realm, (RepairChat) object, cache);
        } else if (clazz.equals(RepairLocal.class)) {
            com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insertOrUpdate(realm, (RepairLocal) object, cache);
        } else if (clazz.equals(RepairMap.class)) {
            com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insertOrUpdate(realm, (RepairMap) object, cache);
        } else if (clazz.equals(RepairWidgetData.class)) {
            com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insertOrUpdate(realm, (RepairWidgetData) object, cache);
        } else if (clazz.equals(Responsibility.class)) {
            com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insertOrUpdate(realm, (Responsibility) object, cache);
        } else if (clazz.equals(SalesCase.class)) {
            com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insertOrUpdate(realm, (SalesCase) object, cache);
        } else if (clazz.equals(SalesChat.class)) {
            com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insertOrUpdate(realm, (SalesChat) object, cache);
        } else if (clazz.equals(SaleSkyFile.class)) {
            com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, (SaleSkyFile) object, cache);
        } else if (clazz.equals(Satisfaction.class)) {
            com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insertOrUpdate(realm, (Satisfaction) object, cache);
        } else if (clazz.equals(Service.class)) {
            com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insertOrUpdate(realm, (Service) object, cache);
        } else if (clazz.equals(SignOff.class)) {
            com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insertOrUpdate(realm, (SignOff) object, cache);
        } else if (clazz.equals(SystemEnvironment.class)) {
            com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insertOrUpdate(realm, (SystemEnvironment) object, cache);
        } else if (clazz.equals(SysEnv.class)) {
            // SysEnv, SysLov and SysPolicy sit in realm.model.system_admin. SysEnv is a different
            // class from SystemEnvironment just above, and from realm.model.RealmLov, so each of
            // these has its own proxy.
            com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insertOrUpdate(realm, (SysEnv) object, cache);
        } else if (clazz.equals(SysLov.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insertOrUpdate(realm, (SysLov) object, cache);
        } else if (clazz.equals(SysPolicy.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insertOrUpdate(realm, (SysPolicy) object, cache);
        } else if (clazz.equals(Account.class)) {
            // Account, Group, Permission and Role come from the nested package
            // realm.model.system_admin.user. Their proxy names therefore add both system_admin_
            // and user_ before the class name.
            com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insertOrUpdate(realm, (Account) object, cache);
        } else if (clazz.equals(Group.class)) {
            // This Group is the system_admin.user class and is not RealmGroup. Only the import
            // decides which class the simple name Group means here, so the import and the proxy
            // name, which has system_admin_user_, must agree.
            com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insertOrUpdate(realm, (Group) object, cache);
        } else if (clazz.equals(Permission.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insertOrUpdate(realm, (Permission) object, cache);
        } else if (clazz.equals(Role.class)) {
            com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insertOrUpdate(realm, (Role) object, cache);
        } else if (clazz.equals(Trip.class)) {
            // Trip comes from realm.model.trip. Its proxy is
            // com_sellelia_skyFamily_realm_model_trip_TripRealmProxy, with the lowercase package
            // name before the class name.
            com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insertOrUpdate(realm, (Trip) object, cache);
        } else if (clazz.equals(User.class)) {
            // User, RealmUser, FixUser, InviteUser and ProductResumeUser are five unrelated
            // classes as far as this chain goes. Each one reaches only the proxy of its own exact
            // class.
            com_sellelia_skyFamily_realm_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
        } else if (clazz.equals(Warehouse.class)) {
            com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insertOrUpdate(realm, (Warehouse) object, cache);
        } else if (clazz.equals(Warranty.class)) {
            com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insertOrUpdate(realm, (Warranty) object, cache);
        } else if (clazz.equals(WorkLog.class)) {
            com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insertOrUpdate(realm, (WorkLog) object, cache);
        } else if (clazz.equals(WorklogChat.class)) {
            // The class names differ only in letter case, WorklogChat against WorkLog and
            // WorkLogLocal. Class equality and the proxy names both keep case exactly, so worklog
            // and WorkLog spellings cannot be swapped.
            com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insertOrUpdate(realm, (WorklogChat) object, cache);
        } else if (clazz.equals(WorkLogLocal.class)) {
            com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insertOrUpdate(realm, (WorkLogLocal) object, cache);
        } else if (clazz.equals(WorkLogMessages.class)) {
            com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insertOrUpdate(realm, (WorkLogMessages) object, cache);
        } else if (clazz.equals(WorklogMessagesRead.class)) {
            // WorklogMessagesRead, with a lowercase l, is a different class from WorkLogMessages.
            // Its proxy name keeps that casing exactly.
            com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insertOrUpdate(realm, (WorklogMessagesRead) object, cache);
        } else if (clazz.equals(ServerSettings.class)) {
            // ServerSettings and Translation sit in the top-level package, like LocaleSettings.
            // Their proxy names therefore carry no realm_model segment, only com_sellelia_skyFamily_
            // in front of the class name.
            com_sellelia_skyFamily_ServerSettingsRealmProxy.insertOrUpdate(realm, (ServerSettings) object, cache);
        } else if (clazz.equals(Translation.class)) {
            // The tests run one after another, so an object of a class near the end, such as
            // Translation, first fails every earlier equals check before it reaches its own
            // branch.
            com_sellelia_skyFamily_TranslationRealmProxy.insertOrUpdate(realm, (Translation) object, cache);
        } else {
            // This branch is reached when the unwrapped class matches no branch above. That
            // happens for a class that is not listed here, and for a model subclass that is not a
            // proxy. getMissingProxyClassException comes from RealmProxyMediator and builds an
            // exception for clazz, which is thrown at once. No proxy has been called by then, so
            // nothing is written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
