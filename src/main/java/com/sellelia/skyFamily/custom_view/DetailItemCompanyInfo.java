/*
 * A collapsible company section: a header row toggles a sub-layout that holds the name, factory
 * and address rows, all DetailItemBase views. While the sub-layout is visible the header value is
 * blank. While it is hidden, the header shows the company name copied from the name row, and
 * setCompanyName, hideSubLayout and showSubLayout each keep that rule. initTitle takes its Realm
 * from the caller.
 */
package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;

import io.realm.Realm;

public class DetailItemCompanyInfo extends ConstraintLayout {
    private static final String TAG = "DetailItemCompanyInfo";
    private ConstraintLayout clSubLayout;
    private DetailItemBase clCompanyInfo, clCompanyName, clFactory, clAddress;
    private View vBottomLine;
    
    
    public DetailItemCompanyInfo(Context context) {
        super(context);
        init(context);
    }


    public DetailItemCompanyInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        inflate(context, R.layout.detail_item_company_info, this);

        clCompanyInfo = findViewById(R.id.cl_companyInfoParentLayout);
        clCompanyName = findViewById(R.id.cl_companyName);
        clFactory = findViewById(R.id.cl_factory);
        clAddress = findViewById(R.id.cl_address);
        clSubLayout = findViewById(R.id.cl_companyInfoSubLayout);
        vBottomLine = findViewById(R.id.v_bottomLine);

        // The address row is made read-only once here. setEditable never touches it, so it stays
        // read-only.
        clAddress.setEditable(false);

        // The listener and canEdit fields are declared at the bottom, yet their initializers run
        // right after super() and before init. Both therefore hold values here, and
        // setEditable(canEdit) starts the section read-only.
        clCompanyInfo.setOnClickListener(subLayoutToggleListener);
        setEditable(canEdit);
    }


    public void initTitle(Realm realm) {
        clCompanyInfo.setTitle(Translation.getUITranslation(realm, Translation.Key.Company_Informatioin_166));
        clCompanyName.setTitle(Translation.getUITranslation(realm, Translation.Key.Company_Name_22));
        clFactory.setTitle(Translation.getUITranslation(realm, Translation.Key.Factory_368));
        clAddress.setTitle(Translation.getUITranslation(realm, Translation.Key.Address_1));
    }


    public void setEditable(boolean canEdit) {
        this.canEdit = canEdit;

        clCompanyInfo.setEditable(canEdit);
        clCompanyName.setEditable(canEdit);
        clFactory.setEditable(canEdit);
    }


    public void setCompanyName(String companyName) {
        clCompanyName.setValue(companyName);
        // Checks the current state so the header shows the name only while the section is
        // collapsed.
        if (clSubLayout.getVisibility() == View.VISIBLE) {
            clCompanyInfo.setValue("");
        } else {
            clCompanyInfo.setValue(companyName);
        }
    }


    public void setFactory(String factory) {
        clFactory.setValue(factory);
    }


    public void setAddress(String address) {
        clAddress.setValue(address);
    }



    public void hideSubLayout () {
        clSubLayout.setVisibility(View.GONE);
        // Copies from the name row, so the header gets the last name set, even one set while
        // expanded.
        clCompanyInfo.setValue(clCompanyName.getValue());
    }


    public void showSubLayout () {
        clSubLayout.setVisibility(View.VISIBLE);
        clCompanyInfo.setValue("");
    }


    public void showBottomLine(boolean show) {
        if (show) {
            vBottomLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the line's space, so the layout does not shift.
            vBottomLine.setVisibility(View.INVISIBLE);
        }
    }


    private Boolean canEdit = false;


    private OnClickListener subLayoutToggleListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (clSubLayout.getVisibility() == View.VISIBLE) {
                hideSubLayout();
            } else {
                showSubLayout();
            }
        }
    };    
}
