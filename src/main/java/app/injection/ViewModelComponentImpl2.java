/*
 * Builds Hilt view models on request for the view-model component. The constructor creates one
 * SwitchingProvider per view model, each holding the shared application component and a fixed id.
 * getHiltViewModelMap maps each view model's fully qualified class name to its provider. When a
 * provider's get() runs, its id picks a switch case that builds a new view model. That case pulls
 * dependencies from the application component's providers and the Application context module,
 * creates small helper objects on the spot, and for four view models sets one more field after
 * construction. Ids, switch cases and map entries must stay in step.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.account2.AccountModel;
import app.media.ImageNameFormatter;
import app.media.QrCodeRenderer;
import presence.PresenceFormatter;
import app.account.Marker;
import app.account.FriendDataSource;
import app.account.Marker3;
import app.usecase.ZenriVoUseCase;
import app.usecase.SaveFriendCodeQrCodeUseCase;
import app.usecase.TopScreenHolder;

import com.jaldavan.coral.ui.boot.BootViewModel;
import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel;
import com.jaldavan.coral.ui.gameweb.GameWebViewModel;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeReader;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.login.LoginViewModel;
import com.jaldavan.coral.ui.login.welcome.WelcomeViewModel;
import com.jaldavan.coral.ui.main.MainActivityViewModel;
import com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel;
import com.jaldavan.coral.ui.main.home.HomeViewModel;
import com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatViewModel;
import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel;
import com.jaldavan.coral.ui.setting.SettingViewModel;
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListViewModel;
import com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel;
import com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel;
import com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel;
import com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel;
import com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel;
import com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel;
import com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel;
import com.jaldavan.coral.ui.util.dialog.CoralAlertDialogViewModel;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogViewModel;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogViewModel;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatDialogViewModel;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Extending ViewModelComponentBase is what lets Hilt reach getHiltViewModelMap through the
 * ViewModelFactoriesEntryPoint that the base implements.
 */
public final class ViewModelComponentImpl2 extends ViewModelComponentBase {

  /**
   * The application component passed in at construction. Every provider created here gets this
   * same reference, so all view models built through this component draw their shared dependencies
   * from one place.
   */
  public final ApplicationComponentImpl singletonComponent;

  /**
   * Each provider field below holds the SwitchingProvider made for one view model in the
   * constructor. The fields are public and not final, and getHiltViewModelMap reads them on every
   * call, so a field replaced later changes which provider the next map returns.
   */
  public SwitchingProvider<AboutFriendCodeViewModel> aboutFriendCodeProvider;

  public SwitchingProvider<AnnouncementListViewModel> announcementListProvider;

  public SwitchingProvider<BluetoothConnectPermissionSettingViewModel> bluetoothConnectPermissionSettingProvider;

  public SwitchingProvider<BootViewModel> bootProvider;

  public SwitchingProvider<CoralAlertDialogViewModel> coralAlertDialogProvider;

  public SwitchingProvider<CoralErrorDialogViewModel> coralErrorDialogProvider;

  public SwitchingProvider<CoralFriendDetailDialogViewModel> coralFriendDetailDialogProvider;

  public SwitchingProvider<CoralInformationDialogViewModel> coralInformationDialogProvider;

  public SwitchingProvider<CoralInformationWithTitleDialogViewModel> coralInformationWithTitleDialogProvider;

  public SwitchingProvider<DataUsageSettingViewModel> dataUsageSettingProvider;

  public SwitchingProvider<DownloadImagesViewModel> downloadImagesProvider;

  public SwitchingProvider<FeedbackViewModel> feedbackProvider;

  public SwitchingProvider<TelreVioListViewModel> telreVioListProvider;

  public SwitchingProvider<FriendRequestViewModel> friendRequestProvider;

  public SwitchingProvider<GameWebViewModel> gameWebProvider;

  public SwitchingProvider<HomeViewModel> homeProvider;

  public SwitchingProvider<HowToStartVoiceChatViewModel> howToStartVoiceChatProvider;

  public SwitchingProvider<LoginViewModel> loginProvider;

  public SwitchingProvider<MainActivityViewModel> mainActivityProvider;

  public SwitchingProvider<NAInfoViewModel> naInfoProvider;

  public SwitchingProvider<NotificationSettingViewModel> notificationSettingProvider;

  public SwitchingProvider<SelsaZaSettingViewModel> selsaZaSettingProvider;

  public SwitchingProvider<PowerSavingSettingViewModel> powerSavingSettingProvider;

  public SwitchingProvider<QRCodeImageSelectorViewModel> qrCodeImageSelectorProvider;

  public SwitchingProvider<QRCodeScannerViewModel> qrCodeScannerProvider;

  public SwitchingProvider<ReportViewModel> reportProvider;

  public SwitchingProvider<ResetDataUsageViewModel> resetDataUsageProvider;

  public SwitchingProvider<SettingViewModel> settingProvider;

  public SwitchingProvider<VoiceChatAcceptableActivityViewModel> voiceChatAcceptableActivityProvider;

  public SwitchingProvider<VoiceChatBarViewModel> voiceChatBarProvider;

  public SwitchingProvider<VoiceChatDialogViewModel> voiceChatDialogProvider;

  public SwitchingProvider<VoiceChatScreenViewModel> voiceChatScreenProvider;

  public SwitchingProvider<VoiceChatSettingViewModel> voiceChatSettingProvider;

  public SwitchingProvider<WelcomeViewModel> welcomeProvider;

  /**
   * The constructor only wires providers and builds no view model, so nothing is fetched from the
   * application component until some provider's get() runs.
   */
  public ViewModelComponentImpl2(ApplicationComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    // Assigned first because every SwitchingProvider below is handed singletonComponent. If this
    // line were moved after them, the providers would store null, and any case that reads from it
    // would throw NullPointerException.
    this.singletonComponent = singletonComponentImpl;
    // Ids run from 0 to 33 in field order, and each must equal the case in SwitchingProvider.get()
    // that builds the same type. The generic type argument is not checked against the id, so a
    // wrong id still compiles and only fails with ClassCastException where the result is used.
    this.aboutFriendCodeProvider = new SwitchingProvider<AboutFriendCodeViewModel>(singletonComponent, this, 0);
    this.announcementListProvider = new SwitchingProvider<AnnouncementListViewModel>(singletonComponent, this, 1);
    this.bluetoothConnectPermissionSettingProvider = new SwitchingProvider<BluetoothConnectPermissionSettingViewModel>(singletonComponent, this, 2);
    this.bootProvider = new SwitchingProvider<BootViewModel>(singletonComponent, this, 3);
    this.coralAlertDialogProvider = new SwitchingProvider<CoralAlertDialogViewModel>(singletonComponent, this, 4);
    this.coralErrorDialogProvider = new SwitchingProvider<CoralErrorDialogViewModel>(singletonComponent, this, 5);
    this.coralFriendDetailDialogProvider = new SwitchingProvider<CoralFriendDetailDialogViewModel>(singletonComponent, this, 6);
    this.coralInformationDialogProvider = new SwitchingProvider<CoralInformationDialogViewModel>(singletonComponent, this, 7);
    this.coralInformationWithTitleDialogProvider = new SwitchingProvider<CoralInformationWithTitleDialogViewModel>(singletonComponent, this, 8);
    this.dataUsageSettingProvider = new SwitchingProvider<DataUsageSettingViewModel>(singletonComponent, this, 9);
    this.downloadImagesProvider = new SwitchingProvider<DownloadImagesViewModel>(singletonComponent, this, 10);
    this.feedbackProvider = new SwitchingProvider<FeedbackViewModel>(singletonComponent, this, 11);
    this.telreVioListProvider = new SwitchingProvider<TelreVioListViewModel>(singletonComponent, this, 12);
    this.friendRequestProvider = new SwitchingProvider<FriendRequestViewModel>(singletonComponent, this, 13);
    this.gameWebProvider = new SwitchingProvider<GameWebViewModel>(singletonComponent, this, 14);
    this.homeProvider = new SwitchingProvider<HomeViewModel>(singletonComponent, this, 15);
    this.howToStartVoiceChatProvider = new SwitchingProvider<HowToStartVoiceChatViewModel>(singletonComponent, this, 16);
    this.loginProvider = new SwitchingProvider<LoginViewModel>(singletonComponent, this, 17);
    this.mainActivityProvider = new SwitchingProvider<MainActivityViewModel>(singletonComponent, this, 18);
    this.naInfoProvider = new SwitchingProvider<NAInfoViewModel>(singletonComponent, this, 19);
    this.notificationSettingProvider = new SwitchingProvider<NotificationSettingViewModel>(singletonComponent, this, 20);
    this.selsaZaSettingProvider = new SwitchingProvider<SelsaZaSettingViewModel>(singletonComponent, this, 21);
    this.powerSavingSettingProvider = new SwitchingProvider<PowerSavingSettingViewModel>(singletonComponent, this, 22);
    this.qrCodeImageSelectorProvider = new SwitchingProvider<QRCodeImageSelectorViewModel>(singletonComponent, this, 23);
    this.qrCodeScannerProvider = new SwitchingProvider<QRCodeScannerViewModel>(singletonComponent, this, 24);
    this.reportProvider = new SwitchingProvider<ReportViewModel>(singletonComponent, this, 25);
    this.resetDataUsageProvider = new SwitchingProvider<ResetDataUsageViewModel>(singletonComponent, this, 26);
    this.settingProvider = new SwitchingProvider<SettingViewModel>(singletonComponent, this, 27);
    this.voiceChatAcceptableActivityProvider = new SwitchingProvider<VoiceChatAcceptableActivityViewModel>(singletonComponent, this, 28);
    this.voiceChatBarProvider = new SwitchingProvider<VoiceChatBarViewModel>(singletonComponent, this, 29);
    this.voiceChatDialogProvider = new SwitchingProvider<VoiceChatDialogViewModel>(singletonComponent, this, 30);
    this.voiceChatScreenProvider = new SwitchingProvider<VoiceChatScreenViewModel>(singletonComponent, this, 31);
    this.voiceChatSettingProvider = new SwitchingProvider<VoiceChatSettingViewModel>(singletonComponent, this, 32);
    // 33 is the last id. A new view model needs id 34 here, a case 34 in get(), a map entry, and a
    // size hint of 35 in getHiltViewModelMap.
    this.welcomeProvider = new SwitchingProvider<WelcomeViewModel>(singletonComponent, this, 33);
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 34 is the sizing hint for the 34 entries put below.
    MapBuilder builder = MapBuilder.newMapBuilder(34);
    // Keys are fully qualified class names, the form HiltViewModelFactory uses to find a view
    // model's provider. A key that differs by one character leaves that view model without a
    // provider in the map. Example: a request for com.jaldavan.coral.ui.main.home.HomeViewModel
    // finds homeProvider, whose id 15 selects the HomeViewModel case in get().
    builder.put("com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel", aboutFriendCodeProvider);
    builder.put("com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListViewModel", announcementListProvider);
    builder.put("com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel", bluetoothConnectPermissionSettingProvider);
    builder.put("com.jaldavan.coral.ui.boot.BootViewModel", bootProvider);
    builder.put("com.jaldavan.coral.ui.util.dialog.CoralAlertDialogViewModel", coralAlertDialogProvider);
    builder.put("com.jaldavan.coral.ui.util.dialog.CoralErrorDialogViewModel", coralErrorDialogProvider);
    builder.put("com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel", coralFriendDetailDialogProvider);
    builder.put("com.jaldavan.coral.ui.util.dialog.CoralInformationDialogViewModel", coralInformationDialogProvider);
    builder.put("com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogViewModel", coralInformationWithTitleDialogProvider);
    builder.put("com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel", dataUsageSettingProvider);
    builder.put("com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel", downloadImagesProvider);
    builder.put("com.jaldavan.coral.ui.feedback.FeedbackViewModel", feedbackProvider);
    builder.put("com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel", telreVioListProvider);
    builder.put("com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel", friendRequestProvider);
    builder.put("com.jaldavan.coral.ui.gameweb.GameWebViewModel", gameWebProvider);
    builder.put("com.jaldavan.coral.ui.main.home.HomeViewModel", homeProvider);
    builder.put("com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatViewModel", howToStartVoiceChatProvider);
    builder.put("com.jaldavan.coral.ui.login.LoginViewModel", loginProvider);
    builder.put("com.jaldavan.coral.ui.main.MainActivityViewModel", mainActivityProvider);
    builder.put("com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel", naInfoProvider);
    builder.put("com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel", notificationSettingProvider);
    builder.put("com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel", selsaZaSettingProvider);
    builder.put("com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel", powerSavingSettingProvider);
    builder.put("com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel", qrCodeImageSelectorProvider);
    builder.put("com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel", qrCodeScannerProvider);
    builder.put("com.jaldavan.coral.ui.report.ReportViewModel", reportProvider);
    builder.put("com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel", resetDataUsageProvider);
    builder.put("com.jaldavan.coral.ui.setting.SettingViewModel", settingProvider);
    builder.put("com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel", voiceChatAcceptableActivityProvider);
    builder.put("com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel", voiceChatBarProvider);
    builder.put("com.jaldavan.coral.ui.voicechat.VoiceChatDialogViewModel", voiceChatDialogProvider);
    builder.put("com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel", voiceChatScreenProvider);
    builder.put("com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel", voiceChatSettingProvider);
    builder.put("com.jaldavan.coral.ui.login.welcome.WelcomeViewModel", welcomeProvider);
    // The map is wrapped as unmodifiable so callers cannot add or replace entries.
    return builder.build();
  }

  @SuppressWarnings("unchecked")
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * The application component whose providers and applicationModule supply the dependencies each
     * case reads.
     */
    public final ApplicationComponentImpl singletonComponent;

    /**
     * Only read to reach its singletonComponent. The outer constructor passes itself here and its
     * own singletonComponent above, so both paths lead to the same ApplicationComponentImpl.
     */
    public final ViewModelComponentImpl2 viewModelComponentImpl;

    /**
     * Fixed for the provider's lifetime; valid values are 0 to 33.
     */
    public final int id;

    public SwitchingProvider(ApplicationComponentImpl singletonComponent,
        ViewModelComponentImpl2 viewModelComponentImpl, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponentImpl = viewModelComponentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Each case fetches its dependencies at call time, so a view model gets whatever the
      // application component's providers return at that moment.
      switch (id) {
        case 0: // com.jaldavan.coral.ui.setting.friend_request.AboutFriendCodeViewModel 
        // Takes only the session binding, read through sessionProvider.get() at the moment of
        // construction.
        return (T) new AboutFriendCodeViewModel(singletonComponent.sessionProvider.get());

        case 1: // com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListViewModel 
        // Has no constructor dependencies; ids 4, 5, 7, 8, 11, 25 and 30 are built the same way.
        return (T) new AnnouncementListViewModel();

        case 2: // com.jaldavan.coral.ui.setting.bluetooth_connect_permission.BluetoothConnectPermissionSettingViewModel 
        // Needs only the Application, taken from the module through
        // ApplicationContextModule_ProvideApplicationFactory. Ids 9, 18, 20, 22, 26 and 32 take
        // the same single argument.
        return (T) new BluetoothConnectPermissionSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 3: // com.jaldavan.coral.ui.boot.BootViewModel 
        // AccountModel comes from its companion's getInstance() rather than from the component, as
        // in cases 14 and 19. The Application comes from the module, and the last three arguments
        // come from the data source, repository and voice chat providers, in that order.
        return (T) new BootViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), AccountModel.Companion.getInstance(), singletonComponent.dataSourceProvider.get(), singletonComponent.repositoryProvider.get(), singletonComponent.voiceChatProvider.get());

        case 4: // com.jaldavan.coral.ui.util.dialog.CoralAlertDialogViewModel 
        return (T) new CoralAlertDialogViewModel();

        case 5: // com.jaldavan.coral.ui.util.dialog.CoralErrorDialogViewModel 
        return (T) new CoralErrorDialogViewModel();

        case 6: { // com.jaldavan.coral.ui.main.dialog.CoralFriendDetailDialogViewModel 
        // The PresenceFormatter is created here around the module's Application, one per view
        // model; the interactor comes from the component.
        CoralFriendDetailDialogViewModel model = new CoralFriendDetailDialogViewModel(singletonComponent.interactorProvider.get(), new PresenceFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponentImpl.singletonComponent.applicationModule)));
        // appUiInterlock is set as a field after construction, so the constructor runs while it
        // still holds its default value. Cases 12, 15 and 27 follow the same order.
        model.appUiInterlock = viewModelComponentImpl.singletonComponent.sessionProvider.get();
        // The unchecked cast holds only because id 6 is paired with
        // CoralFriendDetailDialogViewModel in the constructor.
        return (T) model;
        }

        case 7: // com.jaldavan.coral.ui.util.dialog.CoralInformationDialogViewModel 
        return (T) new CoralInformationDialogViewModel();

        case 8: // com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogViewModel 
        return (T) new CoralInformationWithTitleDialogViewModel();

        case 9: // com.jaldavan.coral.ui.setting.data_usage.DataUsageSettingViewModel 
        return (T) new DataUsageSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 10: // com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel 
        // A new ImageNameFormatter is built from the application component's presence and gameWeb
        // providers on each call. Case 27 builds another one the same way for
        // SaveFriendCodeQrCodeUseCase.
        return (T) new DownloadImagesViewModel(new ImageNameFormatter(viewModelComponentImpl.singletonComponent.presenceProvider.get(), viewModelComponentImpl.singletonComponent.gameWebProvider.get()));

        case 11: // com.jaldavan.coral.ui.feedback.FeedbackViewModel 
        return (T) new FeedbackViewModel();

        case 12: { // com.jaldavan.coral.ui.main.telrevio.TelreVioListViewModel 
        // Each view model gets two new PresenceFormatter objects.
        // Both Application arguments come from the same module.
        TelreVioListViewModel model = new TelreVioListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.interactorProvider.get(), singletonComponent.voiceChatProvider.get(), new PresenceFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponentImpl.singletonComponent.applicationModule)), new PresenceFormatter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule)));
        model.appUiInterlock = viewModelComponentImpl.singletonComponent.sessionProvider.get();
        return (T) model;
        }

        case 13: // com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel 
        // A new Marker3.Impl is built for each view model. The other arguments are the Application
        // and the report, session and voice chat providers of the application component.
        return (T) new FriendRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), new Marker3.Impl(), singletonComponent.reportProvider.get(), singletonComponent.sessionProvider.get(), singletonComponent.voiceChatProvider.get());

        case 14: { // com.jaldavan.coral.ui.gameweb.GameWebViewModel 
        // The Application and the Context are both taken from the same applicationModule before
        // the view model is built.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule);
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
        // The context comes from the module's provider method and is checked before GameWebViewModel
        // is built.
        Preconditions.checkNotNullFromProvides(context);
        // ZenriVoUseCase.Impl is created here around the notification provider's value, so each
        // GameWebViewModel gets its own use case object.
        return (T) new GameWebViewModel(application, context, AccountModel.Companion.getInstance(), new ZenriVoUseCase.Impl(singletonComponent.notificationProvider.get()), singletonComponent.voiceChatProvider.get(), singletonComponent.sessionProvider.get());
        }

        case 15: { // com.jaldavan.coral.ui.main.home.HomeViewModel 
        // Takes seven arguments. FriendDataSource.Impl is created fresh, while the interactor,
        // repository, auth, voice chat and user model come from application-component providers.
        HomeViewModel model = new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.interactorProvider.get(), singletonComponent.repositoryProvider.get(), singletonComponent.authProvider.get(), singletonComponent.voiceChatProvider.get(), singletonComponent.userModelProvider.get(), new FriendDataSource.Impl());
        model.appUiInterlock = viewModelComponentImpl.singletonComponent.sessionProvider.get();
        return (T) model;
        }

        case 16: // com.jaldavan.coral.ui.main.voice_chat_list.HowToStartVoiceChatViewModel 
        // Depends only on the voice chat provider; WelcomeViewModel at id 33 takes the same single
        // argument.
        return (T) new HowToStartVoiceChatViewModel(singletonComponent.voiceChatProvider.get());

        case 17: // com.jaldavan.coral.ui.login.LoginViewModel 
        // The third argument comes from the static ApplicationComponentImpl.createVoiceChatConfig,
        // called with this provider's application component. Case 27 calls it the same way.
        return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.voiceChatProvider.get(), ApplicationComponentImpl.createVoiceChatConfig(singletonComponent));

        case 18: // com.jaldavan.coral.ui.main.MainActivityViewModel 
        return (T) new MainActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 19: // com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel 
        // Takes only the AccountModel instance returned by its companion's getInstance().
        return (T) new NAInfoViewModel(AccountModel.Companion.getInstance());

        case 20: // com.jaldavan.coral.ui.setting.notification.NotificationSettingViewModel 
        return (T) new NotificationSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 21: // com.jaldavan.coral.ui.setting.online_presence.SelsaZaSettingViewModel 
        // Takes the locale provider's value in addition to the Application.
        return (T) new SelsaZaSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.localeProvider.get());

        case 22: // com.jaldavan.coral.ui.setting.power_saving.PowerSavingSettingViewModel 
        return (T) new PowerSavingSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 23: // com.jaldavan.coral.ui.gameweb.qr.QRCodeImageSelectorViewModel 
        // QRCodeReader.Impl is created here, so each QRCodeImageSelectorViewModel has its own
        // reader.
        return (T) new QRCodeImageSelectorViewModel(new QRCodeReader.Impl());

        case 24: // com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel 
        // Depends only on the session provider, like case 0.
        return (T) new QRCodeScannerViewModel(singletonComponent.sessionProvider.get());

        case 25: // com.jaldavan.coral.ui.report.ReportViewModel 
        return (T) new ReportViewModel();

        case 26: // com.jaldavan.coral.ui.reset_data_usage.ResetDataUsageViewModel 
        return (T) new ResetDataUsageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 27: { // com.jaldavan.coral.ui.setting.SettingViewModel 
        // TopScreenHolder and SaveFriendCodeQrCodeUseCase each receive their own new
        // Marker.Impl (the profile repository) rather than a shared one.
        SettingViewModel model = new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), ApplicationComponentImpl.createVoiceChatConfig(singletonComponent), singletonComponent.voiceChatProvider.get(), new TopScreenHolder(new Marker.Impl()), new SaveFriendCodeQrCodeUseCase(new Marker.Impl(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(viewModelComponentImpl.singletonComponent.applicationModule), new QrCodeRenderer.Impl(), new ImageNameFormatter(viewModelComponentImpl.singletonComponent.presenceProvider.get(), viewModelComponentImpl.singletonComponent.gameWebProvider.get())));
        // Unlike the other three post-construction cases, the field set here is settingRepo,
        // though it is filled from the same sessionProvider.
        model.settingRepo = viewModelComponentImpl.singletonComponent.sessionProvider.get();
        return (T) model;
        }

        case 28: // com.jaldavan.coral.ui.voicechat.VoiceChatAcceptableActivityViewModel 
        // Takes the Application plus the user model, auth and voice chat providers, in that order.
        return (T) new VoiceChatAcceptableActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.userModelProvider.get(), singletonComponent.authProvider.get(), singletonComponent.voiceChatProvider.get());

        case 29: // com.jaldavan.coral.ui.voicechat.VoiceChatBarViewModel 
        // Cases 29 and 31 both take the user model provider; case 31 also takes the session
        // provider.
        return (T) new VoiceChatBarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.userModelProvider.get());

        case 30: // com.jaldavan.coral.ui.voicechat.VoiceChatDialogViewModel 
        return (T) new VoiceChatDialogViewModel();

        case 31: // com.jaldavan.coral.ui.voicechat.VoiceChatScreenViewModel 
        return (T) new VoiceChatScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.userModelProvider.get(), singletonComponent.sessionProvider.get());

        case 32: // com.jaldavan.coral.ui.setting.voice_chat.VoiceChatSettingViewModel 
        return (T) new VoiceChatSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 33: // com.jaldavan.coral.ui.login.welcome.WelcomeViewModel 
        return (T) new WelcomeViewModel(singletonComponent.voiceChatProvider.get());

        // Any id outside 0 to 33 ends here and throws an AssertionError carrying the id. The
        // constructor above only uses valid ids, so this fires only for a provider built elsewhere
        // with a bad id.
        default: throw new AssertionError(id);
      }
    }
  }
}
