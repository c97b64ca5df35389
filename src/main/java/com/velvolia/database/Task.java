package com.velvolia.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A punch taken offline, waiting for the sync worker; profile holds the picture as Base64.
 */
@Entity
public class Task {
  @PrimaryKey(autoGenerate = true)
  public int id;

  public String profile;
  public String latitude;
  public String longitude;
  public String geo_address;
  public String device_name;
  public String device_id;
  public String date;
  public String time;
  public String connection;
}
