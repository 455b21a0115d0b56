/*
 * On a Unit event, opens a QRCodeReaderFragment on top of the activity's content view. The
 * fragment is added under tag "l" rather than replacing the view, so the content stays underneath.
 * Because it is on the back stack, a back press removes it again.
 */
package app.gameweb;

import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.znca.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.qr2.QRCodeReaderFragment;

public final class ShowShareDialogAction extends Lambda implements Function1 {
  public ShowShareDialogAction(GameWebActivity gameWebActivity) {
    super(1);
    activity = gameWebActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = (Unit)obj;
    Intrinsics.checkNotNullParameter(unit, "it");
    QRCodeReaderFragment qRCodeReaderFragment = new QRCodeReaderFragment();
    GameWebActivity.Companion companion = GameWebActivity.Companion;
    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
    supportFragmentManager.getClass();
    androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
    // The argument order is enter, exit, pop enter, pop exit, so the two back animations play when
    // the back stack is popped.
    beginTransaction.setCustomAnimations(R.anim.anim_cmn_android_transition_go_enter, R.anim.anim_cmn_android_transition_go_exit, R.anim.anim_cmn_android_transition_back_enter, R.anim.anim_cmn_android_transition_back_exit);
    beginTransaction.add(android.R.id.content, qRCodeReaderFragment, "l");
    beginTransaction.addToBackStack(null);
    // commit only schedules the transaction, so the fragment appears on a later main-thread pass,
    // after invoke has returned.
    beginTransaction.commit();
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
}
