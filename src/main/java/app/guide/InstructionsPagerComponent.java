package app.guide;

/**
 * The fragment component as InstructionsPagerFragment's injector: HiltFragmentBase.inject() casts the fragment's
 * component to it and reads the application component from it (app.lifecycle.FragmentComponent
 * implements it).
 */
public interface InstructionsPagerComponent {
}
