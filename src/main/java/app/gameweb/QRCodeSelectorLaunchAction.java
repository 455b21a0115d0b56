package app.gameweb;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;

import kc.q_2;

import fendenex.QRCodeImageSelectorLaunchSequence;

import vc.l_2;

import wc.j_2;

public final class QRCodeSelectorLaunchAction extends j_2 implements l_2 {
    public final GameWebActivity $activity;

    public QRCodeSelectorLaunchAction(GameWebActivity gameWebActivity) {
        super(1);
        this.$activity = gameWebActivity;
    }

    @Override
    public final Object m(Object obj) {
        QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel = (QRCodeImageSelectorViewModel) this.$activity.qrCodeImageSelectorViewModel.getValue();
        t4.b_2.v(t4.b_2.t(qRCodeImageSelectorViewModel), null, 0, new QRCodeImageSelectorLaunchSequence(qRCodeImageSelectorViewModel, null), 3);
        return q_2.a;
    }
}
