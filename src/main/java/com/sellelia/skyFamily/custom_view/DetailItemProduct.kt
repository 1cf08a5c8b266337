/*
 * A compound view that inflates detail_item_product, with category, product and product-number
 * labels above a vertical RecyclerView of ProductListAdapter.ProductInfo rows. The labels are
 * filled either by initTitle, which reads translations from a Realm, or by the individual setters,
 * and whichever runs last decides the text. setProductList puts a new adapter on the list each
 * time it is called.
 */
package com.sellelia.skyFamily.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelia.skyFamily.R
import com.sellelia.skyFamily.Translation
import io.realm.Realm
import java.util.ArrayList

class DetailItemProduct @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private val mContext: Context = context
    private var mRecyclerView: RecyclerView? = null

    init {
        View.inflate(context, R.layout.detail_item_product, this)
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        // The layout manager is set once here, so setProductList only has to swap adapters.
        rv_list.layoutManager = LinearLayoutManager(mContext)
    }

    fun initTitle(realm: Realm) {
        val tv_category = findViewById<TextView>(R.id.tv_category)
        tv_category.text = Translation.getUITranslation(realm, Translation.Key.Product_Category_588)
        val tv_product = findViewById<TextView>(R.id.tv_product)
        tv_product.text = Translation.getUITranslation(realm, Translation.Key.Product_114)
        val tv_productNumber = findViewById<TextView>(R.id.tv_productNumber)
        tv_productNumber.text = Translation.getUITranslation(realm, Translation.Key.Contact_Info_167)
    }

    fun setCategoryTitle(categoryTitle: String) {
        val tv_category = findViewById<TextView>(R.id.tv_category)
        tv_category.text = categoryTitle
    }

    fun setProductTitle(productTitle: String) {
        val tv_product = findViewById<TextView>(R.id.tv_product)
        tv_product.text = productTitle
    }

    fun setProdcutNumber(productNumber: String) {
        val tv_productNumber = findViewById<TextView>(R.id.tv_productNumber)
        tv_productNumber.text = productNumber
    }

    fun setProductList(mList: ArrayList<ProductListAdapter.ProductInfo?>) {
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        // Null entries are dropped before the adapter is built; for example, [a, null, b] gives
        // two rows. The adapter gets a new list, so later changes to mList do not reach it.
        rv_list.adapter = ProductListAdapter(ArrayList(mList.filterNotNull()))
    }

    fun setEditable(canEdit: Boolean) {
    }

    fun hideSubLayout() {
        val rv_list = findViewById<RecyclerView>(R.id.rv_list)
        // GONE frees the list's space in the layout, and no method in this class shows it again.
        rv_list.visibility = View.GONE
    }
}
