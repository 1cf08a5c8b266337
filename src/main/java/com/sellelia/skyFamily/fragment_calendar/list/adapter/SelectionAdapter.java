/*
 * Shows a JSONArray of JSON objects as a tappable RecyclerView list and tracks which rows are
 * selected. Each row's text comes from the object's label_field value, with a suffix that depends
 * on type. Selection is held in selectGroup as whole JSON objects and matched by their string
 * value under mappingKey. The constructor seeds selectGroup from a comma-separated string. Taps
 * then either toggle one row (multi-select) or replace the whole selection and report it through
 * OnClickListener (single-select). getSelection and setSelectGroup let the caller read or replace
 * the selection.
 */
package com.sellelia.skyFamily.fragment_calendar.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {

    private Context mContext;
    private JSONArray mArray;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clBackground;
        private TextView tv_content, tv_status_color;
        private View v_bottomLinet,v_bottomLine, v_bottomLinef;

        public ViewHolder(View v) {
            super(v);
            clBackground = v.findViewById(R.id.cl_background);
            this.tv_content =  v.findViewById(R.id.tv_content);
            this.tv_status_color =  v.findViewById(R.id.tv_status_color);
            this.v_bottomLinef = v.findViewById(R.id.v_bottomLinef);
            this.v_bottomLine = v.findViewById(R.id.v_bottomLine);
            this.v_bottomLinet = v.findViewById(R.id.v_bottomLinet);
        }
    }


    String label_field;
    boolean mMultiSelect;
    int type;
    /**
     * selectGroup is a field initializer declared further down, but Java runs field initializers
     * before the constructor body, so the array already exists when seeding starts. The
     * selectGroup parameter must not be null. If a row lacks mappingKey, the JSONException stops
     * seeding at that row and keeps the matches found before it.
     */
    public SelectionAdapter(Context context,int type,String label_field,boolean multiSelect,JSONArray array,String selectGroup,String mappingKey,OnClickListener listener) {
        this.mContext = context;
        this.mArray = array;
        this.label_field=label_field;
        this.mMultiSelect = multiSelect;
        this.type=type;
        if (selectGroup.length()>0){
            try{
                for(int i=0;i<mArray.length();i++){
                    String checkGroup = mArray.getJSONObject(i).getString(mappingKey);
                    // Both sides are wrapped in commas so only whole tokens match. For example,
                    // with selectGroup "3,12", ",3,12," contains ",12," but not ",1,", so a row
                    // keyed "1" stays unselected.
                    if (("," +selectGroup+",").contains(","+checkGroup+",")){
                        this.selectGroup.put(mArray.getJSONObject(i));
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        this.mappingKey=mappingKey;

        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_selection_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mArray == null ? 0 : mArray.length();
    }
    /**
     * Membership is decided by comparing getString(mappingKey) values, not by object identity, so
     * a copy of a row object still counts as selected.
     */
    private JSONArray selectGroup = new JSONArray();
    String mappingKey="";

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the last row shows v_bottomLinef, and every other row shows the other two lines
        // instead; with five rows, position 4 is the last.
        holder.v_bottomLinef.setVisibility((position==(mArray.length()-1))?View.VISIBLE:View.GONE);
        holder.v_bottomLinet.setVisibility((position==(mArray.length()-1))?View.GONE:View.VISIBLE);
        holder.v_bottomLine.setVisibility((position==(mArray.length()-1))?View.GONE:View.VISIBLE);


        String content="";
        try{
            // getString throws if the key is missing. If label_field is missing, content stays "";
            // if only group_name is missing, the label is shown without the suffix.
            content= mArray.getJSONObject(position).getString(label_field);
            if (this.type==2121){
                content+="%";
            }else if (this.type==SelectionFragment.PROJECT_OWNER||this.type==SelectionFragment.PROJECT_MEMBER){
                content+= "("+mArray.getJSONObject(position).getString("group_name")+")";
            }
        }catch (JSONException ex){
            ex.printStackTrace();
        }

        if (content!=null){
            holder.tv_content.setText(content);

            boolean include=false;
            // With an empty mappingKey, no row is ever highlighted as selected.
            if (!mappingKey.equals("")){
                try{
                    String check=mArray.getJSONObject(position).getString(mappingKey);
                    // A linear scan of the selection for every bound row, so binding costs grow
                    // with the selection size.
                    for(int i=0;i<selectGroup.length();i++){
                        String selected = selectGroup.getJSONObject(i).getString(mappingKey);
                        if (selected.equals(check)){
                            include=true;
                            break;
                        }
                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            if (type==997||type==998){
                holder.tv_status_color.setVisibility(View.VISIBLE);
                try{
                    // The color_code value is passed to Color.parseColor, so it must use a form
                    // that method accepts, such as "#RRGGBB".
                    String color_code=mArray.getJSONObject(position).getString("color_code");
                    holder.tv_status_color.setTextColor(Color.parseColor(color_code));
                    holder.tv_status_color.setBackgroundColor(include?Color.parseColor("#37C8A5"):Color.WHITE);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }


            // Selected rows get a green background with white text; unselected rows get white with
            // black.
            holder.tv_content.setBackgroundColor(include?Color.parseColor("#37C8A5"):Color.WHITE);
            holder.tv_content.setTextColor(!include? Color.BLACK:Color.WHITE);
            holder.clBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // In multi-select mode, a tap removes the row's object if its key is
                        // already selected, otherwise it appends the object; the listener is not
                        // called, so callers read the result through getSelection.
                        if (mMultiSelect){
                            String id = mArray.getJSONObject(position).getString(mappingKey);
                            boolean remove=false;
                            for(int i=0;i<selectGroup.length();i++){
                                String selected = selectGroup.getJSONObject(i).getString(mappingKey);
                                if (selected.equals(id)){
                                    notifyItemChanged(position);
                                    selectGroup.remove(i);
                                    notifyItemChanged(position);
                                    remove=true;
                                    break;
                                }
                            }
                            if (!remove){
                                notifyItemChanged(position);
                                selectGroup.put(mArray.getJSONObject(position));
                                notifyItemChanged(position);
                            }
                        }else
                        {
                            // Single-select starts a fresh array holding only the tapped object
                            // and then rebinds every row, so the previously highlighted row is
                            // cleared before the listener receives the one-element selection.
                            selectGroup=new JSONArray();
                            notifyItemChanged(position);
                            selectGroup.put(mArray.getJSONObject(position));
                            notifyItemRangeChanged(0,mArray.length());
                            mListener.onItemClick(selectGroup);
                        }

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Returns the live array, not a copy. Single-select taps and setSelectGroup replace the field
     * with a new array, so a reference obtained earlier stops tracking later changes.
     */
    public JSONArray getSelection(){
        return selectGroup;
    }

    private OnClickListener mListener;
    public interface OnClickListener{
        void onItemClick(JSONArray group);
    }

    /**
     * Copies the given objects into a new array, so later changes to the caller's array itself do
     * not affect the selection. If an element is not a JSONObject, the copy stops there and no
     * rows are refreshed.
     */
    public void setSelectGroup(JSONArray array){
        try{
            selectGroup=new JSONArray();
            for(int i=0;i<array.length();i++){
                selectGroup.put(array.getJSONObject(i));
            }
            notifyItemRangeChanged(0,mArray.length());
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
