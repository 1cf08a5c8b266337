/*
 * Shows a dashboard drill-down as a dialog: a titled, dated list of detail records whose rows tap
 * through to a record, with export to PDF or CSV. Inputs arrive through newInstance and are stored
 * in the instance state Bundle across recreation; on restore, the click listener is rebuilt to
 * find the dashboard fragment by its tag. onViewCreated sorts the list by the kind of its first
 * element, then hands it to DashboardDetailAdapter. NatureDetail lists put the newest create time
 * first, and the other kinds use descending repair id. An empty list switches to a no-data message
 * instead. Exports run on creator objects started with start(), which report back through
 * listeners.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_dashboard_detail_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_preview.CsvFilePreviewActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.csv.OnCsvCreateListener;
import com.sellelia.skyFamily.csv.nature_detail.NatureDetailCsvCreator;
import com.sellelia.skyFamily.csv.status_detail.StatusDetailCsvCreator;
import com.sellelia.skyFamily.fragment_dashboard.DashboardFragment;
import com.sellelia.skyFamily.general_ui.dialog.DialogTwoButton;
import com.sellelia.skyFamily.model.dashboard.ModelDetail;
import com.sellelia.skyFamily.model.dashboard.NatureDetail;
import com.sellelia.skyFamily.model.dashboard.StatusDetail;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.dashboard.nature_detail.NatureDetailPdfCreator;
import com.sellelia.skyFamily.pdf.dashboard.status_detail.StatusDetailPdfCreator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Objects;

/**
 * 대쉬보드 Customize Dialog Class
 */
public class DialogDashboardDetail extends DialogFragment {
    final String TAG = DialogDashboardDetail.class.getSimpleName();

    DashboardFragment mParentFragment;
    TextView tvTitle;
    TextView tvDate;
    String mNatureName;
    String mDate;
    TextView tv_no_data;
    /**
     * Passed to every adapter row; it comes from newInstance, or is rebuilt in onCreate after
     * recreation.
     */
    DashboardDetailAdapter.onDetailListItemClickListener listItemClickListener;
    /**
     * Raw list of one record kind; its elements must be Serializable for onSaveInstanceState to
     * store the list with putSerializable.
     */
    ArrayList mDatas;

    RecyclerView rvList;
    ImageView ivShare;
    ViewSwitcher viewSwitcher;

    /**
     * Inputs are held in plain fields, not in the arguments Bundle. They are set through this
     * factory and kept across recreation by onSaveInstanceState.
     */
    public static DialogDashboardDetail newInstance(DashboardFragment parentFragment, String natureName, String date, ArrayList mDatas, DashboardDetailAdapter.onDetailListItemClickListener listItemClickListener) {
        DialogDashboardDetail dialog = new DialogDashboardDetail();
        dialog.mParentFragment = parentFragment;
        dialog.mNatureName = natureName;
        dialog.mDate = date;
        dialog.mDatas = mDatas;
        dialog.listItemClickListener = listItemClickListener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the dialog is being recreated, so the title, date and list are
        // read back under the same keys onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            mNatureName = savedInstanceState.getString("mNatureName");
            mDate = savedInstanceState.getString("mDate");
            mDatas = (ArrayList) savedInstanceState.getSerializable("mDatas");
            // The listeners all open the row's record on the dashboard, which is found again by its tag.
            listItemClickListener = new DashboardDetailAdapter.onDetailListItemClickListener() {
                @Override
                public void onDetailItemClick(String type, String id) {
                    ((DashboardFragment) getParentFragmentManager().findFragmentByTag(DashboardFragment.TAG)).showDetailFragment(type, id);
                }
            };
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("mNatureName", mNatureName);
        outState.putString("mDate", mDate);
        // These keys must match the ones read back in onCreate.
        outState.putSerializable("mDatas", mDatas);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which happens
        // only after this view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_dashboard_detail_list, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        // An empty list shows the no-data message and wires neither the adapter nor the share
        // button. So everything below, including the export paths, can read get(0) without a
        // bounds check.
        if (mDatas.size() > 0) {
            // The kind of entry 0 picks the comparator. Each sort works in place and returns the
            // same list, so the reassignment keeps the same object.
            if (mDatas.get(0) instanceof NatureDetail) {
                mDatas = sortNatures(mDatas);
            } else if (mDatas.get(0) instanceof StatusDetail) {
                mDatas = sortStatuses(mDatas);
            } else if (mDatas.get(0) instanceof ModelDetail) {
                mDatas = sortModels(mDatas);
            }
            tvTitle.setText(mNatureName);
            tvDate.setText(mDate);

            // The adapter receives the sorted list and this dialog; each row dismisses the dialog
            // before reporting its tap.
            rvList.setAdapter(new DashboardDetailAdapter(DialogDashboardDetail.this, getActivity(), mDatas, listItemClickListener));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            rvList.setLayoutManager(linearLayoutManager);

            DialogTwoButton.OnDialogTwoButtontClickListener onDialogTwoButtontClickListener = new DialogTwoButton.OnDialogTwoButtontClickListener() {
                @Override
                public void onLeftClick(android.app.DialogFragment mDialog) {
                    ((BaseActivity) getActivity()).showProgressDialog(true);
                    showPdf(mDatas);
                }

                @Override
                public void onRightClick(android.app.DialogFragment mDialog) {
                    showCsv(mDatas);
                }
            };

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two-button chooser opens on the host activity, and its callbacks read
                    // mDatas only when a button is tapped, after sorting has finished.
                    SkyDialogUtils.showDialogTwoButton(getActivity(), Translation.getUITranslation(Translation.Key.Share_Image_Title_410),
                            Translation.getUITranslation(Translation.Key.Please_Select_A_Report_Format_688), "PDF", "CSV", onDialogTwoButtontClickListener);
                }
            });
        } else {
            tv_no_data.setText(Translation.getUITranslation(Translation.Key.No_data_exists_982));
            // Shows child index 1 of the switcher in place of the default child 0; the title and
            // date stay unset on this path.
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized in onResume, once the window exists, to 90% of the screen width and 80% of its
        // height; a 1080 by 1920 screen gives 972 by 1536 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.80f);
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    private void initView(View v) {
        tvTitle = v.findViewById(R.id.tv_title);
        tvDate = v.findViewById(R.id.tv_date);
        ivShare = v.findViewById(R.id.iv_share);
        viewSwitcher = v.findViewById(R.id.viewSwitcher);
        rvList = v.findViewById(R.id.rv_list);
        tv_no_data = v.findViewById(R.id.tv_no_data);
    }

    /**
     * Only NatureDetail and StatusDetail lists have a PDF creator. Any other kind starts nothing
     * and ends as a failed build, which hides the progress dialog.
     */
    public void showPdf(ArrayList datas) {
        OnPdfCreateListener onPdfCreateListener = new OnPdfCreateListener() {
            // Only the File overload opens the preview. Both it and the failure callback hide the
            // progress dialog shown before building, on the UI thread, and do nothing once this
            // dialog has left its activity.
            @Override
            public void onPdfCreated() {

            }

            @Override
            public void onPdfCreatedFile(File file) {
                try {
                    final BaseActivity act = (BaseActivity) Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> act.showProgressDialog(false));
                    act.startActivity(PdfFilePreviewActivity.newActivityIntent(act, file, true));
                } catch (NullPointerException ignored) {
                }

            }

            @Override
            public void onPdfCreateFail() {
                try {
                    final BaseActivity act = (BaseActivity) Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> act.showProgressDialog(false));
                } catch (NullPointerException ignored) {
                }
            }
        };

        // Called only from the share button, which exists only for a non-empty list, so get(0) is
        // present.
        if (datas.get(0) instanceof NatureDetail) {
            NatureDetailPdfCreator natureCreator = new NatureDetailPdfCreator(datas, mNatureName, mDate, onPdfCreateListener);
            natureCreator.start();
        } else if (datas.get(0) instanceof StatusDetail) {
            StatusDetailPdfCreator statusDetailPdfCreator = new StatusDetailPdfCreator(datas, mNatureName, mDate, onPdfCreateListener);
            statusDetailPdfCreator.start();
        } else {
            onPdfCreateListener.onPdfCreateFail();
        }
    }

    /**
     * On success, the file's absolute path is passed to the preview under "KEY_FILE_PATH".
     */
    public void showCsv(ArrayList datas) {
        OnCsvCreateListener listenr = new OnCsvCreateListener() {
            @Override
            public void onCsvCreateFail() {

            }

            @Override
            public void onCsvCreated(File file) {
                // Runs on the creator's thread; nothing opens once this dialog has left its activity.
                try {
                    final Activity act = Objects.requireNonNull(getActivity());
                    Intent intent = new Intent(act, CsvFilePreviewActivity.class);
                    intent.putExtra("KEY_FILE_PATH", file.getAbsolutePath());
                    act.startActivity(intent);
                } catch (NullPointerException ignored) {
                }
            }
        };


        // A ModelDetail list matches neither branch, so no CSV is built and the listener is never
        // called.
        if (datas.get(0) instanceof NatureDetail) {
            NatureDetailCsvCreator natureCreator = new NatureDetailCsvCreator(datas, listenr);
            natureCreator.start();
        } else if (datas.get(0) instanceof StatusDetail) {
            StatusDetailCsvCreator statusDetailCsvCreator = new StatusDetailCsvCreator(datas, listenr);
            statusDetailCsvCreator.start();
        }
    }

    /**
     * Sort Nature
     *
     * @param dashboardDetailNature
     */
    public ArrayList<NatureDetail> sortNatures(ArrayList<NatureDetail> dashboardDetailNature) {
        Collections.sort(dashboardDetailNature, new Comparator<NatureDetail>() {
            @Override
            public int compare(NatureDetail o1, NatureDetail o2) {
                // Each create_time is parsed with DEFAULT_FORMAT and compared in milliseconds; the
                // Calendar step yields the same value as the Date's own time.
                Date date1 = SkyDateUtils.stringToDate(o1.getCreate_time(), SkyDateUtils.DEFAULT_FORMAT);
                Date date2 = SkyDateUtils.stringToDate(o2.getCreate_time(), SkyDateUtils.DEFAULT_FORMAT);

                Calendar c1 = Calendar.getInstance();
                c1.setTime(date1);
                Calendar c2 = Calendar.getInstance();
                c2.setTime(date2);

                long c1Time = c1.getTimeInMillis();
                long c2Time = c2.getTimeInMillis();

                // The order is reversed so the newest comes first: with times of 1000 and 2000 ms,
                // the earlier record returns 1 and sorts after the later one.
                if (c1Time < c2Time) {
                    return 1;
                } else if (c1Time == c2Time) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return dashboardDetailNature;
    }

    /**
     * Sort Status
     *
     * @param dashboardDetailStatus
     */
    public ArrayList<StatusDetail> sortStatuses(ArrayList<StatusDetail> dashboardDetailStatus) {
        Collections.sort(dashboardDetailStatus, new Comparator<StatusDetail>() {
            @Override
            public int compare(StatusDetail o1, StatusDetail o2) {
                // Negating compareTo gives descending string order, not numeric order: "9" sorts
                // before "10" because '9' is greater than '1'.
                return (o1.getRepair_id().compareTo(o2.getRepair_id())) * -1;
            }
        });
        return dashboardDetailStatus;
    }

    /**
     * Sort Model
     *
     * @param dashboardDetailModel
     */
    public ArrayList<ModelDetail> sortModels(ArrayList<ModelDetail> dashboardDetailModel) {
        Collections.sort(dashboardDetailModel, new Comparator<ModelDetail>() {
            @Override
            public int compare(ModelDetail o1, ModelDetail o2) {
                // Uses the same descending string order as sortStatuses, applied to ModelDetail
                // repair ids.
                return (o1.getRepair_id().compareTo(o2.getRepair_id())) * -1;
            }
        });
        return dashboardDetailModel;
    }

}
