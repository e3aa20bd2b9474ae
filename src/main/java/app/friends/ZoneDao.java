package app.friends;

import entity.Zone2;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Read, write and delete access to stored zones.
 */
public abstract class ZoneDao {
    public abstract Flow observeAllZones();

    public abstract List getAllZones();

    public abstract void deleteById(int zoneId);

    public abstract long insertZone(Zone2 zone);

    public abstract void updateZone(Zone2 zone);
}
