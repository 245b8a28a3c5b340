/*
 * Intent helpers that add FLAG_ACTIVITY_NEW_TASK whenever the context is not an Activity. Android
 * needs that flag to start an activity from such a context.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.util.Locale;

public class IntentUtil {

    public static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Offers the file to the viewers installed for its type (any type when the extension is unknown). */
    public static void openDoc(Context context, String path) {
        // Lower-cased before the MIME lookup, so REPORT.PDF resolves like pdf.
        String ext = FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // UriUtils.file2Uri turns the path into a Uri; the read grant below lets the chosen viewer
        // open it.
        intent.setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the system chooser its default title.
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            // The flag goes on the chooser, since the chooser is the intent actually started.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
