/*
 * Draws one calendar page as a 6×7 day grid from the entry list and page position passed to
 * newInstance, writing up to two entry lines plus a More line into each day cell. The page's date
 * is today offset by mSelected − 120, the same mapping the month adapter uses, and unused trailing
 * rows are hidden. The grid is built only once the view exists, through onViewCreated and
 * initView, and only for positions above 10. Tapping a day only prints its date, and onClick opens
 * the MainActivity menu for ibtn_menu.
 */
package com.sellelia.skyFamily.fragment_calendar.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.activity_main.MainActivity;
import com.sellelia.skyFamily.realm.model.CalendarData;
import com.sellelia.skyFamily.skyUtils.dateMethod;

import java.text.SimpleDateFormat;
import java.util.List;

public class CalendarMonthFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "NewsSelectionFragment";
    /**
     * Root view kept by onCreateView. showOuterFrame looks up every cell inside it, so it must run
     * after inflation.
     */
    private View view;
    private List<CalendarData> mData;
    private int mSelected = 0;

    private String today;
    private int flag = 0;
    private int FIRST = 1;
    private int SHOW_DATA = 2;
    private int CHANGE_MONTH = 3;

    /* 新建实例 */
    public static CalendarMonthFragment newInstance(List<CalendarData> mData, int mSelected) {
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        fragment.today = dateMethod.getDate();
        fragment.mData = mData;
        fragment.mSelected = mSelected;
        return fragment;
    }

    /** 生命周期方法 **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.page_calendar, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Log.i(TAG, "onClick " + view.getId());
        switch (view.getId()) {
            case R.id.ibtn_menu:
                ((MainActivity) getActivity()).showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Positions 0 to 10 keep the layout as inflated, with no days or entries filled in.
        if(mSelected > 10){
            showOuterFrame();
        }
    }

    private void showOuterFrame(){
        int id = getResources().getIdentifier( "ll_row4", "id", getContext().getPackageName());
        view.findViewById(id).setVisibility(View.VISIBLE);
        id = getResources().getIdentifier( "ll_row5", "id", getContext().getPackageName());
        view.findViewById(id).setVisibility(View.VISIBLE);

        // mSelected 120 gives offset 0, which is today's date.
        String showMonth = dateMethod.AddDate(today, 2, mSelected - 120);
        int preMonthCount =  dateMethod.getDayOfWeek(showMonth.substring(0, showMonth.lastIndexOf("-")) + "-01", "-");
        int sumCount = dateMethod.getMonthCount(showMonth);
        String monthName = showMonth.substring(0, showMonth.lastIndexOf("-"));
        int j = 0;
        int k = 0;

        // Cell index i*7+l takes the next day when it equals preMonthCount + k. With day 1 at
        // index 6 and 31 days, the last day lands on index 36, row 5, so no row is hidden.
        for (int i = 0; i < 6; i++) {
            for (int l = 0; l < 7; l++) {
                if((i * 7 + l) == preMonthCount + k && k < sumCount){
                    id = getResources().getIdentifier( "tv_cell_top" + i + "" + l , "id", getContext().getPackageName());
                    TextView textView = view.findViewById(id);
                    k ++;
                    textView.setText(k + "");
                    id = getResources().getIdentifier( "ll_cell" + i + "" + l, "id", getContext().getPackageName());
                    LinearLayout linearLayout = view.findViewById(id);

                    String temp = monthName + "-" + k;
                    String date = dateMethod.add0(temp);
                    String showText = "";
                    if(mData != null && mData.size() > 0){
                        int count = 0;
                        for(int f = 0; f < mData.size(); f ++){
                            CalendarData calendarData = mData.get(f);
                            // Formatting with "yyyy-MM-dd HH:mm" always yields a space, so the
                            // split gives the date part and an HH:mm time.
                            SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String fromDate = formatTime.format(calendarData.getDate().getFrom_time());
                            String fromTime = fromDate.substring(fromDate.indexOf(" ") + 1);
                            String fromDateStr = fromDate.substring(0, fromDate.indexOf(" "));
                            String toDate = formatTime.format(calendarData.getDate().getTo_time());
                            String toDateStr = toDate.substring(0, toDate.indexOf(" "));
                            if((dateMethod.contrastDate(date, fromDateStr) == 1 || dateMethod.contrastDate(date, fromDateStr) == 0) &
                                    (dateMethod.contrastDate(date, toDateStr) == 2 || dateMethod.contrastDate(date, toDateStr) == 0)){
                                // Writes up to two "time user" lines joined by newlines, and a
                                // third matching entry appends the More text and stops the scan.
                                // For example, three entries on one day show two lines plus More.
                                if(showText.length() == 0){
                                    showText += fromTime + " " + calendarData.getUser_name();
                                    count ++;
                                } else if(count == 1){
                                    showText += "\n" + fromTime + " " + calendarData.getUser_name();
                                    count ++;
                                } else{
                                    showText += "\n" + getString(Translation.Key.More_225);
                                    break;
                                }
                            }
                        }
                        // tv_cell_down is written only when at least one entry falls on the day;
                        // otherwise it keeps the layout's text.
                        if(showText.length() > 0){
                            id = getResources().getIdentifier( "tv_cell_down" + i + "" + l , "id", getContext().getPackageName());
                            ((TextView) view.findViewById( id)).setText(showText);
                        }
                    }
                    // The tag is just the date string here, and the click only prints it.
                    linearLayout.setTag(date);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            System.out.println(view.getTag() + "===");
                        }
                    });

                    j = i;
                }
            }
        }
        // The last day on row 4 or earlier hides row 5, and the last day on row 3 also hides row
        // 4.
        if(j <= 4){
            id = getResources().getIdentifier( "ll_row5", "id", getContext().getPackageName());
            view.findViewById(id).setVisibility(View.GONE);
        }
        if(j == 3){
            id = getResources().getIdentifier( "ll_row4", "id", getContext().getPackageName());
            view.findViewById(id).setVisibility(View.GONE);
        }
    }

    public void showSelectionFragment(boolean boo) {

    }
}
