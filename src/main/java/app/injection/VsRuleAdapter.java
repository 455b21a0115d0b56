/*
 * Abstract service-scoped Hilt component type that also implements two service injector
 * interfaces.
 */
package app.injection;

public abstract class VsRuleAdapter implements
        push.CloudMessagingInjector,
        voicechat.ServiceInjector,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

}
