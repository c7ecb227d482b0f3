/*
 * Room database kept as one shared instance reached through getInstance. It hands out the three
 * DAOs declared here, and every caller works with the same database object.
 */
package com.selteza.bhopal.sed.shalapravesh.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selteza.bhopal.sed.shalapravesh.database.dao.NavPraveshChildDAO;
import com.selteza.bhopal.sed.shalapravesh.database.dao.SurveyDetailDAO;
import com.selteza.bhopal.sed.shalapravesh.database.dao.UserDAO;

public abstract class ApplicationDB extends RoomDatabase {
    private static ApplicationDB INSTANCE;
    public static String DB_NAME = "shala-pravesh-db";

    public abstract NavPraveshChildDAO navPraveshChildDAO();

    public abstract SurveyDetailDAO surveyDetailDAO();

    public abstract UserDAO userDAO();

    /**
     * Synchronized so that two threads calling this for the first time at once cannot build two
     * databases. The context from the first call is the one used to build it.
     */
    public static synchronized ApplicationDB getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = buildDatabase(context);
        }
        return INSTANCE;
    }

    // Build the database. fallbackToDestructiveMigration will dictate
    // how to handle upgrades when the entity schemas change.
    private static ApplicationDB buildDatabase(final Context context) {
        // allowMainThreadQueries turns off Room's check against queries on the main thread, so DAO
        // calls may run on the UI thread.
        return Room.databaseBuilder(context, ApplicationDB.class, DB_NAME).allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

}
