/*
 * Defines the MVP pair for the warehouse detail screen. The View receives the loaded warehouse id,
 * product lists, file uploads to run, a loading flag and close, reload and logout signals. The
 * Presenter loads, saves and deletes a warehouse and runs a company search.
 */
package com.sellelia.skyFamily.fragment_warehouse.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface WarehouseDetailContract {

    interface View extends BaseView {
        void setEditMode(boolean editMode);
        void setData(String warehouse_id);
        void reloadList();
        void close();
        void deleteDone();
        void showLoading(boolean b);
        void setFileUpload(ArrayList<FileManagerHelper.FileUploadWrapper> fileUploadList);
        void setProductListView(ArrayList<WarehouseProduct> warehouseProductArrayList);
        /**
         * WarehouseDetailPresenter passes the same list object to this method and to
         * setProductListView when it loads products.
         */
        void setOriginalProductList(ArrayList<WarehouseProduct> warehouseProductArrayList);

        void showLogoutDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void getWarehouseData(String warehouse_Id);

        void save(Warehouse warehouse, ArrayList<WarehouseProduct> warehouseProductArrayList,ArrayList<String> deleted_product_id_list, List<SaleSkyFile> warehouse_media, HashMap<String,String> delete_file_map);
        void delete(String warehouse_id);

        /**
         * The presenter writes API results into this Realm, so it has to be set before any reply
         * arrives.
         */
        void init(Realm mRealm);
        void postMySearchCompany(String keyword);
    }
}
