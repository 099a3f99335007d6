/*
 * Lazily builds one Room database, stored under the name "remotes", on the first getInstance call,
 * and hands out the same object afterwards.
 */
package database;

import android.content.Context;

import androidx.room.Room;

import com.design.smartremote.DesignSmartRoomDb.DesignSmartDatabase;

/** Holds the app's one Room database, DesignSmartDatabase, with the saved remotes. */
public class RemoteDatabase {

    private static RemoteDatabase instance;

    private final DesignSmartDatabase database;

    private RemoteDatabase(Context context) {
        // The application context is used, so the database holds no reference to the calling
        // activity.
        database = Room.databaseBuilder(context.getApplicationContext(), DesignSmartDatabase.class, "remotes").build();
    }

    /**
     * synchronized so that two threads calling first at the same time cannot build two databases.
     */
    public static synchronized RemoteDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new RemoteDatabase(context);
        }
        return instance;
    }

    public DesignSmartDatabase getDatabase() {
        return database;
    }
}
