package app.voicechat2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutManagerFactory extends zc.j_2 implements yc.a_2 {
    public GridLayoutManagerFactory(Context context) {
        super(0);
    }

    /**
     * The context argument is not kept; each call builds a new GridLayoutManager.
     */
    @Override
    public final Object a() {
        return new GridLayoutManager();
    }
}
