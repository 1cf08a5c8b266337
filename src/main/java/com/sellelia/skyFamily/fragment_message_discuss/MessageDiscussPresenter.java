/*
 * Maps a discussion type to the matching Api call for loading or posting messages, and turns the
 * replies into calls on the bound view. The view is attached with start and detached with stop,
 * and replies that arrive after stop are ignored. A successful post does not show the new message
 * directly. Instead the presenter reads the record id from the first element of the reply and
 * calls getData again, so the view receives the whole refreshed thread through setListData.
 */
package com.sellelia.skyFamily.fragment_message_discuss;

import android.util.Log;

import com.sellelia.skyFamily.api.Api;

import org.json.JSONArray;
import org.json.JSONException;

public class MessageDiscussPresenter implements MessageDiscussContract.Presenter, Api.OnApiRequestListener {
    /**
     * mView is null outside start and stop. getData and send use it without a check, so they must
     * only be called while the presenter is started.
     */
    MessageDiscussContract.View mView;

    @Override
    public void start(MessageDiscussContract.View view) {
        mView = view;
    }


    @Override
    public void stop() {
        mView = null;

    }

    @Override
    public void getData(int type,String id) {
        // The loading indicator is shown before the request and hidden again in onSuccess or
        // onFail.
        mView.showLoading(true);
        switch (type){
            case MessageDiscussFragment.NEWS:
                Api.getNewsDiscuss(id,this);
                break;
            case MessageDiscussFragment.PHONE_RECORD:
                Api.getPhoneRecordDiscuss(id,this);
                break;
            case MessageDiscussFragment.REPAIR:
                Api.getRepairMessage(id,this);
                break;
            case MessageDiscussFragment.WORK:
                Api.getWorkLogMessage(id,this);
                break;
            case MessageDiscussFragment.SALES_CASE:
                Api.getSalesMessage(id,this);
                break;
            case MessageDiscussFragment.Project:
                Api.getProjectMessage(id,this);
                break;
        }
    }



    @Override
    public void send(int type,String id, String message) {
        mView.showLoading(true);
        switch (type){
            case MessageDiscussFragment.NEWS:
                Api.postNewsDiscuss(id,message,this);
                break;
            case MessageDiscussFragment.PHONE_RECORD:
                Api.postPhoneRecordDiscuss(id,message,this);
                break;
            case MessageDiscussFragment.REPAIR:
                Api.postRepairMessage(id,message,this);
                break;
            case MessageDiscussFragment.WORK:
                Api.postWorkLogMessage(id,message,this);
                break;
            case MessageDiscussFragment.SALES_CASE:
                Api.postSalesMessage(id,message,this);
                break;
            case MessageDiscussFragment.Project:
                Api.postProjectMessage(id,message,this);
                break;
        }
    }


    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String json) {
        if (mView == null) {
            return;
        }
        mView.showLoading(false);
        try {
            JSONArray jsonArray;
            // A reply of the literal text "false" means no data and becomes an empty array. Any
            // other text must parse as a JSON array, or the JSONException is logged and the view
            // gets no list.
            if(!json.equals("false")) {
                jsonArray = new JSONArray(json);
            }else{
                jsonArray=new JSONArray();
            }
            // Replies to GET requests go straight to the view. Replies to POST requests trigger a
            // reload of the same thread.
            switch (request) {
                case NEWS_DISCUSS_GET:
                case PHONE_RECORD_DISCUSS_GET:
                case REPAIR_MESSAGES_GET:
                case WORK_LOG_MESSAGES_GET:
                case M_SaleSky_Sales_MESSAGES_GET:
                case SF_Project_Discuss_Get:
                    mView.setListData(jsonArray);
                    break;
                // For example, a reply of [{"news_id":"12"}] calls getData(NEWS, "12"), which
                // shows loading again and fetches the thread. An empty reply reloads nothing.
                case NEWS_DISCUSS_POST:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.NEWS, jsonArray.getJSONObject(0).getString("news_id"));
                    break;
                case PHONE_RECORD_DISCUSS_POST:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.PHONE_RECORD, jsonArray.getJSONObject(0).getString("call_record_id"));
                    break;
                case REPAIR_MESSAGES_POST:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.REPAIR, jsonArray.getJSONObject(0).getString("repair_id"));
                    break;
                case WORK_LOG_MESSAGES_POST:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.WORK, jsonArray.getJSONObject(0).getString("worklog_id"));
                    break;
                case M_SaleSky_Sales_Case_Discuss_Post:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.SALES_CASE, jsonArray.getJSONObject(0).getString("sales_case_id"));
                    break;
                case SF_Project_Discuss_Post:
                    if(jsonArray.length()>0)
                        getData(MessageDiscussFragment.Project,jsonArray.getJSONObject(0).getString("project_id"));
                    break;
            }
        } catch (JSONException e) {
            Log.d("Error",e.toString());
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        if (mView == null) {
            return;
        }
        mView.showLoading(false);
        try {
            // On failure the list is replaced by an empty one, so the view shows no messages.
            mView.setListData(new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only an expired session prompts the logout dialog. Other errors just leave the empty
        // list.
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }

}
