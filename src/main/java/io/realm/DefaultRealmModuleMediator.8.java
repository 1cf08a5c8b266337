/*
 * Writes a collection of Realm model objects into a Realm by handing them to the generated proxy
 * class of their model type. insert takes the first element and finds its model class, unwrapping
 * a proxy subclass if needed. It matches that class against a fixed if-else chain and calls the
 * proxy's single-object insert. If more elements remain, a second chain over the same classes
 * passes the same, already advanced iterator to that proxy's iterator insert. One HashMap from
 * model object to Long is created per call and handed to both proxy calls; a class found in
 * neither chain ends in the exception from getMissingProxyClassException.
 */
package io.realm;

import com.sellelia.skyFamily.LocaleSettings;
import com.sellelia.skyFamily.ServerSettings;
import com.sellelia.skyFamily.Translation;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Extends RealmProxyMediator. In the insert shown here, each model class is paired with a
 * generated proxy class whose name is the model's fully qualified name with dots turned into
 * underscores and RealmProxy appended. Adding a model to this insert means adding a branch that
 * follows that naming to both chains, and in the same position in each.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every element of objects through at most two proxy calls: one for the first element
     * and, when there is more than one element, one for the rest through the iterator. An empty
     * collection leads to no proxy call and no exception. A null collection throws
     * NullPointerException as soon as iterator() is called. Nothing is returned, so the outcome
     * shows only in the Realm and in the local cache, which is dropped when the method ends.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The one iterator serves both steps. next() takes the first element here, and this same
        // object, not a fresh iterator, goes to the iterator-based insert. That is why the first
        // element is never handed to a proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Keys are model objects and values are Long. The map lives only for this call and is
        // passed to both proxy inserts. Its initial capacity comes from objects.size(): for 10
        // objects, HashMap rounds the table up to 16 buckets, which hold 12 entries before a
        // resize under the default 0.75 load factor. For an empty collection the capacity is 0 and
        // the map is never used.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the whole dispatch is skipped and the method returns without calling
        // any proxy.
        if (iterator.hasNext()) {
            // The class of the first element decides which insert method is used for all of them.
            RealmModel firstElement = iterator.next();
            // A RealmObjectProxy has a generated runtime class that extends the model, so
            // getClass() alone would name the proxy and match none of the branches; its direct
            // superclass is taken instead. A plain unmanaged Address has Address as its runtime
            // class, which is used as is. A subclass of a model that is not a proxy keeps its own
            // class, matches nothing and reaches the exception.
            Class clazz = (firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass();

            // Each test is Class.equals, which for Class objects is identity. So a class matches
            // one branch only, its own, and neither a subclass nor a superclass of a model is
            // taken by that model's branch.
            if (clazz.equals(LocaleSettings.class)) {
                // The cast cannot fail: clazz equals LocaleSettings, so firstElement is a
                // LocaleSettings or a proxy whose superclass is LocaleSettings. Because this model
                // sits directly in the base package, its proxy name has no realm_model segment and
                // ends in _LocaleSettingsRealmProxy.
                com_sellelia_skyFamily_LocaleSettingsRealmProxy.insert(realm, (LocaleSettings) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
                // This model sits in com.sellelia.skyFamily.model.part_Info rather than under
                // realm.model. It is dispatched exactly like the rest, because only the exact
                // class object counts.
                com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insert(realm, (com.sellelia.skyFamily.model.part_Info.PartRelation) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
                // Worked name: the fully qualified Address class ending in realm.model.Address
                // gives the proxy ending in _realm_model_AddressRealmProxy, whose single-object
                // insert runs here on the cast element.
                com_sellelia_skyFamily_realm_model_AddressRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Address) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
                // Area and RealmAreaType further down are separate classes with separate proxies.
                // An Area first element matches here only.
                com_sellelia_skyFamily_realm_model_AreaRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Area) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
                // CalendarData, CalendarDataShare and CalendarDate share a name prefix, but
                // matching compares class objects, not names. CalendarData therefore does not take
                // CalendarDataShare elements, even though its branch is tested first.
                com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CalendarData) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
                // A CalendarDataShare first element lands here after the CalendarData test above
                // has failed for it.
                com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CalendarDataShare) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
                com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CalendarDate) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
                // CalendarEvent and CalendarRepeat below go to their own proxies. None of the
                // Calendar-prefixed branches catches another's class.
                com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CalendarEvent) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
                com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CalendarRepeat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
                // Company and CompanyContact are also told apart by class identity, so a
                // CompanyContact batch is never routed to the Company proxy.
                com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Company) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
                com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CompanyContact) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
                // Contact is matched on its own. CompanyContact and FactoryContact have their own
                // branches and proxies, and reaching this line means clazz is Contact itself.
                com_sellelia_skyFamily_realm_model_ContactRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Contact) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
                com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Customer360) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
                // The proxy name keeps the whole simple name and then appends RealmProxy. A model
                // whose name already ends in Realm therefore yields a name with Realm twice, as in
                // _CustomerInfoListRealmRealmProxy here.
                com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CustomerInfoListRealm) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
                // The same doubling holds here: CustomerInfoRealm pairs with the proxy ending
                // _CustomerInfoRealmRealmProxy, a different class from the list proxy one branch
                // above.
                com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.CustomerInfoRealm) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
                // DeliveryOrder in realm.model is a different class from DeliveryOrderComponent
                // and DeliveryOrderProduct in product_resume, which are matched far below.
                com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.DeliveryOrder) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
                com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.FactoryContact) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
                // FactoryInfo and FactoryContact above are separate classes; each routes only to
                // its own proxy.
                com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.FactoryInfo) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
                com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.FixUser) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
                // FixUser, InviteUser, RealmUser, User and ProductResumeUser are all distinct
                // classes, so each of them reaches only the branch that names it.
                com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.InviteUser) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
                com_sellelia_skyFamily_realm_model_IssueRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Issue) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
                // Underscores already in a simple name stay as they are, so Is_Read_Name_List
                // becomes _realm_model_Is_Read_Name_ListRealmProxy. The proxy name alone therefore
                // does not show where the package ends and the class name begins.
                com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Is_Read_Name_List) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
                // LoginCredentialsRealm also gets the doubled Realm in its proxy name,
                // _LoginCredentialsRealmRealmProxy, as does LoginPermissionRealm in the next
                // branch.
                com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.LoginCredentialsRealm) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
                com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.LoginPermissionRealm) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
                // This Media is the class directly in realm.model. The media_cloud entries that
                // follow belong to a subpackage and are different classes with their own proxies.
                com_sellelia_skyFamily_realm_model_MediaRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Media) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
                // A subpackage adds one more underscore segment to the proxy name, so
                // media_cloud.FileProperty pairs with the proxy ending
                // _realm_model_media_cloud_FilePropertyRealmProxy.
                com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.media_cloud.FileProperty) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
                com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
                // MediaFile and MediaCategory share the media_cloud package, but that does not
                // group them: each is its own branch and its own proxy.
                com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.media_cloud.MediaFile) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
                // The Url model in media_cloud is matched as a class like the others; the branch
                // casts and calls its own proxy.
                com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.media_cloud.Url) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
                com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.NewsChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
                com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Notice) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
                com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.OriginalUploadFile) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
                // Part, PartInfo below and the PartRelation branch near the top are three distinct
                // classes, each routed only to its own proxy.
                com_sellelia_skyFamily_realm_model_PartRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Part) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
                com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.PartInfo) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
                // Classes from the periodic subpackage follow the same pattern, with periodic as
                // one segment, giving the proxy ending
                // _realm_model_periodic_PeriodicDetailRealmProxy.
                com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
                com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.periodic.PeriodicList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
                com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.PhoneRecord) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
                com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.PhoneRecordChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
                // product.ProductData sits in the product subpackage. The Product class in
                // realm.model and RealmProduct are other classes further down, so a ProductData
                // element never reaches their proxies.
                com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.ProductData) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.ProductDataSub) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
                // ProductDataSub_Att keeps its underscore in the proxy name,
                // _product_ProductDataSub_AttRealmProxy, and is a different class from
                // ProductDataSub just above.
                com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.ProductItem) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.ProductRelate) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
                // Product_Media is part of the product subpackage and is unrelated to Media in
                // realm.model. The underscore belongs to the simple name, not to a package.
                com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.Product_Media) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
                com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product.Specs) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
                // This branch is for the Product class directly in realm.model, not for the
                // product subpackage whose classes were tested just above. Its proxy name has no
                // product segment: _realm_model_ProductRealmProxy.
                com_sellelia_skyFamily_realm_model_ProductRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Product) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
                com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.ProductDetail) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
                // ProductInfoList and ProductList are separate classes and separate proxies,
                // although both names end in List.
                com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.ProductInfoList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
                com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.ProductList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
                // A package name containing an underscore, such as product_km, becomes a single
                // segment in the proxy name: _realm_model_product_km_KmPartRealmProxy.
                com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmPart) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProduct) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProductCategory) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProductContrast) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmSolution) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.KmStep) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
                // ProductIdSort lives in product_km, so its proxy ends
                // _product_km_ProductIdSortRealmProxy and not under the product package.
                com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_km.ProductIdSort) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
                // DeliveryOrderComponent in product_resume is a different class from DeliveryOrder
                // in realm.model, even though their names start alike.
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
                // ProductResumeUser is its own class; elements of it never match User or
                // RealmUser.
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
                // The project_management classes follow, and project_management forms one segment
                // in each of their proxy names.
                com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectManagement) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
                // ProjectManaList is used as named. It is a different class from ProjectManagement
                // just above, and each has its own proxy.
                com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectManaList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectTask) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
                // RealmAreaType is matched separately from Area and has its own proxy.
                com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmAreaType) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
                com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmCategory) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
                // RealmGroup in realm.model is distinct from Group in system_admin.user further
                // down.
                com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmGroup) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
                // RealmInt, RealmLong and RealmString are separate models with separate proxies,
                // so a batch of one of them reaches only its own proxy.
                com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmInt) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
                com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmItemSelect) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
                com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmLogin) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
                com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmLong) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
                // RealmLov and system_admin.SysLov are different classes and go to different
                // proxies.
                com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmLov) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
                com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmNews) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
                com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmProduct) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
                com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmRequire) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
                com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmString) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
                // This is the RealmUser class. User, FixUser and InviteUser each match only their
                // own branch.
                com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RealmUser) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
                // Repair, RepairChat, RepairLocal, RepairMap and RepairWidgetData share a prefix
                // but are matched by identity. Repair is tested first without catching any of the
                // others.
                com_sellelia_skyFamily_realm_model_RepairRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Repair) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
                com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RepairChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
                com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RepairLocal) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
                com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RepairMap) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
                com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.RepairWidgetData) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
                com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Responsibility) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
                com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.SalesCase) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
                com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.SalesChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
                // SaleSkyFile is matched with its exact spelling and capitals; class names are
                // case-sensitive, so only that class matches.
                com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.SaleSkyFile) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
                com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Satisfaction) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
                com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Service) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
                com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.SignOff) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
                // SystemEnvironment in realm.model and system_admin.SysEnv are separate classes
                // with separate proxies.
                com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.SystemEnvironment) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysEnv) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysLov) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysPolicy) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
                // A class two subpackages deep adds two segments, so system_admin.user.Account
                // pairs with the proxy ending _realm_model_system_admin_user_AccountRealmProxy.
                com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Account) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
                // This Group is system_admin.user.Group, not RealmGroup, and it reaches only its
                // own proxy.
                com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Group) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Permission) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Role) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
                // trip.Trip pairs with the proxy ending _realm_model_trip_TripRealmProxy.
                com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.trip.Trip) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
                // This is the User class directly in realm.model; the many other classes with User
                // in their names have their own branches.
                com_sellelia_skyFamily_realm_model_UserRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.User) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
                com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Warehouse) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
                com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.Warranty) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
                // WorkLog and WorklogChat differ in the case of one letter. Because class names
                // are case-sensitive, they are two classes with two branches and two proxies.
                com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.WorkLog) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
                com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.WorklogChat) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
                // WorkLogLocal pairs with its own proxy. It does not share a branch with WorkLog,
                // even though its name starts the same.
                com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.WorkLogLocal) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
                com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.WorkLogMessages) firstElement, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
                // WorklogMessagesRead and WorkLogMessages also differ in case and are matched
                // separately.
                com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insert(realm, (com.sellelia.skyFamily.realm.model.WorklogMessagesRead) firstElement, cache);
            } else if (clazz.equals(ServerSettings.class)) {
                // LocaleSettings, ServerSettings and Translation are imported from
                // com.sellelia.skyFamily and appear by their simple names. Every other model is
                // written with its full package name. Their place in the chain does not affect
                // matching.
                com_sellelia_skyFamily_ServerSettingsRealmProxy.insert(realm, (ServerSettings) firstElement, cache);
            } else if (clazz.equals(Translation.class)) {
                // Translation is the last class tried. Any clazz that equals none of the branch
                // classes falls through to the else below.
                com_sellelia_skyFamily_TranslationRealmProxy.insert(realm, (Translation) firstElement, cache);
            } else {
                // No proxy insert has run yet when this throws, so nothing from the batch has been
                // handed to a proxy. The exception is built by the inherited
                // getMissingProxyClassException from clazz, which for a proxy element is its
                // unwrapped superclass.
                throw getMissingProxyClassException(clazz);
            }
            // With one element the work is done after the first call, and returning here skips the
            // second chain. With three elements, one has been consumed and hasNext is true, so the
            // other two go on.
            if (!iterator.hasNext()) { return; }

            // The second chain repeats the classes of the first, so the remaining elements go to
            // the same proxy class that took the first one, this time through its iterator
            // overload. Both chains must list the same classes. A class matched above but absent
            // here would throw below after the first element had already been inserted.
            if (clazz.equals(LocaleSettings.class)) {
                // This call receives the iterator, not the collection. The iterator already sits
                // after the first element, so for a list of four LocaleSettings this call gets the
                // last three. The same cache map as above is passed.
                com_sellelia_skyFamily_LocaleSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
                // Further PartRelation elements go to the PartRelation proxy, the same class that
                // took the first element in the matching branch above.
                com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
                // Worked case: for [a1, a2, a3] of Address, a1 went to the single-object insert
                // above, and a2 and a3 reach this call through the iterator.
                com_sellelia_skyFamily_realm_model_AddressRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
                // This method examines only the first element's class. For [area, address], clazz
                // is Area and the address element is passed on inside the iterator to the Area
                // proxy's iterator insert, with no check made here.
                com_sellelia_skyFamily_realm_model_AreaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
                com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
                com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
                com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
                com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
                com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
                // The cache filled during the single Company insert is the same map this call
                // receives, in the state the first call left it.
                com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
                com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
                com_sellelia_skyFamily_realm_model_ContactRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
                com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
                com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
                // As the chains are written, the branch taken here has the same class as the one
                // taken above, because clazz is unchanged and both chains test the same classes in
                // the same order.
                com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
                com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
                com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
                com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
                com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
                com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
                // For a two-element Issue batch the iterator holds exactly one element when it
                // arrives here.
                com_sellelia_skyFamily_realm_model_IssueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
                com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
                com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
                com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
                com_sellelia_skyFamily_realm_model_MediaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
                // The remaining FileProperty elements go to the iterator overload of the
                // media_cloud proxy, not to the proxy of Media in realm.model.
                com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
                com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
                com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
                com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
                com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
                com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
                com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
                // Part batches stay with the Part proxy; PartInfo and PartRelation batches have
                // their own branches in this chain too.
                com_sellelia_skyFamily_realm_model_PartRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
                com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
                com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
                com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
                com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
                com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
                // The rest of a ProductData batch goes through the iterator overload of the proxy
                // ending _product_ProductDataRealmProxy.
                com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
                com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
                com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
                // A batch whose first element is the realm.model Product class continues here, not
                // at any of the product subpackage proxies above.
                com_sellelia_skyFamily_realm_model_ProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
                com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
                com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
                com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
                // The iterator insert of the product_km KmPart proxy takes over the elements left
                // after the first one.
                com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
                com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
                // The remaining DeliveryOrderComponent elements stay in product_resume's proxy;
                // DeliveryOrder's proxy is never involved.
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
                // For ProjectChat batches, the iterator and the shared cache both move on from the
                // single-object call to this one.
                com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
                // RealmAreaType batches continue here, separately from any Area batch.
                com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
                com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
                com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
                com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
                com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
                com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
                com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
                com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
                com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
                com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
                com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
                // A batch of RealmString objects keeps going to the RealmString proxy for all
                // elements after the first.
                com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
                com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
                com_sellelia_skyFamily_realm_model_RepairRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
                com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
                com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
                com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
                com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
                com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
                // SalesCase elements after the first are passed on through the iterator to the
                // same proxy that took the first one.
                com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
                com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
                com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
                com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
                com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
                com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
                com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
                // SysEnv batches continue at the system_admin proxy and never reach
                // SystemEnvironment's proxy.
                com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
                // Remaining Account elements go to the proxy under system_admin_user, matching the
                // branch chosen in the first chain.
                com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
                // A Trip batch continues here with the elements after the first.
                com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
                com_sellelia_skyFamily_realm_model_UserRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
                com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
                com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
                // WorkLog batches continue here; WorklogChat, WorkLogLocal and the messages
                // classes each have their own branch below.
                com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
                com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
                com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
                com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
                com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(ServerSettings.class)) {
                // ServerSettings sits in the base package, so its proxy name has no realm_model
                // segment, and that proxy's iterator insert takes the rest of the batch.
                com_sellelia_skyFamily_ServerSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(Translation.class)) {
                // Translation is again tested last, mirroring its place in the first chain.
                com_sellelia_skyFamily_TranslationRealmProxy.insert(realm, iterator, cache);
            } else {
                // Reaching this line would mean the first element had already been inserted by the
                // first chain before the exception is thrown. Keeping the two class lists
                // identical keeps a batch from stopping halfway here.
                throw getMissingProxyClassException(clazz);
            }
        }
    }
}
