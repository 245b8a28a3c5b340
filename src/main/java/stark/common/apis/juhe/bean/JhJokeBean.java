/*
 * A joke item with accessors for the inherited content field. Page nests the list that a joke
 * answer's result carries, and JhJokeListCallback unwraps it.
 */
package stark.common.apis.juhe.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.apis.base.JokeBean;

@Keep
public class JhJokeBean extends JokeBean {

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The joke answer's result: one page of jokes. */
    @Keep
    public static class Page {
        public List<JhJokeBean> data;
    }
}
