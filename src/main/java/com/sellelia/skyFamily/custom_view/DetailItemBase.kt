/*
 * A compound row view that inflates detail_item_base into itself and looks up its child views by
 * id on every call: a title, a read-only value text, an editable value field, a detail image and a
 * visibility button. The row shows its value either as text or as an edit field, and setEdit
 * switches between them by copying the text across. The editable property enables or disables the
 * whole row, recolors the value and swaps which of the detail image and visibility button is
 * shown. Listeners, hints and styles are passed straight to the matching child views.
 */
package com.sellelia.skyFamily.custom_view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellelia.skyFamily.R

class DetailItemBase @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val mContext: Context = context
    /**
     * Holds the color resource id last given to setValueColor; it is -1 until that is called.
     */
    private var valueColor = -1

    init {
        // Attaches the layout's children to this view; every findViewById below depends on this
        // having run.
        View.inflate(context, R.layout.detail_item_base, this)
    }

    fun setTitle(title: String) {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = title
    }

    fun setBold(bool: Boolean) {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        // Both branches use platform default typefaces, so any font family set in the layout is
        // replaced either way.
        tv_title.typeface = if (bool) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setValue(value: String?) {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.text = value
    }

    fun setValue(spanable: SpannableStringBuilder) {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.text = spanable
    }

    fun setText(value: String?) {
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.setText(value)
    }

    fun setValueVisible(bool: Boolean) {
        if (bool) {
            val tv_value = findViewById<TextView>(R.id.tv_value)
            tv_value.visibility = View.VISIBLE
        } else {
            val tv_value = findViewById<TextView>(R.id.tv_value)
            // INVISIBLE keeps the value's space in the layout, unlike the GONE that setEdit uses.
            tv_value.visibility = View.INVISIBLE
        }
    }

    /**
     * Reads the read-only text, not the edit field, so typed input shows up here only after
     * setEdit(false) copies it back; etText reads the field directly.
     */
    fun getValue(): String {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        return tv_value.text.toString()
    }

    /**
     * The hint goes on both views so it shows whichever of the two is visible.
     */
    fun setHint(hint: String) {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.hint = hint
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.hint = hint
    }

    fun setHintColor(color: Int) {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.setHintTextColor(color)
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.setHintTextColor(color)
    }

    val hint: CharSequence?
        get() {
            val et_value = findViewById<EditText>(R.id.et_value)
            return et_value.hint
        }

    val etText: String
        get() {
            val et_value = findViewById<EditText>(R.id.et_value)
            return et_value.text.toString()
        }

    /**
     * Entering edit mode seeds the field from the shown text and removes the text view from the
     * layout; leaving it copies the edited text back. Because both directions go through toString,
     * any spans set with setValue(SpannableStringBuilder) are lost.
     */
    fun setEdit(edit: Boolean) {
        if (edit) {
            val et_value = findViewById<EditText>(R.id.et_value)
            et_value.visibility = View.VISIBLE
            val et_value1 = findViewById<EditText>(R.id.et_value)
            val tv_value = findViewById<TextView>(R.id.tv_value)
            et_value1.setText(tv_value.text.toString())
            val tv_value1 = findViewById<TextView>(R.id.tv_value)
            tv_value1.visibility = View.GONE
        } else {
            val et_value = findViewById<EditText>(R.id.et_value)
            et_value.visibility = View.GONE
            val tv_value = findViewById<TextView>(R.id.tv_value)
            tv_value.visibility = View.VISIBLE
            val tv_value1 = findViewById<TextView>(R.id.tv_value)
            val et_value1 = findViewById<EditText>(R.id.et_value)
            tv_value1.text = et_value1.text.toString()
        }
    }

    fun setTextSize(sp: Float) {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        // Assigning textSize calls TextView.setTextSize(float), which uses sp, so all three views
        // get the same unit as the explicit COMPLEX_UNIT_SP below.
        tv_title.textSize = sp
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.textSize = sp
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    /**
     * The value replaces the field's whole inputType, for example InputType.TYPE_CLASS_NUMBER.
     */
    fun setEditType(typeClassNumber: Int) {
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.inputType = typeClassNumber
    }

    /**
     * color is a color resource id resolved through ContextCompat.getColor, not an ARGB value; an
     * id that is not a resource makes the lookup throw.
     */
    fun setValueColor(color: Int) {
        valueColor = color
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.setTextColor(ContextCompat.getColor(mContext, color))
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.setTextColor(ContextCompat.getColor(mContext, color))
    }

    /**
     * The whole outline becomes clickable, and the detail image is shown as well.
     */
    fun setClickListener(listener: View.OnClickListener) {
        val outline = findViewById<ConstraintLayout>(R.id.outline)
        outline.setOnClickListener(listener)
        findViewById<ImageView>(R.id.iv_show_detail).visibility = View.VISIBLE
    }

    /**
     * addTextChangedListener adds to the existing watchers, so repeated calls stack listeners
     * instead of replacing them.
     */
    fun setTextChangeListener(listener: TextWatcher) {
        val et_value = findViewById<EditText>(R.id.et_value)
        et_value.addTextChangedListener(listener)
    }

    fun setValueChangeListener(listener: TextWatcher) {
        val tv_value = findViewById<TextView>(R.id.tv_value)
        tv_value.addTextChangedListener(listener)
    }

    fun setImageClickListener(listener: View.OnClickListener) {
        val iv_show_detail = findViewById<ImageView>(R.id.iv_show_detail)
        iv_show_detail.setOnClickListener(listener)
        findViewById<ImageView>(R.id.iv_show_detail).visibility = View.VISIBLE
    }

    fun setImage(resId: Int) {
        val iv_show_detail = findViewById<ImageView>(R.id.iv_show_detail)
        iv_show_detail.setImageResource(resId)
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setImageVisible(visible: Int) {
        val iv_show_detail = findViewById<ImageView>(R.id.iv_show_detail)
        iv_show_detail.visibility = visible
    }

    /**
     * Reads and writes this layout's own enabled state. Setting it recolors the value text with a
     * fixed color, ceruleanBlue when editable and black otherwise, which overrides any color set
     * through setValueColor. It also swaps visibility: the detail image is shown when editable and
     * the visibility button when not.
     */
    var editable: Boolean
        get() = isEnabled
        set(isEditable) {
            isEnabled = isEditable
            if (isEditable) {
                val tv_value = findViewById<TextView>(R.id.tv_value)
                tv_value.isEnabled = true
                val tv_value1 = findViewById<TextView>(R.id.tv_value)
                tv_value1.setTextColor(ContextCompat.getColor(mContext, R.color.ceruleanBlue))
                val ibtn_visible = findViewById<ImageButton>(R.id.ibtn_visible)
                ibtn_visible.isEnabled = false
                val ibtn_visible1 = findViewById<ImageButton>(R.id.ibtn_visible)
                ibtn_visible1.visibility = View.GONE
                val iv_show_detail = findViewById<ImageView>(R.id.iv_show_detail)
                iv_show_detail.isEnabled = true
                iv_show_detail.visibility = View.VISIBLE
            } else {
                val tv_value = findViewById<TextView>(R.id.tv_value)
                tv_value.isEnabled = false
                val tv_value1 = findViewById<TextView>(R.id.tv_value)
                tv_value1.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                val iv_show_detail = findViewById<ImageView>(R.id.iv_show_detail)
                iv_show_detail.isEnabled = false
                val ibtn_visible = findViewById<ImageButton>(R.id.ibtn_visible)
                ibtn_visible.visibility = View.VISIBLE
                val iv_show_detail1 = findViewById<ImageView>(R.id.iv_show_detail)
                iv_show_detail1.visibility = View.GONE
            }
        }

    /**
     * Looked up on each access; it is nullable only because findViewById is typed as nullable.
     */
    val valueTv: TextView?
        get() = findViewById(R.id.tv_value)
}
