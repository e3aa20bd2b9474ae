// Stand-in for Firebase Realtime Database's @IgnoreExtraProperties (see FirebaseDatabase.kt): keys
// of a node that the class has no property for are skipped when it is read (the stand-in skips them
// for every class).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
