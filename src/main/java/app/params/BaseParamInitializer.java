package app.params;

public final class BaseParamInitializer {
    // Marker constructor; the argument is ignored.
    public BaseParamInitializer(int i) {
        // Delegates to the private constructor, so this class has no state to set.
        this();
    }

    private BaseParamInitializer() {
    }
}
