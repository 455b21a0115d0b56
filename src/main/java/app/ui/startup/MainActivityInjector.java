package app.ui.startup;

/**
 * The activity component that DeferredInitActivity casts its generated component to. MainActivity
 * has no injected fields, so the call only marks the activity as injected.
 */
public interface MainActivityInjector {
    void injectMainActivity();
}
