/*
 * Shows one row per bar-chart model: the constructor loads the bar_chart_color string array once,
 * and each bound row takes its name from the model at that position and its tint from the color
 * string at the same index. Row order must therefore follow the model list's order.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.bar_chart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.dashboard.Model;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class BarChartLabelInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    private ArrayList<Model> mModels;
    private String[] colors;

    public BarChartLabelInfoAdapter(Activity activity, ArrayList<Model> model) {
        mActivity = activity;
        mModels = model;
        // Colors are read once here, and onBindViewHolder indexes this array by row position, so
        // it needs at least as many entries as mModels.
        colors = mActivity.getResources().getStringArray(R.array.bar_chart_color);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_line_chart_label_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvLabelName.setText(mModels.get(position).getModel_name());
        // ColorTemplate.rgb turns the color string into an int, and setColorFilter then tints the
        // swatch image with it.
        viewHolder.ivLabelColor.setColorFilter(ColorTemplate.rgb(colors[position]));
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabelName;
        ImageView ivLabelColor;

        public ViewHolder(View itemView) {
            super(itemView);
            tvLabelName = itemView.findViewById(R.id.tv_label_name);
            ivLabelColor = itemView.findViewById(R.id.iv_label_color);
        }
    }
}
