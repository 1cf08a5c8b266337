/*
 * Shows a bottom sheet of actions for one repair record: share PDF, download, upload, copy, delete
 * the local repair, plus a cancel row. The static factory stores two flags and the callback on the
 * new instance. Once the view exists, setView finds each row, registers this class as its click
 * handler and sets its visibility from the flags and from the logged-in system environment. Each
 * action row calls its matching PointClickListener method and then dismisses the sheet. Cancel
 * only dismisses.
 */
package com.sellelia.skyFamily.fragment_repair.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PointBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private ConstraintLayout cl_share, cl_download, cl_upload, cl_copy, cl_delete;
    private TextView tv_cancel;
    /**
     * isLocal chooses between the download row (shown when false) and the upload and delete rows
     * (shown when true). isReadOnly set to true hides the copy row.
     */
    private boolean isLocal, isReadOnly;
    private PointClickListener pointClickListener;

    /**
     * The fields are assigned directly on the new instance rather than through a Bundle. setView
     * reads them only after onViewCreated runs.
     */
    public static PointBottomSheetDialogFragment newInstance(boolean isLocal, boolean isReadOnly, PointClickListener pointClickListener) {
        PointBottomSheetDialogFragment f = new PointBottomSheetDialogFragment();
        f.isLocal = isLocal;
        f.isReadOnly = isReadOnly;
        f.pointClickListener = pointClickListener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_point, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        setView();
    }

    @Override
    public void onClick(View v) {
        // Every action case calls the listener before dismiss(), so the callback runs while the
        // sheet is still attached.
        switch (v.getId()) {
            case R.id.cl_share:
                pointClickListener.sharePDF();
                dismiss();
                break;
            case R.id.cl_download:
                pointClickListener.download();
                dismiss();
                break;
            case R.id.cl_upload:
                pointClickListener.upload();
                dismiss();
                break;
            case R.id.cl_copy:
                pointClickListener.copy();
                dismiss();
                break;
            case R.id.cl_delete:
                pointClickListener.deleteLocalRepair();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void initView(View view) {
        cl_share = view.findViewById(R.id.cl_share);
        cl_download = view.findViewById(R.id.cl_download);
        cl_upload = view.findViewById(R.id.cl_upload);
        cl_copy = view.findViewById(R.id.cl_copy);
        cl_delete = view.findViewById(R.id.cl_delete);
        tv_cancel = view.findViewById(R.id.tv_cancel);
    }

    /**
     * Listeners are set on all six views whatever their visibility; a GONE row simply cannot be
     * tapped. For example, isLocal true and isReadOnly false shows upload, delete and copy and
     * hides download.
     */
    private void setView() {
        tv_cancel.setOnClickListener(this);
        cl_share.setOnClickListener(this);
        cl_download.setOnClickListener(this);
        cl_upload.setOnClickListener(this);
        cl_delete.setOnClickListener(this);
        cl_copy.setOnClickListener(this);

        cl_download.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        cl_upload.setVisibility(isLocal ? View.VISIBLE : View.GONE);
        cl_delete.setVisibility(isLocal ? View.VISIBLE : View.GONE);
        cl_copy.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);

        // The share row is hidden only when this value is exactly "0". Null or any other string,
        // such as "1" or "", leaves it visible.
        String repair_sky_pdf_output = RealmLogin.getLogin().getSystem_environment().getRepair_sky_pdf_output();
        if (repair_sky_pdf_output != null) {
            cl_share.setVisibility(repair_sky_pdf_output.equals("0") ? View.GONE : View.VISIBLE);
        } else {
            cl_share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host that owns the record. Each method corresponds to one row of the
     * sheet.
     */
    public interface PointClickListener {

        void sharePDF();

        void download();

        void upload();

        void copy();

        void deleteLocalRepair();
    }

}
