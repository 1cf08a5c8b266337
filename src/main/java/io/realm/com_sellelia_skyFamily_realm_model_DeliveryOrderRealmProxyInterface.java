/*
 * Declares accessor pairs for a delivery order record, with every field a String. It holds the
 * customer company, payment, and product model and factory by id and name. It also holds delivery,
 * order and serial numbers, a run of dates, contact, price and currency values, ERP ids, the sales
 * owner and several description texts. Ids sit beside their display names, for example model_id
 * with model_name and factory_id with factory_name. Changing one of a pair leaves it out of step
 * unless the other is set too.
 */
package io.realm;

public interface com_sellelia_skyFamily_realm_model_DeliveryOrderRealmProxyInterface {
    public String realmGet$company_id();
    public String realmGet$company_name();
    public String realmGet$payment();
    public String realmGet$payment_name();
    public String realmGet$bom_number();
    public String realmGet$model_id();
    public String realmGet$model_name();
    public String realmGet$factory_id();
    public String realmGet$factory_name();
    public String realmGet$delivery_number();
    public String realmGet$iot_number();
    /**
     * delivery_date, check_date, arrival_date, warranty_date and install_date are all Strings.
     * Comparing them with compareTo orders them by text, which matches time order only when all
     * values share one fixed-width format.
     */
    public String realmGet$delivery_date();
    public String realmGet$serial_number();
    public String realmGet$check_date();
    public String realmGet$order_number();
    public String realmGet$arrival_date();
    public String realmGet$warranty_date();
    public String realmGet$contact_id();
    public String realmGet$contact_name();
    /**
     * total_price and amount are Strings, so any total must parse them first; a value such as
     * "1,200" makes Double.parseDouble throw because of the comma.
     */
    public String realmGet$total_price();
    /**
     * currency_id is kept apart from the price, so amounts from orders with different currency_id
     * values cannot be added together directly.
     */
    public String realmGet$currency_id();
    public String realmGet$amount();
    public String realmGet$notes();
    public String realmGet$address();
    public String realmGet$fax();
    public String realmGet$tel();
    public String realmGet$install_date();
    /**
     * erp_company_id and customer_erp_id are two separate ERP-side ids, held apart from company_id
     * above.
     */
    public String realmGet$erp_company_id();
    public String realmGet$customer_erp_id();
    public String realmGet$sales_owner();
    public String realmGet$sales_owner_name();
    /**
     * The seven *_description fields, from quotation to foreign, are free text with one getter and
     * one setter each.
     */
    public String realmGet$quotation_description();
    public String realmGet$opportunity_description();
    public String realmGet$deal_description();
    public String realmGet$unpaid_description();
    public String realmGet$paid_description();
    public String realmGet$rate_description();
    public String realmGet$foreign_description();
    /**
     * Setters mirror the getters above in the same order, each taking a String.
     */
    public void realmSet$company_id(String value);
    public void realmSet$company_name(String value);
    public void realmSet$payment(String value);
    public void realmSet$payment_name(String value);
    public void realmSet$bom_number(String value);
    public void realmSet$model_id(String value);
    public void realmSet$model_name(String value);
    public void realmSet$factory_id(String value);
    public void realmSet$factory_name(String value);
    public void realmSet$delivery_number(String value);
    public void realmSet$iot_number(String value);
    public void realmSet$delivery_date(String value);
    public void realmSet$serial_number(String value);
    public void realmSet$check_date(String value);
    public void realmSet$order_number(String value);
    public void realmSet$arrival_date(String value);
    public void realmSet$warranty_date(String value);
    public void realmSet$contact_id(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$total_price(String value);
    public void realmSet$currency_id(String value);
    public void realmSet$amount(String value);
    public void realmSet$notes(String value);
    public void realmSet$address(String value);
    public void realmSet$fax(String value);
    public void realmSet$tel(String value);
    public void realmSet$install_date(String value);
    public void realmSet$erp_company_id(String value);
    public void realmSet$customer_erp_id(String value);
    public void realmSet$sales_owner(String value);
    public void realmSet$sales_owner_name(String value);
    public void realmSet$quotation_description(String value);
    public void realmSet$opportunity_description(String value);
    public void realmSet$deal_description(String value);
    public void realmSet$unpaid_description(String value);
    public void realmSet$paid_description(String value);
    public void realmSet$rate_description(String value);
    public void realmSet$foreign_description(String value);
}
