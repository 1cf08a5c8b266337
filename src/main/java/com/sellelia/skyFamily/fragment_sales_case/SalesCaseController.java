/*
 * Lets child screens drive the sales case host without touching its layouts. Through it they open
 * and close the detail, message, product and item choice panels and the company and contact
 * panels, mark or reload the list, and toggle the tablet mask. SalesCaseFragment implements it and
 * hands itself out through getController. Callers therefore see only these methods, not the
 * fragment's other public ones.
 */
package com.sellelia.skyFamily.fragment_sales_case;

import com.sellelia.skyFamily.fragment_calendar.list.SearchSelectionFragment;
import com.sellelia.skyFamily.fragment_sales_case.detail.SalesDetailFragment;
import com.sellelia.skyFamily.model.Sales_Product;

import java.util.List;

import org.json.JSONObject;

public interface SalesCaseController{
    void closeDetailLayout();

    void setMessageFragment(String sales_case_id, SalesCaseFragment.SaleChatCallBack saleChatCallBack);

    void closeItem3();

    void closeItem2();

    void closeProductChoice();

    void setNewCompanyPersonal(String key_word);

    void setNewCompanyCorporate(String key_word);

    void setNewContact(JSONObject key_word);

    void setContactPerson(int type, JSONObject key_word, String info_id, SearchSelectionFragment.OnReturnListener onReturnlistener);

    void setCompany(int type, SearchSelectionFragment.OnReturnListener onReturnlistener);

    void showItemChoice(int type, SalesCaseFragment.ItemChoseCallBack callBack);

    void showProductChoice(int type, List<Sales_Product> list);

    void setCurrentDetailFragment(int position, SalesDetailFragment detailFragment);

    void setListFragment();

    void reLoadData(String report_id);

    void showViewMask(boolean b);
}
