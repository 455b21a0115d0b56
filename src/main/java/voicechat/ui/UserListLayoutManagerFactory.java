/*
 * Supplier that returns a new GridLayoutManager on every call. The context given to the
 * constructor is not kept.
 */
package voicechat.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class UserListLayoutManagerFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public UserListLayoutManagerFactory(Context context) {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return new GridLayoutManager();
    }
}
