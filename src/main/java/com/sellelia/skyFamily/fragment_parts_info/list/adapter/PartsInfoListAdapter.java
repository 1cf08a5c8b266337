/*
 * Binds a list of PartInfo records to rows showing id, name, spec, supplier, location and a
 * trimmed stock amount, and reports row taps to the owning PartsInfoFragment. On a pad layout the
 * adapter also keeps one highlighted row in mIndex. A tap moves it, setSelected moves it from
 * outside, and each move rebinds every row so that only the matching position is drawn as
 * selected. On other layouts rows are never marked selected.
 */
package com.sellelia.skyFamily.fragment_parts_info.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_parts_info.PartsInfoFragment;
import com.sellelia.skyFamily.realm.model.PartInfo;

import java.util.ArrayList;

public class PartsInfoListAdapter extends RecyclerView.Adapter<PartsInfoListAdapter.ViewHolder> {

    PartsInfoFragment parentFragment;
    ArrayList<PartInfo> partInfos;
    boolean isPad;
    /**
     * Position of the highlighted row. It starts at 0, so on a pad the first row is selected
     * before any tap. It is only read when isPad is true.
     */
    private int mIndex = 0;


    public PartsInfoListAdapter(boolean isPad, PartsInfoFragment parentFragment, ArrayList<PartInfo> partInfos) {
        this.isPad = isPad;
        this.parentFragment = parentFragment;
        this.partInfos = partInfos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_background;

        TextView tv_part_id;
        TextView tv_part_name;
        TextView tv_part_spec;
        TextView tv_supplier_name;
        TextView tv_part_location;
        TextView tv_part_amount;

        public ViewHolder(View view) {
            super(view);

            cl_background = view.findViewById(R.id.cl_background);
            tv_part_id = view.findViewById(R.id.tv_part_id);
            tv_part_name = view.findViewById(R.id.tv_part_name);
            tv_part_spec = view.findViewById(R.id.tv_part_spec);
            tv_supplier_name = view.findViewById(R.id.tv_supplier_name);
            tv_part_location = view.findViewById(R.id.tv_part_location);
            tv_part_amount = view.findViewById(R.id.tv_part_amount);

        }

        private void bind(final int position) {

            final PartInfo partInfo = partInfos.get(position);

            tv_part_id.setText(partInfo.getPart_id());
            tv_part_name.setText(partInfo.getPart_name());
            tv_part_spec.setText(partInfo.getPart_spec());
            tv_supplier_name.setText(partInfo.getSupplier_name());
            tv_part_amount.setText(subZeroAndDot(partInfo.getStorage_capacity()));
            tv_part_location.setText(partInfo.getLocation_name());

            cl_background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at tap time instead of being captured from position,
                    // and it is the first element in the current list equal to partInfo.
                    int index = partInfos.indexOf(partInfo);
                    parentFragment.setDetailFragment(partInfos, index);

                    if (isPad) {
                        mIndex = index;
                        // A full rebind is needed because both the old and the new highlighted
                        // rows must redraw.
                        notifyDataSetChanged();
                    }
                }
            });

            if ((mIndex == position) & isPad) {
                cl_background.setSelected(true);
            } else {
                cl_background.setSelected(false);
            }

        }

        /**
         * Trims trailing zeros after a decimal point, then a dangling point: "12.500" becomes
         * "12.5", and "12.000" becomes "12." then "12". Strings with no point after index 0, such
         * as "100" or ".50", come back unchanged, and null becomes an empty string.
         */
        private String subZeroAndDot(String s) {

            if (s == null)
                return "";

            if (s.indexOf(".") > 0) {
                s = s.replaceAll("0+?$", "");//去掉多余的0
                s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
            }
            return s;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_parts_info, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return partInfos.size();
    }

    public void setSelected(int position) {
        mIndex = position;
        notifyDataSetChanged();
    }

}
