/*
 * Declares Room access to the User table: read one row, read all rows, or delete every row;
 * replace-on-conflict inserts come from BaseDAO.
 */
package com.selteza.bhopal.sed.shalapravesh.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import java.util.List;

@Dao
public interface UserDAO extends BaseDAO<User> {
    @Query("SELECT * FROM User")
    User get();

    @Query("SELECT * FROM User")
    List<User> getUsers();

    @Query("DELETE FROM User")
    void delete();
}
