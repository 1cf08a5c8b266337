/*
 * Binds each nature of the pie chart to a label row with its name and a coloured dot. It shows at
 * most six rows, and each row gets the width the chart fragment passes in.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales.pie_chart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.dashboard.Nature;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class PieChartLabelInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity mActivity;
    ArrayList<Nature> mNatures;
    int[] mColors;
    int itemWidth;

    public PieChartLabelInfoAdapter(Activity activity, ArrayList<Nature> natures, int[] colors, int width) {
        mActivity = activity;
        mNatures = natures;
        mColors = colors;
        itemWidth = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_pie_chart_label_info,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Nature nature = mNatures.get(i);
        if(viewHolder instanceof ViewHolder){
            ViewHolder vh = (ViewHolder)viewHolder;
            vh.tvNatureName.setText(nature.getNature_name());
            // Colours are taken by position so each label matches the slice at the same index. The
            // array must hold at least as many colours as there are rows shown.
            vh.ivNatureColor.setColorFilter(mColors[i]);
        }
    }

    @Override
    public int getItemCount() {
        // Capped at six, the same limit as the chart slices.
        return Math.min(mNatures.size(), 6);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivNatureColor;
        TextView tvNatureName;
        public ViewHolder(View itemView) {
            super(itemView);
            // The width from the caller, half the list width, overrides the width set in the row
            // layout.
            RecyclerView.LayoutParams p = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(p);

            tvNatureName = itemView.findViewById(R.id.tv_nature_name);
            ivNatureColor = itemView.findViewById(R.id.iv_nature_color);
        }

        /**
         * Converts dp to pixels, with the 0.5 rounding to the nearest pixel. For example, 3 dp at
         * density 1.5 gives 4.5 + 0.5 = 5.
         */
        int convertDipToPixels(float dips) {
            return (int) (dips * mActivity.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
