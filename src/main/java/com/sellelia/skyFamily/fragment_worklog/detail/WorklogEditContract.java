/*
 * Declares the two sides of the work-log edit screen: a View that renders lists, company, factory
 * and contact data, uploads and dialogs, and a Presenter that sends the Api requests behind them.
 * The presenter must be bound with start(view, realm) before any request, because the replies are
 * written into that Realm and pushed back through the View.
 */
package com.sellelia.skyFamily.fragment_worklog.detail;

import com.sellelia.skyFamily.BasePresenter;
import com.sellelia.skyFamily.BaseView;
import com.sellelia.skyFamily.realm.model.WorkLog;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorklogEditContract {
    public interface View extends BaseView {
        /**
         * The int argument tells the view which list the array fills; implementations may throw
         * while reading the array.
         */
        void setListData(int type, JSONArray data, boolean isLocal) throws JSONException;
        void updateListData(String work_id, boolean isVisible);
        void reLoadListData();
        void setCompanyInfo();
        void setPriceData(JSONArray data);
        void setFacroryContactData(String uuid);
        void setContactData();
        void setFacroryData(JSONObject data);
        /**
         * Receives the saved log's id and the local files that are still to be sent once the log
         * exists on the server.
         */
        void setUpload(String uuid, ArrayList<FileManagerHelper.FileUploadWrapper> fileList);
        void showCalendarView(WorkLog workLog);
        void afterDelete();
        /**
         * The presenter's upload reads only the keys of this map and treats each key as a file id
         * to delete on the server.
         */
        HashMap<String,String> getDeleteFiles();
        void showAlertDialog(String title, String message);
        void showLogoutDialog();
        void showProgressDialog(boolean isShow);
        void updateText(android.view.View view);
    }

    public interface Presenter extends BasePresenter<View> {

        void init();
        void start(View view, Realm realm);
        void getProjectProgress(int type);
        void getWorkProgress(int type);
        void getWorkNature(int type);
        void search(String id);
        void searchByNoAcl(String id);
        void getCompanyAddress(String id);
        void save(WorkLogLocal worlogLocal);
        void upload(WorkLogLocal worlogLocal);
        void getPriceData(String id);
        void getFactoryContact(String company_id,String factory_id,String contact_id);
        void getFactoryAddress(String company_id,String factory_id);
        void getContact(String company_id,String name);
        void getComany(String company_id);
        void setReadThisWorklog(String work_id);
        void postWorkLogRead(String work_id,String user_id);
        void deleteWork(String work_id);
        void deleteUploadFile(String work_id,String file_id);
        void setModel(String work_id);
    }
}
