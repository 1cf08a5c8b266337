/*
 * Holds eleven String fields, all set once by the constructor and never changed. Getters exist
 * only for company_id, factory_id and factory_name. The rest can be read only from this package or
 * by reflection.
 */
package com.sellelia.skyFamily.model;

/**
 * A row of the customer's factory list, copied from a FactoryInfo.
 */
public class FactoryModel {
    String company_id;
    String factory_id;
    String erp_factory_name;
    String factory_name;
    String sales_charge;
    String sales_charge_name;
    String address;
    String tel;
    String fax;
    String notes;
    String erp_factory_id;

    /**
     * Every parameter is a String. erp_factory_name comes third while erp_factory_id comes last,
     * so a misordered call still compiles.
     */
    public FactoryModel(String company_id, String factory_id, String erp_factory_name,
                        String factory_name, String sales_charge, String sales_charge_name,
                        String address, String tel, String fax, String notes,
                        String erp_factory_id) {
        this.company_id = company_id;
        this.factory_id = factory_id;
        this.erp_factory_name = erp_factory_name;
        this.factory_name = factory_name;
        this.sales_charge = sales_charge;
        this.sales_charge_name = sales_charge_name;
        this.address = address;
        this.tel = tel;
        this.fax = fax;
        this.notes = notes;
        this.erp_factory_id = erp_factory_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }
}
