package app.friends;

import entity.EventCallback;

import i1.p_2;

/**
 * Read access to stored zone alerts, either as a one-off query or as an observed stream.
 */
public abstract class ZoneAlertDao {
    public abstract p_2 observeNorteRa();

    public abstract EventCallback getLatestZoneAlert(int zoneId, String userId);

    public abstract int countNorteRa();
}
