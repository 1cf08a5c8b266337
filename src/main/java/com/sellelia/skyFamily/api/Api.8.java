package com.sellelia.skyFamily.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.sellelia.skyFamily.MyActivityManager;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.general_ui.dialog.DialogAlert;
import com.sellelia.skyFamily.skyUtils.SkyDialogUtils;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class Api {

    private static final ArrayList<ApiThread> arrRequest = new ArrayList<>();

    /**
     * Runs one Call off the main thread, then reports the outcome to the listener on the main
     * thread.
     */
    public static class ApiThread extends AsyncTask<Call, Object, String[]> {

      OnApiRequestListener listener;
      boolean isCompleted = false;
      Class mClass;
      REQUEST reqType;
      Object tag;
      Call call;
      boolean isOfflineMode = false;

      public ApiThread(REQUEST reqType, OnApiRequestListener listener, Object tag, boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        this.reqType = reqType;
        this.listener = listener;
        this.tag = tag;
      }

      public boolean isCompleted() {
        return isCompleted;
      }

      public REQUEST getReqType() {
        return reqType;
      }

      public Call getCall() {
        return call;
      }

      /**
       * Only the title and button are translated. The body is shown as given, which here is either
       * an Error name or a raw response body.
       */
      public static void showAlertDialog(String message) {
        Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
          // The current activity must be a FragmentActivity or this cast throws. When there is no
          // current activity, no alert is shown.
          SkyDialogUtils.showDialogAlert((FragmentActivity) currentActivity,
                  Translation.getUITranslation(Translation.Key.Message_262), message,
                  Translation.getUITranslation(Translation.Key.OK_177),
                  new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onClick(DialogFragment fragment) {
                      fragment.dismiss();
                    }
                  });
        }
      }

      // Result layout: [0] error name or null, [1] status, [2] msg, [3] result, [4] raw response
      @Override
      protected String[] doInBackground(Call... calls) {
        Response response = null;
        try {
          // Offline mode is checked before connectivity, so it wins when both apply. These early
          // returns have two elements and leave call unset.
          if (isOfflineMode) {
            return new String[]{Error.OFFLINE_MODE.toString(), null};
          }
          if (!Api.hasInternetAccess()) {
            return new String[]{Error.NETWORK_ERROR.toString(), null};
          }
          // call is set only once a request is actually executed, so getCall returns null before
          // that and for offline or no-network runs.
          call = calls[0];
          response = call.execute();
          String body = response.body().string();
          // Logs the whole response body at info level for every request.
          Log.i("Api", reqType.name() + "response: " + body);
          JSONObject object = new JSONObject(body);
          // A missing "status" or "msg" key throws JSONException and ends up as JSON_EXCEPTION.
          // getString also accepts a numeric status and returns its text.
          String status = object.getString("status");
          String msg = object.getString("msg");
          String[] result;
          // LOGOUT leaves slot 3 null, so onSuccess receives a null json for it. Other requests
          // get "" when the body has no "result" key.
          if (reqType == REQUEST.LOGOUT) {
            result = new String[]{null, status, msg, null, body};
          } else {
            result = new String[]{null, status, msg, object.has("result") ? object.getString("result") : "", body};
          }
          Log.i("Api", reqType.name() + "\nstatus= " + result[1] + "\nmsg= " + result[2]);
          return result;
        } catch (SocketTimeoutException e) {
          e.printStackTrace();
          return new String[]{Error.TIME_OUT.toString()};
        } catch (JSONException e) {
          e.printStackTrace();
          return new String[]{Error.JSON_EXCEPTION.toString()};
        } catch (JsonIOException e) {
          e.printStackTrace();
          return new String[]{Error.JSON_EXCEPTION.toString()};
        } catch (IOException e) {
          e.printStackTrace();
          return new String[]{Error.SOCKET_CLOSED.toString()};
        } finally {
          if (response != null) {
            response.close();
          }
        }
      }

      @Override
      protected void onPostExecute(String[] strings) {
        // Set first so isCompleted already reads true while the listener callbacks run.
        isCompleted = true;
        Log.i("Api", "onPostExecute reqType: " + reqType + " strings[0]: " + strings[0]);
        if (strings[0] != null) {
          if (strings[0].equals(Error.JSON_EXCEPTION.toString())) {
            System.out.println("Api error JSON_EXCEPTION");
            listener.onFail(tag, reqType, null, Error.JSON_EXCEPTION);
            showAlertDialog(strings[0]);
          } else if (strings[0].equals(Error.NETWORK_ERROR.toString())) {
            listener.onFail(tag, reqType, null, Error.NETWORK_ERROR);
            showAlertDialog(strings[0]);
          } else if (strings[0].equals(Error.OFFLINE_MODE.toString())) {
            listener.onFail(tag, reqType, null, Error.OFFLINE_MODE);
            showAlertDialog(strings[0]);
          } else {
            // Only the one-element arrays from the catch blocks reach this branch. The message
            // passed on is therefore the error name itself, and Error.valueOf turns it back into
            // the constant because that name came from toString on the same enum.
            listener.onFail(tag, reqType, strings[strings.length <= 1 ? 0 : 4], Error.valueOf(strings[0]));
            showAlertDialog(strings[0]);
          }
        } else {
          // Integer.valueOf throws NumberFormatException unless the status text is a whole number
          // such as "0" or "-4".
          int status = Integer.valueOf(strings[1]);
          String json = strings.length > 3 ? strings[3] : "";
          String response = strings.length > 4 ? strings[4] : "";
          // Status 0 and 204 are the only successes and every other code goes to onFail. Only 404,
          // 205, 402, 500, 303 and unknown codes also raise an alert dialog.
          if (status == 0) {
            listener.onSuccess(tag, reqType, response, json);
          } else if (status == 204) {
            // With status 204 a "false" result is swapped for "[]" so the listener gets an empty
            // JSON array. Any other result passes through unchanged.
            listener.onSuccess(tag, reqType, response, json.equals("false") ? "[]" : json);
          } else if (status == 405) {
            listener.onFail(tag, reqType, response, Error.SESSION_EXPIRED);
          } else if (status == 401 || status == -4 || status == -1) {
            listener.onFail(tag, reqType, response, Error.NOT_CORRECT_PASSWORD);
          } else if (status == 404) {
            listener.onFail(tag, reqType, response, Error.NOT_FOUND);
            showAlertDialog(Error.NOT_FOUND.toString());
          } else if (status == -6) {
            listener.onFail(tag, reqType, response, Error.LOGIN_NUMBER_LIMIT);
          } else if (status == 101) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_MUST_BE_ENABLE);
          } else if (status == 102) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_ENABLE_102);
          } else if (status == 103) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_ENABLE_103);
          } else if (status == 104) {
            listener.onFail(tag, reqType, response, Error.DEVICE_CODE_NOT_FOUND);
          } else if (status == 205) {
            listener.onFail(tag, reqType, response, Error.FILE_SPACE_FULL);
            showAlertDialog(Error.FILE_SPACE_FULL.toString());
          } else if (status == -3) {
            listener.onFail(tag, reqType, response, Error.LICENCE_EXPIRY);
          } else if (status == 402 || status == 500) {
            listener.onFail(tag, reqType, response, Error.ALREADY_EXIST);
            showAlertDialog(Error.ALREADY_EXIST.toString());
          } else if (status == 403) {
            listener.onFail(tag, reqType, response, Error.NOT_LOGIN);
          } else if (status == 303) {
            listener.onFail(tag, reqType, response, Error.UNDEFINED_ERROR);
            showAlertDialog(Error.UNDEFINED_ERROR.toString());
          } else {
            listener.onFail(tag, reqType, response, Error.OTHER);
            // For unknown codes the dialog text is the raw response body.
            showAlertDialog(response);
          }
        }
        // Reached only after the listener call returns, since arrRequest is a static list shared
        // by every request.
        Api.arrRequest.remove(this);
      }

    }

    /**
     * requester is the tag the task was built with, null for every call in this file except the
     * four-argument getListOfValue. In onFail, msg is null for JSON, network and offline errors,
     * the error name for timeouts and closed sockets, and the raw body for server status codes.
     */
    public interface OnApiRequestListener {
        void onSuccess(Object requester, REQUEST reqType, String msg, String json);

        void onFail(Object requester, REQUEST reqType, String msg, Error error);
    }

  /**
   * Constant names double as the text in result slot 0 and in alert dialogs, and onPostExecute
   * parses them back with valueOf. Renaming a constant therefore changes both.
   */
  public enum Error {
      SESSION_EXPIRED,
      NO_RESULTS,
      NOT_FOUND,
      NETWORK_ERROR,
      JSON_EXCEPTION,
      NOT_CORRECT_PASSWORD,
      LOGIN_NUMBER_LIMIT,
      DEVICE_CODE_MUST_BE_ENABLE,
      DEVICE_CODE_NOT_ENABLE_102,
      DEVICE_CODE_NOT_ENABLE_103,
      DEVICE_CODE_NOT_FOUND,
      OTHER,
      TIME_OUT,
      FILE_SPACE_FULL,
      LICENCE_EXPIRY, OFFLINE_MODE, SOCKET_CLOSED, NOT_LOGIN, UNDEFINED_ERROR, ALREADY_EXIST
  }

  public static void postTrip(String tripTypeId, String reviewStatusId, String project_code, String application_date,
                              String user_id, String user_name, String emp_id, String department, String cell_phone,
                              String content, String unpaid_expense, String company_car, String company_car_expense,
                              String self_car_expense, String oil_expense, String prepaid_expense, String total_receipt,
                              String hotel_receipt, String car_receipt, String hotel_over_remark, String meal_expense,
                              String parking_expense,String other_expense, String toll_expense, String hotel_day,
                              String hotel_payment, String hotel_expense, String total_expense, String number_people,
                              OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("company_car", company_car));
    arrCustoms.add(new CustomParams("company_car_expense", company_car_expense));
    arrCustoms.add(new CustomParams("self_car_expense", self_car_expense));
    arrCustoms.add(new CustomParams("oil_expense", oil_expense));
    arrCustoms.add(new CustomParams("prepaid_expense", prepaid_expense));
    arrCustoms.add(new CustomParams("total_receipt", total_receipt));
    arrCustoms.add(new CustomParams("hotel_receipt", hotel_receipt));
    arrCustoms.add(new CustomParams("car_receipt", car_receipt));
    arrCustoms.add(new CustomParams("hotel_over_remark", hotel_over_remark));
    arrCustoms.add(new CustomParams("meal_expense", meal_expense));
    arrCustoms.add(new CustomParams("parking_expense", parking_expense));
    arrCustoms.add(new CustomParams("other_expense", other_expense));

    arrCustoms.add(new CustomParams("toll_expense", toll_expense));
    arrCustoms.add(new CustomParams("hotel_day", hotel_day));
    arrCustoms.add(new CustomParams("hotel_payment", hotel_payment));
    arrCustoms.add(new CustomParams("hotel_expense", hotel_expense));
    arrCustoms.add(new CustomParams("total_expense", total_expense));
    arrCustoms.add(new CustomParams("number_people", number_people));

    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_POST);
}

  public static void updateTrip(String tripId, String tripTypeId, String reviewStatusId, String project_code, String application_date,
                                String user_id, String user_name, String emp_id, String department, String cell_phone,
                                String content, String unpaid_expense, String company_car, String company_car_expense,
                                String self_car_expense, String oil_expense, String prepaid_expense, String total_receipt,
                                String hotel_receipt, String car_receipt, String hotel_over_remark, String meal_expense,
                                String parking_expense,String other_expense, String toll_expense, String hotel_day,
                                String hotel_payment, String hotel_expense, String total_expense, String number_people,
                                OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    // Sends the same fields as postTrip with trip_id first. The request type is the only other
    // difference.
    arrCustoms.add(new CustomParams("trip_id", tripId));
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("company_car", company_car));
    arrCustoms.add(new CustomParams("company_car_expense", company_car_expense));
    arrCustoms.add(new CustomParams("self_car_expense", self_car_expense));
    arrCustoms.add(new CustomParams("oil_expense", oil_expense));
    arrCustoms.add(new CustomParams("prepaid_expense", prepaid_expense));
    arrCustoms.add(new CustomParams("total_receipt", total_receipt));
    arrCustoms.add(new CustomParams("hotel_receipt", hotel_receipt));
    arrCustoms.add(new CustomParams("car_receipt", car_receipt));
    arrCustoms.add(new CustomParams("hotel_over_remark", hotel_over_remark));
    arrCustoms.add(new CustomParams("meal_expense", meal_expense));
    arrCustoms.add(new CustomParams("parking_expense", parking_expense));
    arrCustoms.add(new CustomParams("other_expense", other_expense));
    arrCustoms.add(new CustomParams("toll_expense", toll_expense));
    arrCustoms.add(new CustomParams("hotel_day", hotel_day));
    arrCustoms.add(new CustomParams("hotel_payment", hotel_payment));
    arrCustoms.add(new CustomParams("hotel_expense", hotel_expense));
    arrCustoms.add(new CustomParams("total_expense", total_expense));
    arrCustoms.add(new CustomParams("number_people", number_people));

    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_UPDATE);
}

  public static void getTripInItem(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_GET);
  }

  public static void postTripInItem(String tripInItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_in_item_list", tripInItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_POST);
  }

  public static void updateTripInItem(String tripInItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_in_item_list", tripInItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_IN_ITEM_UPDATE);
  }

  public static void getTripOutItem(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_GET);
  }

  public static void getTripOutItemExpense(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_EXPENSE_GET);
  }

  public static void getTripOutItemPay(String tripId, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_id", tripId));
    simpleGetCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_PAY_GET);
  }

  public static void postOrUpdateTripOut(String tripId, String tripTypeId, String reviewStatusId, String project_code, String application_date,
                                String user_id, String user_name, String emp_id, String department, String cell_phone,
                                String content, String unpaid_expense, String start_date, String end_date,
                                String trip_day, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    // An empty tripId leaves trip_id out and sends TRIP_POST, while a non-empty one sends
    // TRIP_UPDATE. A null tripId throws NullPointerException here.
    if(tripId.length() > 0) arrCustoms.add(new CustomParams("trip_id", tripId));
    arrCustoms.add(new CustomParams("trip_type_id", tripTypeId));
    arrCustoms.add(new CustomParams("review_status_id", reviewStatusId));
    arrCustoms.add(new CustomParams("project_code", project_code));
    arrCustoms.add(new CustomParams("application_date", application_date));
    arrCustoms.add(new CustomParams("user_id", user_id));
    arrCustoms.add(new CustomParams("user_name", user_name));
    arrCustoms.add(new CustomParams("emp_id", emp_id));
    arrCustoms.add(new CustomParams("department", department));
    arrCustoms.add(new CustomParams("cell_phone", cell_phone));
    arrCustoms.add(new CustomParams("content", content));
    arrCustoms.add(new CustomParams("unpaid_expense", unpaid_expense));
    arrCustoms.add(new CustomParams("start_date", start_date));
    arrCustoms.add(new CustomParams("end_date", end_date));
    arrCustoms.add(new CustomParams("trip_day", trip_day));

    simplePostCall(null, listener, arrCustoms, tripId.length() > 0 ? REQUEST.TRIP_UPDATE : REQUEST.TRIP_POST);
  }

  public static void updateTripOutItem(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_UPDATE);
  }

  public static void updateTripOutItemExpense(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_EXPENSE_UPDATE);
  }

  public static void updateTripOutItemPay(String tripOutItemList, OnApiRequestListener listener){
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("trip_out_item_list", tripOutItemList));
    simplePostCall(null, listener, arrCustoms, REQUEST.TRIP_OUT_ITEM_PAY_UPDATE);
  }

  public static void getListOfValue(String tag, String master_id, String item_id, String lang_Code, OnApiRequestListener listener) {
    final ArrayList<CustomParams> arrCustoms = new ArrayList<>(3);
    arrCustoms.add(new CustomParams("master_id", master_id));
    // A null item_id leaves the parameter out rather than sending it empty. tag is handed back to
    // the listener as the requester.
    if(item_id != null) arrCustoms.add(new CustomParams("item_id", item_id));
    arrCustoms.add(new CustomParams("lang_code", lang_Code));
    simpleGetCall(tag, listener, arrCustoms, REQUEST.GET_LOV);
  }

  public static void getListOfValue(OnApiRequestListener listener) {
    simpleGetCall(null, listener, null, REQUEST.GET_LOV);
  }

  public static void getListOfValue(String lang_Code, OnApiRequestListener listener) {
    ArrayList<CustomParams> arrCustoms = new ArrayList<>();
    arrCustoms.add(new CustomParams("lang_code", lang_Code));
    simpleGetCall(null, listener, arrCustoms, REQUEST.GET_LOV);
  }

  public static void getFrontItemRequire(String function, OnApiRequestListener listener){
      final ArrayList<CustomParams> arrCustoms = new ArrayList<>(2);
      // device is always sent as "app" for this lookup.
      arrCustoms.add(new CustomParams("device", "app"));
      arrCustoms.add(new CustomParams("function", function));
      simpleGetCall(null, listener, arrCustoms, REQUEST.SF_User_Front_Item_Require_Search_Get);
  }

  private static boolean isNotEmptyField(long x) {
        // The -1 test is already covered by x >= 0, so 0 and 5 count as filled while -1 and -7 do
        // not.
        return x != -1L && x >= 0;
    }

    private static boolean isNotEmptyField(DateTime x) {
        return x != null;
    }

  private static class CustomParams {
    String value;
    String name;

    public CustomParams(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public CustomParams(String name, long value) {
        this(name, String.valueOf(value));
    }

    /**
     * Unboxes value, so a null Long throws NullPointerException.
     */
    public CustomParams(String name, Long value) {
        this(name, String.valueOf(value.longValue()));
    }

    /**
     * Formats as year-month-day, a space, then 24-hour hours and minutes, with %< reusing the same
     * Date. A null value throws.
     */
    public CustomParams(String name, DateTime value) {
      this(name, String.format("%tF %<tR", value.toDate()));
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
  }

}
