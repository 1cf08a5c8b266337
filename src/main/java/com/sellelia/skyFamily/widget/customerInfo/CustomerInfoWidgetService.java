/*
 * Supplies the rows of the customer widget's list: the factory loads every stored company from
 * Realm and builds one row for each, with click fill-ins for the name, phone, contacts and map.
 * Each fill-in carries the list-item action and a mode extra, and CustomerInfoWidget.onReceive
 * switches on that mode.
 */
package com.sellelia.skyFamily.widget.customerInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.CustomerInfoListRealm;

import io.realm.Realm;

import java.util.ArrayList;

public class CustomerInfoWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory holding the application context is made for each request; the intent's
        // contents are not read.
        return new CustomerRemoteFactory(getApplicationContext());
    }

    /**
     * 供應商模式
     */
    static class CustomerRemoteFactory implements RemoteViewsService.RemoteViewsFactory {

        private Context mContext;
        /**
         * Companies reloaded on each onDataSetChanged; getCount and getViewAt read only this list,
         * not Realm.
         */
        private ArrayList<CustomerInfoListRealm> customerArrayList = new ArrayList<>();

        private CustomerRemoteFactory(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // refresh brings this thread's Realm up to date with writes made elsewhere, such as
            // the MY_COMPANY_GET update, before the list is rebuilt.
            Realm mRealm = Realm.getDefaultInstance();
            try {
                mRealm.refresh();
                // Clearing before addAll replaces the list instead of appending, so repeated
                // reloads do not keep earlier rows.
                customerArrayList.clear();
                customerArrayList.addAll(CustomerInfoListRealm.getAllArrayList(mRealm));
            } finally {
                mRealm.close();
            }
        }

        @Override
        public void onDestroy() {
            customerArrayList.clear();
        }

        @Override
        public int getCount() {
            return customerArrayList.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Out-of-range positions return null, which the host treats as a request for the
            // loading view.
            if (position < 0 || position >= customerArrayList.size())
                return null;

            RemoteViews remoteView = new RemoteViews(mContext.getPackageName(), R.layout.list_widget_customer_info);

            // 給予資料
            CustomerInfoListRealm customerInfoListRealm = customerArrayList.get(position);
            if(customerInfoListRealm == null)
                return null;

            // 顯示廠商名稱
            remoteView.setTextViewText(R.id.tv_customer
                    , customerInfoListRealm.getCompany_name());

            // 設定和點擊廠商名稱的意圖
            String id = "";
            // A null company id becomes the empty string, and both the mode 1 and mode 3 fill-ins
            // carry it.
            if(customerInfoListRealm.getCompany_id() != null)
                id = customerInfoListRealm.getCompany_id();
            Intent supplierClickIntent = new Intent();
            Bundle data = new Bundle();
            data.putInt("mode", 1);
            data.putString("id", id);
            supplierClickIntent.setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK);
            supplierClickIntent.putExtras(data);
            remoteView.setOnClickFillInIntent(R.id.tv_customer, supplierClickIntent);

            // 設定和點擊撥打電話的意圖
            String tele = "";
            if(customerInfoListRealm.getTel() != null)
                tele = customerInfoListRealm.getTel();
            // With a number, the enabled phone icon and a mode 2 fill-in are set; with none, only
            // the disabled icon is set and ll_phone gets no fill-in.
            if (tele != null && tele.length() > 0) {
                // 更換 icon
                remoteView.setImageViewResource(R.id.img_phone, R.drawable.ic_a_widget_call);

                // 設定意圖
                Intent phoneIntent = new Intent();
                Bundle phoneData = new Bundle();
                phoneData.putInt("mode", 2);
                phoneData.putString("tel", tele);
                phoneIntent.setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK);
                phoneIntent.putExtras(phoneData);
                remoteView.setOnClickFillInIntent(R.id.ll_phone, phoneIntent);
            } else{
                // 更換 icon
                remoteView.setImageViewResource(R.id.img_phone, R.drawable.ic_a_widget_call_dis);
            }

            // 設定點擊聯絡人列表的意圖
            Intent contactClickIntent = new Intent();
            // The mode 3 contact fill-in is attached to every row, even when the id is empty.
            Bundle contactData = new Bundle();
            contactData.putInt("mode", 3);
            contactData.putString("id", id);
            contactClickIntent.setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK);
            contactClickIntent.putExtras(contactData);
            remoteView.setOnClickFillInIntent(R.id.ll_contact, contactClickIntent);

            // 設定地址導航意圖
            String address = "";
            if(customerInfoListRealm.getAddress() != null)
                address = customerInfoListRealm.getAddress();
            // The address follows the phone pattern: a mode 4 fill-in with the address only when
            // it is non-empty, otherwise just the disabled map icon.
            if (address != null && address.length() > 0) {
                // 更換 icon
                remoteView.setImageViewResource(R.id.img_map, R.drawable.ic_a_widget_map);

                // 設定意圖
                Intent mapIntent = new Intent();
                Bundle addressData = new Bundle();
                addressData.putInt("mode", 4);
                addressData.putString("address", address);
                mapIntent.setAction(CustomerInfoWidget.ACTION_LIST_ITEM_CLICK);
                mapIntent.putExtras(addressData);
                remoteView.setOnClickFillInIntent(R.id.ll_map, mapIntent);
            } else{
                // 更換 icon
                remoteView.setImageViewResource(R.id.img_map, R.drawable.ic_a_widget_map_dis);
            }

            return remoteView;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Every row uses the single list_widget_customer_info layout.
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
