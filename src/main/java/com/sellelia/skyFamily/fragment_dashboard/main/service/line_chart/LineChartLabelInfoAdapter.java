/*
 * Label grid for the line chart. Each row reads data set i's label and color straight from the
 * chart's LineData, so rows always match the drawn lines. Every row is sized to one third of the
 * screen width so that three rows fill the three-column grid the fragment uses.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.line_chart;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.github.mikephil.charting.data.LineData;

public class LineChartLabelInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    private LineData mLineData;

    public LineChartLabelInfoAdapter(Activity activity, LineData lineData) {
        mActivity = activity;
        mLineData = lineData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_line_chart_label_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvLabelName.setText(mLineData.getDataSetLabels()[position]);
        // Each data set here has a single color, so index i of getColors lines up with label i.
        viewHolder.ivLabelColor.setColorFilter(mLineData.getColors()[position]);
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of data sets in the chart data, at most six as the fragment
        // builds it.
        return mLineData.getDataSetLabels().length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvLabelName;
        ImageView ivLabelColor;

        public ViewHolder(View itemView) {
            super(itemView);

            DisplayMetrics dm = new DisplayMetrics();
            // The screen size is read again for every new ViewHolder. Only the width is used.
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int mScreenWidth = dm.widthPixels;
            int mScreenHeigh = dm.heightPixels;

            // Replaces the inflated item's layout params with a fixed width. For example, a
            // 1080-pixel-wide screen gives 360-pixel rows.
            itemView.setLayoutParams(new RecyclerView.LayoutParams((mScreenWidth / 3), RecyclerView.LayoutParams.WRAP_CONTENT));
            tvLabelName = itemView.findViewById(R.id.tv_label_name);
            ivLabelColor = itemView.findViewById(R.id.iv_label_color);
        }
    }
}
