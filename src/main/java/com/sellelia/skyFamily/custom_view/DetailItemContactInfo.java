/*
 * A collapsible contact section: the header row toggles a sub-layout with the name, department,
 * telephone, mobile and email rows. The header value is blank while the sub-layout is shown and
 * carries the contact name while it is hidden; setContactName, hideSubLayout and showSubLayout
 * each keep that rule. Only the header and name rows follow setEditable.
 */
package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelia.skyFamily.R;
import com.sellelia.skyFamily.Translation;

import io.realm.Realm;

public class DetailItemContactInfo extends ConstraintLayout {
    private static final String TAG = "DetailItemContactInfo";
    private ConstraintLayout clSubLayout;
    private DetailItemBase clContactInfo, clContactName, clDepartment, clTel, clMobile, clEmail;
    private View vBottomLine;

    public DetailItemContactInfo(Context context) {
        super(context);
        init(context);
    }


    public DetailItemContactInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        inflate(context, R.layout.detail_item_contact_info, this);

        clSubLayout = findViewById(R.id.cl_contactInfoSubLayout);
        vBottomLine = findViewById(R.id.v_bottomLine);
        clContactInfo = findViewById(R.id.cl_contactInfoParentLayout);
        clContactName = findViewById(R.id.cl_contactName);
        clDepartment = findViewById(R.id.cl_department);
        clTel = findViewById(R.id.cl_tel);
        clMobile = findViewById(R.id.cl_mobile);
        clEmail = findViewById(R.id.cl_email);

        // These four rows are fixed as read-only here, and setEditable leaves them alone.
        clDepartment.setEditable(false);
        clTel.setEditable(false);
        clMobile.setEditable(false);
        clEmail.setEditable(false);

        // canEdit and subLayoutToggleListener are declared at the end of the class, but field
        // initializers run before the constructor body calls init. The listener is therefore
        // non-null here, and setEditable starts from false.
        clContactInfo.setOnClickListener(subLayoutToggleListener);
        setEditable(canEdit);
    }

    /**
     * Uses the caller's Realm for every translation instead of opening one, so the caller owns the
     * Realm's lifecycle.
     */
    public void initTitle(Realm realm) {
        clContactInfo.setTitle(Translation.getUITranslation(realm, Translation.Key.Contact_Info_167));

        clContactName.setTitle(Translation.getUITranslation(realm, Translation.Key.Contact_Name_34));
        clDepartment.setTitle(Translation.getUITranslation(realm, Translation.Key.Department_40));
        clTel.setTitle(Translation.getUITranslation(realm, Translation.Key.Telephone_79));
        clMobile.setTitle(Translation.getUITranslation(realm, Translation.Key.Mobile_146));
        clEmail.setTitle(Translation.getUITranslation(realm, Translation.Key.Email_61));
    }


    public void setEditable(boolean canEdit) {
        this.canEdit = canEdit;

        clContactInfo.setEditable(canEdit);
        clContactName.setEditable(canEdit);
    }


    public void setContactName(String contactName) {
        clContactName.setValue(contactName);
        // Follows the current collapse state: the header is blank while expanded and shows the
        // name while collapsed.
        if (clSubLayout.getVisibility() == View.VISIBLE) {
            clContactInfo.setValue("");
        } else {
            clContactInfo.setValue(contactName);
        }
    }


    public void setDepartment(String department) {
        clDepartment.setValue(department);
    }


    public void setTel(String tel) {
        clTel.setValue(tel);
    }


    public void setMobile(String mobile) {
        clMobile.setValue(mobile);
    }


    public void setEmail(String email) {
        clEmail.setValue(email);
    }


    public void hideSubLayout () {
        clSubLayout.setVisibility(View.GONE);
        // Reads back from the name row, so a name set while expanded shows in the header on
        // collapse.
        clContactInfo.setValue(clContactName.getValue());
    }


    public void showSubLayout () {
        clSubLayout.setVisibility(View.VISIBLE);
        // Clears the header value, since the name row inside is now visible.
        clContactInfo.setValue("");
    }


    public void showBottomLine(boolean show) {
        if (show) {
            vBottomLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the rows below do not move.
            vBottomLine.setVisibility(View.INVISIBLE);
        }
    }


    private Boolean canEdit = false;


    private OnClickListener subLayoutToggleListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Toggles on the actual visibility, so it works whatever state the layout starts in.
            if (clSubLayout.getVisibility() == View.VISIBLE) {
                hideSubLayout();
            } else {
                showSubLayout();
            }
        }
    };
}
