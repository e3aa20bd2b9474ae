package app.params;

public abstract class BaseParam {
    static {
        // Runs once, when BaseParam is initialized, before any subclass INSTANCE is built.
        new BaseParamInitializer(0);
    }

    // Marker constructor used by subclasses; the argument is ignored.
    public BaseParam(int i) {
        this();
    }

    private BaseParam() {
    }
}
