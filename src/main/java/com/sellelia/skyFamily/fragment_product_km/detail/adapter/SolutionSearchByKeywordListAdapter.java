/*
 * Renders keyword search results: the matched solutions first, then the matched categories. Each
 * row shows a name and a part-prefixed path, with every occurrence of every keyword colored in
 * both. SolutionSearchByKeywordFragment builds the adapter with the full lists, later swaps in
 * filtered lists and keywords through updateData, and then calls notifyDataSetChanged itself.
 * Solution rows show an arrow and call onSolutionClick on that fragment; category rows hide the
 * arrow and call onCategoryClick.
 */
package com.sellelia.skyFamily.fragment_product_km.detail.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.fragment_product_km.detail.SolutionSearchByKeywordFragment;
import com.sellelia.skyFamily.realm.model.product_km.KmSolution;
import com.sellelia.skyFamily.realm.model.product_km.KmSolutionCategory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SolutionSearchByKeywordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the first keywords and receives every row tap.
     */
    SolutionSearchByKeywordFragment frag;
    ArrayList<KmSolutionCategory> arrCategory;
    ArrayList<KmSolution> arrSolution;
    /**
     * Used only for coloring matches; the rows arrive already filtered by the fragment.
     */
    String[] keywordsFilter;

    public SolutionSearchByKeywordListAdapter(SolutionSearchByKeywordFragment frag, ArrayList<KmSolutionCategory> arrCategory, ArrayList<KmSolution> arrSolution) {
        this.frag = frag;
        this.arrCategory = arrCategory;
        this.arrSolution = arrSolution;
        // Takes the fragment's current keywords, which are an empty array before any text is
        // entered, so nothing is colored at first.
        this.keywordsFilter = this.frag.getKeywords();
    }

    /**
     * Only swaps the references and sends no notification, so the caller must call
     * notifyDataSetChanged afterwards for rows to redraw.
     */
    public void updateData(ArrayList<KmSolutionCategory> arrCategory, ArrayList<KmSolution> arrSolution, String[] keywordsFilter) {
        this.arrCategory = arrCategory;
        this.arrSolution = arrSolution;
        this.keywordsFilter = keywordsFilter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout cl_background;
        TextView tvName;
        TextView tvPath;
        ImageView iv_arrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cl_background = itemView.findViewById(R.id.cl_background);
            tvName = itemView.findViewById(R.id.tvSolution);
            tvPath = itemView.findViewById(R.id.tvPath);

            iv_arrow = itemView.findViewById(R.id.iv_arrow);
        }

        void bind(int position) {
            // Solutions come first, then categories; matched keywords are highlighted

            if(position < arrSolution.size()) {
                // sol
                KmSolution s = arrSolution.get(position);
                // The same path text feeds both the SpannableString and the path matcher, so the
                // matched offsets line up with the characters being colored.
                StringBuilder stringBuilder = new StringBuilder(s.getPath());

                // A single empty state set matches every view state, so the color is the same
                // whatever state the view is in.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{new int[]{}},
                        new int[]{Color.parseColor("#4687F9")}
                );

                Spannable sName = new SpannableString(s.getName());
                Spannable sPath = new SpannableString(stringBuilder);

                // Each keyword is quoted, so it matches as literal text and ignores case: "a.b"
                // matches only "a.b", not "axb". Every keyword is searched across the whole name
                // and path, so overlapping hits from different keywords get stacked spans.
                for (String keyword : keywordsFilter) {
                    Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
                    Matcher matcherName = pattern.matcher(s.getName());
                    Matcher matcherPath = pattern.matcher(stringBuilder);

                    // find() resumes after the end of the previous match, so searching "aa" in
                    // "aaaa" colors ranges 0–2 and 2–4, not 1–3.
                    while(matcherName.find()) {
                        sName.setSpan(
                                new TextAppearanceSpan(null, 0, -1, colorStateList, null),
                                matcherName.start(),
                                matcherName.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    while(matcherPath.find()) {
                        sPath.setSpan(
                                new TextAppearanceSpan(null, 0, -1, colorStateList, null),
                                matcherPath.start(),
                                matcherPath.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }

                tvName.setText(sName);
                tvPath.setText(sPath);
                iv_arrow.setVisibility(View.VISIBLE);

                // s is captured by the listener, so the tap reports the solution bound here.
                // Rebinding the holder sets a new listener.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // call callback
                        frag.onSolutionClick(s);
                    }
                });
            } else {
                // cat
                KmSolutionCategory c = arrCategory.get(position-arrSolution.size());
                // Category rows come after all solutions: with 3 solutions, position 3 reads
                // category 0. Its name and path get the same coloring as solution rows.
                StringBuilder stringBuilder = new StringBuilder(c.getPath());

                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{new int[]{}},
                        new int[]{Color.parseColor("#4687F9")}
                );

                Spannable sName = new SpannableString(c.getName());
                Spannable sPath = new SpannableString(stringBuilder);

                for (String keyword : keywordsFilter) {
                    Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
                    Matcher matcherName = pattern.matcher(c.getName());
                    Matcher matcherPath = pattern.matcher(stringBuilder);

                    while(matcherName.find()) {
                        sName.setSpan(
                                new TextAppearanceSpan(null, 0, -1, colorStateList, null),
                                matcherName.start(),
                                matcherName.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                    while(matcherPath.find()) {
                        sPath.setSpan(
                                new TextAppearanceSpan(null, 0, -1, colorStateList, null),
                                matcherPath.start(),
                                matcherPath.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        );
                    }
                }

                tvName.setText(sName);
                tvPath.setText(sPath);
                // Hides the arrow for categories, unlike solution rows.
                iv_arrow.setVisibility(View.GONE);

                // c is captured the same way as s above, so the tap reports the category bound in
                // this pass.
                cl_background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // call callback
                        frag.onCategoryClick(c);
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_km_detail_solution_search_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public int getItemCount() {
        // Sums both lists, matching the solutions-then-categories split in bind.
        return arrCategory.size() + arrSolution.size();
    }
}
