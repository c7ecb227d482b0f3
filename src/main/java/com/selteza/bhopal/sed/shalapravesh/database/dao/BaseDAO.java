/*
 * Declares single-item and list inserts that Room runs with REPLACE, so a row colliding on a
 * unique key is overwritten; every DAO here inherits them.
 */
package com.selteza.bhopal.sed.shalapravesh.database.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

public interface BaseDAO<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T item);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> item);
}
