/*
 * A one-argument function that holds a fixed item and add-or-remove flag and turns a
 * comma-separated String into a mutable list.
 */
package app.resources2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

// Splits a comma-separated string, drops empty parts, then adds or removes the item.
public final class ToggleCsvItemFunction implements Function1 {
    public final boolean $addFlag;
    public final String $item;

    public ToggleCsvItemFunction(boolean z, String str) {
        this.$addFlag = z;
        this.$item = str;
    }

    @Override
    public final Object invoke(Object It) {
        // Limit 0 means no cap on parts; "a,,b" yields "a", "", "b".
        Iterable parts = (Iterable) StringsKt.split((String) It, new String[]{","}, false, 0);
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        ArrayList csvList = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) nonEmptyParts);
        if (this.$addFlag) {
            // Adding skips an item already present, but duplicates already in the input stay.
            if (!csvList.contains(this.$item)) {
                csvList.add(this.$item);
            }
        } else {
            // Only the first match is removed: "a,b,a" without "a" gives [b, a].
            csvList.remove(this.$item);
        }
        return csvList;
    }
}
