/*
 * Entry point that the generated service component is cast to, used to inject
 * CloudMessagingService instances.
 */
package push;

import com.jaldavan.coral.core.services.pushnotification.CloudMessagingService;

public interface CloudMessagingInjector {
    void inject(CloudMessagingService cloudMessagingService);
}
