/*
 * Lazily reads one required extra from the IntroActivity's launch intent, with extraType picking
 * which: 0 for the shortcut target screen as a String, anything else for the change-language flag
 * as a Boolean. A missing intent, missing extras, absent key or wrong type all end in an
 * IllegalArgumentException carrying the key name.
 */
package app.intro;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.intro.IntroActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtraReader implements Function0 {
    public final int extraType;
    public final IntroActivity activity;

    public IntentExtraReader(IntroActivity introActivity, int i) {
        this.extraType = i;
        this.activity = introActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the String extra; every other value, such as 1 or -1, falls to the
        // Boolean branch.
        switch (this.extraType) {
            case 0:
                Object obj = null;
                Intent intent = this.activity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        obj = extras.get("KEY_SHORTCUT_TARGET_SCREEN");
                    }
                }
                // A String value is returned as is; any other outcome ends in the throw below.
                if (obj instanceof String) {
                    return obj;
                }
                obj = null;
                String str = (String) obj;
                if (str != null) {
                    return str;
                }
                throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
            default:
                Object obj2 = null;
                Intent intent2 = this.activity.getIntent();
                if (intent2 != null) {
                    BaseBundle extras2 = intent2.getExtras();
                    if (extras2 != null) {
                        obj2 = extras2.get("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE");
                    }
                }
                // A stored Boolean, true or false, is returned boxed; a value of another type,
                // such as the String "true", counts as missing.
                Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
                if (bool != null) {
                    return bool;
                }
                throw new IllegalArgumentException("KEY_IS_OPEN_FROM_CHANGE_LANGUAGE");
        }
    }
}
