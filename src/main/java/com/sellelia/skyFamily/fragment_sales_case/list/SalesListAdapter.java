package com.sellelia.skyFamily.fragment_sales_case.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.SalesCase;
import com.sellelia.skyFamily.realm.model.SalesChat;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for the sales case list. It holds the case ids only and reads each case from Realm when
 * its row is bound.
 */
public class SalesListAdapter extends RecyclerView.Adapter<SalesListAdapter.ViewHolder> {

    private ArrayList<String> salesCaseIds;
    private boolean isPad;
    private SalesListAdapterLisenter mListener;
    private boolean changeBackground = false;
    private int mIndex = -1;
    /**
     * Discussion counts reported after a message panel closes, by sales case id.
     */
    private HashMap<String, Integer> discussNums = new HashMap<>();

    public interface SalesListAdapterLisenter {
        void onItemClickBySales(int pos);

        void onChatClickBySales(String sales_case_id);
    }

    public SalesListAdapter(ArrayList<String> salesCaseIds, boolean isPad, SalesListAdapterLisenter listener) {
        this.salesCaseIds = salesCaseIds;
        this.isPad = isPad;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sales_case, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        if (changeBackground && position == 0) {
            holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_top);
        } else if (changeBackground && position == salesCaseIds.size() - 1) {
            holder.v_bottomLine.setVisibility(View.GONE);
            holder.cl_background.setBackgroundResource(R.drawable.selector_layout_list_item_background_radius_bottom);
        }
    }

    @Override
    public int getItemCount() {
        return salesCaseIds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background, cl_message;
        TextView tv_company_name, tv_case_stage, tv_case_owner, tv_create_time, tv_chatNum, tv_chatNum_s;
        View v_bottomLine;

        public ViewHolder(View view) {
            super(view);
            cl_background = view.findViewById(R.id.cl_background);
            cl_message = view.findViewById(R.id.cl_message);
            tv_company_name = view.findViewById(R.id.tv_company_name);
            tv_case_stage = view.findViewById(R.id.tv_case_stage);
            tv_case_owner = view.findViewById(R.id.tv_case_owner);
            tv_create_time = view.findViewById(R.id.tv_create_time);
            tv_chatNum = view.findViewById(R.id.tv_chatNum);
            tv_chatNum_s = view.findViewById(R.id.tv_chatNum_s);
            v_bottomLine = view.findViewById(R.id.v_bottomLine);
        }

        private void bind(final int position) {
            final String id = salesCaseIds.get(position);
            Realm realm = Realm.getDefaultInstance();
            SalesCase salesCase = SalesCase.getDataById(realm, id);
            if (salesCase != null) {
                tv_company_name.setText(salesCase.getCompany_name());
                tv_case_stage.setText(RealmLov.getValue(realm, "3", "1", salesCase.getCase_stage()));
                tv_case_owner.setText(salesCase.getCase_owner_name());
                tv_create_time.setText(salesCase.getCase_createdate());
            }
            int num = discussNums.containsKey(id) ? discussNums.get(id)
                    : (salesCase != null ? salesCase.getSalescase_discuss_count() : 0);
            SalesChat salesChat = SalesChat.getDataById(realm, id);
            int read = salesChat == null ? 0 : salesChat.getChatNum();
            if (num == 0) {
                tv_chatNum.setVisibility(View.INVISIBLE);
                tv_chatNum_s.setVisibility(View.INVISIBLE);
            } else {
                // tv_chatNum marks unread messages: it hides once the stored count has caught up.
                tv_chatNum.setVisibility(num == read ? View.INVISIBLE : View.VISIBLE);
                tv_chatNum.setText("" + num);
                tv_chatNum_s.setVisibility(View.VISIBLE);
                tv_chatNum_s.setText("" + num);
            }
            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClickBySales(position);
                }
            });
            cl_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onChatClickBySales(id);
                }
            });
            cl_background.setSelected(isPad && mIndex == position);
        }
    }

    public void setChangeBackground(boolean changeBackground) {
        this.changeBackground = changeBackground;
        notifyDataSetChanged();
    }

    public void setSelected(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    public void updateDiscussNum(String sales_case_id, int num) {
        int i = salesCaseIds.indexOf(sales_case_id);
        if (i >= 0) {
            discussNums.put(sales_case_id, num);
            notifyItemChanged(i);
        }
    }
}
