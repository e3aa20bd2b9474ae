package navigation;

import com.elnetra.featurefirst.introv2.IntroV2Activity;
import com.elnetra.featurefirst.sylavia.IntroV3Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when an intro's pass_intro ad request has ended (app.location.tasks.ActionCallback): kind 6
 * finishes intro v2, any other kind intro v3, each to the main screen.
 */
public final class ActivityTask implements Function1<Object, Unit> {
    private final Object activity;
    private final int kind;

    public ActivityTask(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // Kind 6 must be built with an IntroV2Activity and any other kind with an IntroV3Activity,
        // or the cast throws ClassCastException; the request's result is not read.
        if (kind == 6) {
            ((IntroV2Activity) activity).onIntroFinished();
        } else {
            ((IntroV3Activity) activity).onIntroCompleted();
        }
        return Unit.INSTANCE;
    }
}
