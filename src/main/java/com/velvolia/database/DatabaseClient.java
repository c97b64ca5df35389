/*
 * Lazily opens one Room database named kiosk_tasks, held in a static field for the whole process.
 * The synchronized getInstance keeps two threads from both building it, and the application
 * context keeps the database from holding an activity.
 */
package com.velvolia.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one database of offline punches.
 */
public class DatabaseClient {
  private static DatabaseClient instance;
  private final AppDatabase appDatabase;

  private DatabaseClient(Context context) {
    appDatabase = Room.databaseBuilder(context, AppDatabase.class, "kiosk_tasks").build();
  }

  public static synchronized DatabaseClient getInstance(Context context) {
    if (instance == null) {
      instance = new DatabaseClient(context.getApplicationContext());
    }
    return instance;
  }

  public AppDatabase getAppDatabase() {
    return appDatabase;
  }
}
