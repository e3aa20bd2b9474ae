package di.builders;

/** Entry point of the application component for the activity-retained component builder. */
public interface RetainedBuilderEntryPoint {
}
