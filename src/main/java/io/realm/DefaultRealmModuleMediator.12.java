/*
 * Builds a model object from a JSON stream, picking the proxy class that belongs to the requested
 * model class. createUsingJsonStream first passes the class to the inherited checkClass. It then
 * walks an if-else chain of exact Class.equals tests. On the first match it hands the realm and
 * the reader to that proxy's static createUsingJsonStream and casts the result back to the
 * caller's type. Nothing is stored between calls, and the realm and reader are only passed
 * through.
 */
package io.realm;

import android.util.JsonReader;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * This class has one branch per model class. A model class with no branch here cannot be created
 * from a JSON stream and falls through to the exception at the end. Three models sit directly in
 * com.sellelia.skyFamily and use the imports above. Every other model is written fully qualified, so
 * each branch names its exact package.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns whatever the matching proxy builds from reader inside realm, typed as E.
     * Class.equals compares Class objects exactly and ignores inheritance. A subclass of a listed
     * model, or RealmModel.class itself, therefore matches no branch. An IOException raised while
     * a proxy reads the stream is not caught here and reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Keep this call ahead of the chain. Each test below calls clazz.equals, so a null clazz
        // that got past this line would fail at the first test with a NullPointerException.
        // Whatever checkClass rejects never reaches a proxy or the reader.
        checkClass(clazz);

        // The chain is tested from top to bottom and stops at the first match. No two tests name
        // the same class, so the order decides only how many comparisons a lookup costs, not which
        // proxy is picked. LocaleSettings costs one comparison and Translation at the bottom costs
        // 114. A class with no branch is compared 114 times before the throw.
        if (clazz.equals(LocaleSettings.class)) {
            // clazz.cast converts the proxy's statically typed result into E, with a run-time
            // check. Here clazz equals LocaleSettings.class, so the cast fails only if the proxy
            // returns something that is not a LocaleSettings. A null result passes through cast
            // unchanged as null.
            return clazz.cast(com_sellelia_skyFamily_LocaleSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
            // PartRelation sits under model.part_Info rather than realm.model, so its proxy name
            // has ..._model_part_Info_ where most branches have ..._realm_model_. The underscore
            // already inside part_Info looks the same as the ones that stand for dots. Read the
            // package from the if test above, not from the proxy name.
            return clazz.cast(com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
            // Proxy names follow one pattern: the full class name with every dot replaced by an
            // underscore, plus RealmProxy. For example, com.sellelia.skyFamily.realm.model.Address
            // becomes com_sellelia_skyFamily_realm_model_AddressRealmProxy. A renamed or moved model
            // class needs its branch and its proxy reference changed together.
            return clazz.cast(com_sellelia_skyFamily_realm_model_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
            // From here down to WorklogMessagesRead, every model sits in realm.model or one of its
            // subpackages. Each return has the same shape: realm and reader go in untouched, and
            // the result is cast with the clazz that just matched.
            return clazz.cast(com_sellelia_skyFamily_realm_model_AreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
            // Class.equals does not match on name prefixes. CalendarData, CalendarDataShare and
            // CalendarDate each need a branch of their own, even though one simple name begins
            // with another.
            return clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
            // Company and CompanyContact are separate classes with separate proxies. Deleting
            // either branch sends that class to the final throw, even if the other branch stays.
            return clazz.cast(com_sellelia_skyFamily_realm_model_CompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
            // Contact, CompanyContact and FactoryContact are three distinct classes. Each is
            // matched only by its own test, so requesting Contact never returns a CompanyContact
            // or a FactoryContact.
            return clazz.cast(com_sellelia_skyFamily_realm_model_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
            // Digits in a class name carry over to the proxy name as written, so Customer360 pairs
            // with a proxy ending in Customer360RealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_Customer360RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
            // The class name already ends in Realm, and RealmProxy is appended after it. The proxy
            // name therefore ends in CustomerInfoListRealmRealmProxy, with Realm twice, and both
            // halves must be kept when editing.
            return clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
            // Same doubling as the branch above: CustomerInfoRealm pairs with a proxy ending in
            // CustomerInfoRealmRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
            // This is realm.model.DeliveryOrder. DeliveryOrderComponent and DeliveryOrderProduct
            // further down live in product_resume and have their own branches.
            return clazz.cast(com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_FixUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_IssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
            // Underscores inside the class name stay as they are. Is_Read_Name_List pairs with a
            // proxy ending in _model_Is_Read_Name_ListRealmProxy, so only the dots in the full
            // name change.
            return clazz.cast(com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
            // LoginCredentialsRealm and LoginPermissionRealm both end in Realm, so both proxy
            // names end in RealmRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
            // realm.model.Media is a class. media_cloud, tested in the next four branches, is a
            // lowercase subpackage that holds FileProperty, MediaCategory, MediaFile and Url.
            // Media and MediaFile are different classes with different proxies.
            return clazz.cast(com_sellelia_skyFamily_realm_model_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
            // A model in a subpackage gets the subpackage name inside its proxy name. For example,
            // media_cloud.FileProperty pairs with a proxy ending in
            // _realm_model_media_cloud_FilePropertyRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_NoticeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
            // realm.model.Part and PartInfo are not the PartRelation matched near the top. That
            // one lives in a separate model.part_Info package, and each of the three has its own
            // proxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_PartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
            // The periodic subpackage holds two models, PeriodicDetail and PeriodicList. Each
            // proxy name carries _periodic_ before the class name.
            return clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
            // The next seven branches use the lowercase product subpackage. Their proxies all
            // contain _realm_model_product_, for example ..._product_ProductDataRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
            // ProductDataSub_Att keeps its underscore in the proxy name, as
            // ..._product_ProductDataSub_AttRealmProxy. The same holds for Product_Media two
            // branches below.
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
            // This Product is a class directly in realm.model, not the product subpackage used
            // just above. Its proxy ends in _realm_model_ProductRealmProxy, with no extra product
            // segment. Mixing the two up compiles only if both classes exist, and then it picks
            // the wrong proxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_ProductListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
            // The product_km subpackage starts here and runs through ProductIdSort. Its proxy
            // names contain _product_km_.
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
            // ProductIdSort lives in product_km, not in product. Its test and its proxy both name
            // product_km, and they must agree with each other.
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
            // product_resume holds DeliveryOrderComponent and DeliveryOrderProduct. They are
            // distinct from realm.model.DeliveryOrder, which is matched earlier by its own exact
            // test.
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
            // project_management holds seven models from ProjectChat to ProjectTaskList. Their
            // proxies all contain _project_management_, where the inner underscore belongs to the
            // package name.
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
            // The class is spelled ProjectManaList, and its proxy ending in
            // ProjectManaListRealmProxy copies that spelling exactly.
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
            // The models from RealmAreaType to RealmUser already start with Realm. Their proxies
            // therefore both start and end with that word, as in ..._RealmAreaTypeRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
            // RealmGroup here and system_admin.user.Group further down are separate classes.
            // Requesting one never builds the other.
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
            // RealmInt, RealmLong and RealmString each have a branch. A request for one of them is
            // served only by its own proxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
            // RealmUser, FixUser, InviteUser and the plain User near the end are four different
            // classes. Each is matched only by its own test.
            return clazz.cast(com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
            // Repair, RepairChat, RepairLocal, RepairMap and RepairWidgetData share a prefix but
            // need one exact branch each.
            return clazz.cast(com_sellelia_skyFamily_realm_model_RepairRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
            // SaleSkyFile is spelled without the s found in SalesCase and SalesChat. The test and
            // the proxy both keep that spelling.
            return clazz.cast(com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_ServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_SignOffRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
            // SystemEnvironment in realm.model is not system_admin.SysEnv from the next branch.
            // The two have different proxies and different tests.
            return clazz.cast(com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
            // system_admin holds SysEnv, SysLov and SysPolicy, and also a nested user package used
            // by the next four branches.
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
            // A two-level subpackage adds two segments to the proxy name.
            // system_admin.user.Account pairs with a proxy ending in
            // _realm_model_system_admin_user_AccountRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
            // trip.Trip is the only model in the trip subpackage, so its proxy name contains
            // _trip_Trip.
            return clazz.cast(com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
            // WorkLog, WorkLogLocal and WorkLogMessages use a capital L, while WorklogChat and
            // WorklogMessagesRead use a lowercase l. Class.equals and the proxy names are both
            // case-exact, so the casing in a test must match its proxy.
            return clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
            return clazz.cast(com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServerSettings.class)) {
            // ServerSettings comes from the import at the top of the file. Its proxy name has no
            // _realm_model_ segment, only the root package followed by ServerSettingsRealmProxy.
            return clazz.cast(com_sellelia_skyFamily_ServerSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Translation.class)) {
            // Translation is the last of the 114 tests. A request for it runs through every
            // earlier comparison before matching.
            return clazz.cast(com_sellelia_skyFamily_TranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when clazz equals none of the 114 classes above, for example a subclass
            // of a listed model. getMissingProxyClassException only builds the exception. The
            // throw here ends the call, so nothing is returned and the reader is left unread.
            throw getMissingProxyClassException(clazz);
        }
    }

}
