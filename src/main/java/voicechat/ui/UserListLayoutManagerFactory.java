/*
 * Supplier that returns a new GridLayoutManager on every call. The context given to the
 * constructor is not kept.
 */
package voicechat.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class UserListLayoutManagerFactory extends wc.j_2 implements vc.a_2 {
    public UserListLayoutManagerFactory(Context context) {
        super(0);
    }
    
    @Override
    public final Object a() {
        return new GridLayoutManager();
    }
}
