/*
 * Binds a list of ProductInfo entries to rows of the list_item_news layout, showing the category
 * and product names in each row. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * three child views once. onBindViewHolder then only sets the text and the divider visibility for
 * each position, reading straight from mList.
 */
package com.sellelia.skyFamily.custom_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellelia.skyFamily.R

class ProductListAdapter( val mList: ArrayList<ProductInfo> ): RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_news, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = mList[position]

        // The category id and product id are carried in ProductInfo but are not shown in the row.
        holder.tv_category.text = info.categoryName
        holder.tv_product.text = info.productName
        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
        // position 2 hides it, since itemCount is mList.size.
        holder.v_bottomLine.visibility = if ( position == itemCount -1 ) View.GONE else View.VISIBLE
    }

    class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val tv_category: TextView = v.findViewById(R.id.tv_category)
        val tv_product: TextView = v.findViewById(R.id.tv_product)
        val v_bottomLine: View = v.findViewById(R.id.v_bottomLine)
    }

    data class ProductInfo(
        val categoryId: String,
        val categoryName: String,
        val productId: String,
        val productName: String
    )
}
