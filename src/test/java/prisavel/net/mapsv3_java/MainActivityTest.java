package prisavel.net.mapsv3_java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs =
            context.getSharedPreferences(Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);
    private final File mapFolder = new File(context.getFilesDir(), "map");
    private final File mapFile = new File(mapFolder, "city.map");

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the map copy run and its result reach the main thread; returns the status view. */
    private static TextView awaitMapLoad(MainActivity activity) throws InterruptedException {
        TextView status = activity.findViewById(R.id.status);
        for (int i = 0; i < 500 && status.getVisibility() == View.VISIBLE
                && "Loading map...".contentEquals(status.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return status;
    }

    private static byte[] placeholder() throws Exception {
        return Files.readAllBytes(Paths.get("src/main/assets/map/city.map"));
    }

    private static void checkScreen(int button, String tag, String title, String text) {
        MainActivity activity = launch();
        ActionBar bar = activity.getSupportActionBar();
        assertFalse(bar.isShowing());

        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        TextView txt = dialog.requireView().findViewById(R.id.textView);
        assertTrue(txt.getText().toString().contains(text));
        assertTrue(bar.isShowing());
        assertEquals(title, bar.getTitle().toString());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.isShowing());
    }

    @Test
    public void privacyPolicyScreenShowsItsTextUnderItsTitle() {
        checkScreen(R.id.privacy_policy, "privacy_policy", "Privacy Policy", "This is an offline app.");
    }

    @Test
    public void creditsScreenShowsItsTextUnderItsTitle() {
        checkScreen(R.id.credits, "credits", "Credits", "Open Street Maps Contributors");
    }

    @Test
    public void firstStartCopiesTheMapDataAndHidesTheStatus() throws Exception {
        MainActivity activity = launch();
        TextView status = activity.findViewById(R.id.status);
        assertEquals("Loading map...", status.getText().toString());

        awaitMapLoad(activity);
        assertEquals(View.GONE, status.getVisibility());
        assertArrayEquals(placeholder(), Files.readAllBytes(mapFile.toPath()));
        assertEquals(330, prefs.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));
    }

    @Test
    public void laterStartsCopyOverTheMapDataOnlyAfterTheVersionWentUp() throws Exception {
        prefs.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 330).commit();
        awaitMapLoad(launch());
        assertArrayEquals("a missing file is copied", placeholder(), Files.readAllBytes(mapFile.toPath()));

        Files.write(mapFile.toPath(), "changed".getBytes());
        awaitMapLoad(launch());
        assertEquals("changed", new String(Files.readAllBytes(mapFile.toPath())));

        prefs.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 320).commit();
        awaitMapLoad(launch());
        assertArrayEquals(placeholder(), Files.readAllBytes(mapFile.toPath()));
        assertEquals(330, prefs.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));
    }

    @Test
    public void failedCopyShowsTheErrorAndKeepsTheStoredVersion() throws Exception {
        assertTrue(mapFolder.createNewFile());

        TextView status = awaitMapLoad(launch());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(status.getText().toString(), status.getText().toString().contains(mapFolder.getPath()));
        assertFalse(prefs.contains(Constants.LAST_MAP_UPDATED_APP_VERSION));
    }
}
