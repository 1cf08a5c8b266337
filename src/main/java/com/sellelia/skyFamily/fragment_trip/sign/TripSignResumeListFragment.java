/*
 * Shows a trip's sign-off records in a dialog. The trip id comes from the arguments bundle. Once
 * the view exists, the fragment sets a translated title and asks Api for the sign-off data. The
 * listener then turns the JSON reply into a list of SignOff and attaches a
 * TripSignResumeListAdapter to the RecyclerView. Each time the fragment resumes, the dialog is
 * resized to a share of the screen with a density-scaled minimum.
 */
package com.sellelia.skyFamily.fragment_trip.sign;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TripSignResumeListFragment extends DialogFragment {
    public final String TAG = "TripSignOffListFragment";

    private String trip_id;
    private RecyclerView rv_trip_sign_off;
    private TextView tv_sign_off_title;

    /**
     * The trip id is kept in the arguments bundle as well as in a plain field, so this factory is
     * the way to build the fragment with its id.
     */
    public static TripSignResumeListFragment newInstance( String trip_id){

        TripSignResumeListFragment fragment = new TripSignResumeListFragment();
        fragment.trip_id = trip_id;
        Bundle args = new Bundle();
        args.putString("trip_id", trip_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read back from the arguments because the system rebuilds a recreated fragment
        // with its no-argument constructor, which leaves the field set in newInstance empty; the
        // bundle survives that.
        if (getArguments() != null) {
            trip_id = getArguments().getString("trip_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this runs here, before
        // the inflated view is handed back.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.fragment_trip_sign_off_list,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_sign_off_title = view.findViewById(R.id.tv_sign_off_title);
        rv_trip_sign_off = view.findViewById(R.id.rv_trip_sign_off);

        tv_sign_off_title.setText(Translation.getUITranslation(Translation.Key.Sign_Off_Resume_1256));
        // The reply comes back in onApiRequestListener below. If the fragment was built without a
        // trip_id argument, a null id is sent.
        Api.getSignOffData(trip_id,onApiRequestListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        setDialogStyle();
    }

    private void setDialogStyle() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example on a 1080x1920 screen with density 3: width 756 and height 960 fall below
            // the minimums 343*3 = 1029 and 401*3 = 1203, so the dialog is laid out at 1029x1203.
            int width=(int)(dm.widthPixels*0.7);
            int height=(int)(dm.heightPixels*0.5);
            int minWidth = (int) (343 * getResources().getDisplayMetrics().density);
            int minHeight = (int) (401 * getResources().getDisplayMetrics().density);
            width = width <= minWidth ? minWidth : width;
            height = height <= minHeight ? minHeight : height;
            dialog.getWindow().setLayout(width, height);
            Window window = dialog.getWindow();
            if(window != null){
                window.setBackgroundDrawableResource(R.drawable.background_green_radius_border);
            }
        }
    }

    private Api.OnApiRequestListener onApiRequestListener = new Api.OnApiRequestListener() {
        @Override
        public void onSuccess(Object tag, Api.REQUEST request, String trip_id, String data) {
            // A body of exactly "false" means no data, and the list is left empty.
            if(data.equals("false")){
            }else {
                if(request == Api.REQUEST.SIGN_OFF_DATA_GET){
                    // The list type lets Gson build an ArrayList, which makes the assignment to
                    // ArrayList work.
                    ArrayList<SignOff> signOffs = SkyGsonUtils.getGson().fromJson(data, new TypeToken<List<SignOff>>(){}.getType());
                    rv_trip_sign_off.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The layout manager and adapter are set only once data arrives, so the list
                    // has no adapter before that.
                    rv_trip_sign_off.setAdapter(new TripSignResumeListAdapter(Realm.getDefaultInstance(),signOffs));
                }
            }
        }
        @Override
        public void onFail(Object tag, Api.REQUEST request, String trip_id, Api.Error error) {
        }
    };
}
