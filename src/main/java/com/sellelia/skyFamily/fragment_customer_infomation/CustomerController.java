/*
 * Callbacks a customer-information screen uses to select a view by id, open a country's customer
 * list at a position, go back, refresh and toggle a mask.
 */
package com.sellelia.skyFamily.fragment_customer_infomation;

import com.sellelia.skyFamily.model.customer_info.CustomerInfo;

import java.util.List;

public interface CustomerController {
    void setSelect(int viewID);
    void showInformation(String countryCode, List<CustomerInfo> selsectedCountryCustomer, int totalPosition);
    void back();
    void update();
    void showViewMask(boolean b);
}
