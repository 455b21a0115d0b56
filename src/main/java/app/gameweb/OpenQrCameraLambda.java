/*
 * Opens the QR camera screen. When an Event yields a QRCameraResource, a new QRCameraFragment is
 * given that resource under the key "resource" and pushed through a fragment transaction on the
 * activity's manager.
 */
package app.gameweb;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jaldavan.coral.core.entity.QRCameraResource;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;
import event.Event;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import fendenex.QRCameraFragment;

public final class OpenQrCameraLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public OpenQrCameraLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        final QRCameraResource qrCameraResource = ((Event<QRCameraResource>)event).getContentIfNotHandled();
        // With no content nothing is created, so an empty Event never opens the screen.
        if(qrCameraResource != null){
            final Fragment fragment = new QRCameraFragment();
            fragment.X(h0.d_2.a(new Pair<>("resource", qrCameraResource)));
            final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            final BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // The first pair of animations plays when the screen opens, and the second, the back
            // pair, plays when it is popped off the back stack.
            transaction.setCustomAnimations(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
            transaction.e(android.R.id.content, fragment, null, 1);
            transaction.d(null);
            transaction.i();
        }
        return Unit.INSTANCE;
    }
}
