package stark.common.apis.juhe;

/** Juhe answer envelope; error_code 0 is success. */
public class JhRet<T> {
    public int error_code;
    public String reason;
    public T result;
}
