/*
 * Shows a swipeable welcome tour of four pages. onCreate builds one WelcomePageFragment for each
 * index from 0 to 3 and passes the list to an inner FragmentPagerAdapter, which serves the pages
 * by position.
 */
package com.sellelia.skyFamily.activity_welcome;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sellelia.skyFamily.BaseActivity;
import com.sellelia.skyFamily.R;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity {

    private ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        viewpager = this.findViewById(R.id.viewpager);
        // Must match the cases handled in WelcomePageFragment; index 3, the last page, is the one
        // whose close area finishes this activity.
        int pageNum = 4;
        ArrayList<WelcomePageFragment> fragments = new ArrayList<WelcomePageFragment>(3);
        for (int i = 0; i < pageNum; i++) {
            fragments.add(WelcomePageFragment.newInstance(i));
        }
        PagerAdapter pagerAdapter =
                new ScreenSlidePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        viewpager.setAdapter(pagerAdapter);
    }

    /**
     * Serves the prebuilt fragments by position, so the page count equals the list size, which is
     * pageNum.
     */
    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {
        ArrayList<WelcomePageFragment> mPages;

        public ScreenSlidePagerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<WelcomePageFragment> list) {
            super(fragmentManager, behavior);
            mPages = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mPages.get(position);
        }

        @Override
        public int getCount() {
            return mPages.size();
        }
    }
}
