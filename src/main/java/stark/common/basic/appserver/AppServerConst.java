package stark.common.basic.appserver;

public class AppServerConst {

    /** Root of the maker's app server (key management, statistics, app config); a placeholder host. */
    public static String getBaseUrl() {
        return "https://appserver.provider.example/";
    }
}
