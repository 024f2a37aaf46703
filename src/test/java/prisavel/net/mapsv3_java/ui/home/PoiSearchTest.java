package prisavel.net.mapsv3_java.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.oscim.core.BoundingBox;
import org.robolectric.RobolectricTestRunner;

import prisavel.net.mapsv3_java.MapsApplication;
import prisavel.net.mapsv3_java.poidatabase.Poi;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {
    private static final BoundingBox BOX = new BoundingBox(25.0, 51.0, 26.0, 52.0);

    @Before
    public void insertPois() {
        SupportSQLiteDatabase db = MapsApplication.Companion.getPoiDatabase().getOpenHelper().getWritableDatabase();
        Object[][] inside = {
                {"cafe", null, null, null, null}, {"restaurant", null, null, null, null},
                {"bank", null, null, null, null}, {null, "museum", null, null, null},
                {null, "hotel", null, null, null}, {null, "viewpoint", null, null, null},
                {null, null, "mall", null, null}, {null, null, null, "bus_stop", null},
                {null, null, null, null, "station"}};
        double[][] outside = {{26.5, 51.5}, {24.5, 51.5}, {25.5, 52.5}, {25.5, 50.5}};
        String sql = "INSERT INTO poi (id, lat, lon, amenity, tourism, shop, highway, railway) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        for (int i = 0; i < inside.length; i++) {
            db.execSQL(sql, new Object[]{i + 1, 25.5, 51.5, inside[i][0], inside[i][1], inside[i][2], inside[i][3], inside[i][4]});
        }
        for (int i = 0; i < outside.length; i++) {
            db.execSQL(sql, new Object[]{i + 10, outside[i][0], outside[i][1], "cafe", "museum", "mall", "bus_stop", "station"});
        }
    }

    private static List<Long> search(String part1, String part2, BoundingBox box, PoiType type) throws InterruptedException {
        LiveData<List<Poi>> result = new HomeViewModel().getFixedSearchForBoundingBox(part1, part2, box, type);
        Observer<List<Poi>> observer = pois -> { };
        result.observeForever(observer);
        for (int i = 0; i < 500 && result.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        result.removeObserver(observer);
        List<Long> ids = new ArrayList<>();
        for (Poi poi : result.getValue()) {
            ids.add(poi.id);
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void searchFindsTheAmenitiesInsideTheBox() throws Exception {
        assertEquals(Arrays.asList(1L, 2L), search("cafe", "restaurant", BOX, null));
    }

    @Test
    public void eachTypeFindsItsRowsInsideTheBoxInEveryOrientation() throws Exception {
        BoundingBox[] boxes = {BOX,
                new BoundingBox(26.0, 51.0, 25.0, 52.0), // south above north
                new BoundingBox(25.0, 52.0, 26.0, 51.0), // west beyond east
                new BoundingBox(26.0, 52.0, 25.0, 51.0), // both
                new BoundingBox(25.5, 51.0, 25.5, 52.0)}; // equal edges: taken as given
        Object[][] cases = {
                {PoiType.TOURISM, "museum", "hotel", Arrays.asList(4L, 5L)},
                {PoiType.SHOP, "mall", null, Arrays.asList(7L)},
                {PoiType.TOURISM_ONLY, null, null, Arrays.asList(4L, 5L, 6L)},
                {PoiType.HIGHWAY_ONLY, null, null, Arrays.asList(8L)},
                {PoiType.RAILWAY_ONLY, null, null, Arrays.asList(9L)},
                {PoiType.AMENITY, "cafe", "restaurant", Arrays.asList(1L, 2L)}};
        for (Object[] c : cases) {
            for (BoundingBox box : boxes) {
                assertEquals(c[0] + " " + box, c[3], search((String) c[1], (String) c[2], box, (PoiType) c[0]));
            }
        }
    }
}
