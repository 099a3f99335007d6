/*
 * Abstract Room database exposing a single TaskDao accessor.
 */
package com.design.smartremote.DesignSmartRoomDb;

import androidx.room.RoomDatabase;

import dao.TaskDao;

public abstract class DesignSmartDatabase extends RoomDatabase {

    public abstract TaskDao taskDao();

}
