/*
 * Builds, once when the class is initialized, a fixed set of the Realm model classes registered
 * with this module, drawn from the top-level model package and its realm model subpackages. The
 * static block fills a local HashSet one class at a time and then publishes it through a single
 * final field as a read-only view, so no mutable state outlives the block. No call order is
 * required: the JVM runs the block before the class is first used, and every later reader sees the
 * finished set.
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
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Static registry that collects the model classes known to this module
// into one unmodifiable set.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The bounded wildcard admits only Class objects for types implementing RealmModel, so adding
     * any other class fails at compile time rather than at runtime. Being static final, the field
     * is assigned exactly once, at the end of the static block, and never reassigned.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 114 here is only an initial sizing hint for the hash table, not a limit. HashSet
        // grows as needed, so adding or removing model lines below needs no change here to stay
        // correct. It matches the number of add calls that follow, one per imported model class.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(114);
        // Every model class needs both an import above and an add line here; an import alone
        // leaves the class out of the set. The order of these calls has no effect, since HashSet
        // keeps no insertion order, so code that iterates the set must not expect this sequence.
        // Adding the same class twice is a no-op and leaves the size unchanged.
        modelClasses.add(LocaleSettings.class);
        // PartRelation is imported from the part_Info model package rather than the realm model
        // package, yet it is registered exactly like the rest.
        modelClasses.add(PartRelation.class);
        modelClasses.add(Address.class);
        modelClasses.add(Area.class);
        modelClasses.add(CalendarData.class);
        modelClasses.add(CalendarDataShare.class);
        modelClasses.add(CalendarDate.class);
        modelClasses.add(CalendarEvent.class);
        modelClasses.add(CalendarRepeat.class);
        modelClasses.add(Company.class);
        modelClasses.add(CompanyContact.class);
        modelClasses.add(Contact.class);
        modelClasses.add(Customer360.class);
        modelClasses.add(CustomerInfoListRealm.class);
        modelClasses.add(CustomerInfoRealm.class);
        modelClasses.add(DeliveryOrder.class);
        modelClasses.add(FactoryContact.class);
        modelClasses.add(FactoryInfo.class);
        modelClasses.add(FixUser.class);
        modelClasses.add(InviteUser.class);
        modelClasses.add(Issue.class);
        modelClasses.add(Is_Read_Name_List.class);
        modelClasses.add(LoginCredentialsRealm.class);
        modelClasses.add(LoginPermissionRealm.class);
        modelClasses.add(Media.class);
        // The four media_cloud classes start here. Grouping lines by package only aids reading and
        // does not affect the set.
        modelClasses.add(FileProperty.class);
        modelClasses.add(MediaCategory.class);
        modelClasses.add(MediaFile.class);
        modelClasses.add(Url.class);
        modelClasses.add(NewsChat.class);
        modelClasses.add(Notice.class);
        modelClasses.add(OriginalUploadFile.class);
        modelClasses.add(Part.class);
        modelClasses.add(PartInfo.class);
        modelClasses.add(PeriodicDetail.class);
        modelClasses.add(PeriodicList.class);
        modelClasses.add(PhoneRecord.class);
        modelClasses.add(PhoneRecordChat.class);
        // Product models come from several packages: product here, the realm model package from
        // Product onward, then product_km and product_resume. Each import names a distinct class,
        // so none of these adds replaces another.
        modelClasses.add(ProductData.class);
        modelClasses.add(ProductDataSub.class);
        modelClasses.add(ProductDataSub_Att.class);
        modelClasses.add(ProductItem.class);
        modelClasses.add(ProductRelate.class);
        modelClasses.add(Product_Media.class);
        modelClasses.add(Specs.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProductDetail.class);
        modelClasses.add(ProductInfoList.class);
        modelClasses.add(ProductList.class);
        // The eight product_km classes follow, ending with ProductIdSort. Like every entry, each
        // must implement RealmModel for its line to compile.
        modelClasses.add(KmPart.class);
        modelClasses.add(KmProduct.class);
        modelClasses.add(KmProductCategory.class);
        modelClasses.add(KmProductContrast.class);
        modelClasses.add(KmSolution.class);
        modelClasses.add(KmSolutionCategory.class);
        modelClasses.add(KmStep.class);
        modelClasses.add(ProductIdSort.class);
        // The six product_resume classes start here. DeliveryOrderComponent and
        // DeliveryOrderProduct are separate entries from DeliveryOrder, which was added earlier
        // from the realm model package.
        modelClasses.add(DeliveryOrderComponent.class);
        modelClasses.add(DeliveryOrderProduct.class);
        modelClasses.add(ProductResumeBasic.class);
        modelClasses.add(ProductResumeComponent.class);
        modelClasses.add(ProductResumeList.class);
        modelClasses.add(ProductResumeUser.class);
        // The seven project_management classes start here. Removing any one of these lines drops
        // only that class from the set and leaves the others unaffected.
        modelClasses.add(ProjectChat.class);
        modelClasses.add(ProjectManagement.class);
        modelClasses.add(ProjectManaList.class);
        modelClasses.add(ProjectMilestone.class);
        modelClasses.add(ProjectMilestoneList.class);
        modelClasses.add(ProjectTask.class);
        modelClasses.add(ProjectTaskList.class);
        // The Realm-prefixed classes from RealmAreaType to RealmUser are ordinary model classes in
        // the realm model package and are added on equal terms. RealmInt, RealmLong and
        // RealmString are separate entries, so dropping one removes only that class.
        modelClasses.add(RealmAreaType.class);
        modelClasses.add(RealmCategory.class);
        modelClasses.add(RealmGroup.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(RealmItemSelect.class);
        modelClasses.add(RealmLogin.class);
        modelClasses.add(RealmLong.class);
        modelClasses.add(RealmLov.class);
        modelClasses.add(RealmNews.class);
        modelClasses.add(RealmProduct.class);
        modelClasses.add(RealmRequire.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmUser.class);
        modelClasses.add(Repair.class);
        modelClasses.add(RepairChat.class);
        modelClasses.add(RepairLocal.class);
        modelClasses.add(RepairMap.class);
        modelClasses.add(RepairWidgetData.class);
        modelClasses.add(Responsibility.class);
        modelClasses.add(SalesCase.class);
        modelClasses.add(SalesChat.class);
        modelClasses.add(SaleSkyFile.class);
        modelClasses.add(Satisfaction.class);
        modelClasses.add(Service.class);
        modelClasses.add(SignOff.class);
        modelClasses.add(SystemEnvironment.class);
        // SysEnv sits beside SystemEnvironment but comes from a different package. Both stay in
        // the set because it compares Class objects, not names.
        modelClasses.add(SysEnv.class);
        modelClasses.add(SysLov.class);
        modelClasses.add(SysPolicy.class);
        // The system_admin user classes include Group, which is a separate class from RealmGroup
        // added above. Removing either line drops only that class.
        modelClasses.add(Account.class);
        modelClasses.add(Group.class);
        modelClasses.add(Permission.class);
        modelClasses.add(Role.class);
        // Trip is the only class imported from the trip package.
        modelClasses.add(Trip.class);
        modelClasses.add(User.class);
        modelClasses.add(Warehouse.class);
        modelClasses.add(Warranty.class);
        // WorkLog, WorklogChat and the other worklog classes differ in letter case, and Class
        // identity is exact, so each line adds its own entry.
        modelClasses.add(WorkLog.class);
        modelClasses.add(WorklogChat.class);
        modelClasses.add(WorkLogLocal.class);
        modelClasses.add(WorkLogMessages.class);
        modelClasses.add(WorklogMessagesRead.class);
        // ServerSettings and Translation come from the top-level package, like LocaleSettings at
        // the start, and are held to the same RealmModel bound as every other entry.
        modelClasses.add(ServerSettings.class);
        modelClasses.add(Translation.class);
        // Wrapping the set in Collections.unmodifiableSet makes add, remove and clear on the
        // published set throw UnsupportedOperationException. The view still reads through to
        // modelClasses, but that local goes out of scope when the block ends, so the contents are
        // fixed from here on. Assigning the field last means it never holds a partly filled set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
