/*
 * Holds the shared-preferences names: the main preferences file, named after the application id,
 * and the key that stores the version code of the last map update.
 */
package prisavel.net.mapsv3_java;

public class Constants {
    public static final String MAIN_SHARED_PREF = BuildConfig.APPLICATION_ID + "_KEY";
    public static final String LAST_MAP_UPDATED_APP_VERSION = "LAST_MAP_UPDATED_APP_VERSION";
}
