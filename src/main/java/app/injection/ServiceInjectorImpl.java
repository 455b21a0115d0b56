/*
 * Fills the fields of two services from the application component. VoiceChatService gets the
 * shared VoiceChatModel, and CloudMessagingService gets a client over the shared
 * GameWebServiceRepository plus the AccountModel instance.
 */
package app.injection;

import com.jaldavan.coral.core.services.pushnotification.CloudMessagingService;
import com.jaldavan.coral.core.services.voip.VoiceChatService;
import com.jaldavan.coral.models.VoiceChatModel;

import app.account2.AccountModel;
import app.repository.GameWebServiceRepository;
import pushnotification.GameWebServiceClient;

public final class ServiceInjectorImpl extends VsRuleAdapter {
    public final ApplicationComponentImpl applicationComponent;

    public ServiceInjectorImpl(
            ApplicationComponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }


    @Override
    public void inject(VoiceChatService voiceChatService) {

        Object userProvider =
                applicationComponent.userModelProvider.get();
        voiceChatService.voiceChatModel = (VoiceChatModel) userProvider;
    }

    @Override
    public void inject(CloudMessagingService cloudMessagingService) {

        Object o = applicationComponent.repositoryProvider.get();
        // A new GameWebServiceClient is made on each injection, and only the repository inside it
        // is shared. AccountModel comes from its own getInstance rather than from a provider
        // field.
        cloudMessagingService.gwsNotification = new GameWebServiceClient((GameWebServiceRepository) o);
        cloudMessagingService.accountModel = AccountModel.Companion.getInstance();
    }
}
