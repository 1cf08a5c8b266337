/*
 * Pager adapter that shows one page per News item, and each page displays only that item's title.
 */
package com.sellelia.skyFamily.fragment_dashboard.main.viewpage_news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.model.News;

import java.util.List;

public class NewsPageAdapter extends PagerAdapter {
    public static final String TAG = "NewsPageAdapter";
    private Context mContext;
    /**
     * Held by reference, so after the list changes the pager learns of it only when
     * notifyDataSetChanged is called.
     */
    private List<News> mList;

    public NewsPageAdapter(Context context, List<News> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so that the addView call below adds it exactly once.
        View view = inflater.inflate(R.layout.page_news, container, false);

        TextView textView = view.findViewById(R.id.tv_page_news_text);
        textView.setText(mList.get(position).getTitle());

        container.addView(view);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to View.
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
