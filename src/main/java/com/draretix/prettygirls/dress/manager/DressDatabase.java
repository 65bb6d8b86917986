/*
 * Declares the local store and hands out one shared instance; all DAO access goes through
 * getInstance(), which builds the database lazily from the application context.
 */
package com.draretix.prettygirls.dress.manager;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.User;

import app.dress.dao.DressDao;
import app.dress.dao.DressGroupDao;
import app.dress.dao.FittingDao;
import app.dress.dao.UserDao;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's Room database: the stored user, the dresses with their fittings, and the dress groups.
 * Blocking reads and writes go through executor, which is single-threaded, so writes run in the
 * order they were queued.
 */
@Database(entities = {User.class, Dress.class, Fitting.class, DressGroup.class}, version = 1, exportSchema = false)
public abstract class DressDatabase extends RoomDatabase {
    private static final String DB_NAME = "dress.db";

    // Room refuses queries on the main thread by default, so blocking work is queued here; nothing
    // in this class shuts the thread down.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // volatile lets the double-checked lock in getInstance publish a fully built database, so no
    // thread sees a half-made one.
    private static volatile DressDatabase instance;

    public static DressDatabase getInstance() {
        if (instance == null) {
            synchronized (DressDatabase.class) {
                if (instance == null) {
                    // The application context keeps no screen alive; with no migrations added,
                    // raising the version above 1 without one makes Room fail when it opens the
                    // file.
                    instance = Room.databaseBuilder(Utils.getApp(), DressDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao userDao();

    public abstract DressDao dressDao();

    public abstract DressGroupDao dressGroupDao();

    public abstract FittingDao fittingDao();
}
