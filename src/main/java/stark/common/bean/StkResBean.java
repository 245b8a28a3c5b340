/*
 * Read-only holder of a resource's id, name, description, address and thumbnail address; with no
 * setters or constructor, the fields stay null unless a reflective parser fills them.
 */
package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** A resource (e.g. a book) of the resource server. */
@Keep
public class StkResBean extends BaseBean {
    private String id;
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
