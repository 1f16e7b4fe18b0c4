/*
 * Room access to MediaEntity rows: single-row insert, update and delete, and findByType, which
 * returns one type's rows in ascending id order.
 */
package com.bradator.manager.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bradator.manager.entitys.MediaEntity;

import java.util.List;

@Dao
public interface MediaDao {
    @Insert
    void insert(MediaEntity entity);

    @Update
    void update(MediaEntity entity);

    @Delete
    void delete(MediaEntity entity);

    @Query("SELECT * FROM MediaEntity WHERE type = :type ORDER BY id")
    List<MediaEntity> findByType(String type);
}
