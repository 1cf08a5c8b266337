/*
 * Click handler for the search clear button: it empties the fragment's search field and hides the
 * button itself, without touching the shown list.
 */
package com.sellelia.skyFamily.fragment_sales_case.itemchoice;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final SalesItemChoiceFragment fragment;

    ClearSearchClickListener(SalesItemChoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.etSearchField.setText("");
        fragment.ibtn_clear.setVisibility(View.GONE);
    }
}
