/*
 * Shows one News item's two user lists, each in a vertical RecyclerView with its size in the
 * heading. The News comes in through newInstance as a plain field. It is written to the saved
 * state as a Parcelable under "mNews" and read back in onCreate, so it is in place before
 * onCreateView builds the lists. Both adapters share this fragment as their click listener, and
 * each click is handed up to the parent NewsFragment together with the news id.
 */
package com.sellelia.skyFamily.fragment_news.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_news.NewsFragment;
import com.sellelia.skyFamily.fragment_news.selection.adapter.NewsReadListAdapter;
import com.sellelia.skyFamily.model.News;

/**
 * Lists who has read a news item and who has not; the notice icon of an unread user asks the
 * server to notify that user again.
 */
public class NewsReadFragment extends BaseFragment implements NewsReadListAdapter.OnClickListener {
    public static final String TAG = "NewsReadFragment";
    private News mNews;

    /**
     * Stores the News in a field instead of the arguments Bundle, so after recreation the value
     * exists only because onSaveInstanceState wrote it out.
     */
    public static NewsReadFragment newInstance(News news) {
        NewsReadFragment fragment = new NewsReadFragment();
        fragment.mNews = news;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation; on a fresh start mNews was set by newInstance and must not
        // be replaced with null.
        if (savedInstanceState != null)
            mNews = savedInstanceState.getParcelable("mNews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_read, container, false);
        TextView tvBack = view.findViewById(R.id.tv_back);
        tvBack.setText(getString(Translation.Key.Back_53));
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to whatever screen the fragment manager had before this one was
                // added.
                getFragmentManager().popBackStack();
            }
        });
        ((TextView) view.findViewById(R.id.tv_have_read)).setText(getString(Translation.Key.Read_775) + mNews.getIs_read_user_name_list().size());
        ((TextView) view.findViewById(R.id.tv_none_read)).setText(getString(Translation.Key.Unread_944) + mNews.getNone_read_user_name_list().size());
        // One adapter class serves both lists. Each gets the fragment's Realm and this fragment as
        // listener, so a click in either list reaches onItemClick. The headings are the translated
        // label followed by the list size, for example the label then 3 for three readers.
        setList((RecyclerView) view.findViewById(R.id.rv_have_read), new NewsReadListAdapter(getContext(), mRealm, mNews.getIs_read_user_name_list(), this));
        setList((RecyclerView) view.findViewById(R.id.rv_none_read), new NewsReadListAdapter(getContext(), mRealm, mNews.getNone_read_user_name_list(), this));
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onCreate reads, so the News survives recreation.
        outState.putParcelable("mNews", mNews);
        super.onSaveInstanceState(outState);
    }

    private void setList(RecyclerView recyclerView, NewsReadListAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the news id and the clicked user id to the parent's setNoticeUser. The parent must be
     * a NewsFragment, or the cast fails.
     */
    @Override
    public void onItemClick(Long user_id) {
        ((NewsFragment) getParentFragment()).setNoticeUser(mNews.getId(), user_id);
    }
}
