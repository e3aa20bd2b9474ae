/*
 * Exposes one shared ScriptKind from the static initializer; construction is private.
 */
package metadata.descriptor;

public final class ScriptKind extends DescriptorBase {
    public static final ScriptKind instance;

    static {
        ScriptKind kind = new ScriptKind();
        instance = kind;
    }

    private ScriptKind() {
        super(0);
    }
}
