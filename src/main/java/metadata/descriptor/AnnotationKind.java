/*
 * Exposes one shared AnnotationKind, made in the static initializer behind a private constructor.
 */
package metadata.descriptor;

public final class AnnotationKind extends MetadataBase {
    public static final AnnotationKind INSTANCE;

    static {
        AnnotationKind annotationKind = new AnnotationKind();
        INSTANCE = annotationKind;
    }

    private AnnotationKind() {
        super(0);
    }
}
