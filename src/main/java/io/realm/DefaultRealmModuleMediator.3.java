/*
 * Resolves a Realm model class to the column metadata object for that class by handing the work to
 * that class's proxy. The single method takes the model Class and the schema description and first
 * validates the class with the inherited checkClass. It then compares the class against each
 * supported model class in turn; the first match returns that proxy's static createColumnInfo
 * result, built from the same schemaInfo. A class with no branch falls through to an exception
 * built by the inherited getMissingProxyClassException. No state is kept between calls, so calls
 * can come in any order.
 */
package io.realm;

import io.realm.internal.OsSchemaInfo;

/**
 * Realm's module annotation ties this mediator to a set of model classes, but the set it can
 * actually serve is exactly the class literals tested in createColumnInfo. Any model class missing
 * from those branches reaches the final throw instead of getting column info.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Overrides the base mediator hook that turns a model class into its ColumnInfo. A listed
     * class yields whatever its proxy's static createColumnInfo returns for the same schemaInfo,
     * and any other class ends in an exception. No fields are read or written, so repeated calls
     * for one class always take the same path.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends io.realm.RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before any branch because every branch calls clazz.equals. Any rejection
        // checkClass makes therefore happens before the first comparison dereferences clazz; with
        // a null argument that comparison would itself throw a NullPointerException.
        checkClass(clazz);

        // Class.equals is identity on Class objects, so only the exact model class matches.
        // Passing a subclass of LocaleSettings makes this test false, and unless another branch
        // names that exact subclass, the call ends in the exception at the bottom.
        if (clazz.equals(com.sellelia.skyFamily.LocaleSettings.class)) {
            // schemaInfo is handed on unchanged and the mediator never inspects it, so whatever
            // the proxy reads from it decides the column data returned.
            return com_sellelia_skyFamily_LocaleSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Model classes outside the main model package, such as this one in part_Info, are matched
        // by their fully qualified class literal. Two model classes that shared a simple name in
        // different packages would still land on separate branches.
        if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
            return com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Worked example of the naming rule: com.sellelia.skyFamily.realm.model.Address becomes
        // com_sellelia_skyFamily_realm_model_AddressRealmProxy. Adding or renaming a model class means
        // adding or renaming the branch and its proxy reference together.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
            return com_sellelia_skyFamily_realm_model_AddressRealmProxy.createColumnInfo(schemaInfo);
        }
        // Each branch returns at once, so the order of branches never changes which proxy answers
        // a class that is listed once; it only changes how many comparisons run first. Reordering
        // is harmless, while listing a class twice would make the later of its two branches
        // unreachable.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
            return com_sellelia_skyFamily_realm_model_AreaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
            return com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
            return com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
            return com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
            return com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
            return com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createColumnInfo(schemaInfo);
        }
        // Worked trace for Company: checkClass accepts it, then LocaleSettings, PartRelation and
        // the model classes from Address to CalendarRepeat all compare unequal. This test then
        // returns what CompanyRealmProxy.createColumnInfo builds from schemaInfo.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
            return com_sellelia_skyFamily_realm_model_CompanyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
            return com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
            return com_sellelia_skyFamily_realm_model_ContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
            return com_sellelia_skyFamily_realm_model_Customer360RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
            return com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
            return com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // DeliveryOrder here and DeliveryOrderComponent and DeliveryOrderProduct further down are
        // separate classes with separate proxies. Matching by class literal means a shared name
        // prefix can never select the wrong branch.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
            return com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
            return com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
            return com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
            return com_sellelia_skyFamily_realm_model_FixUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
            return com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
            return com_sellelia_skyFamily_realm_model_IssueRealmProxy.createColumnInfo(schemaInfo);
        }
        // Underscores already in a simple class name, as in Is_Read_Name_List, pass straight into
        // the proxy class name. The proxy name alone therefore cannot tell a package separator
        // from an underscore in the name; the class literal in the test is what decides the match.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
            return com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
            return com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
            return com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
            return com_sellelia_skyFamily_realm_model_MediaRealmProxy.createColumnInfo(schemaInfo);
        }
        // The media_cloud classes sit in a sub-package and each gets its own proxy. Media just
        // above is a different class, and its proxy does not cover them.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
            return com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
            return com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
            return com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
            return com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
            return com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
            return com_sellelia_skyFamily_realm_model_NoticeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
            return com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
            return com_sellelia_skyFamily_realm_model_PartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
            return com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // PeriodicDetail and PeriodicList each need their own branch. A branch covers one class
        // only, so there is no package-wide fallback for the periodic sub-package.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
            return com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
            return com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
            return com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
            return com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.createColumnInfo(schemaInfo);
        }
        // Classes in the product sub-package are tested before
        // com.sellelia.skyFamily.realm.model.Product further down. Because the literals differ,
        // none of these classes can be caught by that later Product test, and Product matches only
        // its own branch.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
            return com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
            return com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
            return com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
            return com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
            return com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
            return com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
            return com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.createColumnInfo(schemaInfo);
        }
        // This Product is a distinct class from everything in the product sub-package above. It is
        // matched here by exact identity, and a request for it first passes through all of those
        // sub-package tests.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
            return com_sellelia_skyFamily_realm_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
            return com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
            return com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
            return com_sellelia_skyFamily_realm_model_ProductListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
            return com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.createColumnInfo(schemaInfo);
        }
        // Classes in product_resume are reached only after every product and product_km test above
        // has failed. For ProductResumeBasic that is dozens of comparisons, which is the cost of a
        // chain of equality tests compared with a lookup table.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
            return com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.createColumnInfo(schemaInfo);
        }
        // A new model class in a sub-package such as project_management needs its own branch here,
        // naming its proxy. Leaving the branch out still compiles, but the call then ends in the
        // exception below once this method is asked for that class's columns.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
            return com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
            return com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
            return com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
            return com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
            return com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
            return com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
            return com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
            return com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
            return com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
            return com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
            return com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
            return com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
            return com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmUser here and User further down are both handled, each by its own proxy, so each
        // keeps its own column info.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
            return com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
            return com_sellelia_skyFamily_realm_model_RepairRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
            return com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
            return com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
            return com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
            return com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
            return com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
            return com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
            return com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
            return com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
            return com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
            return com_sellelia_skyFamily_realm_model_ServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
            return com_sellelia_skyFamily_realm_model_SignOffRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
            return com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.createColumnInfo(schemaInfo);
        }
        // Group in system_admin.user and RealmGroup above are different classes, each with its own
        // branch. A request for one can never return the other's column info, because only
        // identical Class objects compare equal.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
            return com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
            return com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
            return com_sellelia_skyFamily_realm_model_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
            return com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
            return com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.createColumnInfo(schemaInfo);
        }
        // WorkLog and WorklogChat differ in letter case as well as suffix, and identifiers are
        // case-sensitive. A spelling change to either class name must be matched both in this
        // literal and in the proxy name, or this file stops compiling.
        if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
            return com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
            return com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
            return com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
            return com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
            return com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.sellelia.skyFamily.ServerSettings.class)) {
            return com_sellelia_skyFamily_ServerSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Translation is the last class tested, so a Translation request runs through more than a
        // hundred failed equals calls before it matches. A request for an unlisted class runs
        // every comparison before failing.
        if (clazz.equals(com.sellelia.skyFamily.Translation.class)) {
            return com_sellelia_skyFamily_TranslationRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no listed class equals clazz, for instance a subclass of a listed
        // class. The exception object comes from the inherited getMissingProxyClassException and
        // is thrown here, so the method never ends without either returning a proxy's result or
        // throwing.
        throw getMissingProxyClassException(clazz);
    }

}
