/*
 * Drives the trip-out detail screen: each public method fires one or more Api requests with this
 * object as listener, sets requestTimes to the number of responses expected and shows loading.
 * onSuccess parses each response by request code with Gson and hands it to the view, and each
 * response counts requestTimes down until zero hides loading. Saving runs in two stages: the trip
 * is posted first, and only its response, which carries the trip id, triggers updates of the
 * non-empty item, expense and pay lists. Each list is sent as rows joined by "|" with fields
 * joined by "∞". start must precede any request, since every method calls mView, and init supplies
 * the Realm read by the rollback and calendar handlers.
 */
package com.sellelia.skyFamily.fragment_trip.detail_trip_out;

import android.util.Log;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RealmLov;
import com.sellelia.skyFamily.realm.model.RealmUser;
import com.sellelia.skyFamily.realm.model.SignOff;
import com.sellelia.skyFamily.realm.model.trip.Trip;
import com.sellelia.skyFamily.realm.model.trip.TripOutItem;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemExpense;
import com.sellelia.skyFamily.realm.model.trip.TripOutItemPay;
import com.sellelia.skyFamily.skyUtils.DigitalTranslator;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class TripOutDetailPresenter implements TripOutDetailContract.Presenter, Api.OnApiRequestListener {
    private final String TAG = "TropDetailPresenter";
    private Realm mRealm;
    private TripOutDetailContract.View mView;
    private String mTripId;
    /**
     * Set by save and cleared when its countdown ends or the trip request fails; at the end of the
     * countdown it tells onSuccess to reload the view with mTripId.
     */
    private boolean requestedBySave = false;
    /**
     * Held from save until the trip response arrives, because the item updates can only be sent
     * once the trip id is known.
     */
    private ArrayList<TripOutItem> tripOutItems;
    private ArrayList<TripOutItemExpense> tripOutItemExpenses;
    private ArrayList<TripOutItemPay> tripOutItemPays;
    /**
     * Responses still outstanding for the current batch; each success lowers it by one, and so
     * does each failure during a save.
     */
    private int requestTimes = 0;

    @Override
    public void init(Realm mRealm) {
        this.mRealm = mRealm;
    }

    @Override
    public void save(Trip trip,
                     ArrayList<TripOutItem> tripOutItems,
                     ArrayList<TripOutItemExpense> tripOutItemExpenses,
                     ArrayList<TripOutItemPay> tripOutItemPays) {
        requestedBySave = true;
        // One response is counted for the trip itself, and each non-empty list adds one more
        // below. For example, 2 items, no expenses and 1 pay give 3.
        requestTimes = 1;

        mView.showLoading(true);
        Api.postOrUpdateTripOut(
                trip.getTrip_id(),
                trip.getTrip_type_id(),
                trip.getReview_status_id(),
                trip.getProject_code(),
                trip.getApplication_date(),
                trip.getUser_id(),
                trip.getUser_name(),
                trip.getEmp_id(),
                trip.getDepartment(),
                trip.getCell_phone(),
                trip.getContent(),
                DigitalTranslator.subZeroAndDot(trip.getUnpaid_expense()),
                SkyDateUtils.dateToString(trip.getStart_date(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND),
                SkyDateUtils.dateToString(trip.getEnd_date(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND),
                trip.getTrip_day(),
                this
        );

        // onSuccess reads these fields when the trip response comes back, to send the item
        // updates.
        this.tripOutItems = tripOutItems;
        this.tripOutItemExpenses = tripOutItemExpenses;
        this.tripOutItemPays = tripOutItemPays;

        if (tripOutItems.size() > 0)
            requestTimes++;
        if (tripOutItemExpenses.size() > 0)
            requestTimes++;
        if (tripOutItemPays.size() > 0)
            requestTimes++;
    }

    @Override
    public void getAbroadTripData(String tripId) {
        // Five requests go out at once, one per data set, and the view gets each result as it
        // arrives.
        requestTimes = 5;
        mView.showLoading(true);
        Api.getTrip(tripId, this);
        Api.getSignOffData(tripId, this);
        Api.getTripOutItem(tripId, this);
        Api.getTripOutItemExpense(tripId, this);
        Api.getTripOutItemPay(tripId, this);
    }

    @Override
    public void getUserAndCalendarData(String requestUserId,
                                       String requestBeginDate,
                                       String requestEndDate) {
        // Two responses are awaited: the user record and the calendar events for the date range.
        requestTimes = 2;
        mView.showLoading(true);
        Api.getUserById(requestUserId, this);
        Api.getCalendarSearchEvents(requestBeginDate, requestEndDate, requestUserId, "", this);
    }

    @Override
    public void rollbackSignOffData(String docId) {
        // Only the rollback response is awaited; on success the view reloads the returned
        // document.
        requestTimes = 1;
        mView.showLoading(true);
        Api.updateRollbackSignOffData(docId, this);
    }

    @Override
    public void start(TripOutDetailContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(Object request_object,
                          Api.REQUEST request_code,
                          String request_data,
                          String response) {
        // A body of exactly "false" skips parsing; only the calendar request reacts to it, and the
        // other requests just count down.
        if (!response.equals("false")) {
            if (request_code == Api.REQUEST.TRIP_GET) {
                Trip responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<Trip>() {
                }.getType());
                mView.setTripData(responseData);
                // Both the trip and the sign-off handlers call this, so the status is checked
                // again whichever of the two arrives last.
                mView.checkEditableAndSignStatus();
            } else if (request_code == Api.REQUEST.TRIP_OUT_ITEM_GET) {
                ArrayList<TripOutItem> responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<TripOutItem>>() {
                }.getType());
                mView.setTripOutItems(responseData);
                // The same parsed list object goes to both setters.
                mView.setOriginalTripOutItems(responseData);
            } else if (request_code == Api.REQUEST.TRIP_OUT_ITEM_EXPENSE_GET) {
                ArrayList<TripOutItemExpense> responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<TripOutItemExpense>>() {
                }.getType());
                mView.setTripOutItemExpenses(responseData);
                mView.setOriginalTripOutItemExpenses(responseData);
            } else if (request_code == Api.REQUEST.TRIP_OUT_ITEM_PAY_GET) {
                ArrayList<TripOutItemPay> responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<TripOutItemPay>>() {
                }.getType());
                mView.setTripOutItemPays(responseData);
                mView.setOriginalTripOutItemPays(responseData);
            } else if (request_code == Api.REQUEST.SIGN_OFF_DATA_GET) {
                ArrayList<SignOff> responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<SignOff>>() {
                }.getType());
                mView.setSignOffDatas(responseData);
                mView.checkEditableAndSignStatus();
            } else if (request_code == Api.REQUEST.USERS) {
                RealmUser responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<RealmUser>() {
                }.getType());
                mView.setUserData(responseData);
            } else if (request_code == Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS) {
                ArrayList<CalendarData> responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<List<CalendarData>>() {
                }.getType());
                ArrayList<TripOutItem> tripOutItems = new ArrayList<>();
                // Each calendar event becomes a new item dated from its from_date, parsed with
                // DATE_FORMAT, and titled by its subject; its other fields keep the TripOutItem
                // defaults.
                for (CalendarData calendarData : responseData) {
                    TripOutItem tripOutItem = new TripOutItem();
                    tripOutItem.setTrip_date(SkyDateUtils.stringToDate(calendarData.getFrom_date(), SkyDateUtils.DATE_FORMAT));
                    tripOutItem.setContent(calendarData.getSubject());
                    tripOutItems.add(tripOutItem);
                }
                // Unlike the load path, no original list is set here.
                mView.setTripOutItems(tripOutItems);
            } else if (request_code == Api.REQUEST.TRIP_UPDATE || request_code == Api.REQUEST.TRIP_POST) {
                Trip responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<Trip>() {
                }.getType());
                // The id comes from the server response, so a new trip's id is known only at this
                // point; the updates below fill it into rows that lack one.
                mTripId = responseData.getTrip_id();

                // Each call here is one of the responses counted in save; an empty list was not
                // counted and sends nothing.
                if (tripOutItems.size() > 0)
                    updateTripOutItems(mTripId, tripOutItems);
                if (tripOutItemExpenses.size() > 0)
                    updateTripOutItemExpenses(mTripId, tripOutItemExpenses);
                if (tripOutItemPays.size() > 0)
                    updateTripOutItemPays(mTripId, tripOutItemPays);
            } else if (request_code == Api.REQUEST.SIGN_OFF_DATA_ROLLBACK_UPDATE) {
                SignOff responseData = SkyGsonUtils.getGson().fromJson(response, new TypeToken<SignOff>() {
                }.getType());
                mView.reloadAfterCreateOrUpdate(responseData.getDoc_id());
                // Shows a success alert whose button label is read from the translation table in
                // mRealm.
                mView.showAlertDialog("退簽成功", "", Translation.getDataTranslation(mRealm, Translation.Key.OK_177));
            }
        } else {
            if (request_code == Api.REQUEST.CALENDAR_SEARCH_GET_EVENTS) {
                // With no calendar events, the view gets one blank item whose currency is the key
                // of the first entry in this LOV list, or is left unset if the list is empty.
                ArrayList<RealmLov> currencies = RealmLov.getLovArrayList(mRealm, "6", "2");
                TripOutItem tripOutItem = new TripOutItem();

                if (currencies.size() > 0)
                    tripOutItem.setCurrency_id(currencies.get(0).getKey());

                ArrayList<TripOutItem> tripOutItems = new ArrayList<>();
                tripOutItems.add(tripOutItem);

                mView.setTripOutItems(tripOutItems);
            }
        }
        // Runs for every success, including "false" bodies and codes with no branch above, such as
        // the item update responses. At zero, a save finishes by reloading the view with the id
        // taken from the trip response.
        requestTimes--;
        if (requestTimes == 0) {
            mView.showLoading(false);
            if (requestedBySave) {
                requestedBySave = false;
                mView.reloadAfterCreateOrUpdate(mTripId);
            }
        }
    }

    /**
     * Hides loading. A failed trip request ends the save, as nothing was saved; a failed item
     * update of a save counts down like a success, so the saved trip is still reloaded.
     */
    @Override
    public void onFail(Object request_object,
                       Api.REQUEST request_code,
                       String request_data,
                       Api.Error error_msg) {
        mView.showLoading(false);
        if (request_code == Api.REQUEST.TRIP_POST || request_code == Api.REQUEST.TRIP_UPDATE) {
            requestedBySave = false;
        } else if (requestedBySave && --requestTimes == 0) {
            requestedBySave = false;
            mView.reloadAfterCreateOrUpdate(mTripId);
        }
        if (error_msg == Api.Error.SESSION_EXPIRED) {
            mView.showLogoutDialog();
        }
    }

    /**
     * Joins the rows with "|" and sends them in one request, writing the list index i as each
     * row's sequence. For two items the body is row0|row1.
     */
    private void updateTripOutItems(String tripId, ArrayList<TripOutItem> tripOutItems) {
        String requestData = "";
        for (int i = 0; i < tripOutItems.size(); i++) {
            TripOutItem tripOutItem = tripOutItems.get(i);
            // A row with an empty trip id gets the saved trip's id, while rows already linked keep
            // theirs. The id is expected to be non-null.
            if (tripOutItem.getTrip_id().equals(""))
                tripOutItem.setTrip_id(tripId);
            requestData += getTripOutItemList(tripOutItem, i);
            // indexOf gives the row's first position in the list, so the separator goes between
            // rows but not after the last one.
            if (tripOutItems.indexOf(tripOutItem) != tripOutItems.size() - 1)
                requestData += "|";
        }

        Log.d(TAG, "updateTripOutItems: " + requestData);

        Api.updateTripOutItem(requestData, this);
    }

    /**
     * Same scheme as updateTripOutItems: rows without a trip id get the saved id, the index is the
     * sequence, and rows are joined by "|".
     */
    private void updateTripOutItemExpenses(String tripId, ArrayList<TripOutItemExpense> tripOutItemExpenses) {
        String requestData = "";
        for (int i = 0; i < tripOutItemExpenses.size(); i++) {
            TripOutItemExpense tripOutItemExpense = tripOutItemExpenses.get(i);
            if (tripOutItemExpense.getTrip_id().equals(""))
                tripOutItemExpense.setTrip_id(tripId);
            requestData += getTripOutItemExpenseList(tripOutItemExpense, i);
            if (tripOutItemExpenses.indexOf(tripOutItemExpense) != tripOutItemExpenses.size() - 1)
                requestData += "|";
        }

        Log.d(TAG, "updateTripOutItemExpenses: " + requestData);

        Api.updateTripOutItemExpense(requestData, this);
    }

    /**
     * Same scheme as the item and expense updates, applied to the pay rows.
     */
    private void updateTripOutItemPays(String tripId, ArrayList<TripOutItemPay> tripOutItemPays) {
        String requestData = "";
        for (int i = 0; i < tripOutItemPays.size(); i++) {
            TripOutItemPay tripOutItemPay = tripOutItemPays.get(i);
            if (tripOutItemPay.getTrip_id().equals(""))
                tripOutItemPay.setTrip_id(tripId);
            requestData += getTripOutItemPayList(tripOutItemPay, i);
            if (tripOutItemPays.indexOf(tripOutItemPay) != tripOutItemPays.size() - 1)
                requestData += "|";
        }

        Log.d(TAG, "updateTripOutItemPays: " + requestData);

        Api.updateTripOutItemPay(requestData, this);
    }

    /**
     * Builds one row of 16 fields joined by "∞" in a fixed order. The sequence is the 15th field,
     * the network expense is the last, and no separator trails it. Amounts pass through
     * DigitalTranslator.subZeroAndDot first.
     */
    private String getTripOutItemList(TripOutItem tripOutItem, int sequence) {
        String data = "";
        data += tripOutItem.getTrip_id() + "∞";
        data += tripOutItem.getTrip_out_item_id() + "∞";
        data += tripOutItem.getCurrency_id() + "∞";
        data += SkyDateUtils.dateToString(tripOutItem.getTrip_date(), SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND) + "∞";
        data += tripOutItem.getContent() + "∞";
        data += tripOutItem.getTrans() + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getTrans_expense()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getHotel_expense()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getFood_expense()) + "∞";
        data += tripOutItem.getOther() + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getOther_expense()) + "∞";
        data += tripOutItem.getOther_remark() + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getSub_total()) + "∞";
        data += tripOutItem.getRemark() + "∞";
        data += sequence + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItem.getNetwork_expense());

        return data;
    }

    /**
     * Builds one row of 11 fields joined by "∞", with the sequence as the last field and amounts
     * formatted by subZeroAndDot.
     */
    private String getTripOutItemExpenseList(TripOutItemExpense tripOutItemExpense, int sequence) {
        String data = "";
        data += tripOutItemExpense.getTrip_id() + "∞";
        data += tripOutItemExpense.getTrip_out_id() + "∞";
        data += tripOutItemExpense.getExpense_type() + "∞";
        data += tripOutItemExpense.getCurrency_id() + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemExpense.getRate()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemExpense.getPrepaid_expense()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemExpense.getReturn_expense()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemExpense.getSub_total()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemExpense.getSub_total_ntd()) + "∞";
        data += tripOutItemExpense.getRemark() + "∞";
        data += sequence;

        return data;
    }

    /**
     * Builds one row of 9 fields. Here the sequence is the 8th field and the remark closes the
     * row, unlike the other two row builders.
     */
    private String getTripOutItemPayList(TripOutItemPay tripOutItemPay, int sequence) {
        String data = "";
        data += tripOutItemPay.getTrip_id() + "∞";
        data += tripOutItemPay.getTrip_out_item_pay_id() + "∞";
        data += tripOutItemPay.getPay_type() + "∞";
        data += tripOutItemPay.getCurrency_id() + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemPay.getSub_total()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemPay.getRate()) + "∞";
        data += DigitalTranslator.subZeroAndDot(tripOutItemPay.getSub_total_ntd()) + "∞";
        data += sequence + "∞";
        data += tripOutItemPay.getRemark();

        return data;
    }
}
