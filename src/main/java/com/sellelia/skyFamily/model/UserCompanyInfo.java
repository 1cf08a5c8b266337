/*
 * Holds the user's company data. The heading fields (name, logo, tel, fax, email, address) have
 * getters and setters. image, video and content have getters only, so they can be set only from
 * this package or by reflection.
 */
package com.sellelia.skyFamily.model;

import com.sellelia.skyFamily.realm.model.SaleSkyFile;

/**
 * The user's own company: the heading of a work log PDF (logo, name, contact lines, address),
 * and the company page (image, video, introduction) read from USER_COMPANY_INFO.
 */
public class UserCompanyInfo {
    String company_name;
    String logo;
    String tel;
    String fax;
    String email;
    String address;
    String image;
    /**
     * Unlike the String fields, the video is a whole SaleSkyFile object.
     */
    SaleSkyFile video;
    String content;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public SaleSkyFile getVideo() {
        return video;
    }

    public String getContent() {
        return content;
    }
}
