/*
 * Juhe news list answer; it takes all its fields from NewsListBean unchanged.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import stark.common.apis.base.NewsListBean;

@Keep
public class JhNewsListBean extends NewsListBean {
}
