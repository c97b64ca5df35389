/*
 * Reads every queued punch, inserts one under a generated id, and deletes one by id.
 */
package com.velvolia.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TaskDao {
  @Query("SELECT * FROM Task")
  List<Task> getAll();

  @Insert
  void insert(Task task);

  @Query("DELETE FROM Task WHERE id = :id")
  void deleteByUserId(int id);
}
