/*
 * Binds each status to a circular progress ring, its name and an animated count. All rings share
 * one maximum, so a ring's fill is that status's share of the total. Binding records the position
 * and resets the ring to zero; the fill animation starts when the item view is attached to the
 * window. Tapping a ring opens a detail dialog built from the per-status detail map. For two
 * status codes, the adapter first requests fresh repair records through the API, shows a progress
 * dialog meanwhile, and falls back to the stored list when the request yields nothing.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.service.progress_chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.NumberAnimTextView;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DialogDashboardDetail;
import com.sellelia.skyFamily.model.dashboard.Status;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProgressChartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int lastPosition = -1;
    DashboardFragment mParentFragment;
    FragmentActivity mActivity;
    ArrayList<Status> mStatus;
    int mColors[];
    /**
     * Built in the constructor as the color array minus its first entry, so the item at position i
     * uses resource color i+1.
     */
    int main_chart_color[];
    int mMax;
    HashMap<String, ArrayList<StatusDetail>> mStatusDetailHashMap;
    String mDate;
    DashboardDetailAdapter.onDetailListItemClickListener listener;
    int itemWidth;

    public ProgressChartListAdapter(DashboardFragment parentFragment, FragmentActivity activity, ArrayList<Status> status, int[] chart_color, int max, HashMap<String, ArrayList<StatusDetail>> statusDetailHashMap, String date, DashboardDetailAdapter.onDetailListItemClickListener listener, int width) {
        mParentFragment = parentFragment;
        mActivity = activity;
        mStatus = status;
        mColors = chart_color;
        mMax = max;
        mStatusDetailHashMap = statusDetailHashMap;
        mDate = date;
        this.listener = listener;
        itemWidth = width;
        // Arrays.copyOfRange(mColors, 1, length) requires the color array to have at least one
        // entry.
        main_chart_color = Arrays.copyOfRange(mColors, 1, mColors.length);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_progress_chart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setProgressUI(position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).startProgressAnimation();
        }
    }

    @Override
    public int getItemCount() {
        return mStatus.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircularProgressBar circularProgressBar;
        TextView tvNatureName;
        NumberAnimTextView tvNatureCount;

        /**
         * Recorded at bind so startProgressAnimation, which runs from onViewAttachedToWindow,
         * animates the ring for the status bound here.
         */
        int mPosition;

        public ViewHolder(@NonNull View view) {
            super(view);

            // Fixed width set in code, so each item takes exactly itemWidth pixels whatever the
            // item layout declares.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);

            circularProgressBar = view.findViewById(R.id.cpb_nature);
            tvNatureName = view.findViewById(R.id.tv_nature_name);
            tvNatureCount = view.findViewById(R.id.tv_nature_count);
        }

        private void setProgressUI(final int position) {
            mPosition = position;
            final Status data = mStatus.get(mPosition);

            circularProgressBar.setProgressBarColor(main_chart_color[mPosition]);
            // Starts from zero so the attach animation fills from empty; for example, count 4 with
            // max 10 ends at 40%.
            circularProgressBar.setProgress(0);
            circularProgressBar.setProgressMax(mMax);
            tvNatureCount.setEnableAnim(true);
            // The count text animates over 500 ms, the same duration as the ring animation.
            tvNatureCount.setDuration(500);
            tvNatureCount.setNumberString(data.getCount());
            tvNatureName.setText(data.getStatus_name());

            // A new listener is set on every bind, capturing that bind's Status so a recycled view
            // opens the right details.
            circularProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final ArrayList<StatusDetail> statusDetails;
                    statusDetails = mStatusDetailHashMap.get(data.getStatus());
                    // A status with no stored details opens nothing.
                    if (statusDetails == null || statusDetails.isEmpty()) return;

                    //只有warranty、delay類型需要呼叫api
                    if (!data.getStatus().equals("warranty") && !data.getStatus().equals("delay")) {
                        DialogDashboardDetail pickerFragment = DialogDashboardDetail.newInstance(mParentFragment, data.getStatus_name(), mDate, statusDetails, listener);
                        pickerFragment.show(mActivity.getSupportFragmentManager(), "DialogNotice");
                    } else {
                        //取得 warranty、delay detail
                        mParentFragment.showProgressDialog(true);
                        // Repair ids are joined with commas and no trailing comma, e.g. ids 12 and
                        // 15 become "12,15".
                        String repair_ids = "";
                        for (int j = 0; j < statusDetails.size(); j++) {
                            repair_ids = repair_ids + statusDetails.get(j).getRepair_id();
                            if (j != statusDetails.size() - 1) {
                                repair_ids = repair_ids + ",";
                            }
                        }

                        Api.getSingleRepair(repair_ids, new Api.OnApiRequestListener() {
                            @Override
                            public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
                                // A "false" body is routed to onFail with NO_RESULTS, which shows
                                // the stored list instead.
                                if (!response.equals("false")) {
                                    Type type = new TypeToken<List<StatusDetail>>() {
                                    }.getType();
                                    ArrayList<StatusDetail> singleRepairs = SkyGsonUtils.getGson().fromJson(response, type);
                                    // An empty parsed list shows no dialog, but the progress
                                    // dialog is still hidden below.
                                    if (singleRepairs.size() > 0) {
                                        DialogDashboardDetail pickerFragment = DialogDashboardDetail.newInstance(mParentFragment, data.getStatus_name(), mDate, singleRepairs, listener);
                                        pickerFragment.show(mActivity.getSupportFragmentManager(), "DialogNotice");
                                    }
                                } else {
                                    onFail(tag, request, body, Api.Error.NO_RESULTS);
                                }
                                mParentFragment.showProgressDialog(false);
                            }

                            @Override
                            public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
                                //顯示原來的列表
                                DialogDashboardDetail pickerFragment = DialogDashboardDetail.newInstance(mParentFragment, data.getStatus_name(), mDate, statusDetails, listener);
                                pickerFragment.show(mActivity.getSupportFragmentManager(), "DialogNotice");

                                mParentFragment.showProgressDialog(false);
                            }
                        });


                    }

                }
            });

        }

        private void startProgressAnimation() {
            // Animates from the current progress (zero after binding) to this status's count over
            // 500 ms.
            circularProgressBar.setProgressWithAnimation(Integer.parseInt(mStatus.get(mPosition).getCount()), 500L);
        }

        /**
         * Converts density-independent pixels to pixels by multiplying by the display density: 8
         * dp at density 2.75 gives 22 px.
         */
        public float convertDpToPixel(float dp, Context context) {
            return dp * getDensity(context);
        }

        public float getDensity(Context context) {
            return context.getResources().getDisplayMetrics().density;
        }
    }
}
