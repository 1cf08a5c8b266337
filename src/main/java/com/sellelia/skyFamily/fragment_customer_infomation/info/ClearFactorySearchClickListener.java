/*
 * Clears the factory search field on the given InformationFragment and hides its factory clear
 * button when clicked.
 */
package com.sellelia.skyFamily.fragment_customer_infomation.info;

import android.view.View;

class ClearFactorySearchClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    ClearFactorySearchClickListener(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.et_searchField_f.setText("");
        fragment.ibtn_clear_f.setVisibility(View.GONE);
    }
}
