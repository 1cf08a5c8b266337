/*
 * Holds one specification row, a name and unit with up to three compared values, and its getters
 * return an empty string for any field left null.
 */
package com.sellelia.skyFamily.model;

public class SpecCompare {
    private String name;
    private String unit;
    private String data1;
    private String data2;
    private String data3;

    public SpecCompare(String name, String unit, String data1, String data2, String data3) {
        this.name = name;
        this.unit = unit;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }

    /**
     * Positions 0, 1 and 2 select data1, data2 and data3; any other position, such as 3 or -1,
     * leaves the object unchanged without an error.
     */
    public static void setSpecDataValue(SpecCompare specCompare,int position,String value){
        if (position == 0){
            specCompare.data1 = value;
        }else if (position == 1){
            specCompare.data2 = value;
        }else if (position == 2){
            specCompare.data3 = value;
        }
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getUnit() {
        return unit==null?"":unit;
    }

    public String getData1() {
        return data1==null?"":data1;
    }

    public String getData2() {
        return data2==null?"":data2;
    }

    public String getData3() {
        return data3==null?"":data3;
    }
}
