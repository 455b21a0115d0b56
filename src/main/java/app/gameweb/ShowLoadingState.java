package app.gameweb;

import android.view.View;
import com.jaldavan.coral.ui.gameweb.GameWebActivity;
import com.jaldavan.coral.ui.gameweb.InitialLoadingView;
import app.databinding.GameWebBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingState extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final GameWebActivity activity;

    public ShowLoadingState(GameWebActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        GameWebActivity.Companion companion = GameWebActivity.Companion;
        GameWebActivity gameWebActivity = this.activity;
        GameWebBinding gameWebBinding = gameWebActivity.binding;
        if (gameWebBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A new close listener is created and set on every call, before showProgressBar. The close
        // button is therefore wired whenever the loading state changes.
        View.OnClickListener closeListener = new ClickDispatcher(gameWebActivity, gameWebActivity.getGameWebViewModel().getService(), 0);
        InitialLoadingView initialLoadingView = gameWebBinding.initialLoadingView;
        initialLoadingView.setOnClickCloseButtonListener(closeListener);
        // The flag is passed straight to showProgressBar, so true and false both go through this path.
        initialLoadingView.showProgressBar(booleanValue);
        return Unit.INSTANCE;
    }
}
