/*
 * Binds RepairLocal records into rows of the repair list and passes taps to an OnClickListener. On
 * each bind it sorts the shared list, reads lookup labels and the stored chat count from Realm,
 * and colours the status cell from statusArray. Buttons are shown or hidden depending on whether
 * the record is local. mIndex marks the selected row: in pad mode that row is highlighted and its
 * buttons switch to the "_select" variants. changeBackground gives the first and last rows rounded
 * backgrounds.
 */
package com.sellelia.skyFamily.fragment_repair.list.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairChat;
import com.sellelia.skyFamily.realm.model.RepairLocal;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairListAdapter extends RecyclerView.Adapter<RepairListAdapter.ViewHolder> {

    private OnClickListener mListener;
    /**
     * -1 selects no row, because adapter positions start at 0.
     */
    int mIndex = -1;
    boolean isPad = false;
    JSONArray statusArray = new JSONArray();
    boolean changeBackground = false;
    /**
     * The caller's list is kept by reference, and each bind sorts that same object in place.
     */
    private List<RepairLocal> mList;

    public RepairListAdapter(int index, List<RepairLocal> list, JSONArray statusArray, boolean isPad, OnClickListener listener) {
        this.isPad = isPad;
        mIndex = index;
        mList = list;
        this.statusArray = statusArray;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_repair, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The sort runs on every bind, so each position refers to the sorted order, and the click
        // handlers capture that position. Repair ids are compared as strings in descending order:
        // "9".compareTo("10") is positive, so "9" is placed above "10".
        Collections.sort(mList, new Comparator<RepairLocal>() {
            @Override
            public int compare(RepairLocal o1, RepairLocal o2) {
                return o2.getRepair_id().compareTo(o1.getRepair_id());
            }
        });

        final RepairLocal data = mList.get(position);

        if (data != null) {
            final String repair_id = data.getRepair_id();   //維修編號
            String company_id = data.getCompany_id().trim();
            data.getContact_id().trim();

            boolean isUploadEnable;

            // Upload is allowed only when the trimmed company_id is neither empty nor "0" and the
            // login is not offline. A company_id of "  " therefore disables it.
            if (company_id.equals("") || company_id.equals("0") || RealmLogin.getLogin().isOffline()) {
                isUploadEnable = false;
            } else {
                isUploadEnable = true;
            }

            // Shows the text before the first space, so "A B" shows "A". A non-empty date with no
            // space is shown whole.
            viewHolder.tv_date.setText(data.getRequest_date().length() == 0 ? "" : data.getRequest_date().split(" ", 2)[0]);    // 申請日期
            viewHolder.tv_repairId.setText(data.getRepair_id());    //維修單號
            viewHolder.tv_companyName.setText(data.getCompany_name());    //客戶名稱
            viewHolder.tv_modelName.setText(data.getModel_name());
            viewHolder.tv_lot_number.setText(data.getLot_number());
            viewHolder.tv_fixUser.setText(data.getFix_user_name());
            // This Realm serves the type and area labels, looked up with the fixed keys "5"/"1"
            // and "6"/"1", and the chat record. It is closed once the chat record has been read.
            Realm realm = Realm.getDefaultInstance();
            viewHolder.tv_fix_type.setText(RealmLov.getValue(realm,"5","1",data.getType_id()));
            viewHolder.tv_area.setText(RealmLov.getValue(realm,"6","1",data.getArea_type_id()));
            viewHolder.tv_issue.setText(data.getIssue_description());

            try {
                // Every matching key sets the colour, so the last match wins. With no match, the
                // status background is cleared.
                viewHolder.cl_status.setBackgroundColor(Color.TRANSPARENT);
                for(int i = 0 ; i < statusArray.length() ; i++){
                    JSONObject object = statusArray.getJSONObject(i);

                    if (object.getString("key").equals(data.getStatus())){
                        viewHolder.cl_status.setBackgroundColor(Color.parseColor(object.getString("color_code")));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RepairChat repairChat = RepairChat.getDataById(realm, data.getRepair_id());
            realm.close();
            // The chat count saved the last time this repair's chat was opened. It is 0 when
            // nothing was saved.
            int RepairChatNum = 0;

            if (repairChat == null){
                RepairChatNum = 0;
            } else {
                RepairChatNum = repairChat.getChatNum();
            }

            // The selection highlight applies only in pad mode.
            if (mIndex == position & isPad) { // 除首次使用有mIndex為 -1 外
                viewHolder.cl_background.setSelected(true);
            } else {
                viewHolder.cl_background.setSelected(false);
            }

            // An empty or "0" count hides both badges. Otherwise tv_chatNum_s always shows the
            // count, while tv_chatNum shows only when it differs from the saved count. For
            // example, a server count of "5" with 3 saved shows it; once the chat is opened, 5 is
            // saved and the badge hides.
            String chatNum = data.getRepair_discuss_count();
            if (chatNum.length() == 0 || chatNum.equals("0")){
                viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                viewHolder.tv_chatNum_s.setVisibility(View.INVISIBLE);
            } else {
                if (chatNum.equals("" + RepairChatNum)){
                    viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tv_chatNum.setVisibility(View.VISIBLE);
                }
                viewHolder.tv_chatNum.setText(chatNum);
                viewHolder.tv_chatNum_s.setVisibility(View.VISIBLE);
                viewHolder.tv_chatNum_s.setText(chatNum);
            }


            viewHolder.cl_background.setTag(repair_id);
            // The selected position is recorded before rebinding every row, so the previous row
            // loses its highlight. The listener then receives the row's ids and whether it is
            // local.
            viewHolder.cl_background.setOnClickListener(v -> {
                mIndex = position;
                if (isPad) v.setSelected(true);
                notifyDataSetChanged();
                mListener.onItemClick(position, data.getId(), data.getRepair_id(), data.isLocal());
            });

            viewHolder.ibtn_download.setOnClickListener(view -> mListener.onDownloadClick(repair_id, position));
            viewHolder.ibtn_download1.setOnClickListener(view -> mListener.onDownloadClick(repair_id, position));
            // Taps are ignored when upload is not allowed; the button is dimmed to half opacity
            // further down.
            viewHolder.ibtn_upload.setOnClickListener(view -> {
                if (isUploadEnable) mListener.onUploadClick(repair_id, position);
            });
            viewHolder.ibtn_upload1.setOnClickListener(view -> {
                if (isUploadEnable) mListener.onUploadClick(repair_id, position);
            });

            // Saves the current count as seen, which hides the badge now and on later binds until
            // the server count changes. An empty count is saved as 0.
            viewHolder.ibtn_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                    Realm chatRealm = Realm.getDefaultInstance();
                    RepairChat.update(chatRealm,new RepairChat(repair_id,Integer.parseInt(chatNum.length() == 0 ? "0" : chatNum)));
                    chatRealm.close();
                    mListener.onChatClick(repair_id);
                }
            });

            viewHolder.ibtn_chat1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                    Realm chatRealm = Realm.getDefaultInstance();
                    RepairChat.update(chatRealm,new RepairChat(repair_id,Integer.parseInt(chatNum.length() == 0 ? "0" : chatNum)));
                    chatRealm.close();
                    mListener.onChatClick(repair_id);
                }
            });

            // A local row shows only the upload button. In pad mode, the selected row swaps
            // ibtn_upload for ibtn_upload1.
            if (data.isLocal()) { //隱藏Chat及Download
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_local_data_background);
                viewHolder.cl_message.setVisibility(View.GONE);

                viewHolder.ibtn_download.setVisibility(View.GONE);
                viewHolder.ibtn_download1.setVisibility(View.GONE);

                viewHolder.ibtn_upload.setVisibility(View.VISIBLE);
                viewHolder.ibtn_upload1.setVisibility(View.GONE);

                viewHolder.ibtn_upload.setAlpha(isUploadEnable ? 1f : (float) 0.5);

                if (isPad)
                    viewHolder.ibtn_upload.setVisibility(mIndex == position ? View.GONE : View.VISIBLE);

                if (isPad)
                    viewHolder.ibtn_upload1.setVisibility(mIndex == position ? View.VISIBLE : View.GONE);


            } else {
                if (!data.isLocal()) { //隱藏Upload
                    viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background);
                    viewHolder.cl_message.setVisibility(View.VISIBLE);
                    viewHolder.ibtn_download.setVisibility(View.VISIBLE);
                    viewHolder.ibtn_download1.setVisibility(View.GONE);
                    viewHolder.ibtn_upload.setVisibility(View.GONE);
                    viewHolder.ibtn_upload1.setVisibility(View.GONE);
                    // In pad mode, the selected row swaps the chat and download buttons for their
                    // "_select" variants.
                    if (isPad)viewHolder.ibtn_chat.setVisibility(mIndex == position ? View.GONE : View.VISIBLE);
                    if (isPad)viewHolder.ibtn_chat1.setVisibility(mIndex == position ? View.VISIBLE : View.GONE);
                    if (isPad)viewHolder.ibtn_download.setVisibility(mIndex == position ? View.GONE : View.VISIBLE);
                    if (isPad)viewHolder.ibtn_download1.setVisibility(mIndex == position ? View.VISIBLE : View.GONE);
                }
            }

            // The bottom line is reset on every bind because views are recycled, and the branch
            // below may have hidden it.
            viewHolder.v_bottomLine.setVisibility(View.VISIBLE);
            // For a single-row list, position 0 matches only the first branch, so the row gets the
            // rounded top and keeps its bottom line.
            if (changeBackground && position == 0){
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
            } else if (changeBackground && position == mList.size() - 1){
                viewHolder.v_bottomLine.setVisibility(View.GONE);
                viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
            }
        }
    }

    /**
     * Also clears the selection before all rows are rebound.
     */
    public void setChangeBackground(boolean bln) {
        mIndex = -1;
        changeBackground = bln;
        notifyDataSetChanged();
    }

    public void setSelected(int index){
        mIndex = index;
        notifyDataSetChanged();
    }

    /**
     * The chat buttons are looked up through the ibtn_interface_language ids, and each "_select"
     * id supplies the pad-mode variant of a button.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background,cl_message,cl_load,cl_status;
        private TextView tv_date,tv_repairId,tv_companyName,tv_modelName,tv_lot_number,tv_fixUser,tv_chatNum,tv_chatNum_s,tv_fix_type,tv_area,tv_issue;
        private ImageButton ibtn_download,ibtn_download1,ibtn_upload,ibtn_upload1,ibtn_chat,ibtn_chat1;
        private View v_bottomLine;
        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);

            ibtn_chat = view.findViewById(R.id.ibtn_interface_language);
            ibtn_chat1 = view.findViewById(R.id.ibtn_interface_language_select);

            ibtn_download = view.findViewById(R.id.ibtn_download);
            ibtn_download1 = view.findViewById(R.id.ibtn_download_select);

            ibtn_upload = view.findViewById(R.id.ibtn_upload);
            ibtn_upload1 = view.findViewById(R.id.ibtn_upload_select);

            cl_status = view.findViewById(R.id.cl_status);
            cl_message = view.findViewById(R.id.cl_message);
            cl_load = view.findViewById(R.id.cl_load);

            tv_date = view.findViewById(R.id.tv_date);
            tv_repairId = view.findViewById(R.id.tv_repairId);
            tv_companyName = view.findViewById(R.id.tv_companyName);
            tv_modelName = view.findViewById(R.id.tv_modelName);
            tv_lot_number = view.findViewById(R.id.tv_lot_number);
            tv_fixUser = view.findViewById(R.id.tv_fixUser);
            tv_chatNum = view.findViewById(R.id.tv_chatNum);
            tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
            v_bottomLine = view.findViewById(R.id.v_bottomLine);
            tv_fix_type = view.findViewById(R.id.tv_fix_type);
            tv_area = view.findViewById(R.id.tv_area);
            tv_issue = view.findViewById(R.id.tv_issue);
        }
    }

    /**
     * Every position passed here is an index into the list after sorting.
     */
    public interface OnClickListener {
        void onItemClick(int index, String id, String repair_id, boolean isLocal);
        void onUploadClick(String repair_id,int position);
        void onDownloadClick(String repair_id,int position);
        void onChatClick(String repair_id);

    }
}
