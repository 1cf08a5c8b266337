/*
 * Shows progress while a list of files uploads, and passes the dialog's buttons to a
 * DialogUploadProgress listener. Once the view exists, the file sizes are summed, and a background
 * thread hands each file to FileManagerHelper.uploadFiles as a one-element array. Each success
 * sends the running success count to a Handler, which refreshes the size, count and percent on its
 * own looper thread; a failure opens an alert. A second set of m-prefixed counters changes only
 * through reinit, setUploadFileNum and setUploadFileSize, and feeds the initial labels and the
 * fail layout.
 */
package com.sellelia.skyFamily.fragment_worklog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.dialog.DialogUploadProgress;
import com.sellelia.skyFamily.general_ui.CircleProgressBar;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class UploadFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Used as the log tag in onClick.
     */
    public static final String TAG = "WorklogFragment";

    OnReturnListener listener;

    private ConstraintLayout cl_upload, cl_uploadFail;
    private TextView tv_upload_fileSize, tv_upload_fileNum, tv_uploadFail_fileNum, tv_uploadFail_fileSize, tv_upload_progress;
    private Button btn_upload_cancel, btn_upload_confirm, btn_uploadFail_cancel, btn_uploadFail_reupload;
    private CircleProgressBar cpb_upload_progress;
    View rootView;

    private Long mTotalSize;
    /**
     * The chained assignment sets mTotalSize first, so both boxed counters start at 0 and not
     * null.
     */
    private Long mCurrentUploadSize = mTotalSize = (long) 0;

    private DialogUploadProgress.OnProgressDialogClickListener mListener;

    private int mTotalFileNum = 0;
    private int mCurrentFileUploadNum = 0;

    /**
     * The upload thread writes these and the handler reads them; totalFile and totalSize are fixed
     * before the thread starts.
     */
    int totalFile = 0;
    int cumulativeFile = 0;
    long totalSize = 0;
    long cumulativeSize = 0;
    long thisSize = 0;
    int uploadedFileCount = 0;
    /**
     * This ends up holding the id of the last wrapper the loop reached, and the confirm button
     * passes it on.
     */
    String id = "";

    ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper = new ArrayList<FileManagerHelper.FileUploadWrapper>();

    public static UploadFragment newInstance(ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper, OnReturnListener listener, DialogUploadProgress.OnProgressDialogClickListener clickListener) {
        UploadFragment fragment = new UploadFragment();
        fragment.listener = listener;
        fragment.mListener = clickListener;

        fragment.arrFileWrapper = arrFileWrapper;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_upload_progress, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        tv_upload_progress.setText("0%");
        cpb_upload_progress.setProgress(0);

        updateText(view);

        // File.length() returns 0 for a file that does not exist. For example, files of 2 MB and 3
        // MB give a totalSize of 5242880.
        for (int i = 0; i < arrFileWrapper.size(); i++) {
            FileManagerHelper.FileUploadWrapper wrapper = arrFileWrapper.get(i);
            totalSize += wrapper.getFile().length();
        }

        totalFile = arrFileWrapper.size();
        Thread t = new Thread() {
            @Override
            public void run() {
                // upload the files one at a time
                for (int i = 0; i < arrFileWrapper.size(); i++) {
                    final FileManagerHelper.FileUploadWrapper wrapper = arrFileWrapper.get(i);
                    final List<FileManagerHelper.FileUploadWrapper> uploadList = new ArrayList<>();
                    uploadList.add(wrapper);

                    id = wrapper.getId();
                    // cumulativeSize grows when a file is handed over, before it succeeds, so the
                    // handler's percent already counts that file.
                    thisSize = wrapper.getFile().length();
                    cumulativeSize = cumulativeSize + thisSize;
                    FileManagerHelper.uploadFiles(uploadList.toArray(new FileManagerHelper.FileUploadWrapper[uploadList.size()]), new FileManagerHelper.FileManagerHelperUploadListener() {
                        @Override
                        public void onUploadSuccess() {
                            Message msg = new Message();
                            // The count is boxed into msg.obj, and the handler shows it as the
                            // number of files sent.
                            msg.obj = ++uploadedFileCount;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onUploadFail(String code, String reason) {

                            // Code "205" gets the translated full-storage message, and any other
                            // code shows the reason as received. getString needs the fragment to
                            // be attached to a context.
                            if (code.equals("205")) {
                                reason = getString(Translation.Key.The_File_Space_Is_Full_762);
                            }
                            SkyDialogUtils.showDialogAlert(getActivity(),
                                    getString(Translation.Key.Upload_Failed_194),
                                    reason,
                                    getString(Translation.Key.OK_177),
                                    new DialogAlert.OnDialogAlertClickListener() {
                                        @Override
                                        public void onClick(DialogFragment dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                        }
                    }, new FileManagerHelper.ProgressListener() {
                        @Override
                        public void onProgress(long totalSize, long currSize, boolean done, int totalFiles) {
                            Log.d("Hello", "totalSize=" + totalSize + " currSize=" + currSize);
                            tv_upload_fileSize.setText("" + (int)currSize);
                        }
                    });
                }
            }
        };
        t.start();
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so messages from
     * the upload thread update the views on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tv_upload_fileSize.setText("上傳資料大小 : " + getSize());
            tv_upload_fileNum.setText("已傳送 : "  + msg.obj + " of " + totalFile + " 檔案");
            // This is long arithmetic with truncation, and totalSize must be above zero. For
            // example, 2097152 of 5242880 bytes gives 209715200 / 5242880 = 40%.
            tv_upload_progress.setText(((cumulativeSize * 100) / totalSize) + "%");
            cpb_upload_progress.setProgress((cumulativeSize * 100) / totalSize);
        }
    };
    /**
     * Formats thisSize, the file handed over most recently, in the largest unit in which it
     * exceeds 0.1, keeping one decimal by cutting rather than rounding. For example, 200000 bytes
     * is 0.19 MB and shows as "0.1MB". Anything up to 102 bytes stays in "Byte".
     */
    private String getSize(){
        if (thisSize/(1024*1024*1024f) > 0.1){
            String size = (thisSize/(1024*1024*1024f)) + "";
            if (size.indexOf(".") > -1){
                return size.substring(0, size.indexOf(".") + 2) + "GB";
            }
            return size + "GB";
        }else if (thisSize/(1024*1024f) > 0.1){
            String size = (thisSize/(1024*1024f)) + "";
            if (size.indexOf(".") > -1){
                return size.substring(0, size.indexOf(".") + 2) + "MB";
            }
            return size + "MB";
        }else if (thisSize/(1024f) > 0.1){
            String size = (thisSize/(1024f)) + "";
            if (size.indexOf(".") > -1){
                return size.substring(0, size.indexOf(".") + 2) + "KB";
            }
            return size + "KB";
        }else {
            return thisSize + "Byte";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the button labels, plus the count and size texts from the m-prefixed counters; these
     * read 0 of 0 and 0.0 MB unless reinit ran first.
     */
    public void updateText(View v) {
        btn_upload_cancel.setText(getString(Translation.Key.Cancel_55));
        btn_upload_confirm.setText(getString(Translation.Key.Upload_Complete_195));
        btn_uploadFail_cancel.setText(getString(Translation.Key.Cancel_55));
        btn_uploadFail_reupload.setText(getString(Translation.Key.Reupload_761));
        tv_upload_fileNum.setText(getUploadFileNumString());
        tv_upload_fileSize.setText(getUploadSizeString());
    }

    private void initView(View view) {
        cl_upload = view.findViewById(R.id.cl_upload);
        cl_uploadFail = view.findViewById(R.id.cl_uploadFail);
        tv_upload_fileSize = view.findViewById(R.id.tv_upload_fileSize);
        tv_upload_fileNum = view.findViewById(R.id.tv_upload_fileNum);
        tv_uploadFail_fileNum = view.findViewById(R.id.tv_uploadFail_fileNum);
        tv_uploadFail_fileSize = view.findViewById(R.id.tv_uploadFail_fileSize);
        tv_upload_progress = view.findViewById(R.id.tv_upload_progress);
        btn_upload_cancel = view.findViewById(R.id.btn_upload_cancel);
        btn_upload_confirm = view.findViewById(R.id.btn_upload_confirm);
        btn_uploadFail_cancel = view.findViewById(R.id.btn_uploadFail_cancel);
        btn_uploadFail_reupload = view.findViewById(R.id.btn_uploadFail_reupload);
        cpb_upload_progress = view.findViewById(R.id.cpb_upload_progress);

        btn_upload_cancel.setOnClickListener(this);
        btn_upload_confirm.setOnClickListener(this);
        btn_uploadFail_cancel.setOnClickListener(this);
        btn_uploadFail_reupload.setOnClickListener(this);

        view.findViewById(R.id.cl_back).setOnClickListener(this);
    }


    /**
     * String.format uses the default locale, so the decimal mark may be a comma. For example,
     * 5242880 bytes shows as 5.0 MB.
     */
    private String getUploadSizeString() {
        double value = (double) mTotalSize.longValue();
        return getString(Translation.Key.Upload_Data_Size_757) + " : " +
                String.format("%.1f", (value / 1024 / 1024)) +
                " MB";
    }


    private String getUploadFileNumString() {
        return getString(Translation.Key.Uploaded_759) + " : " + mCurrentFileUploadNum + " of " + mTotalFileNum + " " + getString(Translation.Key.Uploaded_759);
    }

    /**
     * Divides as doubles and then truncates, so 1.5 MB of 6 MB gives 25. With a total of 0, a zero
     * current gives 0 and a positive current gives Integer.MAX_VALUE.
     */
    private int getUploadPercent(Long mTotalSize, Long mCurrentUploadSize) {
        double current = (double) mCurrentUploadSize.longValue();
        double total = (double) mTotalSize.longValue();
        return (int) (current / total * 100);
    }

    /**
     * Remaining files are the total minus those uploaded, so 3 of 5 uploaded shows "2 of 5".
     */
    private String getUploadFailFileNumString() {
        return (mTotalFileNum - mCurrentFileUploadNum) +
                " of " +
                mTotalFileNum +
                " " +
                getString(Translation.Key.Upload_Failed_194);
    }

    private String getUploadFailFileSizeString() {
        // The bytes not yet counted as uploaded, shown in MB with one decimal.
        double value = (double) (mTotalSize - mCurrentUploadSize);
        return getString(Translation.Key.Data_Size_758) + " : " +
                String.format("%.1f", (value / 1024 / 1024)) +
                " MB";
    }

    public int getUploadFileNum() {
        return mCurrentFileUploadNum;
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.btn_upload_confirm:
                mListener.onUploadConfirm(id);
                break;
            case R.id.btn_upload_cancel:
                mListener.onUploadCancel();
                break;
            case R.id.btn_uploadFail_reupload:
                mListener.onReUpload();
                break;
            case R.id.btn_uploadFail_cancel:
                mListener.onReUploadDeny();
                break;
        }
    }

    private void setProgress(int value) {
        cpb_upload_progress.setProgress(value);
        tv_upload_progress.setText(value + "%");
    }

    public void setUploadFileNum(int num) {
        mCurrentFileUploadNum = num;
        tv_upload_fileNum.setText(getUploadFileNumString());
    }

    /**
     * The percent covers finished files plus the bytes written of the current file. A file counts
     * as finished when bytesWritten equals its total, compared by value with equals because both
     * are boxed Longs. For example, with mTotalSize at 10 MB, a finished 4 MB file and 3 MB
     * written of the next file give 70%.
     */
    public void setUploadFileSize(Long total, Long bytesWritten) {
        setProgress(getUploadPercent(mTotalSize, mCurrentUploadSize + bytesWritten));
        if (bytesWritten.equals(total)) {
            mCurrentUploadSize += total;
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the hidden layout's space. The fail branch shows the remaining
     * files and bytes, and the other branch refreshes the normal count and size.
     */
    public void showUploadFailLayout(boolean isShow) {
        if (isShow) {
            cl_upload.setVisibility(View.INVISIBLE);
            cl_uploadFail.setVisibility(View.VISIBLE);
            tv_uploadFail_fileNum.setText(getUploadFailFileNumString());
            tv_uploadFail_fileSize.setText(getUploadFailFileSizeString());
        } else {
            cl_upload.setVisibility(View.VISIBLE);
            cl_uploadFail.setVisibility(View.INVISIBLE);
            tv_upload_fileNum.setText(getUploadFileNumString());
            tv_upload_fileSize.setText(getUploadSizeString());
        }
    }


    /**
     * This only stores the counters; the texts change on the next setUploadFileNum,
     * setUploadFileSize or showUploadFailLayout call.
     */
    public void reinit(Long currentUploadSize, Long totalSize, int currenFileUploadNum, int totalFileNum) {
        mCurrentUploadSize = currentUploadSize;
        mTotalSize = totalSize;
        mCurrentFileUploadNum = currenFileUploadNum;
        mTotalFileNum = totalFileNum;
    }

    /**
     * Leaves the confirm button as the way to finish, and hides the count text and the cancel
     * button.
     */
    public void showUploadSuccess() {
        cl_upload.setVisibility(View.VISIBLE);
        cl_uploadFail.setVisibility(View.INVISIBLE);
        tv_upload_fileNum.setVisibility(View.INVISIBLE);
        btn_upload_confirm.setVisibility(View.VISIBLE);
        btn_upload_cancel.setVisibility(View.INVISIBLE);
    }

    /**
     * Callbacks that carry a request code with JSON results, a cancel, and a loading toggle.
     */
    public interface OnReturnListener {
        void onReturn(int requestCode, JSONArray data);

        void onCancel(int requestCode);

        void showLoading(boolean isShow);
    }

}
