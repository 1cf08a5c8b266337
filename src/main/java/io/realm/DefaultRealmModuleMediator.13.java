/*
 * Produces a standalone, unmanaged copy of a stored object by handing it to the generated proxy
 * class for its model type. The object passed in is a proxy instance, so its superclass gives the
 * model class. That class is compared against each model class this module imports, and the
 * matching branch calls that proxy's static copy method and casts the result back to the caller's
 * type. The instance keeps no state of its own: the depth limit and the cache both come from the
 * caller. An object whose model class has no branch falls through to an exception built by the
 * base class.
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
 * The class is package-private, so code outside io.realm reaches it only through the
 * RealmProxyMediator type it extends, and the overrides below are found through that base type
 * rather than called by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The annotation covers the paired casts on every return line below. Removing it changes only
     * compiler diagnostics, not what the method returns or throws.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken instead of getClass() itself because the object passed in is an
        // instance of a generated proxy that extends the model. For example, a Product proxy
        // instance has the runtime class com_sellelia_skyFamily_realm_model_ProductRealmProxy and
        // the superclass Product, and Product is what the branches test. A null realmObject fails
        // here with a NullPointerException before any branch runs. An object whose superclass is
        // not one of the listed models matches nothing and reaches the throw at the end.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) realmObject.getClass().getSuperclass();

        // Each branch starts the copy at depth 0 and passes maxDepth and the caller's cache
        // through unchanged, so the caller keeps ownership of the cache map. Proxy class names are
        // the model's package plus its class name, with dots turned into underscores and
        // RealmProxy added at the end. For example, com.sellelia.skyFamily.LocaleSettings becomes
        // com_sellelia_skyFamily_LocaleSettingsRealmProxy.
        if (clazz.equals(LocaleSettings.class)) {
            // The inner call returns the copy. clazz.cast then checks at runtime that the copy
            // really is an instance of the model class and throws ClassCastException if it is not.
            // The outer (E) cast is unchecked and only adapts the result to the caller's generic
            // type.
            return (E) clazz.cast(com_sellelia_skyFamily_LocaleSettingsRealmProxy.createDetachedCopy((LocaleSettings) realmObject, 0, maxDepth, cache));
        }
        // This model sits in model.part_Info rather than realm.model, so its proxy name carries
        // that package instead. For example, com.sellelia.skyFamily.model.part_Info.PartRelation
        // becomes com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy. Keep the proxy name
        // in step with the package whenever a model class is moved.
        if (clazz.equals(PartRelation.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createDetachedCopy((PartRelation) realmObject, 0, maxDepth, cache));
        }
        // Matches are exact because Class.equals is an identity test. An object is dispatched only
        // by its own model class, never by a parent class or by a class with a similar name, so
        // each model needs its own branch even when names overlap.
        if (clazz.equals(Address.class)) {
            // The argument is cast to the model type because each proxy's static method takes that
            // model type, not RealmModel. The cast cannot fail here, because the branch was
            // entered only after clazz equalled Address.class, and clazz is the object's own
            // superclass.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Area.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AreaRealmProxy.createDetachedCopy((Area) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarData.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.createDetachedCopy((CalendarData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarDataShare.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.createDetachedCopy((CalendarDataShare) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarDate.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createDetachedCopy((CalendarDate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarEvent.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.createDetachedCopy((CalendarEvent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarRepeat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createDetachedCopy((CalendarRepeat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Company.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyRealmProxy.createDetachedCopy((Company) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CompanyContact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.createDetachedCopy((CompanyContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Contact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ContactRealmProxy.createDetachedCopy((Contact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Customer360.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Customer360RealmProxy.createDetachedCopy((Customer360) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerInfoListRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.createDetachedCopy((CustomerInfoListRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CustomerInfoRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.createDetachedCopy((CustomerInfoRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DeliveryOrder.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.createDetachedCopy((DeliveryOrder) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FactoryContact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.createDetachedCopy((FactoryContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FactoryInfo.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.createDetachedCopy((FactoryInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FixUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FixUserRealmProxy.createDetachedCopy((FixUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InviteUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.createDetachedCopy((InviteUser) realmObject, 0, maxDepth, cache));
        }
        // Issue and InviteUser sit next to each other but are unrelated classes. A match on one
        // never falls through to the next check, because every branch returns as soon as its test
        // passes.
        if (clazz.equals(Issue.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_IssueRealmProxy.createDetachedCopy((Issue) realmObject, 0, maxDepth, cache));
        }
        // Is_Read_Name_List keeps its underscores in the proxy name as
        // com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy. Underscores that are already
        // in a class name are kept as written and not escaped.
        if (clazz.equals(Is_Read_Name_List.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.createDetachedCopy((Is_Read_Name_List) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoginCredentialsRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.createDetachedCopy((LoginCredentialsRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoginPermissionRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.createDetachedCopy((LoginPermissionRealm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Media.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_MediaRealmProxy.createDetachedCopy((Media) realmObject, 0, maxDepth, cache));
        }
        // Classes in subpackages of realm.model add the subpackage to the proxy name. For example,
        // media_cloud.FileProperty becomes
        // com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy. Two models with the
        // same simple name in different subpackages therefore still get distinct proxies.
        if (clazz.equals(FileProperty.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createDetachedCopy((FileProperty) realmObject, 0, maxDepth, cache));
        }
        // MediaCategory, MediaFile and the Url class imported from media_cloud share that
        // subpackage segment in their proxy names. A Url instance is dispatched here only if its
        // superclass is that exact imported Url class.
        if (clazz.equals(MediaCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.createDetachedCopy((MediaCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MediaFile.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.createDetachedCopy((MediaFile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Url.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createDetachedCopy((Url) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NewsChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.createDetachedCopy((NewsChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Notice.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NoticeRealmProxy.createDetachedCopy((Notice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OriginalUploadFile.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.createDetachedCopy((OriginalUploadFile) realmObject, 0, maxDepth, cache));
        }
        // Part and PartInfo have their own branches here, separate from PartRelation near the top.
        // That one lives under model.part_Info, so a PartRelation object never reaches these two
        // checks.
        if (clazz.equals(Part.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartRealmProxy.createDetachedCopy((Part) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PartInfo.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.createDetachedCopy((PartInfo) realmObject, 0, maxDepth, cache));
        }
        // PeriodicDetail and PeriodicList come from the periodic subpackage. Their proxies are
        // named com_sellelia_skyFamily_realm_model_periodic_ followed by the class name and
        // RealmProxy, so they stay distinct from any realm.model class that might share a simple
        // name.
        if (clazz.equals(PeriodicDetail.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.createDetachedCopy((PeriodicDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PeriodicList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.createDetachedCopy((PeriodicList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PhoneRecord.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.createDetachedCopy((PhoneRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PhoneRecordChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.createDetachedCopy((PhoneRecordChat) realmObject, 0, maxDepth, cache));
        }
        // ProductData, ProductDataSub, ProductItem, ProductRelate and Specs all come from
        // realm.model.product. Their branches are checked before the plain realm.model Product
        // group further down, which only affects how many comparisons a given object waits
        // through, not which branch it takes.
        if (clazz.equals(ProductData.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.createDetachedCopy((ProductData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductDataSub.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.createDetachedCopy((ProductDataSub) realmObject, 0, maxDepth, cache));
        }
        // The underscore in ProductDataSub_Att is part of the class name itself and carries
        // straight into the proxy name,
        // com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.
        if (clazz.equals(ProductDataSub_Att.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createDetachedCopy((ProductDataSub_Att) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createDetachedCopy((ProductItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductRelate.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.createDetachedCopy((ProductRelate) realmObject, 0, maxDepth, cache));
        }
        // Product_Media follows the same rule. Its underscore stays as it is in
        // com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.
        if (clazz.equals(Product_Media.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createDetachedCopy((Product_Media) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Specs.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.createDetachedCopy((Specs) realmObject, 0, maxDepth, cache));
        }
        // Product here is the realm.model class, not anything from the product subpackage. A
        // ProductDetail proxy has the superclass ProductDetail, so it fails this test and is taken
        // by the next branch. RealmProduct and KmProduct likewise have their own branches and
        // never match this one.
        if (clazz.equals(Product.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductDetail.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.createDetachedCopy((ProductDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductInfoList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.createDetachedCopy((ProductInfoList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductListRealmProxy.createDetachedCopy((ProductList) realmObject, 0, maxDepth, cache));
        }
        // The product_km package name already contains an underscore. In the proxy name that
        // underscore looks the same as the ones made from dots, so KmPart becomes
        // com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy. The name alone cannot
        // show where a package boundary falls.
        if (clazz.equals(KmPart.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.createDetachedCopy((KmPart) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.createDetachedCopy((KmProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmProductCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.createDetachedCopy((KmProductCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmProductContrast.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.createDetachedCopy((KmProductContrast) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmSolution.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.createDetachedCopy((KmSolution) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmSolutionCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.createDetachedCopy((KmSolutionCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KmStep.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.createDetachedCopy((KmStep) realmObject, 0, maxDepth, cache));
        }
        // ProductIdSort sits in product_km even though its name does not start with Km. Its proxy
        // name follows the package and not the prefix:
        // com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.
        if (clazz.equals(ProductIdSort.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.createDetachedCopy((ProductIdSort) realmObject, 0, maxDepth, cache));
        }
        // The product_resume classes start here. DeliveryOrderComponent and DeliveryOrderProduct
        // are separate from the realm.model DeliveryOrder checked earlier, so a DeliveryOrder
        // object never reaches these branches.
        if (clazz.equals(DeliveryOrderComponent.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.createDetachedCopy((DeliveryOrderComponent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DeliveryOrderProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createDetachedCopy((DeliveryOrderProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductResumeBasic.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.createDetachedCopy((ProductResumeBasic) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductResumeComponent.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.createDetachedCopy((ProductResumeComponent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductResumeList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.createDetachedCopy((ProductResumeList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductResumeUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.createDetachedCopy((ProductResumeUser) realmObject, 0, maxDepth, cache));
        }
        // The project_management package also keeps its underscore. ProjectChat becomes
        // com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy, where the
        // underscore between project and management comes from the package name itself.
        if (clazz.equals(ProjectChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.createDetachedCopy((ProjectChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectManagement.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.createDetachedCopy((ProjectManagement) realmObject, 0, maxDepth, cache));
        }
        // ProjectManaList and ProjectManagement share a prefix but are compared as whole classes.
        // A ProjectManagement object fails at 345 only if its class differs, and otherwise returns
        // there without reaching this test.
        if (clazz.equals(ProjectManaList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.createDetachedCopy((ProjectManaList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectMilestone.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.createDetachedCopy((ProjectMilestone) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectMilestoneList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.createDetachedCopy((ProjectMilestoneList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectTask.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.createDetachedCopy((ProjectTask) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectTaskList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.createDetachedCopy((ProjectTaskList) realmObject, 0, maxDepth, cache));
        }
        // The Realm-prefixed classes that follow belong to realm.model itself. Their proxy names
        // therefore repeat the prefix after the package, for example
        // com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.
        if (clazz.equals(RealmAreaType.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.createDetachedCopy((RealmAreaType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.createDetachedCopy((RealmCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmGroup.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.createDetachedCopy((RealmGroup) realmObject, 0, maxDepth, cache));
        }
        // RealmInt, RealmLong and RealmString each get their own branch and proxy. A RealmString
        // copy is therefore made by com_sellelia_skyFamily_realm_model_RealmStringRealmProxy and
        // never by the RealmInt or RealmLong proxies.
        if (clazz.equals(RealmInt.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmItemSelect.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.createDetachedCopy((RealmItemSelect) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLogin.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.createDetachedCopy((RealmLogin) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLong.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createDetachedCopy((RealmLong) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmLov.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.createDetachedCopy((RealmLov) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmNews.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.createDetachedCopy((RealmNews) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.createDetachedCopy((RealmProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmRequire.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.createDetachedCopy((RealmRequire) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.createDetachedCopy((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.createDetachedCopy((RealmUser) realmObject, 0, maxDepth, cache));
        }
        // Repair, RepairChat, RepairLocal, RepairMap and RepairWidgetData are distinct model
        // classes with distinct proxies. Copying a Repair goes only through the Repair proxy,
        // whatever the chat or local classes hold.
        if (clazz.equals(Repair.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairRealmProxy.createDetachedCopy((Repair) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RepairChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.createDetachedCopy((RepairChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RepairLocal.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.createDetachedCopy((RepairLocal) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RepairMap.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.createDetachedCopy((RepairMap) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RepairWidgetData.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.createDetachedCopy((RepairWidgetData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Responsibility.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.createDetachedCopy((Responsibility) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesCase.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.createDetachedCopy((SalesCase) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.createDetachedCopy((SalesChat) realmObject, 0, maxDepth, cache));
        }
        // The proxy name copies the class name's spelling exactly. SaleSkyFile, with no s after
        // Sale, becomes com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy, while SalesCase
        // and SalesChat keep their s.
        if (clazz.equals(SaleSkyFile.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createDetachedCopy((SaleSkyFile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Satisfaction.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.createDetachedCopy((Satisfaction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Service.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ServiceRealmProxy.createDetachedCopy((Service) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SignOff.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SignOffRealmProxy.createDetachedCopy((SignOff) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SystemEnvironment.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.createDetachedCopy((SystemEnvironment) realmObject, 0, maxDepth, cache));
        }
        // SysEnv, SysLov and SysPolicy come from system_admin and are separate from
        // SystemEnvironment in realm.model, which is checked just before. A SystemEnvironment
        // object returns at 439 and never reaches these tests.
        if (clazz.equals(SysEnv.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.createDetachedCopy((SysEnv) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SysLov.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.createDetachedCopy((SysLov) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SysPolicy.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.createDetachedCopy((SysPolicy) realmObject, 0, maxDepth, cache));
        }
        // The user classes are nested two levels below realm.model, and both levels appear in the
        // proxy name. For example, system_admin.user.Account becomes
        // com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.
        if (clazz.equals(Account.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.createDetachedCopy((Account) realmObject, 0, maxDepth, cache));
        }
        // The bare name Group resolves through the system_admin.user import, and it is a different
        // class from RealmGroup at 369. Pointing that import at another Group class would quietly
        // change which model this branch tests.
        if (clazz.equals(Group.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.createDetachedCopy((Group) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Permission.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.createDetachedCopy((Permission) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Role.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.createDetachedCopy((Role) realmObject, 0, maxDepth, cache));
        }
        // Trip is the only class shown from the trip subpackage. Its proxy is
        // com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.
        if (clazz.equals(Trip.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.createDetachedCopy((Trip) realmObject, 0, maxDepth, cache));
        }
        // User here is the realm.model class. RealmUser, FixUser, InviteUser and ProductResumeUser
        // are separate classes with their own branches, so none of them is ever copied by the User
        // proxy.
        if (clazz.equals(User.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Warehouse.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.createDetachedCopy((Warehouse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Warranty.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.createDetachedCopy((Warranty) realmObject, 0, maxDepth, cache));
        }
        // The casing of WorkLog and Worklog differs between these classes, and each proxy name
        // keeps the exact casing. WorkLog maps to
        // com_sellelia_skyFamily_realm_model_WorkLogRealmProxy, while WorklogChat maps to
        // com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy, with a lower-case l.
        if (clazz.equals(WorkLog.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.createDetachedCopy((WorkLog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorklogChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.createDetachedCopy((WorklogChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkLogLocal.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.createDetachedCopy((WorkLogLocal) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(WorkLogMessages.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.createDetachedCopy((WorkLogMessages) realmObject, 0, maxDepth, cache));
        }
        // WorklogMessagesRead uses the lower-case form, while WorkLogMessages at 483 uses the
        // upper-case one. Each branch's class literal and proxy name must agree in case, or the
        // code will not compile.
        if (clazz.equals(WorklogMessagesRead.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.createDetachedCopy((WorklogMessagesRead) realmObject, 0, maxDepth, cache));
        }
        // ServerSettings sits in the root application package, like LocaleSettings at the top, so
        // its proxy name has no realm_model segment:
        // com_sellelia_skyFamily_ServerSettingsRealmProxy.
        if (clazz.equals(ServerSettings.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_ServerSettingsRealmProxy.createDetachedCopy((ServerSettings) realmObject, 0, maxDepth, cache));
        }
        // Translation is tested last, so a Translation object passes through every earlier
        // comparison first. Each test is a single identity check, so the cost grows only with the
        // number of branches.
        if (clazz.equals(Translation.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_TranslationRealmProxy.createDetachedCopy((Translation) realmObject, 0, maxDepth, cache));
        }
        // This line is reached when clazz matches no imported model class. The base class builds
        // the exception from clazz. Registering a new model means adding both its import and a
        // branch here; without them its objects end up at this throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * This override reports a fixed answer to the base mediator and does not look at any model
     * class or argument.
     */
    @Override
    public boolean transformerApplied() {
        // The value is the constant true, so every caller of this method on this mediator gets the
        // same answer.
        return true;
    }

}
