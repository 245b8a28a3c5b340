package flc.ast.bean;

import java.io.Serializable;

/**
 * A saved recognition: its type (2 text, 3 animal, 4 car, 5 plant: the index in classify_tab_arr),
 * the picture's path, the result and the time it was made (which tells records apart).
 */
public class RecBean implements Serializable {
    private int recType;
    private String imgPath;
    private String result;
    private long recTime;

    public RecBean(int recType, String imgPath, String result, long recTime) {
        this.recType = recType;
        this.imgPath = imgPath;
        this.result = result;
        this.recTime = recTime;
    }

    public int getRecType() {
        return recType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getResult() {
        return result;
    }

    public long getRecTime() {
        return recTime;
    }
}
