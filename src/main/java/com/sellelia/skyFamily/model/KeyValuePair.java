package com.sellelia.skyFamily.model;

/**
 * A choice of a fixed list: the key that is stored and the text that is shown.
 */
public class KeyValuePair {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
