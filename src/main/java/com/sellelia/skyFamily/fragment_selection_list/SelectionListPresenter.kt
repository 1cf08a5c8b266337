/*
 * Requests option lists for the selection screen and hands them to the view attached by start.
 * getListData turns a type into a list-of-values API call, tagged with one of three names, and
 * passes itself as the listener. onSuccess checks the tag against those names, parses the result
 * JSON as ListOfValue entries and passes them to the view's updateAdapter. Between stop and the
 * next start, mView is null, so results that arrive then are dropped. The company and contact
 * types send no request.
 */
package com.sellelia.skyFamily.fragment_selection_list

import com.sellelia.skyFamily.api.Api
import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModel
import com.sellelia.skyFamily.model.ListOfValue
import com.sellelia.skyFamily.skyUtils.SkyGeneralUtils
import com.sellelia.skyFamily.skyUtils.SkyGsonUtils

import com.google.gson.reflect.TypeToken

import io.realm.Realm

class SelectionListPresenter: SelectionListContract.MVPPresenter, Api.OnApiRequestListener {

    private var mView: SelectionListContract.MVPView? = null

    private var mRealm: Realm? = null

    companion object {
        val TAG = SelectionListPresenter::class.java.simpleName

        /**
         * These tags mark each request, and onSuccess uses them to recognise which responses to
         * handle.
         */
        val TAG_WORK_NATURE = "Work Nature"
        val TAG_PROGRESS = "Work Progress"
        val TAG_PROJECT_STATUS = "Project Status"
    }

    override fun start(view: SelectionListContract.MVPView) {
        mView = view
    }

    override fun stop() {
        mView = null
    }

    /**
     * Calls getListData for every type in turn; each answer arrives separately through onSuccess.
     */
    override fun init() {
        getListData(SelectionListFragment.TYPE_COMPANY)
        getListData(SelectionListFragment.TYPE_CONTACT)
        getListData(SelectionListFragment.TYPE_WORK_NATURE)
        getListData(SelectionListFragment.TYPE_WORK_PROGRESS)
        getListData(SelectionListFragment.TYPE_PROJECT_STATUS)
    }

    override fun getListData(type: Int) {
        when (type) {
            SelectionListFragment.TYPE_COMPANY -> {

            }

            SelectionListFragment.TYPE_CONTACT -> {

            }

            SelectionListFragment.TYPE_WORK_NATURE -> {
                // The three list requests differ only in their tag and the third argument; the
                // language code is read when the request is made.
                Api.getListOfValue(TAG_WORK_NATURE, "4", "1", SkyGeneralUtils.getApiLangCode(), this)
            }

            SelectionListFragment.TYPE_WORK_PROGRESS -> {
                Api.getListOfValue(TAG_PROGRESS, "4", "2", SkyGeneralUtils.getApiLangCode(), this)
            }

            SelectionListFragment.TYPE_PROJECT_STATUS -> {
                Api.getListOfValue(TAG_PROJECT_STATUS, "4", "3", SkyGeneralUtils.getApiLangCode(), this)
            }

        }
    }

    override fun onSuccess(tag: Any?, apiRequest: Api.REQUEST?, responseJson: String?, resultJson: String?) {
        // Tags are compared with equals, so a response tagged with anything other than these three
        // names is ignored.
        if (tag == SelectionListPresenter.TAG_WORK_NATURE || tag == SelectionListPresenter.TAG_PROGRESS || tag == SelectionListPresenter.TAG_PROJECT_STATUS) {
            val type = object : TypeToken<List<ListOfValue>>() {
            }.type
            // Gson parses with the full generic type from the TypeToken, so it builds ListOfValue
            // objects rather than generic maps.
            val list = SkyGsonUtils.getGson().fromJson<List<ListOfValue>>(resultJson, type)
            // The parsed list is copied into a new ArrayList because updateAdapter takes an
            // ArrayList.
            mView?.updateAdapter(ArrayList(list as Collection<SelectionListModel>))
        }
    }

    override fun onFail(
        tag: Any?,
        apiRequest: Api.REQUEST?,
        responseJson: String?,
        error: Api.Error?
    ) {
        TODO("not implemented")
    }
}
