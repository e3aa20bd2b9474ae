package app.profile2;

/**
 * The fragment component as SetupProfileFragment's injector: HiltFragmentBase.inject() casts the fragment's
 * component to it and reads the application component from it (app.lifecycle.FragmentComponent
 * implements it).
 */
public interface SetupProfileComponent {
}
