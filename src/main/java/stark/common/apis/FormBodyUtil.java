/*
 * Starts OkHttp FormBody builders already holding one or two fields, and returns the builder so
 * callers can add more fields before build().
 */
package stark.common.apis;

import okhttp3.FormBody;

public final class FormBodyUtil {
    public static FormBody.Builder buildForm(String key, String value) {
        return new FormBody.Builder().add(key, value);
    }

    public static FormBody.Builder buildForm(String key1, String value1, String key2, String value2) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(key1, value1);
        builder.add(key2, value2);
        return builder;
    }
}
