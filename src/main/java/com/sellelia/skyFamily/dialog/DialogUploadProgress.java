/*
 * Shows a dialog that cannot be closed by back press or by touching outside it, and uploads a list
 * of files on a worker thread, with one FileManagerHelper.uploadFiles call per file. The upload
 * callbacks update counters and post UPLOAD_SUCCESS, UPLOAD_FAIL or UPLOAD_PROGRESS messages to
 * mHandler, which updates the progress ring and the size and count texts on its own thread. When
 * successes plus failures reach the file total, the dialog either swaps the cancel button for a
 * confirm button or switches to a failure panel. On that panel, re-upload resets the counters and
 * retries only the failed files. The listener receives cancel, confirm and re-upload events.
 */
package com.sellelia.skyFamily.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.general_ui.CircleProgressBar;
import com.sellelia.skyFamily.skyUtils.FileManagerHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DialogUploadProgress extends DialogFragment implements View.OnClickListener {
	public static final String TAG = "DialogUploadProgress";

	private ConstraintLayout cl_upload;
	private ConstraintLayout cl_uploadFail;

	private Button btn_upload_cancel;
	private Button btn_upload_confirm;
	private Button btn_uploadFail_cancel;
	private Button btn_uploadFail_reupload;

	private CircleProgressBar cpb_upload_progress;
	private TextView tv_upload_progress;
	private TextView tv_upload_fileSize;
	private TextView tv_upload_fileNum;
	private TextView tv_uploadFail_fileSize;
	private TextView tv_uploadFail_fileNum;
	private TextView tv_uploadFail_message;

	/**
	 * Message codes for mHandler; the worker's callbacks send them and handleMessage dispatches on
	 * them.
	 */
	private final int UPLOAD_SUCCESS = 0;
	private final int UPLOAD_FAIL = 1;
	private final int UPLOAD_PROGRESS = 2;
	/**
	 * Total bytes of the current batch, summed from File.length; mCurrentUploadSize holds the
	 * bytes of files whose progress reported done.
	 */
	private long mTotalUploadSize;
	private long mCurrentUploadSize;

	private int mTotalFileUploadNum; // 上傳檔案總數
	private int mCurrentFileUploadNum; // 上傳檔案成功數
	private int mFailedUploadNum; // 上傳檔案失敗數

	/**
	 * Id of the file the worker loop most recently handed to the upload; reported to the listener
	 * on confirm.
	 */
	private String id = "";

	private OnProgressDialogClickListener mListener;

	private ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper;
	/**
	 * Files that failed in the current batch; initUpload copies them into arrFileWrapper for a
	 * re-upload and then starts a new list.
	 */
	private ArrayList<FileManagerHelper.FileUploadWrapper> failedFileWrapper;
	private String mFailedMessage;
	/**
	 * Volatile because the UI thread sets it and the worker thread reads it.
	 */
	private volatile boolean mUploadCancelled;

	private MainActivity mActivity;

	public static DialogUploadProgress getInstance(ArrayList<FileManagerHelper.FileUploadWrapper> arrFileWrapper, OnProgressDialogClickListener listener) {
		DialogUploadProgress dialogUploadProgress = new DialogUploadProgress();
		// Kept by reference, so a re-upload clears and refills this same list object.
		dialogUploadProgress.arrFileWrapper = arrFileWrapper;
		dialogUploadProgress.mListener = listener;
		return dialogUploadProgress;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		if (context instanceof MainActivity) {
			mActivity = (MainActivity) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mActivity = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		return inflater.inflate(R.layout.dialog_upload_progress, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView must run first because initUpload writes to the views it looks up; uploading
		// begins as soon as the view exists.
		initView(view);
		initUpload();
		startUpload();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Button labels come from translations and are set again on every resume.
		btn_upload_cancel.setText(getString(Translation.Key.Cancel_55));
		btn_upload_confirm.setText(getString(Translation.Key.Upload_Complete_195));
		btn_uploadFail_cancel.setText(getString(Translation.Key.Cancel_55));
		btn_uploadFail_reupload.setText(getString(Translation.Key.Reupload_761));
	}

	@Override
	public void onClick(View v) {
		Log.i(TAG, "onClick " + v.getId());
		switch (v.getId()) {
			case R.id.btn_upload_cancel: {
				// The worker checks this flag only before starting each file, so the loop does not
				// stop a file already handed to uploadFiles.
				mUploadCancelled = true;
				dismiss();
				mListener.onUploadCancel();
				break;
			}
			case R.id.btn_upload_confirm:
			case R.id.btn_uploadFail_cancel: {
				dismiss();
				// Both confirm and cancel on the failure panel report the id of the last file the
				// worker started.
				mListener.onUploadConfirm(id);
				break;
			}
			case R.id.btn_uploadFail_reupload: {
				// initUpload swaps in the failed files here, so only those are sent again.
				mListener.onReUpload();
				initUpload();
				startUpload();
				break;
			}
		}
	}

	private void initView(View v) {
		cl_upload = v.findViewById(R.id.cl_upload);
		cl_uploadFail = v.findViewById(R.id.cl_uploadFail);

		tv_upload_fileSize = v.findViewById(R.id.tv_upload_fileSize);
		tv_upload_fileNum = v.findViewById(R.id.tv_upload_fileNum);
		tv_uploadFail_fileNum = v.findViewById(R.id.tv_uploadFail_fileNum);
		tv_uploadFail_fileSize = v.findViewById(R.id.tv_uploadFail_fileSize);
		tv_uploadFail_message = v.findViewById(R.id.tv_uploadFail_message);
		tv_upload_progress = v.findViewById(R.id.tv_upload_progress);
		btn_upload_cancel = v.findViewById(R.id.btn_upload_cancel);
		btn_upload_confirm = v.findViewById(R.id.btn_upload_confirm);
		btn_uploadFail_cancel = v.findViewById(R.id.btn_uploadFail_cancel);
		btn_uploadFail_reupload = v.findViewById(R.id.btn_uploadFail_reupload);
		cpb_upload_progress = v.findViewById(R.id.cpb_upload_progress);

		btn_upload_cancel.setOnClickListener(this);
		btn_upload_confirm.setOnClickListener(this);
		btn_uploadFail_cancel.setOnClickListener(this);
		btn_uploadFail_reupload.setOnClickListener(this);
	}

	private void initUpload() {
		// Resets the counters before each batch, both on first show and on re-upload.
		mTotalUploadSize = 0L;
		mCurrentUploadSize = 0L;
		mTotalFileUploadNum = 0;
		mCurrentFileUploadNum = 0;

		// On re-upload, only the previously failed files are sent again
		if (failedFileWrapper != null && failedFileWrapper.size() > 0) {
			arrFileWrapper.clear();
			arrFileWrapper.addAll(failedFileWrapper);
		}

		for (FileManagerHelper.FileUploadWrapper fileUploadWrapper : arrFileWrapper) {
			mTotalUploadSize += fileUploadWrapper.getFile().length();
		}
		mTotalFileUploadNum = arrFileWrapper.size();
		mFailedUploadNum = 0;
		failedFileWrapper = new ArrayList<>();

		tv_upload_fileSize.setText(getSizeString(mCurrentUploadSize));
		tv_upload_fileNum.setText(getUploadFileNumString());
		tv_upload_progress.setText("0%");
		cpb_upload_progress.setProgress(0);
	}

	private void startUpload() {
		showFailedView(false);
		mUploadCancelled = false;

		// Runs the uploads off the UI thread; the callbacks below reach views only through
		// mHandler.
		Thread thread = new Thread() {
			@Override
			public void run() {
				for (FileManagerHelper.FileUploadWrapper fileUploadWrapper : arrFileWrapper) {
					if (mUploadCancelled) {
						break;
					}
					List<FileManagerHelper.FileUploadWrapper> arr = new ArrayList<>();
					arr.add(fileUploadWrapper);
					id = fileUploadWrapper.getId();
					FileManagerHelper.uploadFiles(arr.toArray(new FileManagerHelper.FileUploadWrapper[arr.size()]), new FileManagerHelper.FileManagerHelperUploadListener() {
						@Override
						public void onUploadSuccess() {
							mCurrentFileUploadNum++;
							Message msg = new Message();
							msg.what = UPLOAD_SUCCESS;
							mHandler.sendMessage(msg);
						}

						@Override
						public void onUploadFail(String statusCode, String message) {
							mFailedUploadNum++;
							failedFileWrapper.add(fileUploadWrapper);
							Message msg = new Message();
							// Status code 205 is shown as the translated storage-full message; any
							// other code shows the message from the upload.
							String failedMessage = statusCode.equals("205") ? getString(Translation.Key.The_File_Space_Is_Full_762) : message;
							Bundle bundle = new Bundle();
							bundle.putString("message", failedMessage);
							msg.what = UPLOAD_FAIL;
							msg.setData(bundle);
							mHandler.sendMessage(msg);
						}
					}, new FileManagerHelper.ProgressListener() {
						@Override
						public void onProgress(long totalBytes, long uploadedBytes, boolean done, int currentId) {
							// Bytes of finished files plus this file's uploaded bytes; for
							// example, 3 MB done and 1 MB of a 2 MB file sent gives 4 MB. The sum
							// is taken before totalBytes is added on done, so a file's last report
							// is not counted twice.
							long progressSize = mCurrentUploadSize + uploadedBytes;

							if (done) {
								mCurrentUploadSize += totalBytes;
							}
							Bundle bundle = new Bundle();
							bundle.putLong("currSize", progressSize);
							Message msg = new Message();
							msg.what = UPLOAD_PROGRESS;
							msg.setData(bundle);
							mHandler.sendMessage(msg);
						}
					});
				}
			}
		};
		thread.start();
	}

	/**
	 * Uses the looper of the thread that constructs the dialog, so messages are handled there
	 * rather than on the worker thread.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			switch (msg.what) {
				case UPLOAD_SUCCESS: {
					// The batch is finished once successes plus failures equal the file count; any
					// failure brings up the failure panel, otherwise the confirm button replaces
					// cancel.
					if (mCurrentFileUploadNum + mFailedUploadNum == mTotalFileUploadNum) {
						if (mFailedUploadNum > 0) {
							showFailedView(true);
						} else {
							btn_upload_cancel.setVisibility(View.INVISIBLE);
							btn_upload_confirm.setVisibility(View.VISIBLE);
						}
					}
					tv_upload_fileNum.setText(getUploadFileNumString());
					break;
				}
				case UPLOAD_FAIL: {
					// Only the most recent failure message is kept, and the failure panel shows
					// it.
					mFailedMessage = msg.getData().getString("message");
					if (mCurrentFileUploadNum + mFailedUploadNum == mTotalFileUploadNum && mFailedUploadNum > 0) {
						showFailedView(true);
					}
					break;
				}
				case UPLOAD_PROGRESS: {
					long progressSize = msg.getData().getLong("currSize");
					tv_upload_fileSize.setText(getSizeString(progressSize));
					// Avoids division by zero when the list is empty or every file has length
					// zero. Example: 4 MB of 8 MB gives 50%.
					if (mTotalUploadSize != 0) {
						float progress = ((float) progressSize / mTotalUploadSize) * 100f;
						tv_upload_progress.setText(((int) progress) + "%");
						cpb_upload_progress.setProgress(progress);
					}
					break;
				}
			}
			return true;
		}
	});

	private String getSizeString(long size) {
		// Picks the largest unit in which the value exceeds 0.1 and cuts to one decimal through
		// the string form, without rounding. Example: 1,572,864 bytes is about 0.0015 GB, so it
		// falls to MB and shows 1.5MB; 100 bytes is under 0.1 KB and shows 100Byte.
		float num = (float) size / (1024f * 1024f * 1024f);
		String str = "";

		if (num > 0.1) {
			str += num;
			str = (str.indexOf(".") > -1) ? str.substring(0, str.indexOf(".") + 2) + "GB" : str + "GB";
		} else {
			num = (float) size / (1024f * 1024f);

			if (num > 0.1) {
				str += num;
				str = (str.indexOf(".") > -1) ? str.substring(0, str.indexOf(".") + 2) + "MB" : str + "MB";
			} else {
				num = (float) size / 1024f;
				if (num > 0.1) {
					str += num;
					str = (str.indexOf(".") > -1) ? str.substring(0, str.indexOf(".") + 2) + "KB" : str + "KB";
				} else {
					str = size + "Byte";
				}
			}
		}
		return getString(Translation.Key.Upload_Data_Size_757) + " : " + str;
	}

	private String getUploadFileNumString() {
		// Gives the translated label, a colon, the done and total counts, then the same label
		// again.
		String message1 = getString(Translation.Key.Uploaded_759) + " : ";
		String message2 = mCurrentFileUploadNum + " of " + mTotalFileUploadNum;
		String message3 = " " + getString(Translation.Key.Uploaded_759);

		return message1 + message2 + message3;
	}

	private String getFailedUploadFileNumString() {
		String message1 = mFailedUploadNum + " of " + mTotalFileUploadNum;
		String message2 = " " + getString(Translation.Key.Upload_Failed_194);

		return message1 + message2;
	}

	private String getString(Translation.Key stringKey) {
		// Each lookup opens the default Realm and closes it in finally, so the call from the
		// worker's failure callback opens and closes its own instance on that thread.
		Realm realm = Realm.getDefaultInstance();
		try {
			return Translation.getUITranslation(realm, stringKey);
		} finally {
			realm.close();
		}
	}

	private void showFailedView(boolean isFailed) {
		if (isFailed) {
			cl_upload.setVisibility(View.GONE);
			cl_uploadFail.setVisibility(View.VISIBLE);

			// The remaining size is the batch total minus the bytes of files reported done.
			tv_uploadFail_fileSize.setText(getSizeString(mTotalUploadSize - mCurrentUploadSize));
			tv_uploadFail_fileNum.setText(getFailedUploadFileNumString());
			tv_uploadFail_message.setText(mFailedMessage);
		} else {
			cl_upload.setVisibility(View.VISIBLE);
			cl_uploadFail.setVisibility(View.GONE);
		}
	}

	public interface OnProgressDialogClickListener {
		void onUploadConfirm(String id);

		void onUploadCancel();

		void onReUpload();

		void onReUploadDeny();
	}
}
