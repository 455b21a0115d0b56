/*
 * Opens the QR camera screen. When an Event yields a QRCameraResource, a new QRCameraFragment is
 * given that resource under the key "resource" and pushed through a fragment transaction on the
 * activity's manager.
 */
package app.gameweb;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jaldavan.coral.core.entity.QRCameraResource;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;
import event.Event2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.qr2.QRCameraFragment;

public final class OpenQrCameraLambda extends Lambda implements Function1, Observer {
    public final GameWebActivity activity;

    public OpenQrCameraLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        final QRCameraResource qrCameraResource = ((Event2<QRCameraResource>)event).getContentIfNotHandled();
        // With no content nothing is created, so an empty Event never opens the screen.
        if(qrCameraResource != null){
            final Fragment fragment = new QRCameraFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("resource", qrCameraResource)));
            final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first pair of animations plays when the screen opens, and the second, the back
            // pair, plays when it is popped off the back stack.
            transaction.setCustomAnimations(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
            transaction.add(android.R.id.content, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
