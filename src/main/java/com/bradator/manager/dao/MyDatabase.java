package com.bradator.manager.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.bradator.manager.entitys.MediaEntity;
import com.bradator.manager.entitys.PassWordEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one database: password entries and albums.
 */
@Database(entities = {PassWordEntity.class, MediaEntity.class}, version = 1, exportSchema = false)
@TypeConverters(MyDatabase.Converters.class)
public abstract class MyDatabase extends RoomDatabase {
    private static final String DB_NAME = "password.db";
    private static MyDatabase instance;
    private static Context instanceContext;

    public abstract PassWordDao passWordDao();

    public abstract MediaDao mediaDao();

    /**
     * One instance per application (a new Application, as under a test host, gets its own).
     * Main-thread queries are allowed: the password screens read and write on it.
     */
    public static MyDatabase getPassWordDatabase(Context context) {
        Context app = context.getApplicationContext();
        synchronized (MyDatabase.class) {
            if (instance == null || instanceContext != app) {
                instance = Room.databaseBuilder(app, MyDatabase.class, DB_NAME)
                        .allowMainThreadQueries()
                        .build();
                instanceContext = app;
            }
            return instance;
        }
    }

    /**
     * MediaEntity.paths as JSON text.
     */
    public static class Converters {
        private static final Gson GSON = new Gson();

        @TypeConverter
        public static String fromPaths(List<String> paths) {
            return paths == null ? null : GSON.toJson(paths);
        }

        @TypeConverter
        public static List<String> toPaths(String json) {
            if (json == null) {
                return null;
            }
            // An ArrayList, since the media screens append to the list they read.
            return GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
    }
}
