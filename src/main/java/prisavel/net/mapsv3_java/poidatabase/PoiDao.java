package prisavel.net.mapsv3_java.poidatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Bounding box POI queries, one for each box orientation and POI type. Each oriented query takes
 * its latitude and longitude pairs low to high in the order its name says, so all give the rows
 * of the normalised box; the getFixedSearchForBoundingBox ones take the box as given.
 */
@Dao
public interface PoiDao {
    String SELECT = "SELECT * FROM poi WHERE ";

    String TOURISM = "(tourism = :tableNamePart1 OR tourism = :tableNamePart2)";
    String SHOP = "shop = :tableNamePart1";
    String TOURISM_ONLY = "tourism IS NOT NULL";
    String HIGHWAY_ONLY = "highway IS NOT NULL";
    String RAILWAY_ONLY = "railway IS NOT NULL";
    String AMENITY = "(amenity = :tableNamePart1 OR amenity = :tableNamePart2)";

    String BOX = " AND lat BETWEEN :latS AND :latN AND lon BETWEEN :lonW AND :lonE";
    String BOX_LON_W_LARGER = " AND lat BETWEEN :latS AND :latN AND lon BETWEEN :lonE AND :lonW";
    String BOX_LAT_S_LARGER = " AND lat BETWEEN :latN AND :latS AND lon BETWEEN :lonW AND :lonE";
    String BOX_BOTH_LARGER = " AND lat BETWEEN :latN AND :latS AND lon BETWEEN :lonE AND :lonW";

    @Query(SELECT + TOURISM + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonW(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + SHOP + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWShop(String tableNamePart1, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWTourismOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + HIGHWAY_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWHighwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + RAILWAY_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWRailwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + AMENITY + BOX)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWAmenity(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonE(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + SHOP + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEShop(String tableNamePart1, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM_ONLY + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonETourismOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + HIGHWAY_ONLY + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEHighwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + RAILWAY_ONLY + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonERailwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + AMENITY + BOX_LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEAmenity(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonW(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + SHOP + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWShop(String tableNamePart1, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM_ONLY + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWTourismOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + HIGHWAY_ONLY + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWHighwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + RAILWAY_ONLY + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWRailwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + AMENITY + BOX_LAT_S_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWAmenity(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonE(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + SHOP + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEShop(String tableNamePart1, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM_ONLY + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonETourismOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + HIGHWAY_ONLY + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEHighwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + RAILWAY_ONLY + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonERailwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + AMENITY + BOX_BOTH_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEAmenity(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBox(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + SHOP + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxShop(String tableNamePart1, double latS, double latN, double lonW, double lonE);

    @Query(SELECT + TOURISM_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxTourismOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + HIGHWAY_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxHighwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + RAILWAY_ONLY + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxRailwayOnly(double latS, double latN, double lonW, double lonE);

    @Query(SELECT + AMENITY + BOX)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxAmenity(String tableNamePart1, String tableNamePart2, double latS, double latN, double lonW, double lonE);
}
