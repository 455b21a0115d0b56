/*
 * Declares the injection callback that HiltBaseFragment calls on its generated component.
 */
package ui.fragment2;

public interface InjectListener {

    void onInject();
}
