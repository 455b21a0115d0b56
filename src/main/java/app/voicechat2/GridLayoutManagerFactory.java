package app.voicechat2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridLayoutManagerFactory extends kotlin.jvm.internal.Lambda<androidx.recyclerview.widget.GridLayoutManager> implements kotlin.jvm.functions.Function0<androidx.recyclerview.widget.GridLayoutManager> {
    public final Context context;
    public GridLayoutManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Each call builds a new two-span GridLayoutManager (VoiceChatUserListView lays the members out
     * in two columns).
     */
    @Override
    public final androidx.recyclerview.widget.GridLayoutManager invoke() {
        return new GridLayoutManager(context, 2);
    }
}
