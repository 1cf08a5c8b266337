/*
 * Shows customers on a Google Map and in a toggleable list, and lets the user pick one and open
 * its 360 view. onViewCreated creates the map, checks Play Services and, if GpsObject gives a
 * current position, asks the presenter for customers within 10 km; without a position it draws
 * from what is already stored. updateMap reloads customers from Realm, builds the list adapter and
 * requests the map. onMapReady then places a marker for each customer with coordinates, tagged
 * with its list index. Tapping a marker or a list row stores company_id and the sales person's
 * name and enables the 360 button, and the distance dialog repeats the search with a new radius.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.customer_map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_customer_infomation.CustomerFragment;
import com.sellelia.skyFamily.fragment_customer_infomation.customer_360.Customer360Fragment;
import com.sellelia.skyFamily.fragment_delivery_order.swipe.DeliveryOrderSwipeFragment;
import com.sellelia.skyFamily.realm.model.CustomerInfoRealm;
import com.sellelia.skyFamily.realm.model.User;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class CustomerMapFragment extends BaseFragment implements View.OnClickListener, CustomerMapContract.View, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, CustomerMapAdapter.CustomerMapListener{
    public static final String TAG = "CustomerMapFragment";
    private ConstraintLayout cl_back, cl_distance;
    private ImageView img_change_distance, img_menu, img_cus_360;
    private TextView tv_back, tv_title, tv_distance, tv_measure;
    private MapView mapView;
    private FrameLayout fl_customer360 , fl_showData;
    private RecyclerView rv_list;

    private CustomerMapPresenter mPresenter;
    /**
     * Holds the bounds of all placed markers. It is rebuilt in each onMapReady and read when the
     * map finishes loading, to fit the camera.
     */
    private LatLngBounds.Builder builder;
    private AlertDialog dialog = null;
    private GoogleMap map;
    /**
     * Markers placed so far. Each onMapReady removes the ones still in it before adding new ones.
     */
    private ArrayList<Marker> markerArrayList = new ArrayList<>();
    private List<CustomerInfoRealm> list;
    private CustomerMapAdapter mAdapter;

    /**
     * The marker currently drawn with the selected icon. It is reset to the plain red icon when
     * another marker is tapped.
     */
    private Marker redPreMarker;
    /**
     * 400 lies outside any valid latitude or longitude, so it marks that no current position has
     * been read yet. The distance dialog skips the search while nowLat is 400.
     */
    private double nowLat = 400, nowLng = 400;
    /**
     * listOpen tracks whether rv_list is shown, and mode360IsOpen tracks whether the 360 panel is
     * shown. While the panel is shown, the menu button closes it instead of toggling the list.
     */
    private boolean listOpen = false, mode360IsOpen = false;
    /**
     * An empty company_id means no customer is selected, and in that case the 360 button does
     * nothing.
     */
    private String company_id = "", sales_charge = "";

    public static CustomerMapFragment newInstance() {
        return new CustomerMapFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // The presenter lives from onCreate to onDestroy, longer than the view. It is given this
        // fragment before onViewCreated calls init with the inherited mRealm.
        mPresenter = new CustomerMapPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_customer_information_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter.init(mRealm);
        // The progress dialog stays up until onMapReady finishes, or is closed at once if Play
        // Services is unavailable.
        showProgressDialog(true);

        findViewById(view);
        initView();

        // MapView needs its lifecycle calls forwarded to it. This call must follow findViewById,
        // which is what sets mapView.
        mapView.onCreate(savedInstanceState);

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getContext());
        if (result == ConnectionResult.SUCCESS) {

            //目前位置
            if (getCheck_in().length() > 0){
                // The position text has the form "latitude,longitude". For example, "25.03,121.56"
                // gives nowLat 25.03 and nowLng 121.56.
                String [] pos = getCheck_in().split(",");
                nowLat = Double.parseDouble(pos[0]);
                nowLng = Double.parseDouble(pos[1]);

                // The first search uses 10 km, which matches the "10 Km" label set in initView.
                mPresenter.getNearCustomer(nowLat, nowLng , "10");
            }else {
                // Without a position, nowLat stays 400 and the map is drawn from customers already
                // stored in Realm.
                updateMap();
            }

        } else {
            showProgressDialog(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroy() {

        mPresenter.stop();
        mPresenter = null;

        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Reads the current location as "lat,lng" text from a new GpsObject on each call. It returns
     * "" when no location is available, and shows an alert only when GpsObject's requested status
     * is false.
     */
    private String getCheck_in() {
        GpsObject gpsObject = new GpsObject(getContext());
        String locData = gpsObject.getLocDataString();

        if (locData.length() == 0) {
            if (!gpsObject.getRequestedStatus()) {
                SkyDialogUtils.showDialogAlert((FragmentActivity) getContext(), "打卡功能", "定位錯誤，請檢查裝置。", "確定",null);
            }
            return "";
        } else {
            return locData;
        }
    }

    @Override
    public void updateMap() {
        // list has to be replaced before getMapAsync, because onMapReady reads it to place markers
        // and marker taps index into it.
        list = CustomerInfoRealm.getAll(mRealm);

        mAdapter = new CustomerMapAdapter(list, this);

        mapView.onResume();
        mapView.getMapAsync(this);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mAdapter);
    }


    @Override
    public void onMapReady(GoogleMap _map) {
        map = _map;
        // The my-location layer throws SecurityException without a location permission, so it is
        // turned on only when one is granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

        // A fresh builder is created so that bounds from an earlier search do not widen the camera
        // fit.
        builder = new LatLngBounds.Builder();

        if (markerArrayList != null) {
            // The highlighted marker is among those removed below, so the reference to it is
            // dropped.
            redPreMarker = null;
            for (int x = 0; x < markerArrayList.size(); x++) {
                if (markerArrayList.get(x) != null)
                    markerArrayList.get(x).remove();
            }
        }

        boolean isNoData = true;

        map.setMaxZoomPreference(20f);

        for (int x = 0; x < list.size(); x++) {
            // Customers without GPS text get no marker, but x still advances, so each tag stays
            // equal to the customer's index in list. For example, if only rows 0 and 2 have
            // coordinates, the markers carry tags 0 and 2.
            if (list.get(x).getGps().length() > 0) {
                String[] pos = list.get(x).getGps().split(",");
                double lat = Double.parseDouble(pos[0]);
                double lng = Double.parseDouble(pos[1]);

                Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.mark_red_1)));
                marker.setTag(x); // Set id
                markerArrayList.add(marker);

                builder.include(new LatLng(lat, lng));
                isNoData = false;
            }
        }

        map.setOnMarkerClickListener(this);

        if (!isNoData) {
            // newLatLngBounds with padding needs the map to know its size, so the camera fit waits
            // until the map has loaded. The 100 is the padding in pixels around the markers.
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                }
            });

        } else {
            // When no customer has coordinates, the camera centres on the current position at zoom
            // 14, provided a position can be read once the map loads.
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    if (getCheck_in().length() > 0){

                        String [] pos = getCheck_in().split(",");
                        double Lat = Double.parseDouble(pos[0]);
                        double Lng = Double.parseDouble(pos[1]);

                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(Lat, Lng))
                                .zoom(14)
                                .build();
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    }
                }
            });
        }

        showProgressDialog(false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers placed by onMapReady carry an Integer list index. A marker without a tag only
        // clears the previous highlight.
        Integer id = (Integer) marker.getTag(); // Get id

        if (redPreMarker != null)
            redPreMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.mark_red_1));

        if (id != null) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.people_selected));
            redPreMarker = marker;

            CustomerInfoRealm info = list.get(id);

            company_id = info.getCompany_id();

            String salesCharge = info.getSales_charge();
            // The sales charge is a user id that is looked up to a name through User. An empty id
            // yields an empty name.
            sales_charge = salesCharge.length() > 0 ? User.getNameById(mRealm,salesCharge): "";

            img_cus_360.setEnabled(true);

            tv_measure.setText(info.getCompany_name());
        }

        // Returning false keeps the map's default marker behaviour, which centres the camera on
        // the marker and shows its info window if it has one.
        return false;
    }

    private void findViewById(View view) {

        cl_back = view.findViewById(R.id.cl_back);
        cl_distance = view.findViewById(R.id.cl_distance);
        tv_back = view.findViewById(R.id.tv_back);
        tv_title = view.findViewById(R.id.tv_title);
        tv_distance = view.findViewById(R.id.tv_distance);
        tv_measure = view.findViewById(R.id.tv_measure);
        img_change_distance = view.findViewById(R.id.img_change_distance);
        img_menu = view.findViewById(R.id.img_menu);
        img_cus_360 = view.findViewById(R.id.img_cus_360);
        mapView = view.findViewById(R.id.mapView);
        rv_list = view.findViewById(R.id.rv_list);
        fl_customer360 = view.findViewById(R.id.fl_customer360);
        fl_showData = view.findViewById(R.id.fl_showData);

    }

    private void initView() {
        tv_back.setText(getString(Translation.Key.Back_53)); //回上頁
        tv_title.setText(getString(Translation.Key.Customer_Map_1195));
        tv_distance.setText("10" + " Km");

        cl_back.setOnClickListener(this);
        cl_distance.setOnClickListener(this);
        img_menu.setOnClickListener(this);
        img_cus_360.setOnClickListener(this);

        // The 360 button stays disabled until a marker or a list row selects a customer.
        img_cus_360.setEnabled(false);

    }

    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_seekbar_distance, null);

        TextView tv_distance_dialog = dialogView.findViewById(R.id.tv_distance_dialog);
        SeekBar seekBar = dialogView.findViewById(R.id.seekBar);
        TextView tv_OK = dialogView.findViewById(R.id.tv_OK);

        // The label resets to 10 Km each time the dialog opens. Until the bar moves, OK sends "10".
        tv_distance_dialog.setText("10 Km");
        tv_OK.setText(getString(Translation.Key.OK_177));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // i is the SeekBar's progress, shown as whole kilometres.
                tv_distance_dialog.setText(i + " Km");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tv_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label reads "25 Km"; the search takes the bare number, as the "10" used at
                // start.
                String distance = tv_distance_dialog.getText().toString();

                // The main label is updated even when no search runs because no position is known
                // yet.
                tv_distance.setText(distance);

                if (nowLat != 400) {
                    mPresenter.getNearCustomer(nowLat, nowLng, distance.replace(" Km", ""));
                }

                // dialog is the field assigned from builder.show(), and that call has already
                // returned before any tap can reach this listener.
                dialog.dismiss();

            }
        });

        builder.setView(dialogView);

        dialog = builder.show();
    }


    private void showCustomer360(String id){

        // replace swaps out any 360 fragment already in the container, so only the latest
        // selection is shown.
        Customer360Fragment fragment = Customer360Fragment.newInstance(id);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_customer360, fragment, TAG)
                .commit();

        fl_customer360.setVisibility(View.VISIBLE);

    }


    /**
     * Passes clickPos and list to DeliveryOrderSwipeFragment and shows it in fl_showData,
     * replacing any fragment already there.
     */
    public void setDetailFragment(ArrayList<String> list, int clickPos ){
        DeliveryOrderSwipeFragment fragment = DeliveryOrderSwipeFragment.newInstance(clickPos, list);
        getChildFragmentManager().beginTransaction()
                .replace(fl_showData.getId(), fragment, fragment.getTag())
                .commit();

        fl_showData.setVisibility(View.VISIBLE);
    }


    public void closeDataLayout(){

        // This only hides the container; the child fragment set by setDetailFragment stays
        // attached.
        fl_showData.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The cast requires this fragment to be hosted as a child of CustomerFragment; any
            // other parent throws ClassCastException.
            case R.id.cl_back:

                ((CustomerFragment)getParentFragment()).mapBack();

                break;

            case R.id.cl_distance:
                // The distance dialog only opens while the list is hidden.
                if (!listOpen)
                    dialog();
                break;

            case R.id.img_cus_360:

                if (company_id.length() > 0){

                    showCustomer360(company_id);
                    mode360IsOpen = true;
                }

                break;

            case R.id.img_menu:
                // With the 360 panel open, the menu button closes it and leaves the list state
                // unchanged. Otherwise it flips rv_list's visibility and disables
                // img_change_distance while the list is showing.
                if (!mode360IsOpen){
                    rv_list.setVisibility(listOpen ? View.GONE : View.VISIBLE);
                    listOpen = !listOpen;
                    img_change_distance.setEnabled(!listOpen);
                }else {
                    fl_customer360.setVisibility(View.GONE);
                    mode360IsOpen = false;
                }

                break;
        }
    }


    /**
     * Makes the same selection as a marker tap but leaves marker icons alone, so a marker
     * highlighted earlier stays highlighted.
     */
    @Override
    public void onItenClik(String id , String salesCharge , String company_name) {

        company_id = id;
        sales_charge = salesCharge.length() > 0 ? User.getNameById(mRealm, salesCharge): "";

        img_cus_360.setEnabled(true);

        tv_measure.setText(company_name);

    }
}
