package com.sellelia.skyFamily.fragment_repair.detail;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.viewpager.widget.ViewPager;

import com.beltelio.uwmediapicker.UwMediaPicker;
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaModel;
import com.beltelio.uwmediapicker.model.UwMediaPickerMediaType;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.custom_view.DetailItemBase;
import com.sellelia.skyFamily.custom_view.DetailItemDateTime;
import com.sellelia.skyFamily.fragment_repair.RepairFragment;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.IssueTypeSelectorView;
import com.sellelia.skyFamily.fragment_repair.detail.custom_view.RepairPartListView;
import com.sellelia.skyFamily.realm.model.RealmLogin;
import com.sellelia.skyFamily.realm.model.RepairLocal;
import com.sellelia.skyFamily.realm.model.SaleSkyFile;
import com.sellelia.skyFamily.skyUtils.GpsObject;
import com.sellelia.skyFamily.skyUtils.MediaUnits;
import com.sellelia.skyFamily.skyUtils.SkyDateUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

public class RepairEditFragment extends BaseFragment implements RepairEditContract.View, View.OnClickListener, PointBottomSheetDialogFragment.PointClickListener, MainActivity.CallbackListener, IssueTypeSelectorView.OnIssueItemClickListener, RepairPartListView.OnPartItemClickListener {

    private ViewPager vp_mediaPreview;
    private ViewPager vp_repair_mediaPreview;
    private ViewPager vp_repair_mediaPreview2;
    private ViewPager vp_service_mediaPreview;
    private ViewPager vp_service_mediaPreview2;

    private ViewFlipper view_flipper;
    private View v_line1;
    private View v_line2;
    private View v_line3;
    private TextView tv_repair_data;
    private TextView tv_service_data;
    private TextView tv_cost;
    private TextView tv_report;

    private TextView tv_repair_data_s;
    private TextView tv_service_data_s;
    private TextView tv_cost_s;
    private TextView tv_report_s;
    private TextView tv_cost_d;
    private TextView tv_report_d;

    private EditText et_tech_cost;
    private EditText et_work_cost;
    private EditText et_sub_total_cost;
    private EditText et_discount;
    private EditText et_total_cost;
    private EditText et_working_hours;

    private DetailItemDateTime cl_repair_date;
    private DetailItemDateTime cl_arrival_time;
    private DetailItemDateTime cl_leave_time;
    private DetailItemDateTime cl_service_time;
    private DetailItemDateTime cl_start_date;
    private DetailItemBase cl_part_total_cost;

    public int mMode;
    private RealmLogin mRealmLogin;
    private boolean isCheckDateRule;

    private RepairLocal repairLocal = new RepairLocal();
    private String currency_id;
    private String tax;
    private JSONArray curencyArray;
    private String[] integer_displays;
    private MediaUnits mediaUnits;
    private int delPhotoNum;
    private int delServerPhotoNum;
    private int fileType;
    private int delRepairPhotoNum;
    private int delRepairPhotoNum2;
    private List<SaleSkyFile> mediaList;
    private List<SaleSkyFile> serviceMediaList;
    private HashMap<String, String> needDeleteFiles;
    private DetailItemDateTime.OnRepairDateSetListener dateSetlistener;

    /**
     * tab is "0" to "3" and is also the flipper child index. The selected tab shows its "_s" view.
     */
    private void changePage(String tab) {
        tv_repair_data.setVisibility(tab.equals("0") ? View.GONE : View.VISIBLE);
        tv_repair_data_s.setVisibility(tab.equals("0") ? View.VISIBLE : View.GONE);
        tv_service_data.setVisibility(tab.equals("1") ? View.GONE : View.VISIBLE);
        tv_service_data_s.setVisibility(tab.equals("1") ? View.VISIBLE : View.GONE);
        // In CREATE mode the cost and report tabs always show their "_d" views, whatever tab is
        // selected.
        if (mMode == RepairFragment.CREATE){
            tv_cost_d.setVisibility(View.VISIBLE);
            tv_cost.setVisibility(View.GONE);
            tv_cost_s.setVisibility(View.GONE);
            tv_report_d.setVisibility(View.VISIBLE);
            tv_report.setVisibility(View.GONE);
            tv_report_s.setVisibility(View.GONE);
        } else {
            tv_cost_d.setVisibility(View.GONE);
            tv_report_d.setVisibility(View.GONE);
            tv_cost.setVisibility(tab.equals("2") ? View.GONE : View.VISIBLE);
            tv_cost_s.setVisibility(tab.equals("2") ? View.VISIBLE : View.GONE);
            tv_report.setVisibility(tab.equals("3") ? View.GONE : View.VISIBLE);
            tv_report_s.setVisibility(tab.equals("3") ? View.VISIBLE : View.GONE);
        }

        // Each divider is hidden when either tab next to it is selected. v_line1 sits between tabs
        // 0 and 1, v_line2 between 1 and 2, and v_line3 between 2 and 3.
        v_line1.setVisibility(tab.equals("0") ? View.GONE : tab.equals("1") ? View.GONE : View.VISIBLE);
        v_line2.setVisibility(tab.equals("1") ? View.GONE : tab.equals("2") ? View.GONE : View.VISIBLE);
        v_line3.setVisibility(tab.equals("2") ? View.GONE : tab.equals("3") ? View.GONE : View.VISIBLE);
        view_flipper.setDisplayedChild(Integer.valueOf(tab));
    }

    /**
     * fileType 1 sends picked media to mediaList, and any other value sends it to
     * serviceMediaList. Types other than image or video are skipped, and the previews refresh once
     * after the whole batch.
     */
    private void choseMedia() {
        UwMediaPicker.Companion.with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
                .launch(new Function1<List<? extends UwMediaPickerMediaModel>, Unit>() {
                    @Override
                    public Unit invoke(List<? extends UwMediaPickerMediaModel> uwMediaPickerMediaModels) {

                        for (UwMediaPickerMediaModel media : uwMediaPickerMediaModels) {
                            Log.d("RepairEditFragment", "IMAGE_RESULTS: " + media.getMediaPath());
                            if (media.getMediaType() == UwMediaPickerMediaType.IMAGE){
                                // An image uses its own path as its preview with type 0. A video
                                // gets a generated thumbnail with type 1.
                                SaleSkyFile skyFile = new SaleSkyFile(media.getMediaPath(), media.getMediaPath(), null, 0, true);
                                if(fileType == 1) {
                                    mediaList.add(skyFile);
                                } else {
                                    serviceMediaList.add(skyFile);
                                }
                            }else if(media.getMediaType() == UwMediaPickerMediaType.VIDEO){
                                String bit_url = mediaUnits.getVideoThumbnail(mActivity, media.getMediaPath());
                                SaleSkyFile videoskyFile = new SaleSkyFile(media.getMediaPath(), bit_url, bit_url, 1, true);
                                if(fileType == 1) {
                                    mediaList.add(videoskyFile);
                                } else {
                                    serviceMediaList.add(videoskyFile);
                                }
                            }
                        }
                        setPicVideo();
                        return null;
                    }
                });
    }

    /**
     * The current pager page is the index into the list. The item is removed first and the
     * previews then refresh.
     */
    private void deletePhoto() {
        delPhotoNum = vp_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delPhotoNum);
        mediaList.remove(delPhotoNum);
        setPicVideo();
        // Only files not marked local are queued for deletion. The key is the bare name without
        // directory or extension, e.g. "dir/photo.jpg" is stored as "photo". Repeated names
        // collapse into one entry, and the value records which list the file came from.
        if(!saleSkyFile.realmGet$bIsLocal()){
            String file_name = saleSkyFile.realmGet$file_name().substring(saleSkyFile.realmGet$file_name().lastIndexOf("/")+1, saleSkyFile.realmGet$file_name().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    /**
     * This pager shows the same mediaList as deletePhoto and deleteRepairPhoto2.
     */
    private void deleteRepairPhoto() {
        delRepairPhotoNum = vp_repair_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delRepairPhotoNum);
        mediaList.remove(delRepairPhotoNum);
        setPicVideo();
        if(!saleSkyFile.realmGet$bIsLocal()){
            String file_name = saleSkyFile.realmGet$file_name().substring(saleSkyFile.realmGet$file_name().lastIndexOf("/")+1, saleSkyFile.realmGet$file_name().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    /**
     * Service media is queued under "RepairSolution", while the issue lists use "RepairIssue".
     */
    private void deleteServicePhoto() {
        delServerPhotoNum = vp_service_mediaPreview.getCurrentItem();
        SaleSkyFile saleSkyFile = serviceMediaList.get(delServerPhotoNum);
        serviceMediaList.remove(delServerPhotoNum);
        setPicVideo();
        if(!saleSkyFile.realmGet$bIsLocal()){
            String file_name = saleSkyFile.realmGet$file_name().substring(saleSkyFile.realmGet$file_name().lastIndexOf("/")+1, saleSkyFile.realmGet$file_name().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairSolution");
        }
    }

    private void deleteRepairPhoto2() {
        delRepairPhotoNum2 = vp_repair_mediaPreview2.getCurrentItem();
        SaleSkyFile saleSkyFile = mediaList.get(delRepairPhotoNum2);
        mediaList.remove(delRepairPhotoNum2);
        setPicVideo();
        if(!saleSkyFile.realmGet$bIsLocal()){
            String file_name = saleSkyFile.realmGet$file_name().substring(saleSkyFile.realmGet$file_name().lastIndexOf("/")+1, saleSkyFile.realmGet$file_name().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairIssue");
        }
    }

    private void deleteServicePhoto2() {
        delServerPhotoNum = vp_service_mediaPreview2.getCurrentItem();
        SaleSkyFile saleSkyFile = serviceMediaList.get(delServerPhotoNum);
        serviceMediaList.remove(delServerPhotoNum);
        setPicVideo();
        if(!saleSkyFile.realmGet$bIsLocal()){
            String file_name = saleSkyFile.realmGet$file_name().substring(saleSkyFile.realmGet$file_name().lastIndexOf("/")+1, saleSkyFile.realmGet$file_name().lastIndexOf("."));
            needDeleteFiles.put(file_name,"RepairSolution");
        }
    }

    /**
     * Writes the file as <file_name>_<repair id>.png in the cache directory, replacing any file
     * already there. Returns null for a null bitmap or when writing fails.
     */
    private File getFileByBitmap(Bitmap bitmap, String file_name) {
        if (bitmap == null) return null;
        File fileImage = new File(getDiskCacheDir(getContext()), file_name + "_" + repairLocal.getRepair_id() + ".png");
        try {
            fileImage.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 does not reduce image quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(fileImage);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            return fileImage;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private String getDiskCacheDir(Context context) {
        String cachePath;

        // External cache is used when storage is mounted or not removable. Otherwise the internal
        // cache is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * The loading indicator stays up until the GPS callback fires. On success the time is fixed
     * and can no longer be edited, and the mark opens a map at the captured coordinate. On failure
     * the field is left unchanged.
     */
    private void startLocationCheck(final DetailItemDateTime detailItemDateTime, final Date currentTime) {
        showLoading(true);
        new GpsObject(getContext(), new GpsObject.LocationListener() {
            @Override
            public void LocationUpdate(final String latlng) {
                detailItemDateTime.setDate(currentTime);
                detailItemDateTime.setEditable(false);
                detailItemDateTime.setChecked(true);
                detailItemDateTime.setLocation(latlng);
                detailItemDateTime.getIvMark().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailItemDateTime.showGoogleMapUseLocationByCoordinate(mActivity, latlng);
                    }
                });

                // Only types 6 (arrival) and 7 (leave) notify dateSetlistener, as a string without
                // seconds.
                if (detailItemDateTime.getmRepairDateType() == 6) {
                    dateSetlistener.onArrivalDateSet(SkyDateUtils.dateToString(currentTime, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
                } else if (detailItemDateTime.getmRepairDateType() == 7) {
                    dateSetlistener.onLeaveDateSet(SkyDateUtils.dateToString(currentTime, SkyDateUtils.DATETIME_FORMAT_WITHOUT_SECOND));
                }
                showLoading(false);
            }

            @Override
            public void RequestFail(String status) {
                showLoading(false);
                showAlertDialog("", getString(Translation.Key.Check_In_Failed_1286));
            }
        });
    }

    /**
     * When isCheckDateRule is off, every date passes. Otherwise a failed check shows its message
     * in a dialog and returns false. Types other than 6 and 7 pass whenever the date is non-null.
     */
    private boolean canCheck(Date date, int type) {
        boolean isPass = true;
        String errorMsg = "";

        if (!isCheckDateRule) {
            return true;
        }

        if (date == null) {
            errorMsg = "日期時間空白";
            isPass = false;
        } else if (type == 6) {
            if (!cl_start_date.isDateEmpty()) {
                if (cl_start_date.getDate().getTime() >= date.getTime()) {
                    errorMsg = getString(Translation.Key.The_Arrival_Date_Cannot_Be_Earlier_Than_The_Start_date_1281);
                    isPass = false;
                }
            } else if (!cl_service_time.isDateEmpty()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date curdata = date;
                Date servicedata = cl_service_time.getDate();
                try {
                    curdata = simpleDateFormat.parse(simpleDateFormat.format(curdata));
                    servicedata = simpleDateFormat.parse(simpleDateFormat.format(servicedata));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (servicedata.getTime() > curdata.getTime()) {
                    errorMsg = getString(Translation.Key.The_Arrival_Date_Cannot_Be_Earlier_Than_The_Service_date_1282);
                    isPass = false;
                }
            }
        } else if (type == 7) {
            if (cl_arrival_time.isDateEmpty()) {
                errorMsg = getString(Translation.Key.Please_Enter_Arrival_Date_1279);
                isPass = false;
            } else if (cl_arrival_time.getDate().getTime() > date.getTime()) {
                errorMsg = getString(Translation.Key.The_Leave_Date_Cannot_Be_Earlier_Than_The_Arrival_date_1284);
                isPass = false;
            }
        }

        if (!isPass) {
            showAlertDialog("", errorMsg);
        }
        return isPass;
    }

    /**
     * The repair_Hour setting picks the starting point: 1 is the start date, 2 is arrival and 3 is
     * the repair date. Any other value, or a missing date, clears the field.
     */
    private void calculateWorkHours() {
        Date pre = null;
        Date aft = cl_leave_time.getDate();
        DecimalFormat df = new DecimalFormat("0.00");
        int repair_hour_sign = mRealmLogin.getSystem_environment().getRepair_Hour();
        if (repair_hour_sign == 1) pre = cl_start_date.getDate();
        else if (repair_hour_sign == 2) pre = cl_arrival_time.getDate();
        else if (repair_hour_sign == 3) pre = cl_repair_date.getDate();

        if (pre != null && aft != null) {
            long difference = aft.getTime() - pre.getTime();
            // Whole minutes are divided by 60, e.g. 90 minutes shows "1.50". Leave before the
            // start gives a negative value.
            float temp = TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS) / (float) 60;
            et_working_hours.setText(df.format(temp) + " " + getString(Translation.Key.Hour_431));
        } else {
            et_working_hours.setText("");
        }
    }

    /**
     * INVISIBLE keeps the fields' layout space, so hiding the amounts does not shift the page.
     * Part cost stops responding to clicks while hidden.
     */
    private void setCostPageViewable(boolean state) {
        cl_part_total_cost.setValueVisible(state);
        et_work_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_tech_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_discount.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_sub_total_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        et_total_cost.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
        cl_part_total_cost.setClickable(state);
    }

    private void checkCostPrice() {
        float partPrice = cl_part_total_cost.getValue().equals("") ? 0 : Float.parseFloat(cl_part_total_cost.getValue());
        float workPrice = et_work_cost.getText().toString().equals("") ? 0 : Float.parseFloat(et_work_cost.getText().toString());
        float techPrice = et_tech_cost.getText().toString().equals("") ? 0 : Float.parseFloat(et_tech_cost.getText().toString());
        float discountPrice = et_discount.getText().toString().equals("") ? 0 : Float.parseFloat(et_discount.getText().toString());
        float taxPrice = 0;

        // If tax cannot be parsed as a number, taxPrice stays 0, so the total equals the subtotal.
        try {
            taxPrice = Float.parseFloat(tax) / 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d("RepairEditFragment", "checkCostPrice tax: " + tax);
        }

        // Empty fields count as 0, and tax is a percentage string. Example: parts 100, work 50,
        // tech 0, discount 10, tax "5" gives a subtotal of 140 and a total of 140 + 0.05 × 140 =
        // 147.
        float totalFirst = partPrice + workPrice + techPrice - discountPrice;
        float totalLast = totalFirst + (taxPrice * totalFirst);
        boolean numberCheck = false;
        for (String arry : integer_displays) {
            if (arry.equals(currency_id)) {
                numberCheck = true;
                break;
            }
        }
        BigDecimal b = new BigDecimal(totalLast);
        // Rounding mode 4 is half-up. Currencies listed in integer_displays keep 2 decimals and
        // all others are rounded to whole units, e.g. 147.456 becomes 147.46 or 147.
        float f1 = b.setScale(numberCheck ? 2 : 0, 4).floatValue();
        // A zero amount is shown as an empty field rather than "0".
        String totalFirst_s = totalFirst == 0 ? "" : totalFirst + "";
        String totalLast_s = f1 == 0 ? "" : f1 + "";

        et_sub_total_cost.setText(subZeroAndDot(totalFirst_s));
        et_total_cost.setText(subZeroAndDot(totalLast_s));
    }

    /**
     * Strips trailing zeros and then a dangling dot, e.g. "12.50" becomes "12.5" and "3.0" becomes
     * "3". The dot check keeps integers such as "100" from losing their zeros.
     */
    private String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // 去掉多餘的0
            s = s.replaceAll("0+?$", "");

            // 如最後一位是.則去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * The last entry whose key matches wins. Returns an empty string when there is no match or the
     * JSON cannot be read.
     */
    private String getCurrencyName(String key) {
        String value = "";
        try {
            for (int i = 0; i < curencyArray.length(); i++) {
                if (curencyArray.getJSONObject(i).getString("key").equals(key)) {
                    value = curencyArray.getJSONObject(i).getString("value");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void refresh() {

    }

}
