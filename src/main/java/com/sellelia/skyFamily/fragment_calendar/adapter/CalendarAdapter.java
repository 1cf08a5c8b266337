/*
 * Supplies a pager with 240 calendar pages, each a CalendarMonthFragment built from the shared
 * entry list and its own position. Returning POSITION_NONE from getItemPosition makes every
 * notifyDataSetChanged recreate all pages instead of keeping existing ones.
 */
package com.sellelia.skyFamily.fragment_calendar.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.sellelia.skyFamily.realm.model.CalendarData;

import java.util.List;

public class CalendarAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = "CalendarAdapter";
    private List<CalendarData> mData;

    private int mSelected = 0;

    public CalendarAdapter(FragmentManager fragmentManager, List<CalendarData> data ) {
        super(fragmentManager);
        this.mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        mSelected = position;
        // Every page gets the same list; only the position decides which period the page draws.
        return CalendarMonthFragment.newInstance(mData, position);
    }

    @Override
    public int getCount() {
        return 240;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
