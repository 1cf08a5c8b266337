package com.sellelia.skyFamily.model.dashboard;

/**
 * The three efficiency figures of the service dashboard, as text; a value that is not a number is
 * shown as 0.
 */
public class Efficient {
    String data1;
    String data2;
    String data3;

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getData3() {
        return data3;
    }
}
