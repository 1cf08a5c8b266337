/*
 * Shows a form for creating a business trip. It has the applicant's name, a domestic or abroad
 * choice and start and end dates. Picking an area label sets trip_type_id and moves a marker image
 * next to the chosen label. Any date change re-links the two date limits and turns the OK button
 * on only when both dates are set. OK puts a domestic or abroad detail fragment into
 * fl_trip_detail with the chosen dates, then pops the back stack the same way Cancel does.
 */
package com.sellelia.skyFamily.fragment_trip.create;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.custom_view.DetailItemDate;
import com.sellelia.skyFamily.fragment_trip.detail_trip_in.TripDetailFragment;
import com.sellelia.skyFamily.fragment_trip.detail_trip_out.TripOutDetailFragment;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.convertPixel;

public class TripCreateFragment extends BaseFragment implements TextWatcher , View.OnClickListener {
    private final String TAG = "TripCreateFragment";

    private TextView tv_name_title,
        tv_name,
        tv_trip_area,
        tv_domestic,
        tv_abroad;

    private ConstraintLayout cl_point_layout;
    private ImageView iv_point;

    private DetailItemDate did_start_date , did_end_date;

    private Button btn_cancel , btn_ok;

    /**
     * The trip type holds "1" for domestic and "2" for abroad. It starts as "1", so pressing OK
     * without touching either label opens the domestic detail.
     */
    private String trip_type_id = "1";

    public TripCreateFragment() {
        // Required empty public constructor
    }

    public static TripCreateFragment newInstance() {
        return new TripCreateFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trip_create, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run first, because updateText and setView both use the view fields it
        // assigns.
        initView(view);
        updateText();
        setView();
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() )
        {
            case R.id.btn_cancel:
                mActivity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_ok:
                // The trip type picks the detail screen. "1" opens TripDetailFragment and "2"
                // opens TripOutDetailFragment, and both get the start and end dates as strings.
                // Any other value leaves fragment null, and then nothing happens.
                BaseFragment fragment = null;
                if ( trip_type_id.equals( "1" ) )
                {
                    fragment = TripDetailFragment.newInstance( did_start_date.getStringDate() , did_end_date.getStringDate() );
                }
                else if ( trip_type_id.equals( "2" ) )
                {
                    fragment = TripOutDetailFragment.newInstance( did_start_date.getStringDate() , did_end_date.getStringDate() );
                }

                if ( fragment != null ) {
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_trip_detail,
                                    fragment,
                                    fragment instanceof TripDetailFragment ? "TripDetailFragment" : "TripOutDetailFragment")
                            .commit();
                    // This runs the Cancel handler directly, which pops the back stack and closes
                    // this form after the detail fragment is committed. callOnClick calls the
                    // listener whether or not the button is clickable.
                    btn_cancel.callOnClick();
                }
                break;
            case R.id.tv_domestic:
            case R.id.tv_abroad:
                switchPoint( v.getId() );
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each date limits the other: the end date becomes the latest allowed start and the start
        // date becomes the earliest allowed end, so the two can't cross. Both limits are reset on
        // every change.
        did_start_date.setMaxDate( did_end_date.getDate() );
        did_end_date.setMinDate( did_start_date.getDate() );

        // OK stays unclickable and dark gray until both dates are set. For example, with a start
        // date picked and no end date, the first branch runs.
        if ( did_start_date.getDate() == null || did_end_date.getDate() == null )
        {
            btn_ok.setClickable( false );
            btn_ok.setTextColor( mActivity.getResources().getColor( R.color.darkgray ) );
        }
        else {
            btn_ok.setClickable( true );
            btn_ok.setTextColor( mActivity.getResources().getColor( R.color.azure ) );
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}

    private void initView( View view )
    {
        tv_name_title = view.findViewById(R.id.tv_name_title);
        tv_name = view.findViewById( R.id.tv_name );
        cl_point_layout = view.findViewById(R.id.cl_point_layout);
        iv_point = view.findViewById(R.id.iv_point);
        tv_trip_area = view.findViewById( R.id.tv_trip_area );
        tv_domestic = view.findViewById( R.id.tv_domestic );
        tv_abroad = view.findViewById( R.id.tv_abroad );
        did_start_date = view.findViewById( R.id.did_start_date );
        did_end_date = view.findViewById( R.id.did_end_date );
        btn_cancel = view.findViewById( R.id.btn_cancel );
        btn_ok = view.findViewById( R.id.btn_ok );
    }

    private void updateText()
    {
        tv_name_title.setText( getString( Translation.Key.Applicant_1200 ) );
        tv_trip_area.setText( getString( Translation.Key.Business_Travel_Area_1246 ) );
        tv_domestic.setText( getString( Translation.Key.Domestic_1247 ) );
        tv_abroad.setText( getString( Translation.Key.Abroad_1248 ) );
        did_start_date.setTitle( getString( Translation.Key.Start_Date_99 ) );
        did_end_date.setTitle( getString( Translation.Key.End_Date_98 ) );
        btn_cancel.setText( getString( Translation.Key.Cancel_55 ) );
        btn_ok.setText( getString( Translation.Key.OK_177 ) );
    }

    private void setView()
    {
        tv_name.setText( RealmLogin.getLogin().getName() );

        tv_domestic.setOnClickListener(this);
        tv_abroad.setOnClickListener(this);
        btn_cancel.setOnClickListener(this );
        btn_ok.setOnClickListener(this);

        // The order matters. In Android, setOnClickListener makes a view clickable, so OK has to
        // be turned off after its listener is attached or it would start enabled.
        btn_ok.setClickable( false );
        btn_ok.setTextColor( mActivity.getResources().getColor( R.color.darkgray ) );

        // The fragment is passed as the listener of both date items, so onTextChanged is where
        // changes to either date are handled.
        did_start_date.addDateChangeListener( this );
        did_end_date.addDateChangeListener( this );
    }

    private void switchPoint( int type ) {
        // Only the domestic label's id maps to "1". Every other id, including tv_abroad, maps to
        // "2".
        trip_type_id = type == R.id.tv_domestic ? "1" : "2";

        tv_domestic.setTextColor( type == R.id.tv_domestic ? mActivity.getResources().getColor( R.color.shamrock )  : Color.BLACK );
        tv_abroad.setTextColor( type == R.id.tv_abroad ? mActivity.getResources().getColor( R.color.shamrock )  : Color.BLACK );

        // The layout's current constraints are cloned so that only the marker's links change and
        // every other view keeps its position.
        ConstraintSet set = new ConstraintSet();
        set.clone( cl_point_layout );
        // Place the point marker just before the selected area label
        set.connect( R.id.iv_point,
                ConstraintSet.END,
                type,
                ConstraintSet.START,
                (int) convertPixel.dp2px( 8, mActivity ) );
        // Linking both the top and the bottom to the chosen label centres the marker vertically
        // against it.
        set.connect( R.id.iv_point,
                ConstraintSet.TOP,
                type,
                ConstraintSet.TOP,
                0  );
        set.connect( R.id.iv_point,
                ConstraintSet.BOTTOM,
                type,
                ConstraintSet.BOTTOM,
                0  );
        // Nothing moves on screen until the edited constraints are applied back to the layout.
        set.applyTo( cl_point_layout );
    }
}
