/*
 * Application-wide injection root. The constructor wraps thirteen SwitchingProvider instances in
 * DoubleCheck, so each binding is created on its first get() and reused by that component instance
 * afterwards. SwitchingProvider.get picks what to build from its numeric id, and some ids pull
 * other bindings through the component's fields; for example, GetTopScreenDataUseCase needs the
 * friend, game web service and event repositories. Child components and builders receive this
 * component and read the same provider fields, which makes the instances shared across activities,
 * fragments and services. createVoiceChatConfig builds a new LogoutUseCase.Impl on each call out
 * of those shared instances.
 */
package app.injection;

import android.content.Context;

import com.jaldavan.coral.MainApplication;
import com.jaldavan.coral.models.VoiceChatModel;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.account.AnnouncementModel;
import app.account.EventRepository.EventRepositoryImpl;
import app.account.GameWebServiceListRepository;
import app.account.FriendDataSource;
import app.account.PermissionModel;
import app.clock.Clock;
import app.media.CookieClearer;
import app.media.FreeSpaceProvider;
import app.media.ImageSaver;
import app.repository.EventRepository;
import app.repository.FriendRepository;
import app.repository.FriendRequestHistory;
import app.repository.GameWebServiceRepository;
import app.ui.Debouncer;
import app.usecase.GetTopScreenDataUseCase;
import app.usecase.LogoutUseCase;
import zenrivo.ZenriVoRepository;

public final class ApplicationComponentImpl extends MyTeamAdapter {
    /**
     * Source of the application Context used by ids 7 and 8, and of the Application passed to
     * LogoutUseCase.
     */
    public final ApplicationContextModule applicationModule;

    /**
     * Field names do not follow the bound types; the SwitchingProvider id decides what each field
     * returns. For example, friendListProvider is id 8, a FreeSpaceProvider, and gameWebProvider
     * is id 9, a Clock.
     */
    public Provider<VoiceChatModel> userModelProvider;
    public Provider<Debouncer> sessionProvider;
    public Provider<GameWebServiceRepository> repositoryProvider;
    public Provider<AnnouncementModel> dataSourceProvider;
    public Provider<FriendRepository> interactorProvider;
    public Provider<EventRepository> authProvider;
    public Provider<GetTopScreenDataUseCase> voiceChatProvider;
    public Provider<FreeSpaceProvider> friendListProvider;
    public Provider<ImageSaver> presenceProvider;
    public Provider<Clock> gameWebProvider;
    public Provider<FriendRequestHistory> reportProvider;
    public Provider<ZenriVoRepository> notificationProvider;
    public Provider<PermissionModel> localeProvider;


    public final ApplicationComponentImpl selfRef = this;

    public ApplicationComponentImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        this.userModelProvider = DoubleCheck.provider(new SwitchingProvider<VoiceChatModel>(this, 0));
        this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<Debouncer>(this, 1));
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameWebServiceRepository>(this, 2));
        this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AnnouncementModel>(this, 3));
        this.interactorProvider = DoubleCheck.provider(new SwitchingProvider<FriendRepository>(this, 5));
        this.authProvider = DoubleCheck.provider(new SwitchingProvider<EventRepository>(this, 6));
        // Id 4 is assigned after ids 5 and 6, out of field order. The order does not matter
        // because no get() runs inside the constructor: case 4 reads interactorProvider,
        // repositoryProvider and authProvider only when first asked.
        this.voiceChatProvider = DoubleCheck.provider(new SwitchingProvider<GetTopScreenDataUseCase>(this, 4));
        this.friendListProvider = DoubleCheck.provider(new SwitchingProvider<FreeSpaceProvider>(this, 8));
        this.presenceProvider = DoubleCheck.provider(new SwitchingProvider<ImageSaver>(this, 7));
        this.gameWebProvider = DoubleCheck.provider(new SwitchingProvider<Clock>(this, 9));
        this.reportProvider = DoubleCheck.provider(new SwitchingProvider<FriendRequestHistory>(this, 10));
        this.notificationProvider = DoubleCheck.provider(new SwitchingProvider<ZenriVoRepository>(this, 11));
        this.localeProvider = DoubleCheck.provider(new SwitchingProvider<PermissionModel>(this, 12));
    }

    @Override
    public ActivityRetainedBuilder retainedComponentBuilder() {
        // A new builder on each call; each build yields a new retained component bound to this
        // one.
        return new ActivityRetainedBuilder(selfRef);
    }

    // Creates the instance bound to the given provider id.
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponentImpl applicationComponent;

        /**
         * Valid values are 0 to 12. Any other value reaches the default branch and throws
         * AssertionError on get().
         */
        public final int providerId;

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // The unchecked cast relies on each id being paired with the matching T in the
            // constructor. A wrong pairing fails with ClassCastException only where the result is
            // used.
            switch (providerId) {
                case 0: {
                    final Object userModelImpl =
                            VoiceChatModel.VoiceChatModelImpl.Companion;
                    // Builds a VoiceChatModelImpl over its own EventRepositoryImpl, separate from
                    // the one id 6 creates.
                    final Object eventDataSource =
                            new EventRepositoryImpl();
                    return (T) new VoiceChatModel.VoiceChatModelImpl((EventRepositoryImpl)
                            eventDataSource);
                }
                case 1: {
                    // DoubleCheck means this runs once, so GameWebActivity and the fragments all
                    // get the same Debouncer.
                    return (T) new Debouncer(0);
                }
                case 2: {
                    final GameWebServiceListRepository.Impl geService =
                            new GameWebServiceListRepository.Impl();
                    return (T) new GameWebServiceRepository.Impl((GameWebServiceListRepository.Impl) geService);
                }
                case 3: {
                    final Object dataSourceProvider =
                            AnnouncementModel.Companion.getInstance();
                    return (T) dataSourceProvider;
                }
                case 4: {
                    // Goes through the cached providers, so the use case shares the repository
                    // instances that other bindings get. This is why case 4 relies on ids 5, 2 and
                    // 6 being set up.
                    final FriendRepository friendRepository =
                            applicationComponent.interactorProvider.get();
                    final GameWebServiceRepository gameWebServiceRepository =
                            applicationComponent.repositoryProvider.get();
                    final EventRepository eventRepository =
                            applicationComponent.authProvider.get();
                    return (T) new GetTopScreenDataUseCase.GetTopScreenDataUseCaseImpl(
                            friendRepository, gameWebServiceRepository, eventRepository);
                }
                case 5: {
                    // Creates a new FriendDataSource.Impl each time this case runs, which under
                    // DoubleCheck happens once.
                    FriendDataSource.Impl dataSourceProvider =
                            new FriendDataSource.Impl();
                    return (T) new FriendRepository.Impl(dataSourceProvider);
                }
                case 6: {
                    final Object eventDataSource =
                            new EventRepositoryImpl();
                    return (T) new EventRepository.Impl((EventRepositoryImpl) eventDataSource);
                }
                case 7: {
                    // The context comes from ApplicationContextModule, and
                    // checkNotNullFromProvides throws NullPointerException if it is null. The
                    // saver also takes the cached FreeSpaceProvider of id 8.
                    final Context context =
                            ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new ImageSaver.Impl(context, applicationComponent.friendListProvider.get());
                }
                case 8: {
                    final Context context =
                            ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Uses the same context source as case 7; this is the FreeSpaceProvider that
                    // case 7 passes into ImageSaver.
                    return (T) new FreeSpaceProvider.PictureDirFreeSpace(context);
                }
                case 9: {
                    return (T) new Clock.SystemClock();
                }
                case 10: {
                    // Gets the shared Clock of id 9 through gameWebProvider.
                    return (T) new FriendRequestHistory.Impl(applicationComponent.gameWebProvider.get());
                }
                case 11: {
                    // Reading Companion initialises ZenriVoRepository's class before the
                    // factory runs.
                    ZenriVoRepository.Companion.getClass();
                    return (T) ZenriVoRepository.Factory.create();
                }
                case 12: {
                    return (T) new PermissionModel.PermissionModelImpl();
                }
                default:
                    // Reached only for an id outside 0 to 12; the error message is that id.
                    throw new AssertionError(providerId);
            }
        }

        public SwitchingProvider(ApplicationComponentImpl applicationComponent, int providerId) {
            this.applicationComponent = applicationComponent;
            this.providerId = providerId;
        }
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {

        // The same cached VoiceChatModel that VoiceChatService and HomeFragment receive.
        mainApplication.voiceChatModel = (VoiceChatModel) userModelProvider.get();
    }

    @Override
    public ApplicationComponentHolder serviceComponentBuilder() {
        return new ApplicationComponentHolder(selfRef);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No value is contributed, so the set is empty.
        return Collections.emptySet();
    }

    public static LogoutUseCase.Impl createVoiceChatConfig(ApplicationComponentImpl applicationComponentImpl) {

        // Each call builds a new use case. The Application comes from applicationModule, the
        // CookieClearer is new, and every other argument is a cached shared instance.
        return new LogoutUseCase.Impl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.applicationModule),
                                applicationComponentImpl.userModelProvider.get(),
                                applicationComponentImpl.interactorProvider.get(),
                                applicationComponentImpl.repositoryProvider.get(),
                                applicationComponentImpl.notificationProvider.get(),
                                applicationComponentImpl.authProvider.get(),
                                new CookieClearer());
    }
}
