/*
 * Asynchronous result: success flag, message, and data that may be null.
 */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean isSucceed, String msg, @Nullable T data);
}
