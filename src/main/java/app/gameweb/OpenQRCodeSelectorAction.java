package app.gameweb;

import builders.CoroutineBuilders;

import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;

import helpers.SerializationHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.qr2.LaunchSelectorAndReadForCheckinCoroutine;

public final class OpenQRCodeSelectorAction extends Lambda implements Function1 {
  public OpenQRCodeSelectorAction(GameWebActivity gameWebActivity) {
    super(1);
    activity = gameWebActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((Unit)obj, "it");
    GameWebActivity.Companion companion = GameWebActivity.Companion;
    QRCodeImageSelectorViewModel qRCodeImageSelectorViewModel = (QRCodeImageSelectorViewModel)activity.qrCodeImageSelectorViewModel.getValue();
    CoroutineScope coroutineScope = SerializationHelpers.viewModelScope(qRCodeImageSelectorViewModel);
    CoroutineBuilders.launch(coroutineScope, null, 0, new LaunchSelectorAndReadForCheckinCoroutine(qRCodeImageSelectorViewModel, null), 3);
    return Unit.INSTANCE;
  }

  public final GameWebActivity activity;
}
