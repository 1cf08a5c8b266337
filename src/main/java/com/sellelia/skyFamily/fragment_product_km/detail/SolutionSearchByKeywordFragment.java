/*
 * Builds a keyword search over every solution and category of one product and shows the matches in
 * a list that this fragment owns. onCreate flattens each part's categories into two master lists,
 * puts the part name in front of each item's path and sorts both lists by name. onViewCreated
 * hands those lists to the adapter and hides the list. Each onKeywordChanged call stores the text,
 * filters copies of the master lists and pushes them, with the split keywords, to the adapter. Row
 * taps come back through onSolutionClick and onCategoryClick and go to the parent fragment.
 */
package com.sellelia.skyFamily.fragment_product_km.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_km.detail.adapter.SolutionSearchByKeywordListAdapter;
import com.sellelia.skyFamily.realm.model.product_km.KmPart;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

public class SolutionSearchByKeywordFragment extends BaseFragment {
    /**
     * Set only by newInstance and never written to the saved state.
     */
    ProductKmDetailFragment parentFragment;
    KmProduct kmProduct;

    private RecyclerView listView;
    private SolutionSearchByKeywordListAdapter adapter;
    private CharSequence keyWords;

    /**
     * Master lists are built once in onCreate. The filters work on copies, so these lists keep
     * every item between keyword changes.
     */
    private ArrayList<KmSolution> arrSolutions;
    private ArrayList<KmSolutionCategory> arrSolutionCategories;

    public static SolutionSearchByKeywordFragment newInstance(ProductKmDetailFragment parentFragment, KmProduct kmProduct) {
        SolutionSearchByKeywordFragment solutionListFragment = new SolutionSearchByKeywordFragment();
        solutionListFragment.parentFragment = parentFragment;
        solutionListFragment.kmProduct = kmProduct;
        return solutionListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore Instance
        if (savedInstanceState != null) {
            // With saved state, the product comes back from the "kmProduct" parcel written in
            // onSaveInstanceState. Otherwise the value set by newInstance is used.
            kmProduct = savedInstanceState.getParcelable("kmProduct");
        }

        arrSolutions = new ArrayList<>();
        arrSolutionCategories = new ArrayList<>();

        // Walks each part, then each of its categories, then everything the KmSolutionCategory
        // helpers return for that category. For example, a part named "Engine" and an item path
        // "Pump/Seals" give "Engine/Pump/Seals".
        for(KmPart p : kmProduct.getParts()) {
            for(KmSolutionCategory s : p.getSolutionCategories()) {
                for(KmSolutionCategory sub : KmSolutionCategory.getCategoriesInsideCategory(s)) {
                    // setPath writes into the model object itself, so the prefix appears wherever
                    // that object's path is read later, including in the search rows.
                    sub.setPath(p.getName()+"/"+sub.getPath()); // set Path
                    sub.setBelongPart(p);
                    arrSolutionCategories.add(sub);
                }

                for(KmSolution so : KmSolutionCategory.getSolutionsInsideCategory(s)) {
                    so.setPath(p.getName()+"/"+so.getPath()); // set Path

                    arrSolutions.add(so);
                }
            }
        }

        // sort
        Collections.sort(arrSolutionCategories, new Comparator<KmSolutionCategory>() {
            @Override
            public int compare(KmSolutionCategory cat1, KmSolutionCategory cat2) {
                return cat1.getName().compareToIgnoreCase(cat2.getName())*-1;
            }
        });

        Collections.sort(arrSolutions, new Comparator<KmSolution>() {
            @Override
            public int compare(KmSolution sol1, KmSolution sol2) {
                return sol1.getName().compareToIgnoreCase(sol2.getName())*-1;
            }
        });

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("kmProduct", kmProduct);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_solution_search_by_keyword, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        listView = view.findViewById(R.id.rv_filtered);
        // Stays hidden until a non-empty keyword arrives. The adapter starts with the full lists
        // and with getKeywords, which is an empty array while keyWords is null.
        listView.setVisibility(View.GONE);

        adapter = new SolutionSearchByKeywordListAdapter(this, arrSolutionCategories, arrSolutions);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
    }

    /**
     * Must come after onViewCreated, because updateAdapterData uses listView and adapter.
     */
    public void onKeywordChanged(CharSequence keyWords) {
        this.keyWords = keyWords;
        updateAdapterData();
    }

    private void updateAdapterData() {
        // Only null or exactly "" hides the list. Whitespace-only text such as "  " shows it, and
        // because getKeywords then returns [""], every item passes the filters. The adapter is
        // updated even while the list is hidden.
        if(keyWords == null || keyWords.toString().equals("")) {
            listView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.VISIBLE);
        }

        adapter.updateData(getCategoriesByKeyword(), getSolutionsByKeyword(), getKeywords());

        adapter.notifyDataSetChanged();
    }

    /**
     * Splits on runs of whitespace after trimming, e.g. " ab  cd" gives ["ab","cd"]. An empty string
     * yields an empty element, e.g. "" gives [""], and every name contains an empty keyword.
     */
    public String[] getKeywords() {
        // キーワードを空白で区切って配列に変換
        if(keyWords == null) return new String[0];
        return keyWords.toString().trim().split("\\s+");
    }

    /**
     * A solution is kept if its name contains any one keyword, not all of them, compared in lower
     * case under Locale.US. For example, keywords ["pump","leak"] keep both "Pump check" and "Oil
     * leak". The master list order is preserved.
     */
    private ArrayList<KmSolution> getSolutionsByKeyword() {
        ArrayList<KmSolution> solutions = new ArrayList<>(arrSolutions);

        // キーワードでターゲットを絞る
        for(Iterator<KmSolution> iterator = solutions.iterator(); iterator.hasNext();) {
            KmSolution solution = iterator.next();

            // キーワードを試し、チェック
            boolean needRemove = true;
            // getKeywords builds a new array on each call, so the text is split again for every
            // solution.
            for(String k : getKeywords()) {
                if(solution.getName().toLowerCase(Locale.US).contains(k.toLowerCase(Locale.US)) == true) {
                    needRemove = false;
                    break;
                }
            }

            if(needRemove) iterator.remove();
        }

        return solutions;
    }

    /**
     * Applies the same any-keyword rule as getSolutionsByKeyword, this time to category names.
     */
    private ArrayList<KmSolutionCategory> getCategoriesByKeyword() {
        ArrayList<KmSolutionCategory> categories = new ArrayList<>(arrSolutionCategories);

        // キーワードでターゲットを絞る
        for(Iterator<KmSolutionCategory> iterator = categories.iterator(); iterator.hasNext();) {
            KmSolutionCategory category = iterator.next();

            // キーワードを試し、チェック
            boolean needRemove = true;
            for(String k : getKeywords()) {
                if(category.getName().toLowerCase(Locale.US).contains(k.toLowerCase(Locale.US)) == true) {
                    needRemove = false;
                    break;
                }
            }

            if(needRemove) iterator.remove();
        }

        return categories;
    }

    /**
     * Both click methods forward to the parent fragment set in newInstance.
     */
    public void onSolutionClick(KmSolution solution) {
        parentFragment.onSolutionClick(solution);
    }

    public void onCategoryClick(KmSolutionCategory category) {
        parentFragment.categoryClickBySearchList(category);
    }
}
