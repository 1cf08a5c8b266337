/*
 * Maps a model class to the generated proxy that builds or updates a managed object from a
 * JSONObject. The single method first runs the inherited checkClass on the requested class, then
 * walks an if/else chain of 114 exact Class.equals tests. The first match forwards realm, json and
 * update unchanged to that proxy's static createOrUpdateUsingJsonObject and hands the result back
 * typed as the caller's class through clazz.cast. No state is kept between calls, and a class with
 * no branch ends in the exception built by getMissingProxyClassException.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks the class as a Realm module. The class has no access modifier, so code outside io.realm
 * cannot name it directly. It declares no fields, so nothing carries over from one call to the
 * next.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes each model class to the JSON create-or-update method of its generated proxy.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base class's check on clazz before any branch. Every test below calls
        // clazz.equals, which throws NullPointerException on a null receiver, so this call must
        // stay ahead of the chain for whatever it enforces to happen before the first dereference.
        checkClass(clazz);

        // Class.equals compares Class objects by identity, so only the exact listed class matches.
        // A subclass, the RealmModel interface itself or a generated proxy class fails every test
        // and reaches the final throw. The tests run top to bottom and the first hit returns.
        if (clazz.equals(com.sellelia.skyFamily.LocaleSettings.class)) {
            // Class.cast checks the proxy's return value at run time and throws ClassCastException
            // if it is not an instance of clazz, so a mismatch shows up here rather than later at
            // the caller. It passes null through unchanged. Because Class<E>.cast already yields
            // E, the outer (E) cast is redundant, and that is the warning the cast suppression on
            // the method silences.
            return (E) clazz.cast(com_sellelia_skyFamily_LocaleSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
            // Worked example of the name mapping: model.part_Info.PartRelation becomes
            // com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy. Underscores already in a
            // package or class name are kept as they are, so the mapping cannot be reversed. A
            // class Info_PartRelation in a package model.part would map to the same proxy name.
            return (E) clazz.cast(com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
            // realm, json and update pass through untouched: the mediator reads no JSON keys and
            // never tests update, so whether an existing object is changed or a new one is made is
            // decided inside each proxy. A JSONException thrown by the proxy propagates out
            // through this method's throws clause.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
            // Each branch ends in a return, so there is no fall-through and a later test can never
            // override an earlier match. A new model class needs its own test-and-return pair here
            // naming its proxy; without one, calls for that class end at the final throw.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_AreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
            // CalendarData here and CalendarDate two branches down differ by one letter but are
            // separate classes with separate proxies. A copied branch needs both its class literal
            // and its proxy name changed. If only the literal changes, JSON for one type goes to
            // the other's proxy, and clazz.cast then throws.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
            // Digits in a class name carry into the proxy name as written, so Customer360 maps to
            // a proxy ending in model_Customer360RealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Customer360RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
            // The suffix is appended even when a class name already ends in "Realm":
            // CustomerInfoListRealm maps to
            // com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy. CustomerInfoRealm,
            // LoginCredentialsRealm and LoginPermissionRealm follow the same rule.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_FixUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_IssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
            // Underscores inside the class name survive into the proxy name: Is_Read_Name_List
            // maps to com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
            // Media in realm.model and the classes of the media_cloud subpackage are separate
            // entries. The subpackage adds a media_cloud segment, so MediaFile maps to a proxy
            // ending in model_media_cloud_MediaFileRealmProxy, and no proxy name is shared with
            // Media.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_NoticeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
            // Part, PartInfo two lines down and PartRelation in the part_Info package near the top
            // are three separate classes. Only exact class equality tells them apart, never a
            // shared prefix or substring of the name.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
            // A subpackage becomes an extra underscore segment in the proxy name:
            // periodic.PeriodicDetail maps to a proxy ending in
            // model_periodic_PeriodicDetailRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
            // The product subpackage differs from the class Product further down only in letter
            // case, and Java names are case-sensitive. ProductData maps to a proxy ending in
            // model_product_ProductDataRealmProxy, while Product maps to one ending in
            // model_ProductRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
            // ProductDataSub just above and ProductDataSub_Att here are distinct classes. The
            // underscore stays in the proxy name, which ends in
            // product_ProductDataSub_AttRealmProxy, and the one for ProductDataSub ends in
            // product_ProductDataSubRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
            // Product_Media and the Media class higher up are separate entries. This proxy name
            // keeps both the product segment and the underscore inside the class name.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
            // Product comes after the classes of the product subpackage, yet still matches only
            // its own exact class. Since no two tests can match the same clazz, branch position
            // changes how many comparisons run, not which proxy is chosen.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ProductListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
            // Underscores in the product_km package name survive as they are, so the proxy for
            // KmPart ends in model_product_km_KmPartRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
            // DeliveryOrderComponent and DeliveryOrderProduct in product_resume do not match the
            // DeliveryOrder test earlier in the chain, even though their names start with it. Each
            // has its own branch and its own proxy, whose name carries a product_resume segment.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
            // ProjectChat and the other classes in project_management are each tested by their
            // full qualified class. Names such as ProjectManagement and ProjectManaList are used
            // exactly as written in both the test and the proxy call.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
            // A Realm prefix on a model class name is kept like any other part of the name.
            // RealmAreaType maps to a proxy ending in model_RealmAreaTypeRealmProxy, with Realm
            // appearing twice.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
            // RealmUser here, User near the end and the classes in the system_admin.user package
            // are all separate entries. Matching one of them never routes a call to another's
            // proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
            // SaleSkyFile is spelled without the s found in SalesCase and SalesChat. The class
            // literal and the proxy name must keep that exact spelling for the test and the call
            // to refer to the intended class.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_ServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SignOffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
            // SystemEnvironment in realm.model and SysEnv in system_admin are separate classes
            // with separate proxies. The chain does not relate them.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
            // Two nested subpackages add two segments: system_admin.user.Account maps to a proxy
            // ending in model_system_admin_user_AccountRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
            // Permission here and LoginPermissionRealm earlier are independent entries. A related
            // name gives no shared routing, and each keeps its own proxy.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
            // WorklogChat and WorklogMessagesRead spell log in lowercase, while WorkLog,
            // WorkLogLocal and WorkLogMessages use a capital L. Proxy names copy the class name's
            // case exactly, so this branch calls the WorklogChat proxy, not a WorkLogChat one.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
            // The WorkLogMessages test above does not match WorklogMessagesRead; the two differ in
            // case and suffix, and each needs its own branch.
            return (E) clazz.cast(com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.ServerSettings.class)) {
            // ServerSettings and Translation, like LocaleSettings at the top, sit in the package
            // above realm.model. Their proxy names therefore have no realm_model segment: the
            // package prefix is followed directly by ServerSettingsRealmProxy.
            return (E) clazz.cast(com_sellelia_skyFamily_ServerSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.sellelia.skyFamily.Translation.class)) {
            // Translation is the last test, so reaching it takes 114 equals calls. The chain is a
            // linear scan, and the cost of each class grows with its position.
            return (E) clazz.cast(com_sellelia_skyFamily_TranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only after all 114 tests fail, for instance for RealmModel itself, a
            // subclass of a listed model or a model with no branch here. The base class builds the
            // exception from clazz. Throwing it here keeps the method from returning null for a
            // class it cannot route.
            throw getMissingProxyClassException(clazz);
        }
    }

}
