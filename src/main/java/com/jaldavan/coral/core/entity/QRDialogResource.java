package com.jaldavan.coral.core.entity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Texts of the dialog shown after the first QR code is read, and what closing it does.
 */
public final class QRDialogResource implements Serializable {
    public final String proDialog1stQRCode;
    public final String proDialog1stQRCodeDescription;
    public final String buttonOk;
    public final Function0<Unit> onClose;

    public QRDialogResource(String proDialog1stQRCode, String proDialog1stQRCodeDescription, String buttonOk, Function0<Unit> onClose) {
        this.proDialog1stQRCode = proDialog1stQRCode;
        this.proDialog1stQRCodeDescription = proDialog1stQRCodeDescription;
        this.buttonOk = buttonOk;
        this.onClose = onClose;
    }
}
