/*
 * Generic holder for a callback interface that receives a kotlin Result of T.
 */
package app.callback;

import kotlin.Result;

public interface Callbacks<T> {
    public interface ResultCallback<T> {
        void onResult(Result<T> result);
    }

}
