/*
 * Declares the calls between the sales case form and its presenter. The presenter loads the
 * company, the case, its contacts and the work product list. It adds or removes product rows one
 * id at a time and sends the whole form in a single create or update call. In return, the view is
 * told to clear media, reload or refresh by case id and update contacts, and it supplies the files
 * queued for deletion as a map.
 */
package com.sellelia.skyFamily.fragment_sales_case.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.model.Sales_Product;
import com.sellelia.skyFamily.realm.model.Company;
import com.sellelia.skyFamily.realm.model.SalesCase;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;

/**
 * View and Presenter for the sales case detail form (create, edit, view).
 */
public interface SalesDetailContract {

    interface View extends BaseView {
        void clearMedia();

        void initByData(List<SalesCase> data);

        void initCompany(List<Company> list);

        void setOrignProductList(List<Sales_Product> list);

        void updateProductList(String sales_case_id);

        void ReloadData(String sales_case_id);

        void Refresh();

        void showLogoutDialog();

        void showLoading(boolean active);

        void updateContact(String contact_id);

        void updateFactoryContact(String fac_id);

        HashMap<String, String> getDeleteFiles();
    }

    interface Presenter extends BasePresenter<SalesDetailContract.View> {
        void init(Realm realm);

        void getCompany(String company_id);

        void getSalesCase(String sales_case_id);

        /**
         * A contact is looked up with the company, factory and contact ids together.
         */
        void getContact(String company_id, String factory_id, String contact_id);

        void getWorkProductList(String work_id);

        /**
         * Deletes a file by its name rather than by an id.
         */
        void deleteFiles(String file_name);

        void postMySearchCompany(String company_id);

        void deleteProductList(String id);

        /**
         * All four arguments are Strings, amount included, and each call names the case the
         * product row belongs to.
         */
        void updateProductList(String sales_case_id, String path_id_list, String product_id, String amount);

        /**
         * updateSalesCase and createSalesCase take the same form fields in the same order, all
         * Strings except the int product_size. The update adds only the leading sales_case_id.
         */
        void updateSalesCase(String sales_case_id, String company_id, String company_name, String factory_id, String factory_name,
                             String group_name, String contact_id, String contact_name, String work_phone, String ext,
                             String cell_phone, String fax, String email, String case_stage, String case_progress,
                             String case_type, String case_closerate, String case_source, String case_product_description,
                             String case_quoteday, String case_validly, String case_dealday, String case_units,
                             String case_payment, String case_dealprice, String case_reminder_date, String case_periodicity,
                             String case_buyissue, String case_competitor, String case_strategy, String case_remark,
                             String tax_id, int product_size);

        void createSalesCase(String company_id, String company_name, String factory_id, String factory_name,
                             String group_name, String contact_id, String contact_name, String work_phone, String ext,
                             String cell_phone, String fax, String email, String case_stage, String case_progress,
                             String case_type, String case_closerate, String case_source, String case_product_description,
                             String case_quoteday, String case_validly, String case_dealday, String case_units,
                             String case_payment, String case_dealprice, String case_reminder_date, String case_periodicity,
                             String case_buyissue, String case_competitor, String case_strategy, String case_remark,
                             String tax_id, int product_size);
    }
}
