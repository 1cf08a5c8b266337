/*
 * Popup for one worklog entry, opened inside a WorklogFragment or a CalendarFragment, with actions
 * to close it, share the entry as a PDF, or open the sales case screen. The PDF action shows a
 * progress dialog and starts WorklogPDFCreator; its listener hides the dialog on the UI thread
 * and, on success, opens PdfFilePreviewActivity with the generated file. A 3000 ms guard stops
 * repeated taps from starting more than one PDF at a time.
 */
package com.sellelia.skyFamily.fragment_worklog.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.activity_preview.PdfFilePreviewActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.model.CstInfo;
import com.sellelia.skyFamily.model.UserCompanyInfo;
import com.sellelia.skyFamily.pdf.OnPdfCreateListener;
import com.sellelia.skyFamily.pdf.worklog.WorklogPDFCreator;
import com.sellelia.skyFamily.realm.model.WorkLogLocal;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import java.io.File;
import java.util.Objects;

import org.json.JSONArray;

public class PointFragment extends BaseFragment implements View.OnClickListener, MainActivity.CallbackListener {

    public static final String TAG = "PointFragment";

    /**
     * These four are set only by newInstance and are not written to the saved state bundle.
     */
    WorkLogLocal workLogLocal;
    UserCompanyInfo info;
    JSONArray productList;
    CstInfo customerInfo;

    ProgressBar progressBar;

    /**
     * Minimum gap in milliseconds between two accepted taps on the share button.
     */
    private static final int FAST_CLICK_DELAY_TIME = 3000;
    private long lastClickTime = 0;

    public static PointFragment newInstance(WorkLogLocal log, UserCompanyInfo companyInfo, JSONArray products, CstInfo cstInfo) {
        PointFragment fragment = new PointFragment();
        fragment.workLogLocal = log;
        fragment.info = companyInfo;
        fragment.productList = products;
        fragment.customerInfo = cstInfo;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_point, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.cl_cancel:
                // Closing is handed to whichever parent hosts the popup; any other parent makes
                // the tap do nothing.
                if (getParentFragment() instanceof WorklogFragment) {
                    ((WorklogFragment) getParentFragment()).closeSelectionLayout();
                } else if (getParentFragment() instanceof CalendarFragment) {
                    ((CalendarFragment) getParentFragment()).closePointLayout();
                }
                break;
            case R.id.iv_sharePDF:
                // Example: a tap at 0 ms is accepted, one at 2500 ms is ignored, and one at 3000
                // ms or later is accepted again.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    try {
                        // If the fragment is already detached, requireNonNull throws and no dialog
                        // is shown, but the PDF is still started.
                        SkyDialogUtils.showDialogProgress(Objects.requireNonNull(getActivity()));
                    } catch (NullPointerException ignored) {
                    }
                    showPdf(workLogLocal, info, productList);
                    // The time is recorded after the job starts, so the guard counts from the last
                    // accepted tap only.
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.img_toSalesCase:
                ((MainActivity) getActivity()).showSalesCaseFragment("WorklogFragment", workLogLocal, 0, this);
                break;
            // This case does nothing, but because a listener is set, taps on the background are
            // taken by this view instead of reaching views behind it.
            case R.id.cl_background:
                break;
        }
    }

    @Override
    public void refresh() {

    }

    private void initView(View view) {
        // Registers the four views whose ids onClick handles.
        view.findViewById(R.id.cl_background).setOnClickListener(this);
        view.findViewById(R.id.cl_cancel).setOnClickListener(this);
        view.findViewById(R.id.iv_sharePDF).setOnClickListener(this);
        view.findViewById(R.id.img_toSalesCase).setOnClickListener(this);

        progressBar = view.findViewById(R.id.progressBar);
        // Hidden from the start, and no code in this fragment shows it again.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The PDF is built from the arguments together with customerInfo from the field; results come
     * back only through the listener below.
     */
    private void showPdf(WorkLogLocal log, UserCompanyInfo companyInfo, JSONArray products) {
        OnPdfCreateListener listener = new OnPdfCreateListener() {
            @Override
            public void onPdfCreated() {

            }

            @Override
            public void onPdfCreateFail() {
                try {
                    // getActivity is read when the callback runs, so a popup that has left its
                    // activity skips hiding the dialog.
                    final android.app.Activity act = Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> SkyDialogUtils.hidewDialogProgress(act));
                } catch (NullPointerException ignored) {
                }
            }

            @Override
            public void onPdfCreatedFile(File generatedFile) {
                // Runs on the creator's thread: as in onPdfCreateFail, the progress dialog is hidden
                // on the UI thread, and nothing is opened once the popup has left its activity.
                try {
                    final android.app.Activity act = Objects.requireNonNull(getActivity());
                    act.runOnUiThread(() -> SkyDialogUtils.hidewDialogProgress(act));
                    act.startActivity(PdfFilePreviewActivity.newActivityIntent(act, generatedFile.getPath(), true));
                } catch (NullPointerException ignored) {
                }
            }
        };

        new WorklogPDFCreator(log, companyInfo, products, customerInfo, listener).start();
    }
}
