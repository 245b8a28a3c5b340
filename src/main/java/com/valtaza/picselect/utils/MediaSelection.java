package com.valtaza.picselect.utils;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's media lists, filled by its caller, and the entries selected so far.
 */
public class MediaSelection {
    public static List<SelectMediaEntity> imageList = new ArrayList<>();
    public static List<SelectMediaEntity> videoList = new ArrayList<>();
    public static List<SelectMediaEntity> audioList = new ArrayList<>();
    public static List<SelectMediaEntity> selectedList = new ArrayList<>();
}
