package app.injection;

/**
 * ViewModelComponentImpl2 extends this and overrides getHiltViewModelMap from an interface listed
 * here.
 */
public abstract class ViewModelComponentBase implements
        app.viewmodel.ViewModelMapFactory.MapEntryPoint,
        app.component.ComponentMarker {
}
