/*
 * Sends a batch insert-or-update of model objects to the proxy class that handles their model
 * class. The one method reads the first element and works out its model class, unwrapping a
 * managed proxy to its superclass. It then walks a chain of exact Class comparisons to pick a
 * proxy. That proxy first receives the first object on its own. If more elements remain, it then
 * receives the same iterator, which continues from the second element. One HashMap made per call
 * goes to both proxy calls, and a class the first chain does not list ends the call with the
 * exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each model class of this module to the static insertOrUpdate methods of its generated
 * proxy class. Each proxy name is the model's fully qualified name with dots replaced by
 * underscores, followed by RealmProxy. For example, com.sellelia.skyFamily.realm.model.Area maps to
 * com_sellelia_skyFamily_realm_model_AreaRealmProxy. Renaming a model class or moving it to another
 * package changes the name that both branches for it must use.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns without touching any proxy when the collection is empty; otherwise it makes one
     * proxy call for a single element, or two for more. Both if-else chains below list the same
     * 114 model classes in the same order. A class added to one chain must therefore be added to
     * the other at the matching spot, with a proxy name that matches character for character. A
     * null collection fails at objects.iterator() with NullPointerException before any proxy runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is made once and shared: next() below consumes the first element, and the
        // iterator overloads receive it already past that element, which is why the first object
        // is not handed over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The element count is only a sizing hint: HashMap rounds it up to a power of two and
        // grows past 75 percent load, so 100 objects start with 128 slots and grow after 96
        // entries. This one map instance goes to both proxy calls, keyed by model object with a
        // Long value, so both calls see whatever the other has put in it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class lookup, no proxy call and no exception,
        // not even the one an unlisted class would get.
        if (iterator.hasNext()) {
            // Only this element decides the proxy for the whole collection; the classes of later
            // elements are never examined in this method. A null first element makes the
            // instanceof test below false and then fails on getClass() with NullPointerException.
            RealmModel first = iterator.next();
            // A managed object is an instance of a RealmObjectProxy subclass, whose own class
            // matches none of the tests below, so its superclass is taken to get the model class.
            // Example: a managed Area gives Area through getSuperclass(), and an unmanaged Area
            // gives Area directly, so both reach the same branch. Because equals on Class is
            // exact, an unmanaged subclass of a listed model does not match its parent's branch
            // and falls through to the exception.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Tests run top to bottom and the first equal Class wins, so a class's position only
            // sets how many comparisons run before it is found: the k-th listed class costs k
            // equals calls, from 1 for LocaleSettings to 114 for Translation.
            if (clazz.equals(com.sellelia.skyFamily.LocaleSettings.class)) {
                // This cast cannot fail: clazz equals LocaleSettings, and clazz is either first's
                // own class or the superclass of its proxy, so first is a LocaleSettings either
                // way. The io.realm prefix names this file's own package, so it resolves to the
                // same proxy an unqualified name would.
                io.realm.com_sellelia_skyFamily_LocaleSettingsRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.LocaleSettings) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
                // Found on the second comparison. PartRelation sits under model.part_Info rather
                // than realm.model, so its proxy name carries model_part_Info. The underscore
                // inside part_Info stays unchanged next to the ones that replace dots.
                io.realm.com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.model.part_Info.PartRelation) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
                // Third test. This and most later proxies are named without a package because they
                // share this file's package and are not imported.
                com_sellelia_skyFamily_realm_model_AddressRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Address) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
                // An Area list of three elements costs four comparisons here and this one
                // single-object call, then four more comparisons in the iterator chain for the
                // other two elements.
                com_sellelia_skyFamily_realm_model_AreaRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Area) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
                // CalendarData and CalendarDataShare are separate Class objects, and equals on
                // Class does not compare name prefixes, so a CalendarDataShare never stops at this
                // branch.
                com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CalendarData) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
                // Sixth test, reached only after the CalendarData comparison has failed.
                com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CalendarDataShare) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
                com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CalendarDate) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
                // Eighth test; the five Calendar models each keep their own proxy, and none of
                // them covers another.
                com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CalendarEvent) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
                com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CalendarRepeat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
                // Company, CompanyContact and Contact are three distinct models with three
                // proxies; sharing a word in their names does not let one branch catch another.
                com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Company) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
                com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CompanyContact) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
                // Twelfth test; a Contact list never reaches CompanyContact's or FactoryContact's
                // proxy, since their Class objects differ.
                com_sellelia_skyFamily_realm_model_ContactRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Contact) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
                // Digits in a class name carry into the proxy name unchanged, giving
                // Customer360RealmProxy.
                com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Customer360) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
                // A model whose name already ends in Realm still gets RealmProxy appended, so the
                // doubled Realm in CustomerInfoListRealmRealmProxy is part of the name and must be
                // kept as written.
                com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CustomerInfoListRealm) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
                // The same doubled suffix applies here: CustomerInfoRealm becomes
                // CustomerInfoRealmRealmProxy.
                com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.CustomerInfoRealm) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
                // This DeliveryOrder from realm.model is a different class from
                // DeliveryOrderComponent and DeliveryOrderProduct under product_resume further
                // down, which have their own branches.
                com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.DeliveryOrder) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
                com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.FactoryContact) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
                // Eighteenth test; FactoryInfo and FactoryContact resolve to separate proxies.
                com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.FactoryInfo) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
                // FixUser, InviteUser, RealmUser, ProductResumeUser and User each have their own
                // branch; which one runs depends only on the exact model class of the first
                // element.
                com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.FixUser) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
                com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.InviteUser) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
                // Twenty-first test, so an Issue collection costs 21 comparisons in this chain
                // before its proxy is called.
                com_sellelia_skyFamily_realm_model_IssueRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Issue) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
                // Underscores in the class name survive into the proxy name, so
                // Is_Read_Name_ListRealmProxy mixes them with the underscores that replace package
                // dots. The package cannot be read back from a proxy name alone.
                com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Is_Read_Name_List) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
                // Another name that already ends in Realm, so the proxy ends in RealmRealmProxy.
                com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.LoginCredentialsRealm) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
                // LoginPermissionRealm is unrelated, for this test, to the Permission class under
                // system_admin.user; each has its own branch.
                com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.LoginPermissionRealm) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
                // Media in realm.model differs from media_cloud.MediaFile and
                // product.Product_Media; a Media object reaches only this proxy.
                com_sellelia_skyFamily_realm_model_MediaRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Media) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
                // First of four models from the media_cloud subpackage; that package segment
                // appears as media_cloud in the proxy name, underscore included.
                com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.media_cloud.FileProperty) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
                com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
                // MediaFile is the 28th test; it lives in media_cloud, so its proxy name is not
                // the same as the one for the realm.model Media above.
                com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.media_cloud.MediaFile) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
                // Last of the media_cloud group, reached after 29 comparisons.
                com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.media_cloud.Url) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
                com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.NewsChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
                // Thirty-first test; Notice is a realm.model class again after the media_cloud
                // group.
                com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Notice) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
                com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.OriginalUploadFile) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
                // Part, PartInfo, the PartRelation near the top and product_km.KmPart are four
                // separate classes; this branch matches only Part itself.
                com_sellelia_skyFamily_realm_model_PartRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Part) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
                // PartInfo is the 34th test and has no tie to PartRelation's proxy, though both
                // names start with Part.
                com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.PartInfo) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
                // The periodic subpackage adds periodic_ to the proxy name; this is the 35th
                // comparison.
                com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
                // Second and last periodic model, the 36th test.
                com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.periodic.PeriodicList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
                com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.PhoneRecord) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
                // PhoneRecordChat has its own proxy; a PhoneRecord object stops one branch earlier
                // and never reaches this one.
                com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.PhoneRecordChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
                // Start of the seven-class product subpackage group. The lowercase package product
                // and the class Product further down are different things. This proxy name has
                // product_ProductData, while the realm.model Product's proxy name ends in
                // model_ProductRealmProxy.
                com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.ProductData) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.ProductDataSub) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
                // The class name's own underscore stays in the proxy name, giving
                // product_ProductDataSub_AttRealmProxy.
                com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.ProductItem) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
                com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.ProductRelate) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
                // Product_Media sits in package product, so the proxy name contains
                // product_Product_Media, where only the first underscore stands for a dot.
                com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.Product_Media) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
                // Last of the seven product subpackage classes, found after 45 comparisons.
                com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product.Specs) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
                // Back in realm.model: this Product is listed after the product subpackage, which
                // only affects its cost of 46 comparisons, not which proxy it gets.
                com_sellelia_skyFamily_realm_model_ProductRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Product) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
                // ProductDetail is the 47th test; it is a realm.model class and not part of the
                // product subpackage group above.
                com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.ProductDetail) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
                com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.ProductInfoList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
                // ProductList is the 49th test and resolves to a different proxy from
                // ProductInfoList one branch earlier.
                com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.ProductList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
                // Start of the eight-class product_km group, whose proxy names all contain
                // product_km.
                com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmPart) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProduct) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProductCategory) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmProductContrast) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
                // KmSolution and KmSolutionCategory are separate classes, found on the 54th and
                // 55th comparisons.
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmSolution) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
                com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.KmStep) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
                // ProductIdSort belongs to product_km, not product, so its proxy name has
                // product_km_ProductIdSort.
                com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_km.ProductIdSort) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
                // Start of the six-class product_resume group, comparisons 58 through 63.
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
                // Last of the product_resume group, found after 63 comparisons.
                com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
                // Start of the seven-class project_management group; the underscore in that
                // package name stays in every proxy name that follows.
                com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectManagement) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
                // ProjectManaList and ProjectManagement are different classes; each test compares
                // the whole class, not a name prefix.
                com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectManaList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
                // ProjectMilestoneList has its own proxy, separate from the ProjectMilestone proxy
                // one branch earlier.
                com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectTask) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
                // Last of the project_management group, the 70th test.
                com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
                // A Realm prefix in a model's name is just part of the name: RealmAreaType maps to
                // RealmAreaTypeRealmProxy. It starts a group of 13 such classes, comparisons 71
                // through 83.
                com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmAreaType) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
                com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmCategory) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
                // RealmGroup in realm.model and Group under system_admin.user are separate classes
                // with separate proxies.
                com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmGroup) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
                com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmInt) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
                com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmItemSelect) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
                // Seventy-sixth test; RealmLogin is a different class from LoginCredentialsRealm
                // and LoginPermissionRealm higher up.
                com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmLogin) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
                com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmLong) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
                // RealmLov and system_admin.SysLov are separate classes and each keeps its own
                // branch.
                com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmLov) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
                com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmNews) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
                // RealmProduct is unrelated here to Product or the product subpackage; only its
                // exact Class reaches this proxy.
                com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmProduct) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
                com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmRequire) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
                com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmString) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
                // Last of the 13 Realm-prefixed classes, found after 83 comparisons.
                com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RealmUser) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
                // Start of five Repair classes, comparisons 84 through 88; each resolves to its
                // own proxy.
                com_sellelia_skyFamily_realm_model_RepairRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Repair) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
                com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RepairChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
                com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RepairLocal) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
                com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RepairMap) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
                com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.RepairWidgetData) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
                // Responsibility is the 89th test.
                com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Responsibility) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
                com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.SalesCase) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
                // SalesChat and SalesCase sit one branch apart but map to different proxies.
                com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.SalesChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
                com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.SaleSkyFile) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
                com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Satisfaction) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
                // Service is the 94th test, so a Service collection runs 94 comparisons here.
                com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Service) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
                com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.SignOff) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
                // SystemEnvironment in realm.model and SysEnv under system_admin are separate
                // classes, though they share a word.
                com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.SystemEnvironment) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
                // Start of three system_admin classes, comparisons 97 to 99, with system_admin in
                // the proxy name.
                com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysEnv) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysLov) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.SysPolicy) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
                // Two package levels below realm.model, system_admin and user, both become
                // underscores, giving system_admin_user_AccountRealmProxy.
                com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Account) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Group) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
                com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Permission) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
                // Last of four system_admin.user classes, found after 103 comparisons.
                com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.system_admin.user.Role) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
                // The only model from the trip subpackage, the 104th test.
                com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.trip.Trip) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
                // This User is the realm.model class, distinct from RealmUser and FixUser above.
                com_sellelia_skyFamily_realm_model_UserRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.User) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
                com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Warehouse) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
                com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.Warranty) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
                // Class equality is exact and names are case-sensitive, so WorkLog and
                // WorklogChat, with different capitals, are unrelated as far as this test goes.
                com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.WorkLog) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
                com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.WorklogChat) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
                // WorkLogLocal is the 110th test and has its own proxy.
                com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.WorkLogLocal) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
                com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.WorkLogMessages) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
                // WorklogMessagesRead is a separate class from WorkLogMessages one branch earlier;
                // the capital L differs between them as well.
                com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.realm.model.WorklogMessagesRead) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.ServerSettings.class)) {
                // Like LocaleSettings at the top, ServerSettings and Translation sit in the root
                // package rather than realm.model, yet they are listed at the end, so they cost
                // 113 and 114 comparisons.
                com_sellelia_skyFamily_ServerSettingsRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.ServerSettings) first, cache);
            } else if (clazz.equals(com.sellelia.skyFamily.Translation.class)) {
                // Last listed class: a Translation collection runs all 114 tests here and 114
                // again in the iterator chain, 228 equals calls for a collection of two or more.
                com_sellelia_skyFamily_TranslationRealmProxy.insertOrUpdate(realm, (com.sellelia.skyFamily.Translation) first, cache);
            } else {
                // Reached for any model class not listed above. The throw happens before any proxy
                // call, so nothing from the collection has been handed to a proxy.
                // getMissingProxyClassException, inherited from RealmProxyMediator, only builds
                // the exception; it is thrown here.
                throw getMissingProxyClassException(clazz);
            }
            // Checked after the first element is handled, so a one-element collection makes
            // exactly one proxy call. The class tests are repeated below because no proxy choice
            // was kept from the first chain; each listed class must appear in both chains.
            if (iterator.hasNext()) {
                // Same order as the first chain, so each class costs the same number of
                // comparisons again: Address, third above, is third here too.
                if (clazz.equals(com.sellelia.skyFamily.LocaleSettings.class)) {
                    // The iterator has already yielded first, so this overload starts at the
                    // second element, and cache is the same map the single-object call received.
                    io.realm.com_sellelia_skyFamily_LocaleSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.model.part_Info.PartRelation.class)) {
                    // This iterator call keeps the io.realm prefix like its single-object
                    // counterpart; either spelling resolves to the same class in this package.
                    io.realm.com_sellelia_skyFamily_model_part_Info_PartRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Address.class)) {
                    com_sellelia_skyFamily_realm_model_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Area.class)) {
                    // For the three-element Area list traced above, this call gets the iterator
                    // with two elements left, after the fourth comparison.
                    com_sellelia_skyFamily_realm_model_AreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarData.class)) {
                    com_sellelia_skyFamily_realm_model_CalendarDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDataShare.class)) {
                    com_sellelia_skyFamily_realm_model_CalendarDataShareRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarDate.class)) {
                    com_sellelia_skyFamily_realm_model_CalendarDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarEvent.class)) {
                    // No cast is needed on this side: the iterator is passed with its wildcard
                    // element type, and later elements are never checked against CalendarEvent in
                    // this method.
                    com_sellelia_skyFamily_realm_model_CalendarEventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CalendarRepeat.class)) {
                    com_sellelia_skyFamily_realm_model_CalendarRepeatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Company.class)) {
                    com_sellelia_skyFamily_realm_model_CompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CompanyContact.class)) {
                    com_sellelia_skyFamily_realm_model_CompanyContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Contact.class)) {
                    com_sellelia_skyFamily_realm_model_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Customer360.class)) {
                    com_sellelia_skyFamily_realm_model_Customer360RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoListRealm.class)) {
                    com_sellelia_skyFamily_realm_model_CustomerInfoListRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.CustomerInfoRealm.class)) {
                    // As with its single-object call, the doubled Realm in the proxy name must
                    // match exactly.
                    com_sellelia_skyFamily_realm_model_CustomerInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.DeliveryOrder.class)) {
                    com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryContact.class)) {
                    com_sellelia_skyFamily_realm_model_FactoryContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FactoryInfo.class)) {
                    com_sellelia_skyFamily_realm_model_FactoryInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.FixUser.class)) {
                    com_sellelia_skyFamily_realm_model_FixUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.InviteUser.class)) {
                    com_sellelia_skyFamily_realm_model_InviteUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Issue.class)) {
                    com_sellelia_skyFamily_realm_model_IssueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Is_Read_Name_List.class)) {
                    // The proxy name must match the single-object branch character for character,
                    // including the underscores from the class name.
                    com_sellelia_skyFamily_realm_model_Is_Read_Name_ListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginCredentialsRealm.class)) {
                    com_sellelia_skyFamily_realm_model_LoginCredentialsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.LoginPermissionRealm.class)) {
                    com_sellelia_skyFamily_realm_model_LoginPermissionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Media.class)) {
                    com_sellelia_skyFamily_realm_model_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.FileProperty.class)) {
                    com_sellelia_skyFamily_realm_model_media_cloud_FilePropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaCategory.class)) {
                    com_sellelia_skyFamily_realm_model_media_cloud_MediaCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.MediaFile.class)) {
                    com_sellelia_skyFamily_realm_model_media_cloud_MediaFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.media_cloud.Url.class)) {
                    // The last media_cloud iterator branch, reached after 29 comparisons as in the
                    // first chain.
                    com_sellelia_skyFamily_realm_model_media_cloud_UrlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.NewsChat.class)) {
                    com_sellelia_skyFamily_realm_model_NewsChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Notice.class)) {
                    com_sellelia_skyFamily_realm_model_NoticeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.OriginalUploadFile.class)) {
                    com_sellelia_skyFamily_realm_model_OriginalUploadFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Part.class)) {
                    com_sellelia_skyFamily_realm_model_PartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PartInfo.class)) {
                    com_sellelia_skyFamily_realm_model_PartInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicDetail.class)) {
                    com_sellelia_skyFamily_realm_model_periodic_PeriodicDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.periodic.PeriodicList.class)) {
                    com_sellelia_skyFamily_realm_model_periodic_PeriodicListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecord.class)) {
                    com_sellelia_skyFamily_realm_model_PhoneRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.PhoneRecordChat.class)) {
                    com_sellelia_skyFamily_realm_model_PhoneRecordChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductData.class)) {
                    // A mixed list whose first element is a ProductData still lands here with all
                    // its remaining elements, whatever their classes, because only first was
                    // inspected.
                    com_sellelia_skyFamily_realm_model_product_ProductDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub.class)) {
                    com_sellelia_skyFamily_realm_model_product_ProductDataSubRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductDataSub_Att.class)) {
                    com_sellelia_skyFamily_realm_model_product_ProductDataSub_AttRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductItem.class)) {
                    com_sellelia_skyFamily_realm_model_product_ProductItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.ProductRelate.class)) {
                    com_sellelia_skyFamily_realm_model_product_ProductRelateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Product_Media.class)) {
                    // Product_Media's iterator call uses the same product_Product_Media proxy name
                    // as the single-object call above.
                    com_sellelia_skyFamily_realm_model_product_Product_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product.Specs.class)) {
                    com_sellelia_skyFamily_realm_model_product_SpecsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Product.class)) {
                    // The realm.model Product, not the product subpackage: the 46th test in both
                    // chains.
                    com_sellelia_skyFamily_realm_model_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductDetail.class)) {
                    com_sellelia_skyFamily_realm_model_ProductDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductInfoList.class)) {
                    com_sellelia_skyFamily_realm_model_ProductInfoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.ProductList.class)) {
                    com_sellelia_skyFamily_realm_model_ProductListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmPart.class)) {
                    // First iterator branch of the product_km group; the proxy name matches its
                    // single-object counterpart.
                    com_sellelia_skyFamily_realm_model_product_km_KmPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProduct.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductCategory.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmProductCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmProductContrast.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmProductContrastRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolution.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmSolutionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmSolutionCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.KmStep.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_KmStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_km.ProductIdSort.class)) {
                    com_sellelia_skyFamily_realm_model_product_km_ProductIdSortRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderComponent.class)) {
                    com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.DeliveryOrderProduct.class)) {
                    com_sellelia_skyFamily_realm_model_product_resume_DeliveryOrderProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeBasic.class)) {
                    com_sellelia_skyFamily_realm_model_product_resume_ProductResumeBasicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeComponent.class)) {
                    com_sellelia_skyFamily_realm_model_product_resume_ProductResumeComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeList.class)) {
                    com_sellelia_skyFamily_realm_model_product_resume_ProductResumeListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.product_resume.ProductResumeUser.class)) {
                    // Last product_resume iterator branch, after 63 comparisons.
                    com_sellelia_skyFamily_realm_model_product_resume_ProductResumeUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectChat.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManagement.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectManagementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectManaList.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectManaListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestone.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectMilestoneList.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectMilestoneListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTask.class)) {
                    com_sellelia_skyFamily_realm_model_project_management_ProjectTaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.project_management.ProjectTaskList.class)) {
                    // Closes the project_management group in this chain at the 70th comparison, as
                    // above.
                    com_sellelia_skyFamily_realm_model_project_management_ProjectTaskListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmAreaType.class)) {
                    com_sellelia_skyFamily_realm_model_RealmAreaTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmCategory.class)) {
                    com_sellelia_skyFamily_realm_model_RealmCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmGroup.class)) {
                    com_sellelia_skyFamily_realm_model_RealmGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmInt.class)) {
                    com_sellelia_skyFamily_realm_model_RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmItemSelect.class)) {
                    com_sellelia_skyFamily_realm_model_RealmItemSelectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLogin.class)) {
                    com_sellelia_skyFamily_realm_model_RealmLoginRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLong.class)) {
                    com_sellelia_skyFamily_realm_model_RealmLongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmLov.class)) {
                    com_sellelia_skyFamily_realm_model_RealmLovRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmNews.class)) {
                    com_sellelia_skyFamily_realm_model_RealmNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmProduct.class)) {
                    com_sellelia_skyFamily_realm_model_RealmProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmRequire.class)) {
                    com_sellelia_skyFamily_realm_model_RealmRequireRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmString.class)) {
                    com_sellelia_skyFamily_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RealmUser.class)) {
                    // RealmUser's remaining elements go to its own proxy, never to User's, because
                    // clazz came from the first element alone.
                    com_sellelia_skyFamily_realm_model_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Repair.class)) {
                    com_sellelia_skyFamily_realm_model_RepairRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairChat.class)) {
                    com_sellelia_skyFamily_realm_model_RepairChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairLocal.class)) {
                    com_sellelia_skyFamily_realm_model_RepairLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairMap.class)) {
                    com_sellelia_skyFamily_realm_model_RepairMapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.RepairWidgetData.class)) {
                    com_sellelia_skyFamily_realm_model_RepairWidgetDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Responsibility.class)) {
                    com_sellelia_skyFamily_realm_model_ResponsibilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesCase.class)) {
                    com_sellelia_skyFamily_realm_model_SalesCaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SalesChat.class)) {
                    com_sellelia_skyFamily_realm_model_SalesChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SaleSkyFile.class)) {
                    com_sellelia_skyFamily_realm_model_SaleSkyFileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Satisfaction.class)) {
                    com_sellelia_skyFamily_realm_model_SatisfactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Service.class)) {
                    com_sellelia_skyFamily_realm_model_ServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SignOff.class)) {
                    com_sellelia_skyFamily_realm_model_SignOffRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.SystemEnvironment.class)) {
                    com_sellelia_skyFamily_realm_model_SystemEnvironmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysEnv.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_SysEnvRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysLov.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_SysLovRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.SysPolicy.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_SysPolicyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Account.class)) {
                    // The system_admin_user path in this proxy name must stay identical to the one
                    // in the single-object branch.
                    com_sellelia_skyFamily_realm_model_system_admin_user_AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Group.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_user_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Permission.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_user_PermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.system_admin.user.Role.class)) {
                    com_sellelia_skyFamily_realm_model_system_admin_user_RoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.trip.Trip.class)) {
                    com_sellelia_skyFamily_realm_model_trip_TripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.User.class)) {
                    com_sellelia_skyFamily_realm_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warehouse.class)) {
                    com_sellelia_skyFamily_realm_model_WarehouseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.Warranty.class)) {
                    com_sellelia_skyFamily_realm_model_WarrantyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLog.class)) {
                    // The WorkLog iterator branch; WorklogChat's proxy, two branches later, is
                    // separate despite the similar spelling.
                    com_sellelia_skyFamily_realm_model_WorkLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogChat.class)) {
                    com_sellelia_skyFamily_realm_model_WorklogChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogLocal.class)) {
                    com_sellelia_skyFamily_realm_model_WorkLogLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorkLogMessages.class)) {
                    com_sellelia_skyFamily_realm_model_WorkLogMessagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.realm.model.WorklogMessagesRead.class)) {
                    com_sellelia_skyFamily_realm_model_WorklogMessagesReadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.ServerSettings.class)) {
                    // ServerSettings, from the root package, is the 113th test in this chain as
                    // well.
                    com_sellelia_skyFamily_ServerSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.sellelia.skyFamily.Translation.class)) {
                    // Last test in this chain; only a Translation collection of two or more
                    // elements gets here, after 113 failed comparisons.
                    com_sellelia_skyFamily_TranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This throw cannot be reached while both chains list the same classes, since
                    // an unlisted class already threw in the first chain. It would only run if a
                    // class were in the first chain but not here. In that case the first element
                    // would already have been handed to its proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
