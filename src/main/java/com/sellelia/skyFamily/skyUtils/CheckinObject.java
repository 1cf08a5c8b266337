/*
 * Binds a calendar event's check-in icon and runs its check-in flow. setcheckIn sets the icon's
 * state and click action from the event and the logged-in user. confirmCheckIn asks for
 * confirmation, then for one GPS fix, and sends that fix with Api.editCalendarCheckIn, with this
 * object as the request listener. onSuccess stores the server's reply in Realm before it calls the
 * listener, and onFail ends in the same failure toast as a blank fix. Each setcheckIn overwrites
 * mContext and mListener, so an instance serves only its latest binding.
 */
package com.sellelia.skyFamily.skyUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.api.Api;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.skyUtils.ComponentGroup.DialogObject;

import io.realm.Realm;

/**
 * The arrival check-in icon of a calendar event's row. The icon is selected once the event holds a
 * check-in place; tapping it then shows that place on the map. Before that, the event's creator taps
 * it to check in where they stand (confirm, locate, send), and the listener hears onReturn once the
 * server has taken it and the event is stored again.
 */
public class CheckinObject implements Api.OnApiRequestListener {

    /**
     * Called only after a check-in has been accepted and stored, so the owner can rebind the row.
     */
    public interface OnClickListener {
        void onReturn();
    }

    private Context mContext;
    private OnClickListener mListener;
    /**
     * Kept in a field because the dialog's button callbacks, written before the dialog object
     * exists, close it through this reference.
     */
    private DialogObject mDialog;

    /** A null event hides the icon. */
    public void setcheckIn(final Context context, final CalendarData data, ImageView imageView, OnClickListener listener) {
        mContext = context;
        mListener = listener;
        if (data == null) {
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(null);
            return;
        }
        // A null check-in counts as empty, so only a non-empty string marks the event as checked
        // in.
        final String checkIn = data.getCheck_in() == null ? "" : data.getCheck_in();
        // No login, or an event with no creator, counts as not the creator.
        final boolean isCreator = RealmLogin.getLogin() != null && data.getCreator_id() != null
                && data.getCreator_id().longValue() == RealmLogin.getLogin().getUser_id();
        imageView.setVisibility(View.VISIBLE);
        imageView.setSelected(checkIn.length() > 0);
        // For anyone but the creator the icon stays disabled until a check-in exists, because a
        // tap would do nothing.
        imageView.setEnabled(checkIn.length() > 0 || isCreator);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkIn and isCreator are captured when the row is bound, so the row must be
                // bound again to switch to showing the map.
                if (checkIn.length() > 0) {
                    GoogleMapNavigator.locationByCoordinate(context, checkIn);
                } else if (isCreator) {
                    confirmCheckIn(data);
                }
            }
        });
    }

    private void confirmCheckIn(final CalendarData data) {
        mDialog = new DialogObject(mContext, true, Translation.getUITranslation(Translation.Key.Message_262),
                Translation.getUITranslation(Translation.Key.Clock_in_996), Translation.getUITranslation(Translation.Key.No_67), new DialogObject.ActionListener() {
            @Override
            public void callback() {
                mDialog.close();
            }
        });
        mDialog.setButton1(Translation.getUITranslation(Translation.Key.Yes_81), new DialogObject.ActionListener() {
            @Override
            public void callback() {
                mDialog.close();
                new GpsObject(mContext, new GpsObject.LocationListener() {
                    @Override
                    public void LocationUpdate(String value) {
                        // An empty position is not sent and ends in the failure toast.
                        if (value.length() > 0) {
                            // Today's date goes with the fix, and the event's go time and go-time
                            // check-in are passed on unchanged.
                            Api.editCalendarCheckIn(data.getId(), value, dateMethod.getDateTime1("YYYYMMDD", "-"),
                                    data.getGo_time_check_in(), data.getGo_time(), CheckinObject.this);
                        } else {
                            showFailed();
                        }
                    }

                    @Override
                    public void RequestFail(String value) {
                        // The GPS helper's message, such as its check-in failure text when no
                        // provider can be used, is shown as given.
                        Toast.makeText(mContext, value, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        mDialog.show();
    }

    private void showFailed() {
        Toast.makeText(mContext, Translation.getUITranslation(Translation.Key.Check_In_Failed_1286), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object tag, Api.REQUEST request, String body, String response) {
        // The reply is written through CalendarData.update before the listener hears onReturn, so
        // the owner reads the updated event.
        Realm realm = Realm.getDefaultInstance();
        CalendarData.update(realm, response, false);
        realm.close();
        if (mListener != null) mListener.onReturn();
    }

    @Override
    public void onFail(Object tag, Api.REQUEST request, String body, Api.Error error) {
        showFailed();
    }
}
