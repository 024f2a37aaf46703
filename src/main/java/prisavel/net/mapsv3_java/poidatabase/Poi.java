package prisavel.net.mapsv3_java.poidatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A point of interest with its position and OSM keys; a key the POI does not have is null.
 */
@Entity(tableName = "poi")
public class Poi {
    @PrimaryKey
    public long id;
    public double lat;
    public double lon;
    public String amenity;
    public String tourism;
    public String shop;
    public String highway;
    public String railway;
}
