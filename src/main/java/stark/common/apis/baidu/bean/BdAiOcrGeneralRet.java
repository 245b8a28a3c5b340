/*
 * General text OCR answer that can join its recognised lines into one string.
 */
package stark.common.apis.baidu.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.WordLoc;

/** general_basic: one entry per text line. */
@Keep
public class BdAiOcrGeneralRet extends BdAiBaseRet {
    public List<WordLoc> words_result;

    /**
     * Joins each entry's words with a newline. A null list yields an empty string, and entries
     * "ab" and "cd" give ab, a newline, then cd.
     */
    public String getText() {
        List<String> lines = new ArrayList<>();
        if (words_result != null) {
            for (WordLoc word : words_result) lines.add(word.words);
        }
        return TextUtils.join("\n", lines);
    }
}
