/*
 * Holds one integer constant, _all, whose value is zero.
 */
package stark.common.api;

public class BR {
    public static final int _all = 0;
}
