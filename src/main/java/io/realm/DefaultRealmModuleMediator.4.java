/*
 * Maps each persisted model class of the app to the plain name string that this Realm mediator
 * reports for it. The single override first runs the base class's argument check. It then walks
 * one long if-else chain that compares the argument with each imported model class by exact Class
 * equality, and returns that class's simple name as a string literal. A class that matches no
 * branch ends in the base class's missing-proxy exception, so a model class is only handled once
 * it has both an import and a branch here. The class keeps no fields and no state, so calls need
 * no set order and give the same answer each time.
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

/**
 * Marks this mediator as a Realm module; since it declares no fields, its only behaviour of its
 * own is the name lookup below, and everything else comes from RealmProxyMediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the name string for clazz by testing it against one model class per branch.
     * Class.equals holds only for the very same Class object, so a subclass or proxy subclass of a
     * model class never matches its parent's branch and falls through to the exception. For
     * example, Area.class fails the LocaleSettings, PartRelation and Address tests and returns
     * "Area" on the fourth comparison. A class near the end of the chain must fail every earlier
     * test first, so the cost of a lookup grows with the class's position.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the inherited argument check before any branch calls a method on clazz; without it,
        // a null clazz would fail only at the first equals call below, as a bare
        // NullPointerException with no message about the argument.
        checkClass(clazz);

        // The order of the branches doesn't change any result, because no two distinct Class
        // objects compare equal, but it fixes how many comparisons each lookup costs. A new model
        // class can go at any position as long as it gets one branch; a second branch for the same
        // class could never be reached.
        if (clazz.equals(LocaleSettings.class)) {
            return "LocaleSettings";
        } else if (clazz.equals(PartRelation.class)) {
            return "PartRelation";
        } else if (clazz.equals(Address.class)) {
            return "Address";
        } else if (clazz.equals(Area.class)) {
            return "Area";
        } else if (clazz.equals(CalendarData.class)) {
            return "CalendarData";
        } else if (clazz.equals(CalendarDataShare.class)) {
            return "CalendarDataShare";
        } else if (clazz.equals(CalendarDate.class)) {
            return "CalendarDate";
        } else if (clazz.equals(CalendarEvent.class)) {
            return "CalendarEvent";
        } else if (clazz.equals(CalendarRepeat.class)) {
            return "CalendarRepeat";
        } else if (clazz.equals(Company.class)) {
            return "Company";
        } else if (clazz.equals(CompanyContact.class)) {
            return "CompanyContact";
        } else if (clazz.equals(Contact.class)) {
            return "Contact";
        } else if (clazz.equals(Customer360.class)) {
            return "Customer360";
        } else if (clazz.equals(CustomerInfoListRealm.class)) {
            return "CustomerInfoListRealm";
        } else if (clazz.equals(CustomerInfoRealm.class)) {
            return "CustomerInfoRealm";
        } else if (clazz.equals(DeliveryOrder.class)) {
            return "DeliveryOrder";
        } else if (clazz.equals(FactoryContact.class)) {
            return "FactoryContact";
        } else if (clazz.equals(FactoryInfo.class)) {
            return "FactoryInfo";
        } else if (clazz.equals(FixUser.class)) {
            return "FixUser";
        } else if (clazz.equals(InviteUser.class)) {
            return "InviteUser";
        } else if (clazz.equals(Issue.class)) {
            return "Issue";
        } else if (clazz.equals(Is_Read_Name_List.class)) {
            return "Is_Read_Name_List";
        } else if (clazz.equals(LoginCredentialsRealm.class)) {
            return "LoginCredentialsRealm";
        } else if (clazz.equals(LoginPermissionRealm.class)) {
            return "LoginPermissionRealm";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(FileProperty.class)) {
            return "FileProperty";
        } else if (clazz.equals(MediaCategory.class)) {
            return "MediaCategory";
        } else if (clazz.equals(MediaFile.class)) {
            return "MediaFile";
        } else if (clazz.equals(Url.class)) {
            return "Url";
        } else if (clazz.equals(NewsChat.class)) {
            return "NewsChat";
        } else if (clazz.equals(Notice.class)) {
            return "Notice";
        } else if (clazz.equals(OriginalUploadFile.class)) {
            return "OriginalUploadFile";
        } else if (clazz.equals(Part.class)) {
            return "Part";
        } else if (clazz.equals(PartInfo.class)) {
            return "PartInfo";
        } else if (clazz.equals(PeriodicDetail.class)) {
            return "PeriodicDetail";
        } else if (clazz.equals(PeriodicList.class)) {
            return "PeriodicList";
        } else if (clazz.equals(PhoneRecord.class)) {
            return "PhoneRecord";
        } else if (clazz.equals(PhoneRecordChat.class)) {
            return "PhoneRecordChat";
        } else if (clazz.equals(ProductData.class)) {
            return "ProductData";
        } else if (clazz.equals(ProductDataSub.class)) {
            return "ProductDataSub";
        } else if (clazz.equals(ProductDataSub_Att.class)) {
            return "ProductDataSub_Att";
        } else if (clazz.equals(ProductItem.class)) {
            return "ProductItem";
        } else if (clazz.equals(ProductRelate.class)) {
            return "ProductRelate";
        } else if (clazz.equals(Product_Media.class)) {
            return "Product_Media";
        } else if (clazz.equals(Specs.class)) {
            return "Specs";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(ProductDetail.class)) {
            return "ProductDetail";
        } else if (clazz.equals(ProductInfoList.class)) {
            return "ProductInfoList";
        } else if (clazz.equals(ProductList.class)) {
            return "ProductList";
        } else if (clazz.equals(KmPart.class)) {
            return "KmPart";
        } else if (clazz.equals(KmProduct.class)) {
            return "KmProduct";
        } else if (clazz.equals(KmProductCategory.class)) {
            return "KmProductCategory";
        } else if (clazz.equals(KmProductContrast.class)) {
            return "KmProductContrast";
        } else if (clazz.equals(KmSolution.class)) {
            return "KmSolution";
        } else if (clazz.equals(KmSolutionCategory.class)) {
            return "KmSolutionCategory";
        } else if (clazz.equals(KmStep.class)) {
            return "KmStep";
        } else if (clazz.equals(ProductIdSort.class)) {
            return "ProductIdSort";
        } else if (clazz.equals(DeliveryOrderComponent.class)) {
            return "DeliveryOrderComponent";
        } else if (clazz.equals(DeliveryOrderProduct.class)) {
            return "DeliveryOrderProduct";
        } else if (clazz.equals(ProductResumeBasic.class)) {
            return "ProductResumeBasic";
        } else if (clazz.equals(ProductResumeComponent.class)) {
            return "ProductResumeComponent";
        } else if (clazz.equals(ProductResumeList.class)) {
            return "ProductResumeList";
        } else if (clazz.equals(ProductResumeUser.class)) {
            return "ProductResumeUser";
        } else if (clazz.equals(ProjectChat.class)) {
            return "ProjectChat";
        } else if (clazz.equals(ProjectManagement.class)) {
            return "ProjectManagement";
        } else if (clazz.equals(ProjectManaList.class)) {
            return "ProjectManaList";
        } else if (clazz.equals(ProjectMilestone.class)) {
            return "ProjectMilestone";
        } else if (clazz.equals(ProjectMilestoneList.class)) {
            return "ProjectMilestoneList";
        } else if (clazz.equals(ProjectTask.class)) {
            return "ProjectTask";
        } else if (clazz.equals(ProjectTaskList.class)) {
            return "ProjectTaskList";
        } else if (clazz.equals(RealmAreaType.class)) {
            return "RealmAreaType";
        } else if (clazz.equals(RealmCategory.class)) {
            return "RealmCategory";
        } else if (clazz.equals(RealmGroup.class)) {
            return "RealmGroup";
        } else if (clazz.equals(RealmInt.class)) {
            return "RealmInt";
        } else if (clazz.equals(RealmItemSelect.class)) {
            return "RealmItemSelect";
        } else if (clazz.equals(RealmLogin.class)) {
            return "RealmLogin";
        } else if (clazz.equals(RealmLong.class)) {
            return "RealmLong";
        } else if (clazz.equals(RealmLov.class)) {
            return "RealmLov";
        } else if (clazz.equals(RealmNews.class)) {
            return "RealmNews";
        } else if (clazz.equals(RealmProduct.class)) {
            return "RealmProduct";
        } else if (clazz.equals(RealmRequire.class)) {
            return "RealmRequire";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(Repair.class)) {
            return "Repair";
        } else if (clazz.equals(RepairChat.class)) {
            return "RepairChat";
        } else if (clazz.equals(RepairLocal.class)) {
            return "RepairLocal";
        } else if (clazz.equals(RepairMap.class)) {
            return "RepairMap";
        } else if (clazz.equals(RepairWidgetData.class)) {
            return "RepairWidgetData";
        } else if (clazz.equals(Responsibility.class)) {
            return "Responsibility";
        } else if (clazz.equals(SalesCase.class)) {
            return "SalesCase";
        } else if (clazz.equals(SalesChat.class)) {
            return "SalesChat";
        } else if (clazz.equals(SaleSkyFile.class)) {
            return "SaleSkyFile";
        } else if (clazz.equals(Satisfaction.class)) {
            return "Satisfaction";
        } else if (clazz.equals(Service.class)) {
            return "Service";
        } else if (clazz.equals(SignOff.class)) {
            return "SignOff";
        } else if (clazz.equals(SystemEnvironment.class)) {
            return "SystemEnvironment";
        } else if (clazz.equals(SysEnv.class)) {
            return "SysEnv";
        } else if (clazz.equals(SysLov.class)) {
            return "SysLov";
        } else if (clazz.equals(SysPolicy.class)) {
            return "SysPolicy";
        } else if (clazz.equals(Account.class)) {
            return "Account";
        } else if (clazz.equals(Group.class)) {
            return "Group";
        } else if (clazz.equals(Permission.class)) {
            return "Permission";
        } else if (clazz.equals(Role.class)) {
            return "Role";
        } else if (clazz.equals(Trip.class)) {
            return "Trip";
        } else if (clazz.equals(User.class)) {
            return "User";
        } else if (clazz.equals(Warehouse.class)) {
            return "Warehouse";
        } else if (clazz.equals(Warranty.class)) {
            return "Warranty";
        } else if (clazz.equals(WorkLog.class)) {
            return "WorkLog";
        } else if (clazz.equals(WorklogChat.class)) {
            return "WorklogChat";
        } else if (clazz.equals(WorkLogLocal.class)) {
            return "WorkLogLocal";
        } else if (clazz.equals(WorkLogMessages.class)) {
            return "WorkLogMessages";
        } else if (clazz.equals(WorklogMessagesRead.class)) {
            return "WorklogMessagesRead";
        } else if (clazz.equals(ServerSettings.class)) {
            return "ServerSettings";
        } else if (clazz.equals(Translation.class)) {
            return "Translation";
        } else {
            // Reached for any class without a branch here, including proxy subclasses and model
            // classes outside these imports. The exception is built by the base class and thrown
            // from this method, so no string is ever returned for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
