package app.qr2;

/**
 * Single callback that receives a FendeNexFragment instance and nothing else.
 */
public interface ResultCallback {
    void onResult(FendeNexFragment fragment);
}
