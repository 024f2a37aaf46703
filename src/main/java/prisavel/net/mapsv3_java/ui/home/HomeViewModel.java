/*
 * Backs the home screen: it exposes a status message and a map-loaded flag as LiveData, starts the
 * asset copy through TaskRunner, and routes bounding-box place searches to the matching query on
 * the app's place database. loadMap compares the build's version code with the one saved in shared
 * preferences and runs AssetCopyingTask. On success it records the current version code and sets
 * the loaded flag; on failure it replaces the status message with the error text.
 * getFixedSearchForBoundingBox does no querying itself: it picks one of thirty DAO calls from the
 * order of the box edges and the requested PoiType, and returns that call's LiveData.
 */
package prisavel.net.mapsv3_java.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prisavel.net.mapsv3_java.AssetCopyingTask;
import prisavel.net.mapsv3_java.BuildConfig;
import prisavel.net.mapsv3_java.Constants;
import prisavel.net.mapsv3_java.MapsApplication;
import prisavel.net.mapsv3_java.TaskRunner;
import prisavel.net.mapsv3_java.poidatabase.Poi;

import java.util.List;

import org.oscim.core.BoundingBox;

public class HomeViewModel extends ViewModel {
    /**
     * A single runner serves the view model, and both loadMap branches hand their copy task to it.
     */
    TaskRunner taskRunner = new TaskRunner();

    /**
     * Status text for the screen; it starts as the loading message and is replaced by the
     * exception message if the copy fails.
     */
    private MutableLiveData<String> mText;
    /**
     * Starts false and is set true only from a successful copy callback; nothing in this class
     * sets it back to false.
     */
    private MutableLiveData<Boolean> isMapLoaded;

    /**
     * Both fields get their first values through setValue, which LiveData allows only on the main
     * thread, so the view model must be built there.
     */
    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Loading map...");

        isMapLoaded = new MutableLiveData<>();
        isMapLoaded.setValue(false);
    }

    /**
     * Exposed as LiveData so observers can read the value but not set it; only this class writes,
     * through the mutable fields.
     */
    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<Boolean> getIsMapLoaded() {
        return isMapLoaded;
    }

    /**
     * Picks the copy mode by comparing the build's version code with the one saved after the last
     * successful copy. On first launch the key is missing, so getInt yields 0 and 330 > 0 runs the
     * task with true. After that success 330 is stored, so the next launch sees 330 > 330 as false
     * and runs it with false. A failed copy stores nothing, so the true task is tried again on the
     * next call.
     */
    public void loadMap(Context context) {
        // Private preferences file named from Constants; the callbacks below capture this same
        // instance to write the version code.
        final SharedPreferences sharedPref = context.getSharedPreferences(Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);

        if(BuildConfig.VERSION_CODE > sharedPref.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0)) {

            taskRunner.executeAsync(new AssetCopyingTask(context, true), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    // The version is written before the flag is set, so an observer reacting to
                    // the flag already finds the new value in memory; apply updates memory at once
                    // and writes to disk in the background.
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();
                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    // Only the message changes: isMapLoaded stays false and the stored version is
                    // left as it was.
                    mText.setValue(e.getMessage());
                }
            });
        }
        else {
            // Same callbacks as the branch above, and only the constructor flag differs; rewriting
            // the version here keeps the stored value equal to the current version code.
            taskRunner.executeAsync(new AssetCopyingTask(context, false), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();
                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    mText.setValue(e.getMessage());
                }
            });
        }
    }

    /**
     * Returns the LiveData of the chosen DAO call, passing the four coordinates unchanged in every
     * case; only which method receives them varies. PoiType is compared with ==, so null or any
     * type not listed falls through to the Amenity call of its case.
     */
    public LiveData<List<Poi>> getFixedSearchForBoundingBox(String tableNamePart1, String tableNamePart2, BoundingBox boundingBox, PoiType poiType)
    {
        // The minimum latitude is taken as the south edge, the maximum latitude as north, the
        // minimum longitude as west and the maximum longitude as east.
        double bb_lat_s = boundingBox.getMinLatitude();
        double bb_lat_n = boundingBox.getMaxLatitude();
        double bb_lon_w = boundingBox.getMinLongitude();
        double bb_lon_e = boundingBox.getMaxLongitude();

        //Checking 4 cases to fix the bounding box
        if(bb_lat_n > bb_lat_s && bb_lon_e > bb_lon_w)
        {
            // Ordinary box with north above south and east above west, such as latitude 25.2 to
            // 25.4 and longitude 51.4 to 51.6. In this and every case below, TOURISM and the
            // Amenity default pass both table name parts, SHOP passes only the first, and the
            // three _ONLY types pass none.
            if(poiType == PoiType.TOURISM)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonW(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.SHOP)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWShop(tableNamePart1, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.TOURISM_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWTourismOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.HIGHWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWHighwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.RAILWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWRailwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWAmenity(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
        }
        else if(bb_lat_n > bb_lat_s && bb_lon_e < bb_lon_w)
        {
            // Latitudes in order but east below west, for example a minimum longitude of 170 and a
            // maximum of -170.
            if(poiType == PoiType.TOURISM)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonE(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.SHOP)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEShop(tableNamePart1, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.TOURISM_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonETourismOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.HIGHWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEHighwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.RAILWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonERailwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEAmenity(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
        }
        else if(bb_lat_n < bb_lat_s && bb_lon_e > bb_lon_w)
        {
            // Longitudes in order but latitudes reversed, for example a minimum latitude of 25.4
            // and a maximum of 25.2.
            if(poiType == PoiType.TOURISM)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonW(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.SHOP)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWShop(tableNamePart1, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.TOURISM_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWTourismOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.HIGHWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWHighwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.RAILWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWRailwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWAmenity(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
        }
        else if(bb_lat_n < bb_lat_s && bb_lon_e < bb_lon_w)
        {
            // Both pairs are reversed: north below south and east below west.
            if(poiType == PoiType.TOURISM)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonE(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.SHOP)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEShop(tableNamePart1, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.TOURISM_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonETourismOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.HIGHWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEHighwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.RAILWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonERailwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEAmenity(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
        }
        else
        {
            // Reached when the two latitudes or the two longitudes are equal, because every strict
            // ordering is handled above; for example, a minimum and maximum latitude of 25.3 give
            // a zero-height box that lands here.
            if(poiType == PoiType.TOURISM)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBox(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.SHOP)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxShop(tableNamePart1, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.TOURISM_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxTourismOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.HIGHWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxHighwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else if(poiType == PoiType.RAILWAY_ONLY)
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxRailwayOnly(bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
            else
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxAmenity(tableNamePart1, tableNamePart2, bb_lat_s, bb_lat_n, bb_lon_w, bb_lon_e);
        }
    }
}
