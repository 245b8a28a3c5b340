/*
 * Query parameter names StkApi uses when building request maps.
 */
package stark.common.api;

/**
 * 一些通用的param key
 */
public interface StkParamKey {
    String PAGE="page";
    String PAGE_SIZE="pageSize";
    String HASH_ID="hashid";
    String RESOURCE_ID="resource_id";
}
