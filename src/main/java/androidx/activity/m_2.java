package androidx.activity;

import android.view.View;

import com.jaldavan.coral.ui.gameweb.InitialLoadingView;

import app.ui.Debouncer;

/**
 * Runnable whose task is chosen by p; q is cast to the type that task expects.
 */
public final class m_2 implements Runnable {
    public final int p;
    public final Object q;

    public m_2(int i, Object obj) {
        this.p = i;
        this.q = obj;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 11:
                // Posted 3 s after InitialLoadingView.showProgressBar: lets the user close a load that hangs.
                ((InitialLoadingView) this.q).binding.closeButton.setVisibility(View.VISIBLE);
                return;
            case 14:
            default:
                // Posted by Debouncer.restartTimer after delayMillis: unlocks the debouncer.
                Debouncer.release((Debouncer) this.q);
                return;
        }
    }
}
