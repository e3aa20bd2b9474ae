/*
 * Exposes one shared ReceiverKind from the static initializer; the constructor is private.
 */
package metadata.descriptor;

public final class ReceiverKind extends CallableBase {
    public static final ReceiverKind INSTANCE;

    static {
        ReceiverKind receiverKind = new ReceiverKind();
        INSTANCE = receiverKind;
    }

    private ReceiverKind() {
        super(0);
    }
}
