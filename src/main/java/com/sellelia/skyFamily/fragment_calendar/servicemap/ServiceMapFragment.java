/*
 * Shows one day's field-service check-ins on a Google map and lets the user filter by people or
 * groups, show or hide a layer of repair sites, and draw one visit's route. The calendar records
 * in mData become departure, arrival and leave markers in onMapReady, and a marker tap fills a
 * ViewSwitcher with either a one-line visit summary or a list of repair entries at that spot. A
 * filter child fragment hands the chosen ids back through onReturn, which asks the presenter to
 * search the month. The contract callback updateListData then keeps only the records that cover
 * tagDate and redraws through updateMap and onMapReady, which also clears the markers and
 * highlight fields left from the previous draw.
 */
package com.sellelia.skyFamily.fragment_calendar.servicemap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.fragment_calendar.CalendarFragment;
import com.sellelia.skyFamily.fragment_calendar.list.SelectionFragment;
import com.sellelia.skyFamily.fragment_worklog.WorklogFragment;
import com.sellelia.skyFamily.fragment_worklog.list.Filter2Fragment;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RepairMap;
import com.sellelia.skyFamily.skyUtils.AppUtils;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.dateMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the map and marker listener, the filter fragment's return target,
 * a MainActivity callback and the repair list's click handler, so most public methods here are
 * entered from outside.
 */
public class ServiceMapFragment extends BaseFragment implements ServiceMapContract.View, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener, SelectionFragment.OnReturnListener, MainActivity.CallbackListener, RepairMapAdapter.ItemClickListener {

    public static final String TAG = "ServiceMapFragment";
    public static final String FROM_CALEBDAR = "FROM_CALEBDAR";
    /**
     * Values for mode: PERSONAL filters records by user ids and GROUP by group ids, taken from
     * newInstance or from the choice made in onReturn.
     */
    public static int HOME = 27, PERSONAL = 28, GROUP = 29;

    private int mode;
    private String name;
    private String id;
    private String tagDate;
    private List<CalendarData> mData;
    /**
     * Loaded from Realm on every onMapReady; in onClick its non-null value decides whether the
     * presenter is asked to open the repair layer.
     */
    private List<RepairMap> repairMap = new ArrayList<>();
    /**
     * Repair entries at the last tapped repair marker's coordinates; updateRepairAdapter reloads
     * it using choiceLatlng.
     */
    private List<RepairMap> repairMapList;
    /**
     * Collects every check-in point drawn, so the camera can be fitted to all of them once the map
     * has loaded.
     */
    private LatLngBounds.Builder builder;
    /**
     * Each of these four holds the marker currently shown with a big icon for its kind;
     * onMarkerClick shrinks every one back before enlarging the new choice.
     */
    private Marker goPreMarker;
    private Marker arrivePreMarker;
    private Marker bluePreMarker;
    private Marker leavePreMarker;
    /**
     * Every marker added to the map, removed at the start of the next onMapReady so that redraws
     * do not stack duplicates.
     */
    private ArrayList<Marker> markerArrayList = new ArrayList<>();
    /**
     * Whether repair-site markers are drawn; toggled by img_service_map and kept in the saved
     * state.
     */
    private boolean selectRepair = false;
    private RepairMapAdapter adapter;

    private ServiceMapContract.Presenter mPresenter;

    private ConstraintLayout cl_back;
    private ConstraintLayout cl_progressBar;

    private TextView tv_title;
    private TextView tv_back;

    private TextView tv_name;
    private TextView tv_showinfo;
    private TextView tv_noData;

    private ImageView img_group;
    private ImageView img_service_map;
    private ImageView img_path;

    private ViewSwitcher vs_infoView;
    private RecyclerView rv_infolist;

    private MapView mapView;
    private GoogleMap map;

    private FrameLayout fl_filter;

    private boolean haveCheck;

    /**
     * Last route drawn by the path button, removed before a new route is added so only one shows.
     */
    private Polyline polyline;


    /**
     * Filter source lists handed over by the presenter through setCreateData and setDepartmentData
     * and passed on to Filter2Fragment.
     */
    private JSONArray createArray;
    private JSONArray departmentArray;

    /**
     * Comma-joined id lists; an empty string makes getData return an empty list for that mode.
     */
    private String filter_user_ids = "", filter_group_ids = "";


    /**
     * Sets fields directly instead of through arguments, so after recreation onViewCreated
     * rebuilds them from the saved bundle; id is used only by setBundleData on first creation.
     */
    public static ServiceMapFragment newInstance(int mode, String name, String id, String tagDate, List<CalendarData> mData) {
        ServiceMapFragment fragment = new ServiceMapFragment();
        fragment.mode = mode;
        fragment.name = name;
        fragment.id = id;
        fragment.tagDate = tagDate;
        fragment.mData = mData;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        // Created and started here and stopped and nulled in onDestroy, so presenter calls are
        // valid only between those two points.
        mPresenter = new ServiceMapPresenter();
        mPresenter.start(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");
        return inflater.inflate(R.layout.fragment_calendar_service_map, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the presenter the Realm instance before any step below queries data.
        mPresenter.init(mRealm);

        findViewById(view);
        loading(true);

        selectRepair = false;
        // The bundle holds only record ids, so mData is rebuilt by looking each id up in Realm;
        // setBundleData runs only on first creation because id is not saved.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode");
            name = savedInstanceState.getString("name");
            filter_user_ids = savedInstanceState.getString("filter_user_ids");
            filter_group_ids = savedInstanceState.getString("filter_group_ids");
            tagDate = savedInstanceState.getString("tagDate");
            selectRepair = savedInstanceState.getBoolean("selectRepair");

            mData_IDs = savedInstanceState.getStringArrayList("mData_ID");
            mData = new ArrayList<>();
            for (String id : mData_IDs) {
                mData.add(CalendarData.getDataById(mRealm, id));
            }
        } else {
            setBundleData();
        }

        // initView reads name, so it must run after name is restored or set by newInstance.
        initView();
        setRepairMapSelect();

        // MapView needs its host's lifecycle forwarded; onCreate here pairs with onResume, onStop
        // and onDestroy below.
        mapView.onCreate(savedInstanceState);

        haveCheck = false; // 初始化Google Map再更新資料
        // Runs while googleserviceFlag is still true, so this first call leaves the loading dialog
        // up for onMapReady to dismiss.
        updateMap();

        // Without Play services the flag is cleared and the dialog hidden here instead of waiting
        // for onMapReady; later updateMap calls hide it at once.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) != ConnectionResult.SUCCESS) {
            googleserviceFlag = false;
            loading(false);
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

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("mode", mode);
        // Saves the displayed text, which onReturn sets with commas; after restore initView shows
        // it again with commas turned into "、".
        outState.putString("name", tv_name.getText().toString());
        outState.putString("filter_user_ids", filter_user_ids);
        outState.putString("filter_group_ids", filter_group_ids);
        outState.putString("tagDate", tagDate);
        outState.putBoolean("selectRepair", selectRepair);

        // The same list is reused, so it is cleared first and then holds exactly the ids of the
        // current mData.
        mData_IDs.clear();
        for (CalendarData data : mData) {
            mData_IDs.add(data.getId());
        }
        outState.putStringArrayList("mData_ID", mData_IDs);

    }

    private void loading(boolean bl) {
        showProgressDialog(bl);
    }


    /**
     * Moves the constructor id into the filter that matches mode; any other mode leaves both
     * filters empty.
     */
    private void setBundleData() {
        if (mode == PERSONAL) {
            filter_user_ids = id;
        } else if(mode == GROUP){
            filter_group_ids = id;
        }
    }


    /**
     * Shows the highlighted icon while the repair layer is on and the plain one while it is off.
     */
    private void setRepairMapSelect() {

        if (selectRepair)
            img_service_map.setImageDrawable(getResources().getDrawable(R.drawable.service_map_show));
        else
            img_service_map.setImageDrawable(getResources().getDrawable(R.drawable.service_map));

    }

    @Override
    public void setDepartmentData(JSONArray jsonArray) {
        departmentArray = jsonArray;
    }

    @Override
    public void setCreateData(JSONArray jsonArray) {
        createArray = jsonArray;
    }

    /**
     * Redraw entry point: onResume and getMapAsync lead to onMapReady, which rebuilds all markers
     * from mData and selectRepair.
     */
    @Override
    public void updateMap() {
        mapView.onResume();  // 重新讀取Google Map
        mapView.getMapAsync(this);

        haveCheck = true;

        if(!googleserviceFlag){
            loading(false);
        }
    }


    /**
     * Rebuilds the whole marker set each time it is called; isFirst stays true only when no record
     * has any check-in coordinate.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        builder = new LatLngBounds.Builder();
        repairMap = RepairMap.getAll(mRealm);
        boolean isFirst = true;

        // Old markers are removed and highlight references dropped, so a later tap never resizes a
        // marker that is gone.
        if (markerArrayList != null) {
            goPreMarker = null;
            arrivePreMarker = null;
            leavePreMarker = null;
            bluePreMarker = null;
            for (int i = 0; i < markerArrayList.size(); i++) {
                if (markerArrayList.get(i) != null) {
                    markerArrayList.get(i).remove();
                }
            }
        }

        // Caps the zoom so fitting bounds around a single point or close points does not zoom in
        // past level 20.
        map.setMaxZoomPreference(20);

        // Each record gives up to three markers from "lat,lng" strings; the tag is the record
        // index plus a letter, so the arrival of record 2 is tagged "2b".
        for (int i = 0; i < mData.size(); i++) {

            if (mData.get(i).getGo_time_check_in().length() > 0) {
                isFirst = false;


                String[] gps = mData.get(i).getGo_time_check_in().split(",");
                double latitude = Double.parseDouble(gps[0]);
                double longitude = Double.parseDouble(gps[1]);
                Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(vectorToBitmap(R.drawable.ic_googlemap_departure_small)));
                marker.setTag(i + "a");
                markerArrayList.add(marker);
                builder.include(new LatLng(latitude, longitude));
            }

            if (mData.get(i).getCheck_in().length() > 0) {
                isFirst = false;

                String[] gps = mData.get(i).getCheck_in().split(",");
                double latitude = Double.parseDouble(gps[0]);
                double longitude = Double.parseDouble(gps[1]);
                Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(vectorToBitmap(R.drawable.ic_googlemap_arrival_small)));
                marker.setTag(i + "b");
                markerArrayList.add(marker);
                builder.include(new LatLng(latitude, longitude));
            }

            if (mData.get(i).getLeave_time_check_in().length() > 0) {
                isFirst = false;
                String[] gps = mData.get(i).getLeave_time_check_in().split(",");
                double latitude = Double.parseDouble(gps[0]);
                double longitude = Double.parseDouble(gps[1]);
                Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(vectorToBitmap(R.drawable.ic_googlemap_leave_small)));
                marker.setTag(i + "c");
                markerArrayList.add(marker);
                builder.include(new LatLng(latitude, longitude));

            }


        }

        // Repair sites are deduplicated by coordinate string in a HashMap, with factory
        // coordinates taking precedence over company ones; they are not added to builder, so they
        // do not affect the camera fit.
        if (selectRepair) {
            if (repairMap != null) {
                Map<String, String> map_g = new HashMap<>();
                for (int i = 0; i < repairMap.size(); i++) {
                    RepairMap rm = repairMap.get(i);
                    if (rm.getFactory_gps().length() > 0) {
                        map_g.put(rm.getFactory_gps(), rm.getFactory_gps());
                    } else if (rm.getCompany_gps().length() > 0) {
                        map_g.put(rm.getCompany_gps(), rm.getCompany_gps());
                    }
                }

                String[] location = new String[map_g.size()];
                int i = 0;
                Iterator<Map.Entry<String, String>> it = map_g.entrySet().iterator();
                while (it.hasNext()) {
                    location[i++] = it.next().getKey();
                }

                for (int j = 0; j < location.length; j++) {
                    String[] s = location[j].split(",");
                    double latitude = Double.parseDouble(s[0]);
                    double longitude = Double.parseDouble(s[1]);
                    Marker m_market = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(vectorToBitmap(R.drawable.ic_googlemap_service_small)));
                    // An integer tag starting at mData.size() tells onMarkerClick this is a repair
                    // site; with 3 records the first site is tagged 3.
                    m_market.setTag(mData.size() + j);
                    markerArrayList.add(m_market);
                }
            }
        }

        map.setOnMarkerClickListener(this);


        // With check-ins present the camera fits their bounds with 100 px padding; this waits for
        // map load because bounds updates need the map's laid-out size.
        if (!isFirst) {
            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                }
            });
        } else {

            map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // With no check-ins the camera centres on the device location at zoom 14; if
                    // the location request fails the camera is left where it was.
                    new GpsObject(getContext(), new GpsObject.LocationListener() {
                        @Override
                        public void LocationUpdate(String mgps) {
                            String[] s = mgps.split(",");
                            double latitude = Double.parseDouble(s[0]);
                            double longitude = Double.parseDouble(s[1]);

                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(new LatLng(latitude, longitude))
                                    .zoom(14)
                                    .build();
                            map.animateCamera(CameraUpdateFactory
                                    .newCameraPosition(cameraPosition));
                        }

                        @Override
                        public void RequestFail(String errorMsg) {

                        }
                    });
                }
            });
        }

        // Hides the no-data text and shows the map whenever a draw completes, even with no
        // markers.
        tv_noData.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);

        loading(false);

    }

    /**
     * Tag "12c" gives type "c" and index 12; a repair tag such as "5" has no letter, so type stays
     * empty and index is 5.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Tag is the data index, followed by a type letter for check-in markers
        String tag = marker.getTag().toString();
        String type = "";
        if (tag.length() > 0 && Character.isLetter(tag.charAt(tag.length() - 1))) {
            type = tag.substring(tag.length() - 1);
            tag = tag.substring(0, tag.length() - 1);
        }
        Integer id = Integer.parseInt(tag);

        // Returns every previously enlarged marker to its small icon before the new choice is
        // highlighted.
        if (goPreMarker != null)
            goPreMarker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_departure_small));
        if (arrivePreMarker != null)
            arrivePreMarker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_arrival_small));
        if (leavePreMarker != null)
            leavePreMarker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_leave_small));
        if (bluePreMarker != null)
            bluePreMarker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_service_small));


        if (id != null) {
            // An index below mData.size() is a check-in marker; anything else is a repair site.
            if (id < mData.size()) {

                select_info = mData.get(id);
                String nature_id = mData.get(id).getWork_nature_id();
                String nature_name = "";
                // Work nature ids are comma-joined; each is looked up in RealmLov and the names
                // rejoined, with substring(1) dropping the leading comma, so "3,7" gives ",A,B"
                // and then "A,B".
                if (nature_id.contains(",")) {
                    String[] w = nature_id.split(",");
                    String showContent = "";
                    for (int i = 0; i < w.length; i++) {
                        showContent = showContent + "," + RealmLov.getValue(mRealm, "4", "1", w[i]);
                    }
                    nature_name = showContent.substring(1);
                } else {
                    nature_name = RealmLov.getValue(mRealm, "4", "1", nature_id);
                }

                // Summary format is user name, space, arrival time, then nature names and company
                // name separated by "/".
                String content = mData.get(id).getUser_name() + " " + mData.get(id).getArrival_time() + "/" + nature_name + "/" + mData.get(id).getCompany_name();
                tv_showinfo.setText(content);
                vs_infoView.setDisplayedChild(0);

                // The path button appears only after a check-in marker has selected a visit for
                // select_info.
                img_path.setVisibility(View.VISIBLE);

                // Only the tapped kind keeps a reference; the other two check-in references are
                // cleared, and bluePreMarker is left for the next tap to shrink.
                switch (type) {
                    case "a":
                        marker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_departure_big));
                        goPreMarker = marker;
                        arrivePreMarker = null;
                        leavePreMarker = null;
                        break;
                    case "b":
                        marker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_arrival_big));
                        goPreMarker = null;
                        arrivePreMarker = marker;
                        leavePreMarker = null;
                        break;
                    case "c":
                        marker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_leave_big));
                        goPreMarker = null;
                        arrivePreMarker = null;
                        leavePreMarker = marker;
                        break;
                }

            } else {
                // Repair entries are found by the marker's exact "lat,lng" text, which is also
                // kept in choiceLatlng so updateRepairAdapter can reload the same spot.
                repairMapList = RepairMap.getDataByGps(mRealm, marker.getPosition().latitude + "," + marker.getPosition().longitude);
                choiceLatlng = marker.getPosition().latitude + "," + marker.getPosition().longitude;
                // Fewer than 5 entries let the list wrap its content; 5 or more get a fixed 184 dp
                // height so the list scrolls inside the panel.
                if (repairMapList.size() < 5) {
                    ViewGroup.LayoutParams params = rv_infolist.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rv_infolist.setLayoutParams(params);
                } else {
                    ViewGroup.LayoutParams params = rv_infolist.getLayoutParams();
                    params.height = AppUtils.dip2px(getContext(), 184);
                    rv_infolist.setLayoutParams(params);
                }

                marker.setIcon(vectorToBitmap(R.drawable.ic_googlemap_service_big));
                adapter = new RepairMapAdapter(mRealm, repairMapList, this);
                rv_infolist.setLayoutManager(new LinearLayoutManager(getContext()));
                rv_infolist.setAdapter(adapter);

                vs_infoView.setDisplayedChild(1);
                bluePreMarker = marker;
            }
        }

        // Returning false keeps the map's default marker handling, which centres on the marker and
        // opens its info window.
        return false;
    }

    private String choiceLatlng = "";

    /**
     * Reloads the entries for the last chosen repair spot and swaps in a new adapter, so the list
     * reflects changed Realm data.
     */
    @Override
    public void updateRepairAdapter() {
        repairMapList = RepairMap.getDataByGps(mRealm, choiceLatlng);
        adapter = new RepairMapAdapter(mRealm, repairMapList, this);
        rv_infolist.setAdapter(adapter);
    }

    /**
     * The filter type sets mode and the ids and names are joined with commas, so ids 4 and 9 give
     * "4,9"; if a JSONException occurs partway, the partial result is still searched.
     */
    @Override
    public void onReturn(int type, JSONArray array) {

        String result = "", name = "";
        try {
            if (type == WorklogFragment.FILTER_GROUP) {       //選擇群組
                mode = GROUP;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);
                    result = result + "," + data.getString("id");
                    name = name + "," + data.getString("name");
                }
                if (result.length() > 0) result = result.substring(1);
                if (name.length() > 0) name = name.substring(1);
                filter_group_ids = result;
                tv_name.setText(name);

            } else if (type == WorklogFragment.FILTER_USER) {
                mode = PERSONAL;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject data = array.getJSONObject(i);
                    result = result + "," + data.getString("id");
                    name = name + "," + data.getString("name");
                }
                if (result.length() > 0) result = result.substring(1);
                if (name.length() > 0) name = name.substring(1);
                filter_user_ids = result;
                tv_name.setText(name);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }


        String startDate = "", endDate = "";

        // The search covers from the first day of tagDate's month; tagDate must start with a
        // yyyy-MM prefix for substring(0, 7) to work, and endDate is computed by
        // dateMethod.AddDate from that same month start.
        startDate = tagDate.substring(0, 7) + "-01 00:00";
        endDate = dateMethod.AddDate(tagDate.substring(0, 7) + "-01", 2, 1) + " 00:00";

        // Only the id list that matches the new mode is sent; the other filter argument is passed
        // empty.
        if (mode == GROUP) {
            mPresenter.searchCalendar(startDate, endDate, "", result);
        } else {
            mPresenter.searchCalendar(startDate, endDate, result, "");
        }

        // Only hides the container; the Filter2Fragment stays attached until setFilterFragment
        // replaces it.
        closeFilterFragment();
    }





    /**
     * Queries the month by the active filter; an empty filter gives an empty list, and a mode
     * other than GROUP or PERSONAL gives null.
     */
    private RealmList<CalendarData> getData(@NonNull String date) {

        if (mode == GROUP) {
            if (filter_group_ids.length() > 0) {
                return CalendarData.getDataByGroup(mRealm, date, filter_group_ids);
            } else {
                return new RealmList<>(); // 空Array
            }
        } else if (mode == PERSONAL) {
            if (filter_user_ids.length() > 0) {
                return CalendarData.getDataByIds(mRealm, date, filter_user_ids);
            } else {
                return new RealmList<>(); // 空Array
            }
        }
        return null;
    }


    /**
     * A record's day is the text before the first space in from_date; single-day records must
     * equal tagDate, and multi-day ones are kept if dateMethod.getDateRange from start to end
     * includes tagDate.
     */
    @Override
    public void updateListData() {

        List<CalendarData> result = new ArrayList<>();

        RealmList<CalendarData> list = getData(tagDate.substring(0, 7));

        for (int i = 0; i < list.size(); i++) {
            String fromDate = list.get(i).getFrom_date();
            String fday = fromDate.substring(0, fromDate.indexOf(" "));
            String tday = list.get(i).getTo_date();
            tday = tday.substring(0, fromDate.indexOf(" "));
            if (fday.equals(tday)) {
                if (fday.equals(tagDate)) {
                    result.add(list.get(i));
                }
            } else {
                List<String> days = dateMethod.getDateRange(fday, tday);
                for (int j = 0; j < days.size(); j++) {
                    if (tagDate.equals(days.get(j) + "")) {
                        result.add(list.get(i));
                    }
                }
            }
        }
        // Replaces mData before redrawing, so onMapReady and marker indexes refer to the filtered
        // list.
        mData = result;

        updateMap();
    }

    @Override
    public void onCancel(int type) {

    }

    // 查看紀錄
    @Override
    public void showRepairRecord(String company_id) {
        ((MainActivity) getActivity()).showRepairFragment(FROM_CALEBDAR, company_id, this);
    }



    /**
     * Opens Filter2Fragment with the current user and group selections; replace keeps repeated
     * openings from stacking in fl_filter.
     */
    private void setFilterFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Filter2Fragment fragment = Filter2Fragment.newInstance(createArray, departmentArray, true, filter_user_ids, filter_group_ids, "id", this);
        ft.replace(R.id.fl_filter, fragment, ServiceMapFragment.TAG);
        ft.commit();

        fl_filter.setVisibility(View.VISIBLE);
    }

    // 關閉過濾視窗
    public void closeFilterFragment() {
        fl_filter.setVisibility(View.GONE);
    }


    private void findViewById(@NonNull View view) {
        cl_back = view.findViewById(R.id.cl_back);
        cl_progressBar = view.findViewById(R.id.cl_progressBar);
        tv_title = view.findViewById(R.id.tv_title);
        tv_back = view.findViewById(R.id.tv_back);
        tv_name = view.findViewById(R.id.tv_name);
        tv_showinfo = view.findViewById(R.id.tv_showinfo);
        tv_noData = view.findViewById(R.id.tv_noData);
        img_group = view.findViewById(R.id.img_group);
        img_service_map = view.findViewById(R.id.img_service_map);
        vs_infoView = view.findViewById(R.id.vs_infoView);
        rv_infolist = view.findViewById(R.id.rv_infolist);
        mapView = view.findViewById(R.id.mapView);
        fl_filter = view.findViewById(R.id.fl_filter);
        img_path = view.findViewById(R.id.img_path);

        // Tablets get the header background image and white back text.
        if (isPad) {
            view.findViewById(R.id.in_title).setBackgroundResource(R.drawable.img_header_background);
            tv_back.setTextColor(Color.WHITE);
        }
    }


    private void initView() {

        tv_title.setText(getString(Translation.Key.Staff_Map_1074));
        tv_back.setText(getString(Translation.Key.Back_53));
        tv_back.setVisibility(View.VISIBLE);
        // Stored names are comma-joined; on screen they are shown with "、" separators.
        tv_name.setText(name.replace(",", "、"));
        tv_noData.setText(getString(Translation.Key.No_punch_records_today_1121));


        cl_back.setOnClickListener(this);
        img_group.setOnClickListener(this);
        img_service_map.setOnClickListener(this);


        img_service_map.setOnClickListener(this);
        img_path.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
                // The parent must be a CalendarFragment; it receives the current mode, displayed
                // name and both filters so its own filter state can match.
                CalendarFragment fragment = (CalendarFragment) getParentFragment();
                fragment.closeServiceMap(mode, tv_name.getText().toString(), filter_user_ids, filter_group_ids);
                break;
            case R.id.img_group:
                setFilterFragment();
                break;
            case R.id.img_path:
                // select_info is replaced by the tapped check-in record in onMarkerClick; the
                // route is drawn only when its id is non-null.
                if (select_info.getId() != null) {
                    // The route joins departure, arrival and leave in that order, skipping any
                    // that were not recorded, as a blue line of 30 px dashes and 20 px gaps.
                    List<LatLng> mLatLngs = new ArrayList<>();
                    if (select_info.getGo_time_check_in().length() > 0) {
                        String[] gps = select_info.getGo_time_check_in().split(",");
                        double latitude = Double.parseDouble(gps[0]);
                        double longitude = Double.parseDouble(gps[1]);
                        mLatLngs.add(new LatLng(latitude, longitude));
                    }
                    if (select_info.getCheck_in().length() > 0) {
                        String[] gps = select_info.getCheck_in().split(",");
                        double latitude = Double.parseDouble(gps[0]);
                        double longitude = Double.parseDouble(gps[1]);
                        mLatLngs.add(new LatLng(latitude, longitude));
                    }
                    if (select_info.getLeave_time_check_in().length() > 0) {
                        String[] gps = select_info.getLeave_time_check_in().split(",");
                        double latitude = Double.parseDouble(gps[0]);
                        double longitude = Double.parseDouble(gps[1]);
                        mLatLngs.add(new LatLng(latitude, longitude));

                    }
                    if (polyline != null) {
                        polyline.remove();
                    }
                    polyline = map.addPolyline(new PolylineOptions()
                            .addAll(mLatLngs)
                            .pattern(Arrays.<PatternItem>asList(new Dash(30), new Gap(20)))
                            .color(Color.parseColor("#32a6ff")));
                }

                break;
            case R.id.img_service_map:
                // Flips the repair layer; while repairMap is non-null the presenter is asked to
                // open it in initmode, otherwise the map is redrawn directly.
                loading(true);
                if (selectRepair) {
                    selectRepair = false;
                } else {
                    selectRepair = true;
                }

                if (repairMap != null) {
                    mPresenter.openRepairMap(initmode);
                } else {
                    updateMap();
                }
                setRepairMapSelect();
                break;

        }
    }


    /**
     * Modes passed to openRepairMap: initmode from the layer toggle and refreshMode from the
     * refresh callback.
     */
    private final int initmode = 0, refreshMode = 1;
    /**
     * Cleared in onViewCreated when Play services are unavailable; updateMap then dismisses the
     * loading dialog itself.
     */
    private boolean googleserviceFlag = true;

    /**
     * MainActivity callback that asks the presenter to reload repair data in refreshMode.
     */
    @Override
    public void refresh() {
        mPresenter.openRepairMap(refreshMode);
    }


    private ArrayList<String> mData_IDs = new ArrayList<>();
    private CalendarData select_info = new CalendarData();

    @Override
    public void showLoading(boolean visible) {

    }

    /**
     * Marker icons need a bitmap, so the drawable is painted at its intrinsic size onto an
     * ARGB_8888 bitmap; each call makes a new bitmap, once per marker or icon change.
     */
    private BitmapDescriptor vectorToBitmap(int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(getResources(), id, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

}
