/*
 * Abstract view-model-scoped Hilt component type whose entry point supplies HiltViewModelFactory's
 * view model map.
 */
package app.injection;

public abstract class ViewModelComponentBase implements
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
}
