/*
 * Loads and saves a domestic trip through Api calls that report back to this presenter's onSuccess
 * and onFail, which branch on the request type. requestTimes holds how many successes the current
 * operation still expects; each onSuccess decrements it and hides the loading view when it reaches
 * zero. Saving has two steps. First the trip header is posted or updated. If items exist,
 * onSuccess then sends all of them in one delimited string, carrying the trip id from the header
 * response, and the view reloads after that reply. init and start must run first, because mRealm
 * and mView are used unguarded.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_in;

import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripInItem;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TripDetailPresenter implements TripDetailContract.Presenter, Api.OnApiRequestListener {
    private final String TAG = "TropDetailPresenter";

    private TripDetailContract.View mView;
    private Realm mRealm;
    /**
     * Items kept from save for use in the header response handler, updateTripInItems and the
     * item-update handler.
     */
    private ArrayList<TripInItem> tripInItems;
    private int requestTimes = 0;

    @Override
    public void init(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public void save(Trip trip, ArrayList<TripInItem> tripInItems) {
        // Two responses are expected when items exist (header, then item update), otherwise only
        // the header response.
        requestTimes = tripInItems.size() > 0 ? 2 : 1;
        mView.showLoading(true);
        // A non-blank trip id means an existing trip, so it is updated; a blank one creates a new
        // trip.
        if (!trip.getTrip_id().trim().equals("")) {
            Api.updateTrip(trip.getTrip_id(), trip.getTrip_type_id(), trip.getReview_status_id(), trip.getProject_code(), trip.getApplication_date(),
                    trip.getUser_id(), trip.getUser_name(), trip.getEmp_id(), trip.getDepartment(),
                    trip.getCell_phone(), trip.getContent(), DigitalTranslator.subZeroAndDot(trip.getUnpaid_expense()),
                    trip.getCompany_car(), DigitalTranslator.subZeroAndDot(trip.getCompany_car_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getSelf_car_expense()), DigitalTranslator.subZeroAndDot(trip.getOil_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getPrepaid_expense()), trip.getTotal_receipt(), trip.getHotel_receipt(), trip.getCar_receipt(),
                    trip.getHotel_over_remark(), DigitalTranslator.subZeroAndDot(trip.getMeal_expense()), DigitalTranslator.subZeroAndDot(trip.getParking_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getOther_expense()), DigitalTranslator.subZeroAndDot(trip.getToll_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getHotel_day()), DigitalTranslator.subZeroAndDot(trip.getHotel_payment()),
                    DigitalTranslator.subZeroAndDot(trip.getHotel_expense()), DigitalTranslator.subZeroAndDot(trip.getTotal_expense()),
                    trip.getNumber_people(), this);
        } else {
            Api.postTrip(trip.getTrip_type_id(), trip.getReview_status_id(), trip.getProject_code(), trip.getApplication_date(),
                    trip.getUser_id(), trip.getUser_name(), trip.getEmp_id(), trip.getDepartment(),
                    trip.getCell_phone(), trip.getContent(), DigitalTranslator.subZeroAndDot(trip.getUnpaid_expense()),
                    trip.getCompany_car(), DigitalTranslator.subZeroAndDot(trip.getCompany_car_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getSelf_car_expense()), DigitalTranslator.subZeroAndDot(trip.getOil_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getPrepaid_expense()), trip.getTotal_receipt(), trip.getHotel_receipt(), trip.getCar_receipt(),
                    trip.getHotel_over_remark(), DigitalTranslator.subZeroAndDot(trip.getMeal_expense()), DigitalTranslator.subZeroAndDot(trip.getParking_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getOther_expense()), DigitalTranslator.subZeroAndDot(trip.getToll_expense()),
                    DigitalTranslator.subZeroAndDot(trip.getHotel_day()), DigitalTranslator.subZeroAndDot(trip.getHotel_payment()),
                    DigitalTranslator.subZeroAndDot(trip.getHotel_expense()), DigitalTranslator.subZeroAndDot(trip.getTotal_expense()),
                    trip.getNumber_people(), this);
        }
        // onSuccess for TRIP_POST/TRIP_UPDATE reads this field to decide whether the second
        // request is needed.
        this.tripInItems = tripInItems;
    }

    //取得單筆國內出差單
    @Override
    public void getDomesticTripData(String id) {
        // Three requests share one counter, so loading hides only after all three succeed,
        // whatever their order.
        requestTimes = 3;
        mView.showLoading(true);
        Api.getTrip(id, this);
        Api.getSignOffData(id, this);
        Api.getTripInItem(id, this);
    }

    //取得人員資料與查詢期間的行事曆
    @Override
    public void getUserAndCalendarData(String user_id, String search_start_date, String search_end_date) {
        requestTimes = 2;
        mView.showLoading(true);
        Api.getUserById(user_id, this);
        // An empty string is passed as the fourth search argument.
        Api.getCalendarSearchEvents(search_start_date, search_end_date, user_id, "", this);
    }

    //調回簽核資料
    @Override
    public void rollbackSignOffData(String doc_id) {
        requestTimes = 1;
        mView.showLoading(true);
        Api.updateRollbackSignOffData(doc_id, this);
    }

    @Override
    public void start(TripDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object target, Api.REQUEST request, String body, String results) {
        // A literal "false" result skips parsing but still counts toward requestTimes below.
        if (!results.equals("false")) {
            Gson gson = SkyGsonUtils.getGson();
            if (request == Api.REQUEST.TRIP_GET) {
                Trip trip = gson.fromJson(results, new TypeToken<Trip>() {
                }.getType());
                mView.setTripData(trip);
                // Run after both the trip and the sign-off responses, since either may be the last
                // to set the data this check reads.
                mView.checkEditableAndSignStatus();// check 重要
            } else if (request == Api.REQUEST.TRIP_IN_ITEM_GET) {
                ArrayList<TripInItem> tripInItems = gson.fromJson(results, new TypeToken<List<TripInItem>>() {
                }.getType());
                mView.setTripInItems(tripInItems);
            } else if (request == Api.REQUEST.SIGN_OFF_DATA_GET) {
                ArrayList<SignOff> signOffs = gson.fromJson(results, new TypeToken<List<SignOff>>() {
                }.getType());
                mView.setSignOffDatas(signOffs);
                mView.checkEditableAndSignStatus();// check 重要 (setSignOffDatas)
            } else if (request == Api.REQUEST.USERS) {
                RealmUser realmUser = gson.fromJson(results, new TypeToken<RealmUser>() {
                }.getType());
                mView.setUserData(realmUser);
            } else if (request == Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS) {
                ArrayList<CalendarData> calendarDatas = gson.fromJson(results, new TypeToken<List<CalendarData>>() {
                }.getType());

                ArrayList<TripInItem> tripInItems = new ArrayList<>();
                for (CalendarData calendarData : calendarDatas) {
                    TripInItem tripInItem = new TripInItem();
                    // Label format is "<company short name>/<contact name>"; the calendar's
                    // from/to times and subject become the item's times and content.
                    String company = calendarData.getCompany_sname() + "/" + calendarData.getContact_name();
                    tripInItem.setCompany(company);
                    tripInItem.setStart_time(calendarData.getDate().getFrom_time());
                    tripInItem.setEnd_time(calendarData.getDate().getTo_time());
                    tripInItem.setContent(calendarData.getSubject());
                    tripInItems.add(tripInItem);
                }
                mView.setTripInItems(tripInItems);
            } else if (request == Api.REQUEST.TRIP_UPDATE || request == Api.REQUEST.TRIP_POST) {
                Trip trip = gson.fromJson(results, new TypeToken<Trip>() {
                }.getType());
                // Only this branch issues the second request counted in save; its reply arrives as
                // TRIP_IN_ITEM_UPDATE.
                if (tripInItems.size() > 0) {
                    updateTripInItems(trip.getTrip_id(), tripInItems);
                } else {
                    mView.reloadAfterCreateOrUpdate(trip.getTrip_id());
                }
            } else if (request == Api.REQUEST.TRIP_IN_ITEM_UPDATE) {
                // Trip id taken from the first item, which updateTripInItems filled in when it was
                // blank.
                mView.reloadAfterCreateOrUpdate(tripInItems.get(0).getTrip_id());
            } else if (request == Api.REQUEST.SIGN_OFF_DATA_ROLLBACK_UPDATE) {
                SignOff signOff = gson.fromJson(results, new TypeToken<SignOff>() {
                }.getType());
                mView.reloadAfterCreateOrUpdate(signOff.getDoc_id());
                mView.showAlertDialog("退簽成功", "",
                        Translation.getDataTranslation(mRealm, Translation.Key.OK_177));

            }
        } else {
            if (request == Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS) {
                // A failed calendar search still clears the item list, so stale items are not left
                // on screen.
                mView.setTripInItems(new ArrayList<TripInItem>());
            }
        }

        // Decremented on every success, including "false" results, so each request issued counts
        // exactly once here.
        requestTimes--;
        if (requestTimes == 0) {
            mView.showLoading(false);
        }
    }

    @Override
    public void onFail(Object target, Api.REQUEST request, String body, Api.Error error) {
        // Any failure hides the loading view at once; only SESSION_EXPIRED also prompts logout.
        mView.showLoading(false);
        if (error == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }

    //update TripInItem
    private void updateTripInItems(String trip_id, ArrayList<TripInItem> tripInItems) {
        String mTripInItemList = "";
        for (int i = 0; i < tripInItems.size(); i++) {
            TripInItem tripInItem = tripInItems.get(i);

            // Newly added items have no trip id yet and take the one returned by the header post;
            // this mutates the shared item objects.
            if (tripInItem.getTrip_id().equals("")) {
                tripInItem.setTrip_id(trip_id);
            }
            mTripInItemList += getTripInItemList(tripInItem, i);
            // Puts "|" between records but not after the last, so three items give "r0|r1|r2".
            if (!(tripInItems.indexOf(tripInItem) == tripInItems.size() - 1)) {
                mTripInItemList += "|";
            }
        }
        Log.d(TAG, "updateTripInItems: " + mTripInItemList);
        Api.updateTripInItem(mTripInItemList, this);
    }

    private String getTripInItemList(TripInItem mTripInItem, int index) {
        // Fields are joined by "∞" in a fixed positional order, so reordering them changes what
        // each position carries. The loop index is sent as a sequence value, and times are
        // formatted without seconds.
        return mTripInItem.getTrip_id() + "∞" + mTripInItem.getTrip_in_item_id() + "∞" + mTripInItem.getCompany() + "∞" + mTripInItem.getContent() + "∞" + mTripInItem.getStart_location()
                + "∞" + mTripInItem.getEnd_locaiton() + "∞" + SkyDateUtils.dateToString(mTripInItem.getStart_time(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND)
                + "∞" + SkyDateUtils.dateToString(mTripInItem.getEnd_time(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND) + "∞" + mTripInItem.getKm()
                + "∞" + DigitalTranslator.subZeroAndDot(mTripInItem.getKm_expense()) + "∞" + mTripInItem.getRemark()
                + "∞" + index + "∞" + SkyDateUtils.dateToString(mTripInItem.getTrip_time(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND) + "∞" + DigitalTranslator.subZeroAndDot(mTripInItem.getMeal())
                + "∞" + mTripInItem.getCar();
    }
}
