package flc.ast.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * A book category. createTime and type (the index of the icon it was made with) stay fixed for
 * its life and tell categories apart; name and icon may be edited.
 */
public class ClassifyBean implements Serializable {
    private String name;
    private int icon;
    private long createTime;
    private int type;

    public ClassifyBean(String name, @DrawableRes int icon, long createTime, int type) {
        this.name = name;
        this.icon = icon;
        this.createTime = createTime;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }
}
