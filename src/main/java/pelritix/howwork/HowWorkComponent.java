package pelritix.howwork;

/**
 * The fragment component as HowWorkStablyFragment's injector: HiltFragmentBase.inject() casts the fragment's
 * component to it and reads the application component from it (app.lifecycle.FragmentComponent
 * implements it).
 */
public interface HowWorkComponent {
}
