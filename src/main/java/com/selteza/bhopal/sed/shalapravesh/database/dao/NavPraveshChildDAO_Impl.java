/*
 * Implements NavPraveshChildDAO on top of a RoomDatabase. An insertion adapter binds the sixteen
 * string fields of a NavPraveshChild into an INSERT OR REPLACE statement, and a shared statement
 * clears the table. Each write runs between beginTransaction and endTransaction and is committed
 * only when setTransactionSuccessful was reached, so an exception partway leaves the table
 * unchanged. Each read acquires a RoomSQLiteQuery, looks up the cursor columns by name, copies
 * each row into a new entity through its setters, and closes the cursor and releases the query in
 * finally. The constructor must build both statements before any method runs, because every method
 * relies on them and on the stored database.
 */
package com.selteza.bhopal.sed.shalapravesh.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selteza.bhopal.sed.shalapravesh.database.model.NavPraveshChild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NavPraveshChildDAO_Impl implements NavPraveshChildDAO {
  // Database used by every method for the suspend-transaction check, for transactions and for
  // running queries.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert overloads; it compiles the insert SQL
  // and fills its placeholders through bind() for each entity.
  private final EntityInsertionAdapter<NavPraveshChild> __insertionAdapterOfNavPraveshChild;

  // Delete statement kept for reuse: delete() acquires it and releases it afterwards, so repeated
  // deletes share one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NavPraveshChildDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavPraveshChild = new EntityInsertionAdapter<NavPraveshChild>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes in bind(): HouseNumber is placeholder 1 and
        // VerificationCode is placeholder 16. Adding or reordering a column means renumbering
        // every bind call. OR REPLACE deletes any existing row that collides on a unique
        // constraint before inserting, which matches OnConflictStrategy.REPLACE in BaseDAO.
        return "INSERT OR REPLACE INTO `NavPraveshChild` (`HouseNumber`,`CategoryName`,`Gender`,`FPSName`,`HouseAddress`,`GramPanchyatZone`,`FatherName`,`MobileNumber`,`Jsk_Name`,`CandidateName`,`DOB`,`SamagraId`,`DistrictName`,`VillageWard`,`LocalBodyName`,`VerificationCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NavPraveshChild value) {
        // The null check is needed because the Android SQLite binding rejects null in bindString,
        // so a missing value has to go through bindNull instead.
        if (value.getHouseNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHouseNumber());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getFPSName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFPSName());
        }
        if (value.getHouseAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHouseAddress());
        }
        if (value.getGramPanchyatZone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGramPanchyatZone());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFatherName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobileNumber());
        }
        if (value.getJsk_Name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJsk_Name());
        }
        if (value.getCandidateName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCandidateName());
        }
        if (value.getDOB() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDOB());
        }
        // SamagraId is read as a String and bound as text, so this insert stores it as text even
        // though get() looks it up with an int parameter.
        if (value.getSamagraId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSamagraId());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDistrictName());
        }
        if (value.getVillageWard() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVillageWard());
        }
        if (value.getLocalBodyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalBodyName());
        }
        if (value.getVerificationCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVerificationCode());
        }
      }
    };
    // Removes every row, since it has no WHERE clause; the query text is supplied lazily when the
    // shared statement is first acquired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NavPraveshChild";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NavPraveshChild child) {
    // Blocking DAO calls are refused inside a suspending transaction, so this check fails fast
    // instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires the compiled insert, binds the child through bind(), executes it, and
      // then releases the statement.
      __insertionAdapterOfNavPraveshChild.insert(child);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert back
      // instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NavPraveshChild> children) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction, so either every row is written or none is. An empty
      // list commits nothing. If two items collide on a unique key, the later one in the list
      // replaces the earlier one because of OR REPLACE.
      __insertionAdapterOfNavPraveshChild.insert(children);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row in the table; the count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction would roll the deletion back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<NavPraveshChild> getAll() {
    final String _sql = "SELECT * FROM NavPraveshChild";
    // The second argument is 0 because this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor without copying it first, and null means no
    // cancellation signal is passed; the cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the row loop. getColumnIndexOrThrow
      // throws if the result has no column with that name, so a table missing any of these sixteen
      // columns fails here before any row is read.
      final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseNumber");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfFPSName = CursorUtil.getColumnIndexOrThrow(_cursor, "FPSName");
      final int _cursorIndexOfHouseAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseAddress");
      final int _cursorIndexOfGramPanchyatZone = CursorUtil.getColumnIndexOrThrow(_cursor, "GramPanchyatZone");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
      final int _cursorIndexOfJskName = CursorUtil.getColumnIndexOrThrow(_cursor, "Jsk_Name");
      final int _cursorIndexOfCandidateName = CursorUtil.getColumnIndexOrThrow(_cursor, "CandidateName");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfSamagraId = CursorUtil.getColumnIndexOrThrow(_cursor, "SamagraId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictName");
      final int _cursorIndexOfVillageWard = CursorUtil.getColumnIndexOrThrow(_cursor, "VillageWard");
      final int _cursorIndexOfLocalBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalBodyName");
      final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VerificationCode");
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<NavPraveshChild> _result = new ArrayList<NavPraveshChild>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final NavPraveshChild _item;
        _item = new NavPraveshChild();
        final String _tmpHouseNumber;
        // Each column is tested with isNull first, so a NULL column reaches the setter as null
        // rather than as whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
          _tmpHouseNumber = null;
        } else {
          _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
        }
        _item.setHouseNumber(_tmpHouseNumber);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpFPSName;
        if (_cursor.isNull(_cursorIndexOfFPSName)) {
          _tmpFPSName = null;
        } else {
          _tmpFPSName = _cursor.getString(_cursorIndexOfFPSName);
        }
        _item.setFPSName(_tmpFPSName);
        final String _tmpHouseAddress;
        if (_cursor.isNull(_cursorIndexOfHouseAddress)) {
          _tmpHouseAddress = null;
        } else {
          _tmpHouseAddress = _cursor.getString(_cursorIndexOfHouseAddress);
        }
        _item.setHouseAddress(_tmpHouseAddress);
        final String _tmpGramPanchyatZone;
        if (_cursor.isNull(_cursorIndexOfGramPanchyatZone)) {
          _tmpGramPanchyatZone = null;
        } else {
          _tmpGramPanchyatZone = _cursor.getString(_cursorIndexOfGramPanchyatZone);
        }
        _item.setGramPanchyatZone(_tmpGramPanchyatZone);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _item.setFatherName(_tmpFatherName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpJsk_Name;
        if (_cursor.isNull(_cursorIndexOfJskName)) {
          _tmpJsk_Name = null;
        } else {
          _tmpJsk_Name = _cursor.getString(_cursorIndexOfJskName);
        }
        _item.setJsk_Name(_tmpJsk_Name);
        final String _tmpCandidateName;
        if (_cursor.isNull(_cursorIndexOfCandidateName)) {
          _tmpCandidateName = null;
        } else {
          _tmpCandidateName = _cursor.getString(_cursorIndexOfCandidateName);
        }
        _item.setCandidateName(_tmpCandidateName);
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        _item.setDOB(_tmpDOB);
        final String _tmpSamagraId;
        if (_cursor.isNull(_cursorIndexOfSamagraId)) {
          _tmpSamagraId = null;
        } else {
          _tmpSamagraId = _cursor.getString(_cursorIndexOfSamagraId);
        }
        _item.setSamagraId(_tmpSamagraId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpVillageWard;
        if (_cursor.isNull(_cursorIndexOfVillageWard)) {
          _tmpVillageWard = null;
        } else {
          _tmpVillageWard = _cursor.getString(_cursorIndexOfVillageWard);
        }
        _item.setVillageWard(_tmpVillageWard);
        final String _tmpLocalBodyName;
        if (_cursor.isNull(_cursorIndexOfLocalBodyName)) {
          _tmpLocalBodyName = null;
        } else {
          _tmpLocalBodyName = _cursor.getString(_cursorIndexOfLocalBodyName);
        }
        _item.setLocalBodyName(_tmpLocalBodyName);
        final String _tmpVerificationCode;
        if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
          _tmpVerificationCode = null;
        } else {
          _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
        }
        _item.setVerificationCode(_tmpVerificationCode);
        // Rows are added in the order the cursor returns them; the query has no ORDER BY, so that
        // order is whatever SQLite produces.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled query object
      // is returned with release().
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NavPraveshChild get(final int samagraId) {
    final String _sql = "SELECT * FROM NavPraveshChild where SamagraId=?";
    // Acquired with one argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long and bound to placeholder 1; SQLite then compares it
    // with the stored SamagraId under that column's type affinity.
    _statement.bindLong(_argIndex, samagraId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, as in getAll, and fail with an exception if a column
      // is absent.
      final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseNumber");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfFPSName = CursorUtil.getColumnIndexOrThrow(_cursor, "FPSName");
      final int _cursorIndexOfHouseAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "HouseAddress");
      final int _cursorIndexOfGramPanchyatZone = CursorUtil.getColumnIndexOrThrow(_cursor, "GramPanchyatZone");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
      final int _cursorIndexOfJskName = CursorUtil.getColumnIndexOrThrow(_cursor, "Jsk_Name");
      final int _cursorIndexOfCandidateName = CursorUtil.getColumnIndexOrThrow(_cursor, "CandidateName");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfSamagraId = CursorUtil.getColumnIndexOrThrow(_cursor, "SamagraId");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictName");
      final int _cursorIndexOfVillageWard = CursorUtil.getColumnIndexOrThrow(_cursor, "VillageWard");
      final int _cursorIndexOfLocalBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "LocalBodyName");
      final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VerificationCode");
      final NavPraveshChild _result;
      // Only the first matching row is read. Any further rows with the same SamagraId are ignored,
      // and no match leads to the null branch below.
      if(_cursor.moveToFirst()) {
        // Each field is copied with the same null-preserving pattern used in getAll, in the same
        // column order.
        _result = new NavPraveshChild();
        final String _tmpHouseNumber;
        if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
          _tmpHouseNumber = null;
        } else {
          _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
        }
        _result.setHouseNumber(_tmpHouseNumber);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpFPSName;
        if (_cursor.isNull(_cursorIndexOfFPSName)) {
          _tmpFPSName = null;
        } else {
          _tmpFPSName = _cursor.getString(_cursorIndexOfFPSName);
        }
        _result.setFPSName(_tmpFPSName);
        final String _tmpHouseAddress;
        if (_cursor.isNull(_cursorIndexOfHouseAddress)) {
          _tmpHouseAddress = null;
        } else {
          _tmpHouseAddress = _cursor.getString(_cursorIndexOfHouseAddress);
        }
        _result.setHouseAddress(_tmpHouseAddress);
        final String _tmpGramPanchyatZone;
        if (_cursor.isNull(_cursorIndexOfGramPanchyatZone)) {
          _tmpGramPanchyatZone = null;
        } else {
          _tmpGramPanchyatZone = _cursor.getString(_cursorIndexOfGramPanchyatZone);
        }
        _result.setGramPanchyatZone(_tmpGramPanchyatZone);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpJsk_Name;
        if (_cursor.isNull(_cursorIndexOfJskName)) {
          _tmpJsk_Name = null;
        } else {
          _tmpJsk_Name = _cursor.getString(_cursorIndexOfJskName);
        }
        _result.setJsk_Name(_tmpJsk_Name);
        final String _tmpCandidateName;
        if (_cursor.isNull(_cursorIndexOfCandidateName)) {
          _tmpCandidateName = null;
        } else {
          _tmpCandidateName = _cursor.getString(_cursorIndexOfCandidateName);
        }
        _result.setCandidateName(_tmpCandidateName);
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        _result.setDOB(_tmpDOB);
        final String _tmpSamagraId;
        if (_cursor.isNull(_cursorIndexOfSamagraId)) {
          _tmpSamagraId = null;
        } else {
          _tmpSamagraId = _cursor.getString(_cursorIndexOfSamagraId);
        }
        _result.setSamagraId(_tmpSamagraId);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpVillageWard;
        if (_cursor.isNull(_cursorIndexOfVillageWard)) {
          _tmpVillageWard = null;
        } else {
          _tmpVillageWard = _cursor.getString(_cursorIndexOfVillageWard);
        }
        _result.setVillageWard(_tmpVillageWard);
        final String _tmpLocalBodyName;
        if (_cursor.isNull(_cursorIndexOfLocalBodyName)) {
          _tmpLocalBodyName = null;
        } else {
          _tmpLocalBodyName = _cursor.getString(_cursorIndexOfLocalBodyName);
        }
        _result.setLocalBodyName(_tmpLocalBodyName);
        final String _tmpVerificationCode;
        if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
          _tmpVerificationCode = null;
        } else {
          _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
        }
        _result.setVerificationCode(_tmpVerificationCode);
      } else {
        // No matching row gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, whether or not a row was
      // found.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
