package app.nortera;

/**
 * The fragment component as NorteRaFragment's injector: HiltFragmentBase.inject() casts the fragment's
 * component to it and reads the application component from it (app.lifecycle.FragmentComponent
 * implements it).
 */
public interface NorteRaComponent {
}
