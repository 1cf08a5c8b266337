/*
 * Builds a new proxy object for a requested Realm model class, bound to a given realm, row and
 * column info. newInstance first loads those values into the object context from BaseRealm, then
 * checks the class. It then walks an if/else chain that compares the requested class by exact
 * equality, constructs the matching generated proxy and casts it back to the caller's type. A
 * class with no branch ends in the exception from getMissingProxyClassException. The context is
 * set before any proxy constructor runs and is cleared in a finally block afterward, so that order
 * must be kept when editing the chain.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates a Realm proxy instance for the given model class by choosing the matching proxy type.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is read once and kept in a local, so set and clear act on the same
        // instance even if construction in between fails. This read sits before the try, so if it
        // fails, the finally clear does not run, and nothing has been set yet anyway.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after this point runs inside the try, so the finally clear runs in every
        // case. That covers a branch returning a proxy, checkClass rejecting the class, a cast
        // failing, or the else branch throwing.
        try {
            // The context is filled before any proxy constructor runs and emptied only after it
            // returns, so the realm, row, column info, default-value flag and excluded-field list
            // stay in place for the whole construction. Moving this after the chain would leave
            // construction seeing whatever the context held before. baseRealm arrives as Object
            // and is cast to BaseRealm here, so any other type fails with ClassCastException
            // before a proxy exists, and the finally block still clears.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs inside the try and after the context is set, so if it rejects the
            // class, the context is still cleared. Without it, the first clazz.equals call below
            // would throw NullPointerException on a null clazz.
            checkClass(clazz);
            // Matching uses Class.equals, which is identity of the class object. A subclass of a
            // model, or a proxy class passed in directly, matches no branch and falls through to
            // the else. For example, passing
            // com_sellelia_skyFamily_realm_model_AddressRealmProxy.class does not equal
            // Address.class, so it ends in getMissingProxyClassException. Each model appears in
            // exactly one branch, so the order of the chain only changes how many comparisons run
            // before a hit, not which proxy is built.
            if (clazz.equals(LocaleSettings.class)) {
                // LocaleSettings sits directly in com.sellelia.skyFamily rather than in a model
                // package, so its proxy name has no model segment. clazz.cast gives the new proxy
                // the caller's generic type E, and it would throw ClassCastException if the proxy
                // were not assignable to clazz.
                return clazz.cast(new com_sellelia_skyFamily_LocaleSettingsRealmProxy());
            } else if (clazz.equals(PartRelation.class)) {
                // Models outside the realm.model package follow the same rule with their own
                // package path. Here model.part_Info.PartRelation gives
                // com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.
                return clazz.cast(new com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy());
            } else if (clazz.equals(Address.class)) {
                // Proxy names follow the model's full name with dots turned into underscores and
                // "RealmProxy" appended. For example, com.sellelia.skyFamily.realm.model.Address
                // becomes com_sellelia_skyFamily_realm_model_AddressRealmProxy.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_AddressRealmProxy());
            } else if (clazz.equals(Area.class)) {
                // From here the chain runs mostly through the realm.model classes, mixed with
                // their subpackages media_cloud, periodic, product, product_km, product_resume,
                // project_management, system_admin and trip. Each subpackage adds its own segment
                // to the proxy name.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_AreaRealmProxy());
            } else if (clazz.equals(CalendarData.class)) {
                // CalendarData and CalendarDataShare are separate classes with separate proxies.
                // Because equals does not match by prefix, CalendarDataShare.class never lands in
                // this branch.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy());
            } else if (clazz.equals(CalendarDataShare.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy());
            } else if (clazz.equals(CalendarDate.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy());
            } else if (clazz.equals(CalendarEvent.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy());
            } else if (clazz.equals(CalendarRepeat.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy());
            } else if (clazz.equals(Company.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CompanyRealmProxy());
            } else if (clazz.equals(CompanyContact.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy());
            } else if (clazz.equals(Contact.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ContactRealmProxy());
            } else if (clazz.equals(Customer360.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_Customer360RealmProxy());
            } else if (clazz.equals(CustomerInfoListRealm.class)) {
                // A model name that already ends in Realm still gets the full RealmProxy suffix,
                // giving CustomerInfoListRealmRealmProxy with Realm twice. CustomerInfoRealm,
                // LoginCredentialsRealm and LoginPermissionRealm follow the same pattern.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy());
            } else if (clazz.equals(CustomerInfoRealm.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy());
            } else if (clazz.equals(DeliveryOrder.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy());
            } else if (clazz.equals(FactoryContact.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy());
            } else if (clazz.equals(FactoryInfo.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy());
            } else if (clazz.equals(FixUser.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_FixUserRealmProxy());
            } else if (clazz.equals(InviteUser.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_InviteUserRealmProxy());
            } else if (clazz.equals(Issue.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_IssueRealmProxy());
            } else if (clazz.equals(Is_Read_Name_List.class)) {
                // Underscores already in a class name are kept as they are, so Is_Read_Name_List
                // yields com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy. The proxy
                // name alone does not show where the package ends and the class name begins.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy());
            } else if (clazz.equals(LoginCredentialsRealm.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy());
            } else if (clazz.equals(LoginPermissionRealm.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_MediaRealmProxy());
            } else if (clazz.equals(FileProperty.class)) {
                // The four media_cloud models are matched here, between Media and NewsChat, even
                // though they live in realm.model.media_cloud. Their proxies carry a media_cloud
                // segment, for example
                // com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy());
            } else if (clazz.equals(MediaCategory.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy());
            } else if (clazz.equals(MediaFile.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy());
            } else if (clazz.equals(Url.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy());
            } else if (clazz.equals(NewsChat.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_NewsChatRealmProxy());
            } else if (clazz.equals(Notice.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_NoticeRealmProxy());
            } else if (clazz.equals(OriginalUploadFile.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy());
            } else if (clazz.equals(Part.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_PartRealmProxy());
            } else if (clazz.equals(PartInfo.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_PartInfoRealmProxy());
            } else if (clazz.equals(PeriodicDetail.class)) {
                // PeriodicDetail and PeriodicList come from realm.model.periodic, so their proxy
                // names include a periodic segment before the class name.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy());
            } else if (clazz.equals(PeriodicList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy());
            } else if (clazz.equals(PhoneRecord.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy());
            } else if (clazz.equals(PhoneRecordChat.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy());
            } else if (clazz.equals(ProductData.class)) {
                // ProductData through Specs are the realm.model.product classes, and each proxy
                // name carries a product segment. They are different classes from
                // realm.model.Product and its relatives matched further down.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy());
            } else if (clazz.equals(ProductDataSub.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy());
            } else if (clazz.equals(ProductDataSub_Att.class)) {
                // The underscore inside ProductDataSub_Att is kept, giving
                // product_ProductDataSub_AttRealmProxy. The same holds for Product_Media.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy());
            } else if (clazz.equals(ProductItem.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy());
            } else if (clazz.equals(ProductRelate.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy());
            } else if (clazz.equals(Product_Media.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy());
            } else if (clazz.equals(Specs.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy());
            } else if (clazz.equals(Product.class)) {
                // Product here is com.sellelia.skyFamily.realm.model.Product, per its import. It
                // is distinct from RealmProduct, KmProduct and DeliveryOrderProduct, each of which
                // has its own branch, and its proxy has no product segment.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ProductRealmProxy());
            } else if (clazz.equals(ProductDetail.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy());
            } else if (clazz.equals(ProductInfoList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy());
            } else if (clazz.equals(ProductList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ProductListRealmProxy());
            } else if (clazz.equals(KmPart.class)) {
                // The subpackage name product_km already contains an underscore, so the dots
                // around it also become underscores, giving
                // com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy());
            } else if (clazz.equals(KmProduct.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy());
            } else if (clazz.equals(KmProductCategory.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy());
            } else if (clazz.equals(KmProductContrast.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy());
            } else if (clazz.equals(KmSolution.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy());
            } else if (clazz.equals(KmSolutionCategory.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy());
            } else if (clazz.equals(KmStep.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy());
            } else if (clazz.equals(ProductIdSort.class)) {
                // ProductIdSort is imported from product_km, so its proxy carries the product_km
                // segment even though its name lacks the Km prefix.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy());
            } else if (clazz.equals(DeliveryOrderComponent.class)) {
                // These six classes come from realm.model.product_resume. DeliveryOrderComponent
                // and DeliveryOrderProduct here are separate from realm.model.DeliveryOrder, which
                // is matched earlier with a proxy that has no subpackage segment.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy());
            } else if (clazz.equals(DeliveryOrderProduct.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy());
            } else if (clazz.equals(ProductResumeBasic.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy());
            } else if (clazz.equals(ProductResumeComponent.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy());
            } else if (clazz.equals(ProductResumeList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy());
            } else if (clazz.equals(ProductResumeUser.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy());
            } else if (clazz.equals(ProjectChat.class)) {
                // These seven classes come from realm.model.project_management. Each proxy name
                // carries that whole segment, underscore included.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy());
            } else if (clazz.equals(ProjectManagement.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy());
            } else if (clazz.equals(ProjectManaList.class)) {
                // ProjectManaList and ProjectManagement are two separate classes with separate
                // proxies. A misspelled class name in either branch would point at a proxy type of
                // a different name.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy());
            } else if (clazz.equals(ProjectMilestone.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy());
            } else if (clazz.equals(ProjectMilestoneList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy());
            } else if (clazz.equals(ProjectTask.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy());
            } else if (clazz.equals(ProjectTaskList.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy());
            } else if (clazz.equals(RealmAreaType.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy());
            } else if (clazz.equals(RealmCategory.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy());
            } else if (clazz.equals(RealmGroup.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                // RealmInt, RealmLong and RealmString are ordinary model classes in realm.model as
                // far as this chain is concerned. Each is matched and proxied the same way as any
                // other entry.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmIntRealmProxy());
            } else if (clazz.equals(RealmItemSelect.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy());
            } else if (clazz.equals(RealmLogin.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy());
            } else if (clazz.equals(RealmLong.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmLongRealmProxy());
            } else if (clazz.equals(RealmLov.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmLovRealmProxy());
            } else if (clazz.equals(RealmNews.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy());
            } else if (clazz.equals(RealmProduct.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmProductRealmProxy());
            } else if (clazz.equals(RealmRequire.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmStringRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                // RealmUser, User, FixUser, InviteUser and ProductResumeUser are five distinct
                // classes, each with its own branch and proxy. Matching one never returns
                // another's proxy.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RealmUserRealmProxy());
            } else if (clazz.equals(Repair.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RepairRealmProxy());
            } else if (clazz.equals(RepairChat.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RepairChatRealmProxy());
            } else if (clazz.equals(RepairLocal.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy());
            } else if (clazz.equals(RepairMap.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RepairMapRealmProxy());
            } else if (clazz.equals(RepairWidgetData.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy());
            } else if (clazz.equals(Responsibility.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy());
            } else if (clazz.equals(SalesCase.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy());
            } else if (clazz.equals(SalesChat.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SalesChatRealmProxy());
            } else if (clazz.equals(SaleSkyFile.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy());
            } else if (clazz.equals(Satisfaction.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy());
            } else if (clazz.equals(Service.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_ServiceRealmProxy());
            } else if (clazz.equals(SignOff.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SignOffRealmProxy());
            } else if (clazz.equals(SystemEnvironment.class)) {
                // SystemEnvironment is realm.model.SystemEnvironment, while SysEnv just below
                // comes from system_admin. They are unrelated branches with different proxies.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy());
            } else if (clazz.equals(SysEnv.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy());
            } else if (clazz.equals(SysLov.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy());
            } else if (clazz.equals(SysPolicy.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy());
            } else if (clazz.equals(Account.class)) {
                // Account, Group, Permission and Role come from system_admin.user, which is two
                // levels below realm.model. Their proxy names therefore carry both segments, as in
                // system_admin_user_AccountRealmProxy.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy());
            } else if (clazz.equals(Group.class)) {
                // Group here is system_admin.user.Group, per its import, not RealmGroup from
                // realm.model, which is matched earlier.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy());
            } else if (clazz.equals(Permission.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy());
            } else if (clazz.equals(Role.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy());
            } else if (clazz.equals(Trip.class)) {
                // Trip is the single class imported from realm.model.trip, and its proxy name
                // carries the trip segment.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_trip_TripRealmProxy());
            } else if (clazz.equals(User.class)) {
                // User resolves to realm.model.User through its import. Its proxy has no
                // subpackage segment.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_UserRealmProxy());
            } else if (clazz.equals(Warehouse.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WarehouseRealmProxy());
            } else if (clazz.equals(Warranty.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WarrantyRealmProxy());
            } else if (clazz.equals(WorkLog.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WorkLogRealmProxy());
            } else if (clazz.equals(WorklogChat.class)) {
                // Class names here differ in letter case, as in WorkLog against WorklogChat and
                // WorklogMessagesRead. Proxy names copy the class name exactly, so each branch
                // must use the same spelling as its model.
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy());
            } else if (clazz.equals(WorkLogLocal.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy());
            } else if (clazz.equals(WorkLogMessages.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy());
            } else if (clazz.equals(WorklogMessagesRead.class)) {
                return clazz.cast(new com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy());
            } else if (clazz.equals(ServerSettings.class)) {
                // ServerSettings and Translation sit at the package root like LocaleSettings. That
                // is why their proxies are named com_sellelia_skyFamily_ServerSettingsRealmProxy
                // and com_sellelia_skyFamily_TranslationRealmProxy without a realm_model segment.
                return clazz.cast(new com_sellelia_skyFamily_ServerSettingsRealmProxy());
            } else if (clazz.equals(Translation.class)) {
                // Translation is the last of the 114 branches, so a request for Translation.class
                // runs 114 equals comparisons before the proxy is constructed.
                return clazz.cast(new com_sellelia_skyFamily_TranslationRealmProxy());
            } else {
                // This is reached only when clazz equals none of the listed models, such as a
                // model class with no branch here. The exception built by
                // getMissingProxyClassException is thrown, and the finally block clears the
                // context before it propagates. A new model needs an import and an else-if placed
                // before this else.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs after a successful return as well as after any exception.
            // This way the values set above are not left behind for whatever next reads the
            // context. The returned proxy has already been constructed by the time this runs.
            objectContext.clear();
        }
    }
}
