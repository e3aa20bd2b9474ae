/*
 * Deletes the Zone row whose id matches a given number; ZoneDaoImpl.deleteById runs it inside a
 * write transaction.
 */
package app.friends;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ZoneDeleteQuery implements Function1 {
    public final int zoneId;

    public ZoneDeleteQuery(int zoneId) {
        this.zoneId = zoneId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // LIKE compares the id as text against a pattern with no wildcards, so 12 matches id 12
        // but not 112.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM Zone WHERE id LIKE ?");
        long zoneId = this.zoneId;
        try {
            statement.bindLong(1, zoneId);
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }
}
