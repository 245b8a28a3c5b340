package com.valtaza.picselect.config;

/**
 * The picker's settings: how many entries may be selected at once.
 */
public class PickerConfig {
    private static final PickerConfig sInstance = new PickerConfig();

    public int maxSelectCount = 9;

    public static PickerConfig getInstance() {
        return sInstance;
    }
}
