package flc.ast.bean;

/**
 * A book the user has read or filed: cover url, name, description and the local file path.
 */
public class BookBean {
    private String thumbUrl;
    private String name;
    private String desc;
    private String path;
    private long time;

    public BookBean(String thumbUrl, String name, String path, long time) {
        this(thumbUrl, name, null, path, time);
    }

    public BookBean(String thumbUrl, String name, String desc, String path, long time) {
        this.thumbUrl = thumbUrl;
        this.name = name;
        this.desc = desc;
        this.path = path;
        this.time = time;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
