/*
 * Shows phone records in a RecyclerView, one row per record, and passes row taps and chat-area
 * taps to an OnPhoneRecordsListClick listener. For each row, onBindViewHolder calls bind to fill
 * the texts, the status colour from Realm and the discussion-count badges. It then restores the
 * row's saved default background and divider, and rounds the first and last rows when
 * changeBackground is on. The adapter keeps the caller's list by reference, so changes to that
 * list appear only after a notify call. setSelected and setChangeBackground redraw every row,
 * while updateDiscussNum changes one record's count and redraws only that row.
 */
package com.sellelia.skyFamily.fragment_phone_record;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.PhoneRecord;
import com.sellelia.skyFamily.realm.model.PhoneRecordChat;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PhoneRecordsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Read live by getItemCount, bind and the click handlers, so they always see the list's
     * current contents and order.
     */
    private List<PhoneRecord> phoneRecords;
    private OnPhoneRecordsListClick mClickListener;
    /**
     * When true, onBindViewHolder gives row 0 a top-rounded drawable and gives the last row a
     * bottom-rounded one with its divider hidden; it is set through setChangeBackground.
     */
    boolean changeBackground = false;
    /**
     * The selected highlight uses this position only while isPad is true; the default of 0 marks
     * the first row in that mode until setSelected is called.
     */
    int mIndex = 0;
    /**
     * Takes the three-argument constructor's first argument; it stays false with the two-argument
     * constructor, so no row is ever shown as selected then.
     */
    boolean isPad = false;

    public interface OnPhoneRecordsListClick {
        void onItemClick(String index,ArrayList<String> arrayList);
        void onPhoneChatClick(String phoneRecordId);
    }

    public PhoneRecordsListAdapter(List<PhoneRecord> data, OnPhoneRecordsListClick listener) {
        this.phoneRecords = data;
        this.mClickListener = listener;
    }

    public PhoneRecordsListAdapter(boolean isPhone, List<PhoneRecord> data, OnPhoneRecordsListClick listener) {
        this.isPad=isPhone;
        this.phoneRecords = data;
        this.mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.list_item_phone_record, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bind(position);
        // The captured defaults are restored first because a recycled holder may still carry the
        // rounded drawable or hidden divider of the row it showed before.
        viewHolder.cl_background.setBackground(viewHolder.defaultBackground);
        viewHolder.v_bottomLine.setVisibility(viewHolder.defaultBottomLineVisibility);
        // With a single item, position 0 is also the last position, but only this top-rounded
        // branch runs, so that row keeps its divider.
        if (changeBackground && position == 0) {
            viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
        }
        else if (changeBackground && position == phoneRecords.size()-1) {
            viewHolder.v_bottomLine.setVisibility(View.GONE);
            viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
        }
    }

    @Override
    public int getItemCount() {
        return phoneRecords.size();
    }

    /**
     * Looks up the row's views once per inflated layout; defaultBackground and
     * defaultBottomLineVisibility keep the layout's original state so that onBindViewHolder can
     * undo changes made for a particular position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ConstraintLayout cl_background,cl_message,cl_status;
        ImageView ibtn_chat;
        TextView tv_company_name, tv_chatNum_s;
        TextView tv_create_time, tv_chatNum, tv_call_record_id, tv_call_issue_type_name, tv_create_user, tv_needs_id_name;
        View v_bottomLine;
        Drawable defaultBackground;
        int defaultBottomLineVisibility;

        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            cl_message = view.findViewById(R.id.cl_message);
            cl_status = view.findViewById(R.id.cl_status);
            ibtn_chat = view.findViewById(R.id.ibtn_chat);
            tv_company_name = view.findViewById(R.id.tv_company_name);
            tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
            tv_chatNum = view.findViewById(R.id.tv_chatNum);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            tv_call_record_id = view.findViewById(R.id.tv_call_record_id);
            tv_call_issue_type_name = view.findViewById(R.id.tv_call_issue_type_name);
            tv_create_user = view.findViewById(R.id.tv_create_user);
            tv_needs_id_name = view.findViewById(R.id.tv_needs_id_name);
            v_bottomLine = view.findViewById(R.id.v_bottomLine);
            defaultBackground = cl_background.getBackground();
            defaultBottomLineVisibility = v_bottomLine.getVisibility();
        }

        private void bind(int position) {
            PhoneRecord phoneRecord = phoneRecords.get(position);

            // The Realm instance is opened just for this bind and closed once the chat count is
            // read, so both Realm lookups must come before realm.close().
            Realm realm = Realm.getDefaultInstance();
            RealmLov data = RealmLov.getDataByKey(realm,"8","3",phoneRecord.getStatus());
            // When no lookup row matches the record's status, a fixed grey is used instead of the
            // stored colour code.
            cl_status.setBackgroundColor(Color.parseColor(data!=null? data.getColor_code() : "#D8D8D8"));
            tv_create_time.setText(SkyDateUtils.stringDateFormat(phoneRecord.getCreate_time(),SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
            tv_company_name.setText(phoneRecord.getCompany_name());
            tv_call_record_id.setText(phoneRecord.getCall_record_id_8());
            tv_call_issue_type_name.setText(phoneRecord.getCall_issue_type_name());
            tv_create_user.setText(phoneRecord.getCreate_user());
            tv_needs_id_name.setText(phoneRecord.getNeeds_id_name());

            PhoneRecordChat phoneRecordChat = PhoneRecordChat.getDataById(realm, phoneRecord.getCall_record_id());
            // This is the count stored locally for this record, or 0 when no chat row exists.
            int roomUserChat = phoneRecordChat == null ? 0 : phoneRecordChat.getChatNum();
            realm.close();

            // An empty count or "0" hides both badges. Otherwise tv_chatNum_s always shows the
            // count, and tv_chatNum shows only when the count differs from the local one. For
            // example, server "5" with local 3 shows it, while "3" with local 3 hides it. The
            // comparison is between strings, so "03" would not match 3.
            String s = phoneRecord.getPhone_record_count();
            if (s.length()==0 || s.equals("0")){
                tv_chatNum.setVisibility(View.INVISIBLE);
                tv_chatNum_s.setVisibility(View.INVISIBLE);
            } else {
                if(s.equals(roomUserChat +""))
                    tv_chatNum.setVisibility(View.INVISIBLE);
                else
                    tv_chatNum.setVisibility(View.VISIBLE);

                tv_chatNum.setText(s);
                tv_chatNum_s.setVisibility(View.VISIBLE);
                tv_chatNum_s.setText(s);
            }

            // Each tap builds the full list of call record ids in their current order, so the
            // listener receives the tapped id together with every id in the list.
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (PhoneRecord pr:phoneRecords) {
                        arrayList.add(pr.getCall_record_id());
                    }
                    mClickListener.onItemClick(phoneRecord.getCall_record_id(),arrayList);
                }
            });

            cl_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClickListener.onPhoneChatClick(phoneRecord.getCall_record_id());
                }
            });

            // The highlight applies only when isPad is true and this row is mIndex; every other
            // bind clears it, so a recycled view never keeps an old selection.
            if (mIndex==position & isPad){
                cl_background.setSelected(true);
            }
            else {
                cl_background.setSelected(false);
            }
        }
    }

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
        // All rows are redrawn, because the first and last positions both depend on this flag.
        notifyDataSetChanged();
    }

    public void setSelected(int index) {
        mIndex=index;
        // All rows are redrawn, so both the previously selected row and the newly selected row
        // refresh.
        notifyDataSetChanged();
    }

    /**
     * Only the first record whose call record id matches is updated: num is stored as a string and
     * only that row is rebound. If nothing matches, nothing changes and nothing is redrawn.
     */
    public void updateDiscussNum(String phoneRecordId, int num) {
        for (int i=0;i<phoneRecords.size();i++){
            PhoneRecord p = phoneRecords.get(i);
            if (p.getCall_record_id().equals(phoneRecordId)){
                p.setPhone_record_count(num+"");
                phoneRecords.set(i,p);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
