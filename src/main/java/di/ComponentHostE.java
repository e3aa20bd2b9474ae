package di;

/** The application component as Hilt_App reads it before injecting App. */
public interface ComponentHostE {
}
