/*
 * Declares Room access to the NavPraveshChild table: read every row, delete every row, and fetch
 * one row matching a SamagraId; the replace-on-conflict inserts come from BaseDAO.
 */
package com.selteza.bhopal.sed.shalapravesh.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;

import java.util.List;

@Dao
public interface NavPraveshChildDAO extends BaseDAO<NavPraveshChild> {
    @Query("SELECT * FROM NavPraveshChild")
    List<NavPraveshChild> getAll();

    @Query("DELETE FROM NavPraveshChild")
    void delete();


    @Query("SELECT * FROM NavPraveshChild where SamagraId=:samagraId")
    NavPraveshChild get(int samagraId);
}
