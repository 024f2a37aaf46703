package prisavel.net.mapsv3_java

import android.app.Application
import androidx.room.Room
import prisavel.net.mapsv3_java.poidatabase.PoiDatabase

/**
 * Opens the POI database at start and holds it for the view models.
 */
class MapsApplication : Application() {

    companion object {
        lateinit var poiDatabase: PoiDatabase
    }

    override fun onCreate() {
        super.onCreate()
        poiDatabase = Room.databaseBuilder(this, PoiDatabase::class.java, "poi.db").build()
    }
}
