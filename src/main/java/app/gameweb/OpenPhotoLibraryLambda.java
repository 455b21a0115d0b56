/*
 * Opens the photo-library QR screen the same way the camera is opened. An Event carrying a
 * FendeNexResource produces a FendeNexFragment holding it under the key "resource",
 * which is pushed onto the activity's fragment manager with the shared transition animations.
 */
package app.gameweb;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.jsbridge.data.FendeNexResource;
import com.jaldavan.znca.R;
import event.Event;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import fendenex.FendeNexFragment;

public final class OpenPhotoLibraryLambda extends Lambda implements Function1 {
    public final GameWebActivity activity;

    public OpenPhotoLibraryLambda(final GameWebActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object event) {
        final FendeNexResource fendeNexResource = ((Event<FendeNexResource>)event).getContentIfNotHandled();
        // A null content creates no fragment and starts no transaction.
        if(fendeNexResource != null){
            final Fragment photoLibraryFragment = new FendeNexFragment();
            // The key is "resource", the same one the camera screen uses.
            photoLibraryFragment.X(h0.d_2.a(new Pair<>("resource", fendeNexResource)));
            final FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            final BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.setCustomAnimations(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
            // android.R.id.content is the platform id of the activity's root content view, and it
            // is the container id given here for the fragment.
            transaction.e(android.R.id.content, photoLibraryFragment, null, 1);
            transaction.d(null);
            transaction.i();
        }
        return Unit.INSTANCE;
    }
}
