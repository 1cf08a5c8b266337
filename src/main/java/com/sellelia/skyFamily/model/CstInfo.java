/*
 * Mutable holder for three contact strings: telephone, cellphnone and email. The getters and
 * setters pass values through unchanged, so each string is null until set.
 */
package com.sellelia.skyFamily.model;

public class CstInfo {
    /**
     * telephone :
     * cellphnone :
     * email :
     */

    String telephone;
    String cellphnone;
    String email;

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCellphnone(String cellphnone) {
        this.cellphnone = cellphnone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellphnone() {
        return cellphnone;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }
}
