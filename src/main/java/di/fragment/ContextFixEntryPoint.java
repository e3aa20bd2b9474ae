package di.fragment;

/** Entry point of the application component for the fragment getContext fix flag. */
public interface ContextFixEntryPoint {
}
