/*
 * Pairs the view and presenter interfaces for the selection list screen. The presenter fetches
 * list data by type, and the view receives the result through updateAdapter.
 */
package com.sellelia.skyFamily.fragment_selection_list

import android.view.View

import com.sellelia.skyFamily.BasePresenter
import com.sellelia.skyFamily.BaseView
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel

class SelectionListContract {

    interface MVPView: BaseView {
        fun updateText(view: View)
        fun updateAdapter(list: ArrayList<SelectionListModel>)
    }

    interface MVPPresenter: BasePresenter<MVPView> {
        fun init()
        /**
         * type is one of the TYPE_ constants in SelectionListFragment.
         */
        fun getListData(type: Int)
    }
}
