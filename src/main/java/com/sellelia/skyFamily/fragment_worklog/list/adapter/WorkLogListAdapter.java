/*
 * Binds a list of WorkLogLocal records into list_item_worklog rows for a RecyclerView. Each bind
 * opens the default Realm to look up work-nature names and the saved chat count for the row, then
 * closes it. mIndex marks the selected row, but only pad layouts highlight it and show the second
 * chat button. A row click moves mIndex, rebinds every row and then notifies the listener. A chat
 * click stores the row's current discussion count in WorklogChat so later binds hide the
 * new-message badge, and updateDiscussNum changes one record's count and rebinds only that row.
 */
package com.sellelia.skyFamily.fragment_worklog.list.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.realm.model.WorklogChat;
import com.sellelia.skyFamily.skyUtils.DateFormat;

import io.realm.Realm;

import java.util.List;

public class WorkLogListAdapter extends RecyclerView.Adapter<WorkLogListAdapter.ViewHolder> {

    /**
     * Selected row index, where -1 means no row. The constructor starts at 0 on pad layouts so the
     * first row is highlighted, and at -1 otherwise.
     */
    int mIndex=0;
    boolean isPad=false;
    /**
     * When true, the first row gets a rounded-top background and the last row a rounded-bottom
     * one; set through setChangeBackground.
     */
    boolean changeBackground=false;
    private List<WorkLogLocal> mList;

    /**
     * The same draft label is shown on every row whose uuid is non-empty and hidden on the others.
     */
    private String draft ="";
    private OnClickListener mListener;

    public WorkLogListAdapter(List<WorkLogLocal> list,String draft , boolean isPad, OnClickListener listener) {
        mList = list;
        this.draft = draft;
        this.mListener = listener;
        this.isPad = isPad;
        mIndex = (isPad ? 0 : -1);
    }

    @Override
    public WorkLogListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_worklog, viewGroup, false);
        return new WorkLogListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WorkLogListAdapter.ViewHolder viewHolder, final int position) {
        final WorkLogLocal entity = mList.get(position);
        if (entity == null) return;

        final String work_id = entity.getWork_id();

        // The flag shows only when the read-user list has entries; INVISIBLE keeps the flag's
        // space in the layout.
        viewHolder.iv_flag.setVisibility(entity.getIs_read_user_name_list().size()==0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.tv_date.setText(DateFormat.dateToDayformat(entity.getVisit_start_date()));
        viewHolder.tv_creator.setText(entity.getWork_owner_name());
        viewHolder.tv_companyName.setText(entity.getCompany_name());
        String work_nature_id = entity.getNature_id();
        // This Realm serves both the nature lookups and the WorklogChat lookup, and it is closed
        // once both are done.
        Realm realm = Realm.getDefaultInstance();
        // Comma-separated ids are each looked up under "4","1" and joined with a leading comma
        // that substring(1) drops. For example, ids "3,7" with names A and B build ",A,B" and show
        // "A,B".
        if(work_nature_id.contains(",")){
            String nature_id[] = work_nature_id.split(",");
            String nature_name="";
            for(int i=0;i<nature_id.length;i++) {
                nature_name += "," + RealmLov.getValue(realm, "4", "1", nature_id[i]);
            }
            viewHolder.tv_workNature.setText(nature_name.substring(1));
        } else{
            viewHolder.tv_workNature.setText(RealmLov.getValue(realm, "4", "1", work_nature_id));
        }
        viewHolder.tv_product_name.setText(entity.getModel_name());
        String create_time = entity.getCreate_time();
        if(create_time == null || create_time.length() <=0 ){
            viewHolder.tv_create_date.setText("");
        }else{
            // Keeps only the text before the first space, so "D T" shows "D".
            viewHolder.tv_create_date.setText(create_time.substring(0,create_time.indexOf(" ")));
        }
        viewHolder.tv_draft.setText(draft);
        viewHolder.tv_draft.setVisibility( entity.getUuid().length() > 0? View.VISIBLE:View.GONE);

        // Only the selected row on a pad layout is highlighted and shows the second chat button;
        // every other row is reset because views are recycled.
        if(mIndex==position&isPad){
            viewHolder.cl_background.setSelected(true);
            viewHolder.ibtn_chat1.setVisibility(View.VISIBLE);
        }else{
            viewHolder.cl_background.setSelected(false);
            viewHolder.ibtn_chat1.setVisibility(View.GONE);
        }

        WorklogChat worklogChat = WorklogChat.getDataById(realm,work_id);
        int savedChatNum=worklogChat==null?0:worklogChat.getChatNum();
        realm.close();

        final String chatNum = entity.getWorklog_discuss_count();
        // An empty or "0" count hides both badges. Otherwise tv_chatNum_s always shows the count,
        // and tv_chatNum shows only when the count differs from the saved one. For example, count
        // "5" with saved 3 shows it, while saved 5 hides it.
        if(chatNum.length()!=0 && !chatNum.equals("0")){
            if(chatNum.equals(""+savedChatNum)){
                viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.tv_chatNum.setVisibility(View.VISIBLE);
            }
            viewHolder.tv_chatNum.setText(chatNum);
            viewHolder.tv_chatNum_s.setVisibility(View.VISIBLE);
            viewHolder.tv_chatNum_s.setText(chatNum);
        }else{
            viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
            viewHolder.tv_chatNum_s.setVisibility(View.INVISIBLE);
        }

        // The position 0 test comes first, so a one-row list gets the rounded-top background.
        if(changeBackground&&position==0){
            viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
        }else if(changeBackground&&position==mList.size()-1){
            viewHolder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
        }else{
            // Restores the background captured when the holder was created, so a recycled holder
            // loses any rounded background from an earlier position.
            viewHolder.cl_background.setBackground(viewHolder.defaultBackground);
        }

        // position and entity are captured at bind time. The full rebind moves the highlight off
        // the old row before the listener runs.
        viewHolder.cl_background.setOnClickListener(view -> {
            mIndex = position;
            if(isPad){
                view.setSelected(true);
            }

            notifyDataSetChanged();
            mListener.onItemClick(position,entity);
        });
        viewHolder.ibtn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the badge at once and saves the current count as seen, so the next bind
                // keeps the badge hidden. An empty count is saved as 0.
                viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                Realm chatRealm = Realm.getDefaultInstance();
                WorklogChat.update(chatRealm,new WorklogChat(work_id,Integer.parseInt(chatNum == null||chatNum.length() == 0?"0":chatNum)));
                chatRealm.close();
                mListener.onChatClick(work_id);
            }
        });

        // Same steps as ibtn_chat, for the button that is only visible on the selected pad row.
        viewHolder.ibtn_chat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tv_chatNum.setVisibility(View.INVISIBLE);
                Realm chatRealm = Realm.getDefaultInstance();
                WorklogChat.update(chatRealm,new WorklogChat(work_id,Integer.parseInt(chatNum == null||chatNum.length() == 0?"0":chatNum)));
                chatRealm.close();
                mListener.onChatClick(work_id);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the row's views; defaultBackground is read from the freshly inflated layout before
     * any bind can replace it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_background;
        private ImageView iv_flag;
        private ImageButton ibtn_chat;
        private ImageButton ibtn_chat1;
        private TextView tv_date;
        private TextView tv_creator;
        private TextView tv_companyName;
        private TextView tv_workNature;
        private TextView tv_product_name;
        private TextView tv_create_date;
        private TextView tv_chatNum;
        private TextView tv_chatNum_s;
        private TextView tv_draft;
        private String draft = "";
        private Drawable defaultBackground;

        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            defaultBackground = cl_background.getBackground();
            iv_flag = view.findViewById(R.id.iv_flag);
            ibtn_chat = view.findViewById(R.id.ibtn_interface_language);
            ibtn_chat1 = view.findViewById(R.id.ibtn_interface_language_select);
            tv_date = view.findViewById(R.id.tv_date);
            tv_creator = view.findViewById(R.id.tv_creator);
            tv_companyName = view.findViewById(R.id.tv_companyName);
            tv_workNature = view.findViewById(R.id.tv_workNature);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_create_date = view.findViewById(R.id.tv_create_date);
            tv_chatNum = view.findViewById(R.id.tv_chatNum);
            tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
            tv_draft = view.findViewById(R.id.tv_draft);
        }
    }

    /**
     * Moves the highlight and rebinds all rows; -1 clears the selection.
     */
    public void setSelected(int position){
        mIndex = position;
        notifyDataSetChanged();
    }

    /**
     * Clears the selection and turns rounded first and last rows on or off, then rebinds all rows.
     */
    public void setChangeBackground(boolean changeBackground) {
        this.mIndex = -1;
        this.changeBackground = changeBackground;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onChatClick(String work_id);

        void onItemClick(int position, WorkLogLocal worklog);
    }

    /**
     * Updates only the first record whose work_id matches, stores the count as a string and
     * rebinds that row. If no record matches, nothing changes.
     */
    public void updateDiscussNum(String work_id, int chatNum){
        for (int i = 0; i < mList.size(); i++) {
            WorkLogLocal worklog = mList.get(i);
            if (worklog.getWork_id().equals(work_id)) {
                worklog.setWorklog_discuss_count("" + chatNum);
                mList.set(i, worklog);
                notifyItemChanged(i);
                break;
            }
        }
    }

}
