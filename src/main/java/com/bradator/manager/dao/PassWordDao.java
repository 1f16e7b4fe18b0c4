/*
 * Room access to PassWordEntity rows: single-row insert, update and delete, and queryByType, which
 * lists the entries of one type in ascending id order.
 */
package com.bradator.manager.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bradator.manager.entitys.PassWordEntity;

import java.util.List;

@Dao
public interface PassWordDao {
    @Insert
    void insert(PassWordEntity entity);

    @Update
    void update(PassWordEntity entity);

    @Delete
    void delete(PassWordEntity entity);

    @Query("SELECT * FROM PassWordEntity WHERE type = :type ORDER BY id")
    List<PassWordEntity> queryByType(String type);
}
