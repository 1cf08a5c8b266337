/*
 * Shows a selectable list for one of five types. newInstance passes the type, a multi-select flag,
 * a Parcelable callback and the preselected entries in the arguments bundle. onCreate reads the
 * callback and preselected list, then attaches a new SelectionListPresenter to this view. On a
 * first creation, onViewCreated asks the presenter for data of mType and reports loading through
 * the callback. The presenter answers through updateAdapter, which clears the loading state and
 * builds the adapter once. onDestroy detaches the presenter, so results that arrive later no
 * longer reach this view.
 */
package com.sellelia.skyFamily.fragment_selection_list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.os.bundleOf

import com.sellelia.skyFamily.BaseFragment
import com.sellelia.skyFamily.R
import com.sellelia.skyFamily.Translation
import com.sellelia.skyFamily.fragment_selection_list.adapter.SelectionListAdapter
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel

class SelectionListFragment: BaseFragment(), SelectionListContract.MVPView, View.OnClickListener{

    /**
     * Read lazily because newInstance sets arguments only after construction; the !! throws if the
     * fragment was created without arguments.
     */
    private val mType: Int by lazy { arguments!!.getInt("type") }
    private val bEnableMultiSelect: Boolean by lazy { arguments!!.getBoolean("enableMultiSelect") }
    /**
     * Taken from the arguments in onCreate; getParcelable gives null when there is no "callback"
     * entry, so every call goes through ?.
     */
    private var mListener: SelectionListListener? = null
    private var mList: ArrayList<SelectionListModel>? = null
    private var mAdapter: SelectionListAdapter? = null
    /**
     * Assigned in onCreate, so any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SelectionListPresenter

    companion object {
        @JvmField
        val TAG = SelectionListFragment::class.java.simpleName
        const val TYPE_COMPANY = 1
        const val TYPE_CONTACT = 2
        const val TYPE_WORK_NATURE = 3
        const val TYPE_WORK_PROGRESS = 4
        const val TYPE_PROJECT_STATUS = 5

        @JvmStatic
        fun newInstance(type: Int, enableMultiSelect: Boolean, callback: SelectionListListener, selectedList: ArrayList<SelectionListModel>) =
            SelectionListFragment().apply {
                // The callback is stored as a Parcelable, which is why SelectionListListener
                // extends Parcelable; bundleOf throws for value types a Bundle cannot hold.
                arguments = bundleOf(
                    "type" to type,
                    "enableMultiSelect" to enableMultiSelect,
                    "callback" to callback,
                    "selectedList" to selectedList
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mListener = arguments!!.getParcelable<SelectionListListener>("callback")
        mList = arguments!!.getParcelableArrayList<SelectionListModel>("selectedList")
        mPresenter = SelectionListPresenter()
        mPresenter.start(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_selection_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // savedInstanceState is null only on a first creation, so a recreated fragment does not
        // request the list again.
        if (savedInstanceState == null) {
            mPresenter.getListData(mType)
            // Marks loading as started; updateAdapter clears it when the presenter delivers a
            // list.
            mListener?.onLoading(true)
        }
    }

    private fun initView(view: View) {

    }

    override fun onDestroy() {
        // Detaches the view before the fragment is torn down, so the presenter's later mView?.
        // calls do nothing.
        mPresenter.stop()
        super.onDestroy()
    }

    override fun updateText(view: View) {
        // The view parameter is not used; requireView throws if this runs before onCreateView has
        // returned a view or after that view is destroyed.
        val tv_back = requireView().findViewById<TextView>(R.id.tv_back)
        tv_back.text = Translation.getUITranslation(mRealm, Translation.Key.Back_53)
        val et_search = requireView().findViewById<EditText>(R.id.et_search)
        et_search.hint = Translation.getUITranslation(mRealm, Translation.Key.Search_78)
    }

    override fun updateAdapter(list: ArrayList<SelectionListModel>) {
        // Clears the loading state set in onViewCreated before anything else.
        mListener?.onLoading(false)
        // The adapter is built from the first list delivered.
        if (mAdapter == null) {
            mAdapter = SelectionListAdapter(context, list, bEnableMultiSelect, object : SelectionListAdapter.OnClickListener{
                override fun onItemSelect(model: SelectionListModel) {
                    if (bEnableMultiSelect) {

                    } else {

                    }
                }

            })
        }
    }

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    /**
     * Callback for the fragment's owner, keyed by the list type; it extends Parcelable so
     * newInstance can put it in the arguments bundle.
     */
    interface SelectionListListener: Parcelable {
        fun onSelectConfirm(type: Int, selectList: ArrayList<SelectionListModel>)
        fun onCancel(type: Int)
        fun onLoading(isLoading: Boolean)
    }
}
