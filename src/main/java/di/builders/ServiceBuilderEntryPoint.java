package di.builders;

/** Entry point of the application component for the service component builder. */
public interface ServiceBuilderEntryPoint {
}
