/*
 * Loads, saves and deletes one warehouse through Api, acting as the listener for its own requests,
 * so every reply lands in onSuccess or onFail and is routed by request type. A save is a chain of
 * steps. File deletions start on their own; then the warehouse is posted or updated. On that
 * reply, each product is posted, updated or deleted, and a counter tracks the replies. Once the
 * counter reaches zero, local media go to the view for upload, or the save ends by reloading the
 * list and fetching the warehouse again. The save's inputs sit in fields that the callbacks read,
 * so a second save started before the first ends overwrites them.
 */
package com.sellelia.skyFamily.fragment_warehouse.detail;

import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.realm.model.Warehouse;
import com.sellelia.skyFamily.realm.model.WarehouseProduct;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseDetailPresenter implements WarehouseDetailContract.Presenter, Api.OnApiRequestListener {
    private Realm mRealm;
    private WarehouseDetailContract.View mView;
    /**
     * Set by save to the number of product requests still awaited, and counted down once per
     * product reply, whether it succeeds or fails.
     */
    private int productApiRequestTimes;
    private List<SaleSkyFile> mediaList;
    private String warehouse_id;
    private ArrayList<WarehouseProduct> warehouseProductArrayList;
    private ArrayList<String> deletedProductIdList;

    public void init(Realm realm){
        this.mRealm = realm;
    }

    @Override
    public void start(WarehouseDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void stop() {

    }

    @Override
    public void getWarehouseData(String warehouse_Id) {
        // Two requests go out together. Every reply turns loading off, so the indicator clears
        // when the first of the two answers.
        mView.showLoading(true);
        Api.getWarehouse(warehouse_Id, this);
        Api.getWarehouseProductList(warehouse_Id, this);
    }

    @Override
    public void save(Warehouse warehouse, ArrayList<WarehouseProduct> warehouseProductArrayList,ArrayList<String> deleted_product_id_list, List<SaleSkyFile> mediaList, HashMap<String,String> delete_file_map) {
        mView.showLoading(true);
        this.warehouseProductArrayList = warehouseProductArrayList;
        this.deletedProductIdList = deleted_product_id_list;
        // Example: two products to send plus one deleted id gives 3. Three product replies later
        // it reaches 0, and the chain moves on.
        this.productApiRequestTimes = warehouseProductArrayList.size() + deleted_product_id_list.size();
        this.mediaList = mediaList;

        // File deletions are not counted. Their replies only fall through to the
        // showLoading(false) at the end of onSuccess.
        for (Map.Entry<String, String> entry : delete_file_map.entrySet()) {
            Api.deleteFile(entry.getKey(), entry.getValue(), this);
        }

        // A warehouse whose id is blank after trimming is posted as new; any other id is updated.
        // The first product, or null when there are none, goes along with either request.
        if(warehouse.getWarehouse_id().trim().equals("")){
            Api.postWarehouse(warehouse,warehouseProductArrayList.size() > 0 ? warehouseProductArrayList.get(0) : null ,this);
        }else {
            Api.updateWarehouse(warehouse,warehouseProductArrayList.size() > 0 ? warehouseProductArrayList.get(0) : null ,this);
        }
    }

    @Override
    public void delete(String warehouse_id) {
        mView.showLoading(true);
        Api.deleteWarehouse(warehouse_id, this);
    }

    @Override
    public void postMySearchCompany(String value) {
        Api.postMySearchCompany(value,this);
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String data) {
        if(request == Api.REQUEST.WAREHOUSE_GET){
            if(data.equals("false")){
            }else {
                final Warehouse warehouse = SkyGsonUtils.getGson().fromJson(data, new TypeToken<Warehouse>(){}.getType());
                // The location's display name is filled from a RealmLov lookup before the
                // warehouse is stored.
                warehouse.setLocation_name(RealmLov.getValue(mRealm,"7","2",warehouse.getLocation()));
                Warehouse.update(mRealm,warehouse);
                mView.setData(warehouse.getWarehouse_id());
            }
        }else if(request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_GET){
            if(data.equals("false")){
                mView.setOriginalProductList(new ArrayList<>());
                mView.setProductListView(new ArrayList<>());
            }else {
                final ArrayList<WarehouseProduct> products = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<WarehouseProduct>>(){}.getType());
                mView.setOriginalProductList(products);
                mView.setProductListView(products);
            }
        }else if(request == Api.REQUEST.WAREHOUSE_POST || request == Api.REQUEST.WAREHOUSE_UPDATE){
            final Warehouse warehouse = SkyGsonUtils.getGson().fromJson(data, new TypeToken<Warehouse>(){}.getType());
            Warehouse.update(mRealm,warehouse);
            // The server's id is kept so new products can be attached to it and so the upload and
            // the reload can use it.
            warehouse_id = warehouse.getWarehouse_id();

            // With no products to send or delete, the chain goes straight to the media step.
            if(productApiRequestTimes > 0){
                for(WarehouseProduct product : warehouseProductArrayList){
                    // An empty product id marks a product that has not been created yet, so it is
                    // posted with the warehouse id set on it; any other product is updated.
                    if (product.getId().equals("")){
                        product.setWarehouse_id(warehouse_id);
                        Api.postWarehouseProduct(product,this);
                    }else {
                        Api.updateWarehouseProduct(product,this);
                    }
                }
                for(String product_id : deletedProductIdList){
                    Api.deleteWarehouseProduct(product_id,this);
                }
            }else {
                if(mediaList.size() > 0){
                    fileUpload(warehouse_id);
                }else {
                    completeSave(warehouse_id);
                }
            }
        }else if (request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_POST || request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_UPDATE || request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_DELETE){
            // Each product response counts down, and only the last one moves on. onFail counts
            // failed product responses down the same way.
            productReplied();
        }else if(request == Api.REQUEST.WAREHOUSE_DELETE){
            //刪除成功
            mView.deleteDone();
        }
        // This runs after every handled reply, including the intermediate product replies of a
        // save.
        mView.showLoading(false);
    }

    /** Counts one product response down; after the last one the media upload or the save's end follows. */
    private void productReplied() {
        // Example: with a count of 3, the replies take it to 2, 1 and then 0, and only the third
        // reply continues the chain.
        productApiRequestTimes--;
        if(productApiRequestTimes == 0){
            if(mediaList.size() > 0){
                fileUpload(warehouse_id);
            }else {
                completeSave(warehouse_id);
            }
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // An expired session brings up the logout dialog, but a failed product reply still counts
        // down below, so the save chain can still finish.
        if(error == Api.Error.SESSION_EXPIRED){
            mView.showLogoutDialog();
        }
        if (request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_POST || request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_UPDATE || request == Api.REQUEST.WAREHOUSE_PRODUCT_LIST_DELETE){
            productReplied();
        }

        mView.showLoading(false);
    }

    private void fileUpload(String warehouse_id){
        ArrayList<FileManagerHelper.FileUploadWrapper> fileUploadArrayList = new ArrayList<>();
        for(SaleSkyFile file : mediaList){
            // Only entries flagged as local are wrapped for upload, each tagged with the warehouse
            // id.
            if(file.IsLocal()){
                FileManagerHelper.FileUploadWrapper wrapper = new FileManagerHelper.FileUploadWrapper(new File(file.getFile()), FileManagerHelper.UPLOAD_FILE_TYPE.WAREHOUSE,warehouse_id);
                fileUploadArrayList.add(wrapper);
            }
        }
        if(fileUploadArrayList.size() > 0){
            // The upload is handed to the view here, and the presenter does not call completeSave
            // on this path.
            mView.setFileUpload(fileUploadArrayList);
        }else {
            completeSave(warehouse_id);
        }
    }

    private void completeSave(String warehouse_id){
        mView.reloadList();
        // The fetch turns the loading indicator on again and refreshes the view from the server
        // copy.
        getWarehouseData(warehouse_id);
    }
}
