/*
 * Fetches company, contact and factory-area lists from Api and hands each result to a selection
 * view under a numeric type code. init picks a request from the selection type and the fields of
 * params. search starts a chain of three requests: the word as typed, then in traditional Chinese,
 * then in simplified Chinese, with the three results merged by company_id. Api calls back
 * onSuccess or onFail on this object, and both branch on the REQUEST kind. The searchWord,
 * covertTime, orignal and TW fields carry state between the chained callbacks, and the loading
 * indicator stays on until a final response or a failure arrives.
 */
package com.sellelia.skyFamily.fragment_calendar.list;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;
import com.github.houbb.opencc4j.util.ZhConverterUtil;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchSelectionPresenter implements SearchSelectionContract.Presenter, Api.OnApiRequestListener {

    private static final String TAG = "SelectCompanyPresenter";
    private int mType = 0;
    private SearchSelectionContract.View mView;
    private Realm mRealm;
    /**
     * Counts finished passes of the search chain: 0 while the as-typed query is pending, 1 while
     * the traditional-Chinese query is pending, 2 while the simplified one is pending; search and
     * the final merge reset it to 0.
     */
    private int covertTime = 0;

    private String searchWord = "";
    /**
     * Results of the first (as-typed) search pass, kept until the last pass merges them.
     */
    private JSONArray orignal = new JSONArray();
    /**
     * Results of the second (traditional-Chinese) search pass.
     */
    private JSONArray TW = new JSONArray();
    private JSONObject params = new JSONObject();

    public SearchSelectionPresenter(SearchSelectionContract.View view) {
        mView = view;
    }

    @Override
    public void init(int mType, JSONObject params, String mKey) {
        this.mType = mType;
        mView.showLoading(true);
        // Types 1 and 28 load the user's own company list, which comes back as MY_COMPANY_GET and
        // is shown as type 4.
        if (mType == 1 || mType == 28) {
            Api.getMySearchCompany(this);
        } else if (mType == 2) {
            try {
                if (params.length() > 0) {
                    // Uses company_id when params holds a non-null one, otherwise id; if neither
                    // key exists getString throws, and the catch below hides the loading
                    // indicator.
                    String key = "id";
                    if (!params.isNull("company_id")) {
                        key = "company_id";
                    }
                    // A non-empty mKey other than "0" requests factory areas for that key;
                    // otherwise the company's contacts are loaded.
                    if (mKey.length() > 0 & !mKey.equals(("0"))) {
                        Api.getFactoryArea1(params.getString(key), mKey, this);
                    } else {
                        Api.getContacts(params.getString(key), this);
                    }
                } else {
                    // Empty params leaves no company to query, so no request is sent and loading
                    // is switched off at once.
                    mView.showLoading(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mView.showLoading(false);
            }
        } else if (mType == 3) {
            try {
                if (params.length() > 0) {
                    String key = "id";
                    if (!params.isNull("company_id")) {
                        key = "company_id";
                    }
                    Api.getFactoryArea(params.getString(key), this);
                } else {
                    mView.showLoading(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mView.showLoading(false);
            }
        }
    }

    @Override
    public void search(int mType, JSONObject params, String searchWord) {
        // Params and word are kept; the word is reused by the traditional and simplified follow-up
        // passes in onSuccess.
        this.mType = mType;
        this.params = params;
        this.searchWord = searchWord;
        covertTime = 0;
        mView.showLoading(true);
        Api.getCompany(searchWord, this);
    }

    /**
     * Concatenates two arrays of JSONObjects by writing their string forms between brackets and
     * reparsing the text; for example [{a},{b}] and [{c}] give [{a},{b},{c}]. An element that is
     * not a JSONObject, or a parse failure, is caught and yields null.
     */
    public static JSONArray joinJSONArray(JSONArray objectJSONArray1, JSONArray objectJSONArray2) {
        StringBuffer sum = new StringBuffer();
        try {
            int length1 = objectJSONArray1.length();//jsonobject数目
            for (int n = 0; n < length1; n++) {
                JSONObject object = (JSONObject) objectJSONArray1.get(n);
                if (n == length1 - 1) {
                    sum.append(object.toString());
                } else {
                    sum.append(object.toString());
                    sum.append(",");
                }
            }
            int length2 = objectJSONArray2.length();//jsonobject数目
            if (length2 > 0) {
                sum.append(",");//判断是否有第二个数组
            }
            for (int n = 0; n < length2; n++) {
                JSONObject object = (JSONObject) objectJSONArray2.get(n);
                if (n == length2 - 1) {
                    sum.append(object.toString());
                } else {
                    sum.append(object.toString());
                    sum.append(",");
                }
            }
            sum.insert(0, "[").append("]");
            return new JSONArray(sum.toString());
        } catch (Exception e) {
            Log.d("Exception", "Error" + "joinJSONArray" + e);
            return null;
        }
    }


    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String job, String response) {
        try {
            JSONArray returnArray = new JSONArray();
            // The server can answer with the literal text "false", which is treated as an empty
            // list.
            if (!response.equals("false")) {
                returnArray = new JSONArray(response);
            }

            // This is checked before the request kind, so a response tagged factory1 always goes
            // to setFactoryContactData; the tag is compared through string concatenation, so a
            // null tag becomes "null" and does not match.
            if ((tag + "").equals("factory1")){
                mView.setFactoryContactData(2, returnArray);
            }else if (request == Api.REQUEST.MY_COMPANY_GET) {
                mView.setData(4, returnArray);
            }else if (request == Api.REQUEST.COMPANY_SEARCH_GET) {
                // 简繁体转换（输出）
                if (covertTime == 0) {
                    // Returning here skips showLoading(false), so the indicator stays on while the
                    // traditional-Chinese query runs.
                    covertTime++;
                    orignal = returnArray;
                    String t = ZhConverterUtil.toTraditional(searchWord);
                    Api.getCompany(t, this);
                    return;
                }else if (covertTime == 1){
                    covertTime++;
                    TW = returnArray;
                    String t = ZhConverterUtil.toSimple(searchWord);
                    Api.getCompany(t, this);
                    return;
                } else {
                    covertTime = 0;
                    // Later passes overwrite earlier ones that share a company_id. For example,
                    // passes returning [A,B,C], [A,D] and [A,E] merge to the five entries A to E,
                    // with A taken from the simplified pass. A result lacking company_id throws
                    // and is caught, so no list is set.
                    Map<String, JSONObject> treeMap = new HashMap<>();
                    for (int i = 0; i < orignal.length(); i++) {
                        treeMap.put(orignal.getJSONObject(i).getString("company_id"), orignal.getJSONObject(i));
                    }
                    for (int i = 0; i < TW.length(); i++) {
                        treeMap.put(TW.getJSONObject(i).getString("company_id"), TW.getJSONObject(i));
                    }
                    for (int i = 0; i < returnArray.length(); i++) {
                        treeMap.put(returnArray.getJSONObject(i).getString("company_id"), returnArray.getJSONObject(i));
                    }

                    // Keys are copied out first, then each object is looked up again; the merged
                    // order is HashMap iteration order, not the server's order.
                    String[] keys = new String[treeMap.size()];
                    int keyCount = 0;
                    for (Map.Entry<String, JSONObject> entry : treeMap.entrySet()) {
                        keys[keyCount] = entry.getKey();
                        keyCount++;
                    }
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < keys.length; i++) {
                        jsonArray.put(i, treeMap.get(keys[i]));
                    }
                    mView.setData(1, jsonArray);
                }
            }else if (request == Api.REQUEST.CONTACTS_GET) {
                mView.setData(2, returnArray);
            }else if (request == Api.REQUEST.FACTORY_AREA_GET) {
                mView.setData(3, returnArray);
            }
        } catch (JSONException e) {
            Log.d("Error", e.toString());
        }
        // Runs even after a JSONException, so the loading indicator never stays on after a
        // final response.
        mView.showLoading(false);
    }

    @Override
    public void onFail(Object o, Api.REQUEST request, String s, Api.Error error) {

        Log.e(TAG, "onFail REQUEST:" + request.toString()+" error:"+error.toString());

        // A missing contact list is shown as an empty type-2 list, so the view is still told there
        // is nothing to pick.
        if (request == Api.REQUEST.CONTACTS_GET && error.toString().equals("NOT_FOUND")) {

            JSONArray data = null;
            try {
                data = new JSONArray("[]");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            mView.setData(2, data);
        }else if (error == Api.Error.SESSION_EXPIRED){
            mView.showLogoutDialog();
        }

        mView.showLoading(false);
    }
}
