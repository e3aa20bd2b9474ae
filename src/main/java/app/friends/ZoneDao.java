package app.friends;

import i1.p_2;

import java.util.List;

/**
 * Read and delete access to stored zones.
 */
public abstract class ZoneDao {
    public abstract p_2 observeAllZones();

    public abstract List getAllZones();

    public abstract void deleteById(int zoneId);
}
