/*
 * Clears the main search field on the given InformationFragment and hides its clear button when
 * clicked; the fragment's fields must already be bound.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    ClearSearchClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.et_searchField.setText("");
        fragment.ibtn_clear.setVisibility(View.GONE);
    }
}
