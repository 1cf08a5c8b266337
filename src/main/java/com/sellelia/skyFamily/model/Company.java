/*
 * Company record that passes an id and a display value to SelectionListModelOld. It adds contact,
 * industry, trade, address and tax fields. Those fields have getters only, so they can be set
 * solely from inside this package or by reflection.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.fragment_selection_list.model.SelectionListModelOld;

public class Company extends SelectionListModelOld {
    /**
     * service_email :
     * industry :
     * trade :
     * telephone :
     * address : {"state":"","state_id":"","city":"","city_id":"","region":"","region_id":"","address":"","zipcode":"","lng":"","lat":""}
     * industry_name : Industry
     * trade_name : Trade
     * tax_number : xxxxx
     */

    String service_email;
    String industry;
    String trade;
    String telephone;
    CompanyAddress address;
    String industry_name;
    String trade_name;
    String tax_number;

    /**
     * Only the id and value reach the superclass; every field declared here starts null.
     */
    public Company(Long id, String value) {
        super(id, value);
    }

    public String getService_email() {
        return service_email;
    }

    public String getIndustry() {
        return industry;
    }

    public String getTrade() {
        return trade;
    }

    public String getTelephone() {
        return telephone;
    }

    public CompanyAddress getAddress() {
        return address;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public String getTrade_name() {
        return trade_name;
    }

    public String getTax_number() {
        return tax_number;
    }
}
