/*
 * Holds the response code, zero, that StkApi.handleResult counts as success.
 */
package stark.common.api;

public interface StkApiRetCode {
    int SUCCESS = 0;
}
