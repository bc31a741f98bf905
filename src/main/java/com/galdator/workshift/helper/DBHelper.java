/*
 * Holds one process-wide Room database, built lazily from a Context on the first getInstance call
 * and reused afterwards. Unless AppPref reports that the version row was already added, that first
 * build also seeds the dbVersion table with version 1. Callers then reach each table's DAO through
 * the abstract accessors.
 */
package com.galdator.workshift.helper;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galdator.workshift.helper.dao.CalenderDAO;
import com.galdator.workshift.helper.dao.DAOAccess;
import com.galdator.workshift.helper.dao.DailyWorkDAO;
import com.galdator.workshift.helper.dao.DailyWorkShiftsDAO;
import com.galdator.workshift.helper.dao.DbVersionDAO;
import com.galdator.workshift.helper.dao.ShiftDAO;
import com.galdator.workshift.helper.dao.TagDAO;
import com.galdator.workshift.model.DbVersionModel;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

public abstract class DBHelper extends RoomDatabase {

    /**
     * Stays null until the first getInstance call and is never reset here, so every later call
     * returns the same database.
     */
    private static DBHelper dbHelper;

    public static DBHelper getInstance(Context context){
        if (dbHelper == null){
            dbHelper = buildDatabaseInstance(context);
            // The seed runs only after dbHelper is assigned, because addDbVersion reads the static
            // field. The flag is set after the insert, so if addDbVersion throws, the flag stays
            // unset and the seed is tried again on a later process start.
            if (!AppPref.isDbVersionAdded()){
                addDbVersion();
                AppPref.setIsDbversionAdded(true);
            }
        }
        return dbHelper;
    }

    private static DBHelper buildDatabaseInstance(Context context) {
        // allowMainThreadQueries stops Room from rejecting DAO calls made on the UI thread.
        return Room.databaseBuilder(context, DBHelper.class, AppConstants.APP_DB_NAME)
                .allowMainThreadQueries()
                .build();
    }


    private static void addDbVersion(){
        // Clearing first leaves the row with version 1 as the table's only content, whatever an
        // earlier run left behind.
        dbHelper.dbVersionDAO().deleteAll();
        DbVersionModel dbVersionModel = new DbVersionModel(1); /* initial version code for db*/
        dbHelper.dbVersionDAO().insert(dbVersionModel);
    }



    public abstract DbVersionDAO dbVersionDAO();
    public abstract CalenderDAO calenderDAO();
    public abstract ShiftDAO shiftDAO();
    public abstract DailyWorkDAO dailyWorkDAO();
    public abstract TagDAO tagDAO();
    public abstract DailyWorkShiftsDAO dailyWorkShiftsDAO();
    public abstract DAOAccess daoAccess();
}
