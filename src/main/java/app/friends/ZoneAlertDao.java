package app.friends;

import com.elnetra.base.data.ZoneAlert;

import kotlinx.coroutines.flow.Flow;

/**
 * Access to stored zone alerts: recording one, and reading them as a one-off query or as an
 * observed stream.
 */
public abstract class ZoneAlertDao {
    public abstract Flow observeNorteRa();

    public abstract ZoneAlert getLatestZoneAlert(int zoneId, String userId);

    public abstract int countNorteRa();

    public abstract long insertZoneAlert(ZoneAlert alert);

    public abstract void deleteZoneAlert(ZoneAlert alert);

    public abstract void deleteAllZoneAlerts();
}
