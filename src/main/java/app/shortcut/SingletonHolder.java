package app.shortcut;

public final class SingletonHolder {

    /**
     * The only instance, since the constructor is private.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
