/*
 * Generic reply envelope holding a numeric code, message text and a typed payload; StkApi treats
 * code zero as success.
 */
package stark.common.api;

public class StkApiRet<T> {

    public int code;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "ApiRet{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

}
