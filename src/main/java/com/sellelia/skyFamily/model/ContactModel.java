/*
 * Holds thirteen String fields, all set once by the constructor and never changed. Getters exist
 * only for id, name, job_title, cell_phone and email. The other fields can be read only from this
 * package or by reflection.
 */
package com.sellelia.skyFamily.model;

/**
 * A row of the customer's contact list, copied from a Contact.
 */
public class ContactModel {
    String id;
    String name;
    String company_id;
    String job_title;
    String unit;
    String address;
    String work_phone;
    String ext;
    String cell_phone;
    String fax;
    String email;
    String notes;
    String status;

    /**
     * The parameters are all Strings in field order. Swapping two arguments still compiles and
     * silently stores values in the wrong fields.
     */
    public ContactModel(String id, String name, String company_id, String job_title, String unit,
                        String address, String work_phone, String ext, String cell_phone,
                        String fax, String email, String notes, String status) {
        this.id = id;
        this.name = name;
        this.company_id = company_id;
        this.job_title = job_title;
        this.unit = unit;
        this.address = address;
        this.work_phone = work_phone;
        this.ext = ext;
        this.cell_phone = cell_phone;
        this.fax = fax;
        this.email = email;
        this.notes = notes;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getEmail() {
        return email;
    }
}
