package prisavel.net.mapsv3_java.ui.home;

/**
 * The kind of POI a bounding box search looks for; AMENITY is the default query's.
 */
public enum PoiType {
    TOURISM, SHOP, TOURISM_ONLY, HIGHWAY_ONLY, RAILWAY_ONLY, AMENITY
}
