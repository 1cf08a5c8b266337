/*
 * A title and value row that shows its value in either a TextView or an EditText, chosen by
 * isEditTextMode. setValue, getValue, setHint and setHintColor all go to whichever of the two is
 * active, so setEditTextMode should be called before values are set; text written earlier stays in
 * the hidden view. setEditable changes colors and icons only in TextView mode and just enables or
 * disables the field in EditText mode.
 */
package com.sellelia.skyFamily.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sellelia.skyFamily.R;

public class DetailItemBase1 extends ConstraintLayout {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TAG = "DetailItemDate";
    Context context;

    private ConstraintLayout cl_value_block;
    private ConstraintLayout outline;
    private ImageView iv_show_detail;
    private ImageButton ibtn_visible;
    private TextView tv_title;
    private TextView tv_value;
    private EditText et_value;

    private boolean isEditTextMode = false;
    private boolean isTextColor = false;
    private boolean editable = true;


    public DetailItemBase1(Context context) {
        super(context);
        this.context = context;
        init(context);
    }


    public DetailItemBase1(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }


    /**
     * Inflates the layout into this view itself and caches the children. Every public method
     * relies on these lookups, so both constructors call it.
     */
    private void init(Context context) {
        inflate(context, R.layout.detail_item_base, this);

        iv_show_detail = findViewById(R.id.iv_show_detail);
        cl_value_block = this.findViewById(R.id.cl_value_block);
        ibtn_visible = this.findViewById(R.id.ibtn_visible);
        outline = this.findViewById(R.id.outline);
        tv_value = this.findViewById(R.id.tv_value);
        tv_title = this.findViewById(R.id.tv_title);
        et_value = this.findViewById(R.id.et_value);
    }


    public void setTitle(String title) {
        tv_title.setText(title);
    }


    public void setBold(boolean bold) {
        tv_title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }


    public void setValue(String value) {
        if (!isEditTextMode) {
            tv_value.setText(value);
        } else {
            et_value.setText(value);
        }
    }


    /**
     * INVISIBLE keeps the value's space in the layout, and a null Boolean throws on unboxing. Only
     * the TextView is affected, even in EditText mode.
     */
    public void setValueVisible(Boolean visible) {
        tv_value.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    public String getValue() {
        return isEditTextMode ? et_value.getText().toString() : tv_value.getText().toString();
    }


    public void setHint(String hint) {
        if (isEditTextMode) {
            et_value.setHint(hint);
        } else {
            tv_value.setHint(hint);
        }
    }


    public void setHintColor(int color) {
        if (isEditTextMode) {
            et_value.setHintTextColor(color);
        } else {
            tv_value.setHintTextColor(color);
        }
    }


    /**
     * Applies to the TextView only. A later setEditable call in TextView mode overwrites this
     * color.
     */
    public void setValueColor(int color) {
        isTextColor = true;
        tv_value.setTextColor(color);
    }


    public void setClickListener(View.OnClickListener listener) {
        outline.setOnClickListener(listener);
    }


    public void setImageClickListener(View.OnClickListener listener) {
        iv_show_detail.setOnClickListener(listener);
        iv_show_detail.setVisibility(View.VISIBLE);
    }


    /**
     * The watcher is attached to the TextView only, so typing in EditText mode does not reach it.
     */
    public void setTextChangeListener(TextWatcher textWatcher) {
        tv_value.addTextChangedListener(textWatcher);
    }


    public void setImage(int selectId) {
        iv_show_detail.setImageResource(selectId);
    }


    public void setImageVisible(int visibility) {
        iv_show_detail.setVisibility(visibility);
    }


    public boolean getEditable() {
        return this.editable;
    }


    /**
     * In EditText mode only the field's enabled state changes. In TextView mode, editable means
     * blue text with the detail icon shown and the visibility button gone. Read-only means black
     * text, the detail icon gone and the visibility button shown.
     */
    public void setEditable(boolean isEditable) {
        this.editable = isEditable;

        if (isEditTextMode) {
            et_value.setEnabled(isEditable);
        } else {
            if (isEditable) {
                tv_value.setEnabled(true);
                tv_value.setTextColor(ContextCompat.getColor(context, R.color.ceruleanBlue));

                ibtn_visible.setEnabled(false);
                ibtn_visible.setVisibility(View.GONE);

                iv_show_detail.setEnabled(true);
                iv_show_detail.setVisibility(View.VISIBLE);
            } else {
                tv_value.setEnabled(false);
                tv_value.setTextColor(ContextCompat.getColor(context, R.color.black));

                iv_show_detail.setEnabled(false);
                ibtn_visible.setVisibility(View.VISIBLE);

                iv_show_detail.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows exactly one of the two value views, and GONE removes the other from layout. No text is
     * copied between them.
     */
    public void setEditTextMode(boolean isEditTextMode) {
        this.isEditTextMode = isEditTextMode;
        tv_value.setVisibility(this.isEditTextMode ? View.GONE : View.VISIBLE);
        et_value.setVisibility(this.isEditTextMode ? View.VISIBLE : View.GONE);
    }


    /**
     * Returns the EditText whether or not it is the visible view.
     */
    public EditText getEt_value () {
        return et_value;
    }
}
