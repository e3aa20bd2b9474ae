/*
 * Adapts a coroutine flow collector to plain callbacks. Each value passed to emit goes to the
 * target object given at construction, and emit returns Unit directly, so collection never
 * suspends here.
 */
package app.location.tasks;

import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.sylavia.IntroV3Activity;

import ads.ActionResource;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import navigation.ActivityTask;

// Forwards each emitted value to the target; the kind selects how the target is handled.
public final class ActionCallback implements FlowCollector {
    /**
     * Values 0, 1 and 2 treat the target as a Function1. Value 3 treats it as an IntroV2Activity,
     * and any other value treats it as an IntroV3Activity.
     */
    private final int kind;
    private final Object target;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A kind that does not fit the target's real type fails with a ClassCastException at the
        // cast, not at construction.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(value);
                return Unit.INSTANCE;
            case 3:
                // The emitted value must be an ActionResource, or the cast throws.
                ActionResource actionResource = (ActionResource) value;
                IntroV2Activity target = (IntroV2Activity) this.target;
                target.handleActionResult(actionResource, "pass_intro", new ActivityTask(target, 6));
                return Unit.INSTANCE;
            // Catches every kind except 0 to 3, including negative values.
            default:
                ActionResource v3Resource = (ActionResource) value;
                IntroV3Activity v3Activity = (IntroV3Activity) this.target;
                v3Activity.handleActionResult(v3Resource, "pass_intro", new ActivityTask(v3Activity, 7));
                return Unit.INSTANCE;
        }
    }
}
