/*
 * Binds each Nature to a fixed-width item that holds a circular progress ring, an animated count
 * and a name. Binding resets the ring to zero against the shared maximum. The ring then animates
 * up to the count each time its view attaches to the window, so a view that scrolls back in
 * replays the animation. Tapping any ring except the first opens DialogDashboardDetail with that
 * entry's detail rows and date range, and forwards the listener for clicks on detail rows.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.sales.progress_chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.NumberAnimTextView;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DashboardDetailAdapter;
import com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list.DialogDashboardDetail;
import com.sellelia.skyFamily.model.dashboard.Nature;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.HashMap;

public class ProgressChartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int lastPosition = -1;
    DashboardFragment mParentFragment;
    FragmentActivity mActivity;
    ArrayList<Nature> mNatures;
    int[] mColors;
    /**
     * The shared denominator for every ring. It is the sum of all shown counts, so the rings'
     * progress values add up to it.
     */
    int mMax;
    String mDate;
    HashMap<String, ArrayList<NatureDetail>> mNatureDetailHashMap;
    DashboardDetailAdapter.onDetailListItemClickListener listener;
    /**
     * Pixel width given to every item view; the fragment passes a third of the RecyclerView's
     * width.
     */
    int itemWidth;
    public ProgressChartListAdapter(DashboardFragment parentFragment, FragmentActivity activity,ArrayList<Nature> natures, int[] colors,
                                    int max, HashMap<String, ArrayList<NatureDetail>> natureDetailHashMap,
                                    String date , DashboardDetailAdapter.onDetailListItemClickListener listener, int itemWidth) {
        this.listener = listener;
        this.mParentFragment = parentFragment;
        this.mActivity = activity;
        this.mNatures = natures;
        this.mColors = colors;
        this.mMax = max;
        this.mNatureDetailHashMap = natureDetailHashMap;
        this.mDate = date;
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.list_item_progress_chart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setProgressUI(position);
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).startProgressAnimation();
    }

    @Override
    public int getItemCount() {
        return mNatures.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        NumberAnimTextView tvNatureCount;
        TextView tvNatureName;
        CircularProgressBar circularProgressBar;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            // Setting the width here overrides the layout file's width, so every item gets exactly
            // itemWidth pixels.
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            circularProgressBar = view.findViewById(R.id.cpb_nature);
            tvNatureName = view.findViewById(R.id.tv_nature_name);
            tvNatureCount = view.findViewById(R.id.tv_nature_count);

        }

        private void setProgressUI(int position) {
            // Stored so startProgressAnimation, which gets no position, can find the same Nature
            // later.
            mPosition = position;
            Nature data = mNatures.get(mPosition);

            // Colors are indexed by position, so the list must not be longer than chart_color_v2.
            // Otherwise this throws ArrayIndexOutOfBoundsException.
            circularProgressBar.setProgressBarColor(mColors[position]);
            circularProgressBar.setProgress(0);
            // When every count is zero, mMax is 0. Using 1 keeps a positive maximum and leaves the
            // rings at zero progress.
            circularProgressBar.setProgressMax(mMax == 0 ? 1 : mMax);

            tvNatureCount.setEnableAnim(true);
            tvNatureCount.setDuration(500);
            tvNatureCount.setNumberString(mNatures.get(mPosition).getCount());
            tvNatureName.setText(data.getNature_name());

            circularProgressBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 holds the entry that setNatureList moved to the front, so tapping
                    // it does nothing. Other entries open the dialog only when the map has rows
                    // for their id.
                    if (position != 0) {
                        ArrayList<NatureDetail> natureDetailArrayList = mNatureDetailHashMap.get(data.getNature_id());
                        if (natureDetailArrayList != null) {
                            DialogDashboardDetail dialog_notice = DialogDashboardDetail.newInstance(mParentFragment,data.getNature_name(), mDate, natureDetailArrayList, listener);
                            dialog_notice.show(mActivity.getSupportFragmentManager(), "DialogNotice");
                        }
                    }
                }
            });

        }

        private void startProgressAnimation() {

            // The count string is parsed again here, so a non-numeric count throws
            // NumberFormatException when the view attaches.
            circularProgressBar.setProgressWithAnimation(Integer.parseInt(mNatures.get(mPosition)
                    .getCount()), 500L);
        }

        /**
         * Multiplies by the screen density, so 16 dp at density 2.0 gives 32 px.
         */
        public float convertDpToPixel(float dp, Context context){
            return dp * getDensity(context);
        }

        public float getDensity(Context context){
            return context.getResources().getDisplayMetrics().density;
        }

    }

}
