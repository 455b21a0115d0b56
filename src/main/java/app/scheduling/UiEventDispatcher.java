package app.scheduling;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.z0_2;
import androidx.fragment.app.m0_2;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.main.home.GameWebServiceAdapter;
import com.jaldavan.coral.ui.main.home.HomeFragment;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;

import java.util.Objects;

import kotlinx.coroutines.o0_2;

import actions.WebServiceOpener;
import async.CompletionListener;
import async.Operation;
import callbacks.Callback1;
import components.Component;
import components.ComponentSlot;
import coroutines.Launcher;
import deferred.HandlerRegistry;
import deferred.PendingRegistry;
import inject.Deferred;
import inject.Provider;
import lifecycle.Scopes;
import messaging.BindingQueue;
import persistence.MetricsReader;
import app.ui.ImagePicker;
import prefs.UserStore;
import presence.FriendFavoriteJob;
import presence.FriendListAdapter;
import proxy.EventProxy;
import push.TokenRegistrar;
import reporting.EventHandler;
import tracking.PushTokenTracker;
import transaction.TaskRunner;

/**
 * Shared dispatcher. Each method casts target to its own type, and kind selects a branch only in b
 * and onComplete. An instance is only valid for the method that matches its target.
 */
public final class UiEventDispatcher implements TaskRunner.Task, HandlerRegistry, Deferred.Handler, CompletionListener, m0_2,
    GameWebServiceAdapter.OnItemClickListener, z0_2.a_2, androidx.activity.result.b_2 {
  public final int kind;

  public final Object target;

  public UiEventDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object call() {
    MetricsReader metricsReader = (MetricsReader) this.target;
    return metricsReader.read();
  }

  @Override
  public final void onItemClick(GameWebService gameWebService) {
    HomeFragment home = (HomeFragment) this.target;
    HomeViewModel viewModel = home.getViewModel();
    viewModel.getActions().post(new WebServiceOpener(gameWebService, viewModel));
  }

  @Override
  public final void b(Object object) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 9:
        {
          ImagePicker imagePicker = (ImagePicker) target;
          androidx.activity.result.a_2 it = (androidx.activity.result.a_2) object;
          Uri uri;
          Intent intent;
          // The URI is taken only when p is -1 and q is non-null. In every other case the listener
          // receives null.
          if (it.p == -1 && (intent = it.q) != null) {
            uri = intent.getData();
          } else {
            uri = null;
          }
          Callback1 listener = imagePicker.onPicked;
          if (listener != null) {
            listener.call(uri);
          }
          // onPicked is cleared after one delivery, so a listener hears at most one result. A
          // later result with no new listener is dropped.
          imagePicker.onPicked = null;
          return;
        }
      default:
        {
          // Every kind other than 9 expects a VoiceChatBaseActivity target and a Boolean object,
          // which is passed to permissionGranted.
          VoiceChatBaseActivity activity = (VoiceChatBaseActivity) target;
          Boolean granted = (Boolean) object;
          VoiceChatAcceptableActivityViewModel viewModel = activity.getViewModel();
          boolean booleanValue = granted;
          viewModel.permissionGranted.i(booleanValue);
          return;
        }
    }
  }

  @Override
  public final void onComplete(Operation task) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 4:
        {
          // Kind 4 completes the queued request with null, whatever the task's outcome.
          BindingQueue.Request request = (BindingQueue.Request) target;
          request.completion.setResult(null);
          return;
        }
      default:
        {
          TokenRegistrar registrar = (TokenRegistrar) target;
          // A failed token task is ignored. On success the token is stored, then tracked, then
          // uploaded by a launched job.
          if (task.isSuccessful()) {
            UserStore userStore = UserStore.Companion.getInstance();
            Object result = task.getResult();
            // A successful task must carry a non-null result, otherwise requireNonNull throws.
            Objects.requireNonNull(result);
            String token = userStore.pushToken = (String) result;
            PushTokenTracker.Companion.setToken(token);
            TokenRegistrar.UploadJob launch = new TokenRegistrar.UploadJob(registrar, null);
            Launcher.launch(registrar.scope, registrar.dispatcher, 0, launch, 2);
          }
          return;
        }
    }
  }

  @Override
  public final void register(EventHandler handler) {
    EventProxy proxy = (EventProxy) this.target;
    synchronized (proxy) {
      // While the registry is still a PendingRegistry, the handler is also kept in
      // pendingHandlers. It is registered with the current registry in both cases, and both steps
      // run under the proxy's lock.
      if (proxy.registry instanceof PendingRegistry) {
        proxy.pendingHandlers.add(handler);
      }
      proxy.registry.register(handler);
    }
  }

  @Override
  public final void g(Bundle bundle, String string) {
    TelreVioListFragment telreVioListFragment = (TelreVioListFragment) this.target;
    String nsaID = bundle.getString("nsaId");
    // A result with a missing or empty nsaId is ignored.
    if (nsaID != null && nsaID.length() != 0) {
      boolean isFavorite = bundle.getBoolean("isFavorite");
      TelreVioListViewModel viewModel = telreVioListFragment.getViewModel();
      // Starts the asynchronous favorite job, then sets the flag locally and refreshes the adapter
      // from the current friends list.
      Launcher.launch(Scopes.scopeOf(viewModel), o0_2.b, 0, new FriendFavoriteJob(isFavorite, viewModel, nsaID, null), 2);
      telreVioListFragment.getViewModel().setFavorite(nsaID, isFavorite);
      FriendListAdapter friendAdapterDelegate = (FriendListAdapter) telreVioListFragment.friendAdapterDelegate.getValue();
      friendAdapterDelegate.n(telreVioListFragment.getViewModel().friends.d());
    }
  }

  @Override
  public final void handle(Provider provider) {
    ComponentSlot slot = (ComponentSlot) this.target;
    Component component = (Component) provider.get();
    // Stores the component resolved from the provider in the slot.
    slot.instance.set(component);
  }
}
