/*
 * Shows the stored notices in a dialog and removes them locally and on the server. onCreateView
 * inflates the layout and binds the views and listeners. onActivityCreated loads the notices from
 * Realm into a NoticeListAdapter, and onResume sizes the window. Tapping a row opens the matching
 * MainActivity screen, removes that notice and closes the dialog. The row's delete button removes
 * the notice but keeps the dialog open. "Delete all" clears the list at once and empties Realm
 * only when the server confirms. The refreshNotice flag links each single removal to its later
 * NOTICE_DELETE reply.
 */
package com.sellelia.skyFamily.general_ui.dialog.dialog_notice;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.MyActivityManager;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.Notice;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * 通知Dialog
 */

public class DialogNotice extends DialogFragment implements View.OnClickListener, Api.OnApiRequestListener, NoticeListAdapter.OnClickListener {
    public static final String TAG = "DialogNotice";

    private ProgressBar pb_dialog_notice_progressBar;
    private ViewSwitcher vs_dialog_notice_viewSwitcher;
    private TextView tv_dialog_notice_warn;
    private ListView lv_dialog_notice_noticeList;
    private Button btn_dialog_notice_deleteAll;

    private ConstraintLayout cl_list_Background, cl_background;

    private NoticeListAdapter mAdapter;

    private long newsId;
    /**
     * Written by onItemClick or onDeleteClick just before deleteNotice sends the request. It is
     * read later when the NOTICE_DELETE reply arrives.
     */
    boolean refreshNotice = false;

    /**
     * Opened here in onCreateView. The other Realm calls in this class each fetch their own
     * default instance instead of using this field.
     */
    Realm mRealm;

    public DialogNotice() {
        super();
    }

    public static DialogNotice newInstance() {
        return new DialogNotice();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this call comes
        // before the layout is inflated and attached.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_notice, container);

        mRealm = Realm.getDefaultInstance();
        initView(view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView has bound the views, so the list view and switcher exist when the
        // adapter is attached.
        setNoticeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window size is worked out again each time the dialog comes
        // to the front.
        setDialogStyle();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_notice_deleteAll:
                // The list is emptied and the empty message shown before the server answers. Realm
                // rows are removed only in onSuccess for NOTICE_ALL_DELETE.
                mAdapter.deleteAll();
                setViewSwitch(false);
                Api.deleteAllNotice(this);
                break;
            // Tapping the empty-state message or either background area closes the dialog.
            case R.id.tv_dialog_notice_warn:
                dismiss();
                break;
            case R.id.cl_background:
                dismiss();
                break;
            case R.id.cl_list_Background:
                dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        // The reply may come after the dialog was dismissed, so the badge is refreshed on the
        // activity in front (the dialog's own while it shows), found as Api's alerts find it.
        Activity front = MyActivityManager.getInstance().getCurrentActivity();
        if (request == Api.REQUEST.NOTICE_DELETE) {
            // Only a delete-button removal refreshes the activity. After an item tap refreshNotice is false
            // because the dialog is already dismissed.
            if (refreshNotice && front instanceof MainActivity) ((MainActivity) front).setNotice();
        } else if (request == Api.REQUEST.NOTICE_ALL_DELETE) {
            // Clears the local store only after the server has confirmed. The badge is then
            // refreshed and the dialog closed.
            Notice.deleteAll(Realm.getDefaultInstance());
            if (front instanceof MainActivity) ((MainActivity) front).setNotice();
            dismiss();
        }
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        // Only prints a marker. Rows already taken out of the adapter are not put back.
        System.out.println(1111);
    }

    @Override
    public void onItemClick(int position) {
        // Read before deleteNotice removes it, because the same position would then point at the
        // next row.
        Notice item = mAdapter.getItem(position);

        // The cast in each case assumes the dialog's host is MainActivity. Unlisted types skip
        // navigation, but the notice is still deleted and the dialog dismissed. For example, a
        // "News" item passes its system_id to showNewsListFragment.
        switch (item.getSystem_type()) {
            case "Repair":
            case "RepairDiscuss":
            case "RepairSignatureApprover":
            case "RepairSignatureManager":
            case "SkyRepair":
            case "SkyRepairDiscuss":
                ((MainActivity) getActivity()).showRepairFragment(item.getSystem_id());
                break;
            case "WorkLog":
            case "WorkLogDiscuss":
                ((MainActivity) getActivity()).showWorkLogFragment(null, item.getSystem_id());
                break;
            case "Calendar":
                ((MainActivity) getActivity()).showCalendarFragment(item.getSystem_id());
                break;
            case "News":
                ((MainActivity) getActivity()).showNewsListFragment(item.getSystem_id());
                break;
            default:
                break;
        }
        refreshNotice = false;
        deleteNotice(position);
        // Dismiss comes last, so deleteNotice updates the adapter while the list view still
        // exists.
        dismiss();
    }

    @Override
    public void onDeleteClick(int position) {
        // The dialog stays open after this removal, so the flag lets onSuccess refresh the badge
        // once the server confirms.
        refreshNotice = true;

        deleteNotice(position);
    }

    private void initView(View view) {
        pb_dialog_notice_progressBar = view.findViewById(R.id.pb_dialog_notice_progressBar);
        vs_dialog_notice_viewSwitcher = view.findViewById(R.id.vs_dialog_notice_viewSwitcher);
        tv_dialog_notice_warn = view.findViewById(R.id.tv_dialog_notice_warn);
        lv_dialog_notice_noticeList = view.findViewById(R.id.lv_dialog_notice_noticeList);
        btn_dialog_notice_deleteAll = view.findViewById(R.id.btn_dialog_notice_deleteAll);
        cl_list_Background = view.findViewById(R.id.cl_list_Background);
        cl_background = view.findViewById(R.id.cl_background);

        // 通知なし時のメッセージ設定
        tv_dialog_notice_warn.setText(Translation.getUITranslation(Translation.Key.No_Message_458));

        // All four clickable views go through the single onClick switch on view id.
        cl_background.setOnClickListener(this);
        cl_list_Background.setOnClickListener(this);
        tv_dialog_notice_warn.setOnClickListener(this);
        btn_dialog_notice_deleteAll.setOnClickListener(this);
    }

    private void setDialogStyle() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The width is 70% of the screen but never below 343dp. For example, a 1080px-wide
            // screen at density 3 gives 756 against 1029, so 1029 is used. A 1440px screen at
            // density 2 gives 1008 against 686, so 1008 is used.
            int width = (int) (displayMetrics.widthPixels * 0.7);
            int flexWidth = (int) (343 * getResources().getDisplayMetrics().density);

            if (width <= flexWidth) {
                width = flexWidth;
            }

            // The dialog fills the full screen height, and only the width is limited.
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background means only the layout's own views are drawn,
                // without the default dialog frame behind them.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    private void setNoticeList() {
        // The adapter keeps this same list object, so its deleteItem and deleteAll calls change
        // this list directly.
        RealmList<Notice> list = Notice.getAll(Realm.getDefaultInstance());

        // The load above runs on the calling thread, so the progress bar can be hidden as soon as
        // it returns.
        pb_dialog_notice_progressBar.setVisibility(View.INVISIBLE);
        mAdapter = new NoticeListAdapter(getActivity(), list, this);
        lv_dialog_notice_noticeList.setAdapter(mAdapter);

        // In setViewSwitch, child 1 shows the list and child 0 shows the empty message. The
        // children in the layout must be in that order.
        if (list.size() > 0) setViewSwitch(true);
        else setViewSwitch(false);

        vs_dialog_notice_viewSwitcher.setVisibility(View.VISIBLE);
    }

    private void setViewSwitch(boolean hasNotices) {
        if (hasNotices) {
            vs_dialog_notice_viewSwitcher.setDisplayedChild(1);
            btn_dialog_notice_deleteAll.setVisibility(View.VISIBLE);
        } else {
            vs_dialog_notice_viewSwitcher.setDisplayedChild(0);
            btn_dialog_notice_deleteAll.setVisibility(View.INVISIBLE);
        }
    }

    private void deleteNotice(int position) {
        // The item is taken before the row is removed, so its id is still known after the
        // positions shift.
        Notice item = mAdapter.getItem(position);
        mAdapter.deleteItem(position);
        // For example, deleting the last remaining row brings the count to 0, so the empty message
        // and a hidden delete-all button are shown.
        if (mAdapter.getCount() == 0) this.setViewSwitch(false);
        Api.deleteNotice(item.getId(), this);
        // Unlike delete-all, the local Realm row is removed at once, without waiting for the
        // server reply.
        Notice.delete(Realm.getDefaultInstance(), item.getId());
    }
}
