package app.qr2;

import com.jaldavan.coral.ui.gameweb.jsbridge.data.QRCodeReadResult;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import core.Unit;
import event.Event;
import functions.Function0;
import helpers.SerializationHelpers;
import json.JsonDecoder;
import jvm.Lambda;
import jvm.Reflection;

public final class CancelScanLambda extends Lambda implements Function0 {
    public final QRCodeScannerViewModel viewModel;

    public CancelScanLambda(QRCodeScannerViewModel qRCodeScannerViewModel) {
        super(0);
        this.viewModel = qRCodeScannerViewModel;
    }

    @Override
    public final Object invoke() {
        QRCodeScannerViewModel viewModel = this.viewModel;
        // Set first, so E() sees it when the screen is left and does not post a second CANCELLED
        // result.
        viewModel.hasPendingRedirect = true;
        JsonDecoder decoder = JsonDecoder.Default;
        QRCodeReadResult result = new QRCodeReadResult("CANCELLED", null, null);
        String readResultData = decoder.encodeToString(SerializationHelpers.serializer(decoder.serializersModule, Reflection.typeOf(QRCodeReadResult.class)), result);
        // The error event carries the serialized CANCELLED result. reloadEvent follows it.
        viewModel.errorMessageEvent.k(new Event<>(readResultData));
        viewModel.reloadEvent.k(new Event<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
