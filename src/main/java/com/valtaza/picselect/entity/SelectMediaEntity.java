package com.valtaza.picselect.entity;

/**
 * A media file of the picker: its path, its type (0 image, 1 video, 2 audio) and whether it is selected.
 */
public class SelectMediaEntity {
    public final String path;
    public final int type;
    private boolean checked;

    public SelectMediaEntity(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
