/*
 * Inflates layout fragment_qr_camera and looks up its views once, exposing them as public fields.
 * The constructor is private, so inflate is the only way in. inflate passes the inflated root to
 * the constructor, which resolves every view by id from that root.
 */
package app.qr2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * View binding of layout fragment_qr_camera (QRCameraFragment): the camera preview, the texts of
 * the waiting-for-permission panel and the four QR progress animations.
 */
public final class FragmentQrCameraBinding {
    /**
     * This is the view inflate got back. With a non-null parent and attachToParent true,
     * LayoutInflater returns the parent, so the field then holds the parent view; the lookups
     * below still find the children through it.
     */
    private final View rootView;
    public final CoralNavigationBar navigationBar;
    public final DecoratedBarcodeView barcodeView;
    public final TextView searchingTextView;
    public final View permissionLayoutView;
    public final TextView permissionTitleTextView;
    public final TextView permissionDescriptionTextView;
    public final Button permissionButton;
    public final LinearLayout checkAnimationLinearLayout;
    public final LottieAnimationView checkAnimationView;
    public final LottieAnimationView qr1AnimationView;
    public final LottieAnimationView qr2AnimationView;
    public final LottieAnimationView qr3AnimationView;
    public final LottieAnimationView qr4AnimationView;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a field holds null if the
     * layout drops one of these views.
     */
    private FragmentQrCameraBinding(View rootView) {
        this.rootView = rootView;
        this.navigationBar = rootView.findViewById(R.id.navigation_bar);
        this.barcodeView = rootView.findViewById(R.id.barcode_view);
        this.searchingTextView = rootView.findViewById(R.id.searching_text_view);
        this.permissionLayoutView = rootView.findViewById(R.id.permission_layout_view);
        this.permissionTitleTextView = rootView.findViewById(R.id.permission_title_text_view);
        this.permissionDescriptionTextView = rootView.findViewById(R.id.permission_description_text_view);
        this.permissionButton = rootView.findViewById(R.id.permission_button);
        this.checkAnimationLinearLayout = rootView.findViewById(R.id.check_animation_linear_layout);
        this.checkAnimationView = rootView.findViewById(R.id.check_animation_view);
        this.qr1AnimationView = rootView.findViewById(R.id.qr1_animation_view);
        this.qr2AnimationView = rootView.findViewById(R.id.qr2_animation_view);
        this.qr3AnimationView = rootView.findViewById(R.id.qr3_animation_view);
        this.qr4AnimationView = rootView.findViewById(R.id.qr4_animation_view);
    }

    /**
     * Returns the same view the fields were looked up from.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null, in which case the root gets no layout parameters from it and
     * attachToParent has no effect.
     */
    public static FragmentQrCameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentQrCameraBinding(inflater.inflate(R.layout.fragment_qr_camera, parent, attachToParent));
    }
}
