/*
 * Shows one product's detail: its thumbnail, category, name and parts, plus a keyword search. The
 * product id survives recreation through the saved state, and onCreate uses it to load the product
 * from Realm. Choosing a part switches the ViewSwitcher to a stacked list of solution categories.
 * This stack grows as categories are opened and shrinks as they are closed, and a search hit can
 * rebuild it from a category up through its parents. Focusing the keyword field swaps in a search
 * fragment, and pressing Done turns its keywords into removable chips.
 */
package com.sellelia.skyFamily.fragment_product_km.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellelia.skyFamily.BaseFragment;
import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;
import com.sellelia.skyFamily.fragment_product_km.ProductKMFragment;
import com.sellelia.skyFamily.fragment_product_km.detail.adapter.MainSolutionListAdapter;
import com.sellelia.skyFamily.fragment_product_km.detail.adapter.PartListAdapter;
import com.sellelia.skyFamily.fragment_product_km.detail.solution.SolutionStepFragment;
import com.sellelia.skyFamily.realm.model.product_km.KmPart;
import com.sellelia.skyFamily.realm.model.product_km.KmProduct;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class ProductKmDetailFragment extends BaseFragment implements View.OnClickListener, PartListAdapter.OnPartListClickListener, MainSolutionListAdapter.OnSolutionListClickListener {

    /**
     * ProductKMFragment uses this tag when it adds the detail, and the log lines here use it too.
     */
    public final static String TAG = "ProductKmDetailFragment";

    /**
     * This is set only by newInstance or restored from saved state, and onCreate needs it to look
     * up kmProduct.
     */
    private String id;

    @Nullable
    private FrameLayout fl_solution_search;
    /**
     * Null until the keyword field first gains focus, which is why the text watcher checks it
     * before forwarding text.
     */
    private SolutionSearchByKeywordFragment searchByKetwordFragment;
    private ConstraintLayout cl_back;
    private ImageView iv_thumbnail;
    private TextView tv_title;
    private TextView tv_category;
    private TextView tv_product_name;
    private EditText edt_keyword_search;
    private ViewSwitcher vs_km_detail;
    private RecyclerView rv_km_parts;
    private ConstraintLayout cl_km_part;
    private TextView tv_km_part_name;
    private RecyclerView rv_main_solution_list;
    private MainSolutionListAdapter mainSolutionListAdapter;
    private KmProduct kmProduct;
    /**
     * Index 0 holds a part root category built in memory, and each later entry is a category
     * opened below it. Positions match the adapter's item positions.
     */
    private ArrayList<KmSolutionCategory> mainCategories;
    private ConstraintLayout cl_keyword_input;
    private LinearLayout ll_keyword_show;
    private LinearLayout hScrollContainer;
    private TextView tvDeleteAllKeywords;
    @Nullable
    private ImageView iv_close;

    public static ProductKmDetailFragment newInstance(String id) {
        ProductKmDetailFragment fragment = new ProductKmDetailFragment();
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the id from newInstance is kept. After
        // recreation the saved id replaces it before the product lookup.
        if (savedInstanceState != null){
            id = savedInstanceState.getString("id");
        }
        kmProduct = KmProduct.getKmProductById(mRealm, id);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("id", id);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_km_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because setView, updateText and updateList all use the views it
        // looks up.
        initView(view);
        setView();
        updateText();
        updateList();
    }

    private void updateText() {
        tv_title.setText(getString(Translation.Key.Service_KM_270));
        edt_keyword_search.setHint(getString(Translation.Key.Keywords_307));
        tvDeleteAllKeywords.setText(getString(Translation.Key.Delete_All_308));
    }

    private void updateList() {
        rv_km_parts.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Part clicks come back to OnPartItemClick.
        rv_km_parts.setAdapter(new PartListAdapter(kmProduct.getParts(), this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_back:
            case R.id.iv_close:
                // Pops the fragment manager's back stack, which removes this fragment when it was
                // added with addToBackStack.
                getFragmentManager().popBackStack();
                break;
            case R.id.cl_km_part:
                // Child 0 of the switcher is the parts list and child 1 is the solution list.
                vs_km_detail.setDisplayedChild(0);
                break;
        }
    }

    private void initView(View view) {
        cl_back = view.findViewById(R.id.cl_back);
        iv_thumbnail = view.findViewById(R.id.iv_thumbnail);
        tv_title = view.findViewById(R.id.tv_title);
        tv_category = view.findViewById(R.id.tv_category);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        edt_keyword_search = view.findViewById(R.id.edt_keyword_search);
        vs_km_detail = view.findViewById(R.id.vs_km_detail);
        rv_km_parts = view.findViewById(R.id.rv_km_parts);
        cl_km_part = view.findViewById(R.id.cl_km_part);
        tv_km_part_name = view.findViewById(R.id.tv_km_part_name);
        rv_main_solution_list = view.findViewById(R.id.rv_main_solution_list);
        fl_solution_search = view.findViewById(R.id.fl_solution_search);
        cl_keyword_input = view.findViewById(R.id.cl_keyword_input);
        ll_keyword_show = view.findViewById(R.id.ll_keyword_show);
        hScrollContainer = view.findViewById(R.id.hScrollContainer);
        tvDeleteAllKeywords = view.findViewById(R.id.tvDeleteAllKeywords);
        // When isPad is false, iv_close stays null, and setView checks the same flag before
        // setting its listener.
        if (isPad) {
            iv_close = view.findViewById(R.id.iv_close);
        }
    }

    /**
     * True while no search fragment is installed. It is reset to true when focus leaves an empty
     * field, so the next focus builds a fresh one.
     */
    private boolean firstTimeClickSearch = true;

    private void setView() {
        cl_back.setOnClickListener(this);
        if (isPad) {
            iv_close.setOnClickListener(this);
        }
        Glide.with(getActivity()).load(kmProduct.getFile_path()).placeholder(R.drawable.sky_km_default_img).error(R.drawable.sky_km_default_img).into(iv_thumbnail);
        tv_category.setText(kmProduct.getCategoryName() + " > ");
        tv_product_name.setText(kmProduct.getName());
        cl_km_part.setOnClickListener(this);

        edt_keyword_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The first focus creates and installs the search fragment; later focuses only
                    // show the existing one again.
                    if (firstTimeClickSearch) {
                        searchByKetwordFragment = SolutionSearchByKeywordFragment.newInstance(ProductKmDetailFragment.this, kmProduct);
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.fl_solution_search, searchByKetwordFragment);
                        fragmentTransaction.commit();
                        fl_solution_search.setVisibility(View.VISIBLE);
                        vs_km_detail.setVisibility(View.GONE);
                        firstTimeClickSearch = false;
                    } else {
                        fl_solution_search.setVisibility(View.VISIBLE);
                        vs_km_detail.setVisibility(View.GONE);
                    }
                } else {
                    // The search panel closes only when focus leaves an empty field. With text
                    // still present, the results stay visible.
                    if (edt_keyword_search.getText().toString().equals("")) {
                        fl_solution_search.removeAllViews();
                        fl_solution_search.setVisibility(View.GONE);
                        vs_km_detail.setVisibility(View.VISIBLE);
                        firstTimeClickSearch = true;
                    }
                }
            }
        });

        edt_keyword_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (searchByKetwordFragment != null) {
                    searchByKetwordFragment.onKeywordChanged(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Returning true consumes every editor action, not only Done.
        edt_keyword_search.setImeOptions(EditorInfo.IME_ACTION_DONE);

        edt_keyword_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    showKeywordsLayout();
                }
                return true;
            }
        });

        tvDeleteAllKeywords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeywordEditText();
            }
        });
    }

    private void showKeywordsLayout() {
        hScrollContainer.removeAllViews();
        // The search fragment must already exist, which holds once the field has gained focus.
        // Keywords {"fan","noise"} give two chips.
        String[] keywords = searchByKetwordFragment.getKeywords();
        for (String keyword : keywords) {
            TextView keywordView = getNewTextViewWithKeyWord(keyword);
            hScrollContainer.addView(keywordView);
        }
        cl_keyword_input.setVisibility(View.GONE);
        ll_keyword_show.setVisibility(View.VISIBLE);
        // Hides the soft keyboard after the input row gives way to the chip row.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_keyword_search.getWindowToken(), 0);
    }

    public void showKeywordEditText() {
        hScrollContainer.removeAllViews();
        // Setting null empties the field, which fires onTextChanged so the search fragment also
        // receives the empty text.
        edt_keyword_search.setText(null);
        ll_keyword_show.setVisibility(View.GONE);
        cl_keyword_input.setVisibility(View.VISIBLE);
        // Regaining focus makes the focus listener show the search panel again.
        edt_keyword_search.requestFocus();
    }

    private TextView getNewTextViewWithKeyWord(String keyword) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        TextView keywordView = (TextView) inflater.inflate(R.layout.tv_product_km_search_by_keyword, hScrollContainer, false);
        keywordView.setText(keyword);
        // The keyword doubles as the tag so removeKeyWord can find the chip. With duplicate
        // keywords, findViewWithTag returns the first matching chip.
        keywordView.setTag(keyword);
        keywordView.setOnClickListener(keyWordClickListener);
        return keywordView;
    }

    private View.OnClickListener keyWordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String keyword = (String) view.getTag();
            removeKeyWord(keyword);
            // Once the last chip is removed, the editable field comes back.
            if (hScrollContainer.getChildCount() == 0) {
                showKeywordEditText();
            }
        }
    };

    private void removeKeyWord(String keyword) {
        TextView keywordView = hScrollContainer.findViewWithTag(keyword);
        hScrollContainer.removeView(keywordView);
        // Removes every whole-word occurrence from the field: "fan noise" minus "fan" gives "noise".
        // setText then re-runs the search through onTextChanged.
        String text = edt_keyword_search.getText().toString()
                .replaceAll("(?<!\\S)" + Pattern.quote(keyword) + "(?!\\S)", "")
                .replaceAll("\\s+", " ").trim();
        edt_keyword_search.setText(text);
    }

    @Override
    public void OnPartItemClick(KmPart kmPart) {
        // A new list is built for each part click, so any stack from an earlier part is discarded.
        // The root entry only carries the part's category ids.
        mainCategories = new ArrayList<>();
        tv_km_part_name.setText(kmPart.getName());
        KmSolutionCategory partCategory = new KmSolutionCategory();
        partCategory.getSolution_category_ids().addAll(kmPart.getSolution_category_ids());
        mainCategories.add(partCategory);
        mainSolutionListAdapter = new MainSolutionListAdapter(getActivity(), mainCategories, this);
        rv_main_solution_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_main_solution_list.setAdapter(mainSolutionListAdapter);
        vs_km_detail.setDisplayedChild(1);
    }

    @Override
    public void onCategoryClick(KmSolutionCategory solutionCategory) {
        mainCategories.add(solutionCategory);
        // The new item is the last one, e.g. size 3 after the add gives position 2.
        mainSolutionListAdapter.notifyItemInserted(mainCategories.size() - 1);
        Log.d(TAG, "mainCategories size: " + mainCategories.size());
    }

    @Override
    public void onSolutionClick(KmSolution kmSolution) {
        // When isPad is true, the step opens in the parent's container, which requires the parent
        // to be a ProductKMFragment; otherwise it stacks in this fragment's own fl_solution_step.
        if (isPad) {
            ((ProductKMFragment) getParentFragment()).showKmSolutionStepFragment(kmSolution);
        } else {
            SolutionStepFragment solutionStepFragment = SolutionStepFragment.newInstance(kmSolution.getId());
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.fl_solution_step, solutionStepFragment, "SolutionStepFragment");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCategoryClose(int position) {
        // Removes entries from the end down to position + 1, keeping 0..position. Going downward
        // keeps each index valid for notifyItemRemoved. Size 5 with position 1 removes 4, 3 and 2,
        // leaving two entries.
        for (int i = mainCategories.size() - 1; i > position; i--) {
            mainCategories.remove(i);
            mainSolutionListAdapter.notifyItemRemoved(i);
        }
        Log.d(TAG, "mainCategories size: " + mainCategories.size());
    }

    public void categoryClickBySearchList(KmSolutionCategory kmSolutionCategory) {
        // The expanded flags run parallel to mainCategories: the picked category is collapsed,
        // while its ancestors and the part root are expanded. For category C with a parent P that
        // has no parent, the result is [root, P, C] with [true, true, false].
        ArrayList<Boolean> isExpandeds = new ArrayList<>();
        mainCategories = new ArrayList<>();
        isExpandeds.add(false);
        mainCategories.add(kmSolutionCategory);
        KmSolutionCategory parentCategory = kmSolutionCategory.getParentCategory();
        while (parentCategory != null) {
            isExpandeds.add(0, true);
            mainCategories.add(0, parentCategory);
            parentCategory = parentCategory.getParentCategory();
        }
        KmSolutionCategory partCategory = new KmSolutionCategory();
        // getBelongPart must return a part here, because its ids and name are read without a null
        // check.
        partCategory.getSolution_category_ids().addAll(kmSolutionCategory.getBelongPart().getSolution_category_ids());
        isExpandeds.add(0, true);
        mainCategories.add(0, partCategory);
        tv_km_part_name.setText(kmSolutionCategory.getBelongPart().getName());
        mainSolutionListAdapter = new MainSolutionListAdapter(getActivity(), mainCategories, this, isExpandeds);
        rv_main_solution_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_main_solution_list.setAdapter(mainSolutionListAdapter);
        // This closes the search panel without resetting firstTimeClickSearch, so the next focus
        // shows the same search fragment again.
        fl_solution_search.setVisibility(View.GONE);
        vs_km_detail.setVisibility(View.VISIBLE);
        vs_km_detail.setDisplayedChild(1);
    }
}
