/*
 * Stores and reads User rows in a local SQLite table through Room's RoomDatabase. The constructor
 * prepares two reusable statements: an insertion adapter whose INSERT OR REPLACE statement binds
 * 29 columns in a fixed order from User getters, and a shared DELETE statement that empties the
 * table. The insert and delete methods each wrap their statement in a transaction on the shared
 * database, which commits only when the statement finishes without throwing. get and getUsers run
 * SELECT queries, resolve each column's index by name, and copy every column back into a fresh
 * User through its setters, turning SQL NULL into Java null for the text columns. Every public
 * data method first asserts that it is not running inside a suspending transaction.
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

import com.selteza.bhopal.sed.shalapravesh.database.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // The database that every statement and query in this class runs against; it also owns the
  // transactions that insert and delete open and close.
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE statement and the binding logic; both insert overloads
  // reuse it, so the column list and the bind order only need to agree in one place.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Reusable DELETE statement; each acquire must be paired with a release, which delete does in
  // its finally block so the statement is handed back even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only wires up the two statement holders; no SQL is executed here, since each createQuery
  // string is only read when its statement is needed.
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a primary or unique key is removed and the new
        // row written in its place, so inserting an existing user overwrites it instead of
        // failing. The 29 placeholders match the column list by position, so bind must use the
        // same order: empName is the fifth column and is bound at index 5.
        return "INSERT OR REPLACE INTO `User` (`Login_User_ID`,`empCode`,`empId`,`crudBy`,`empName`,`diseCode`,`schoolId`,`oisName`,`designationId`,`designation`,`blockId`,`districtId`,`blockName`,`districtName`,`mobileNumber`,`gender`,`paDdoCode`,`paName`,`paContact`,`lat`,`lon`,`samagraSchoolId`,`schoolType`,`role`,`IsHM`,`Begin_Class`,`Last_Class`,`Medium_Type_ID`,`Medium_Type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Login_User_ID is column 1; if it serves as the key, a null here stores a NULL key, and
        // the conflict behaviour then depends on how the table declares that column.
        if (value.getLogin_User_ID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogin_User_ID());
        }
        if (value.getEmpCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpCode());
        }
        if (value.getEmpId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmpId());
        }
        if (value.getCrudBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrudBy());
        }
        if (value.getEmpName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmpName());
        }
        if (value.getDiseCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDiseCode());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolId());
        }
        if (value.getOisName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOisName());
        }
        if (value.getDesignationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesignationId());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesignation());
        }
        if (value.getBlockId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlockId());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistrictId());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBlockName());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrictName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMobileNumber());
        }
        if (value.getGender() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGender());
        }
        if (value.getPaDdoCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPaDdoCode());
        }
        if (value.getPaName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPaName());
        }
        if (value.getPaContact() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPaContact());
        }
        if (value.getLat() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLon());
        }
        if (value.getSamagraSchoolId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSamagraSchoolId());
        }
        // schoolType is bound with bindLong and no null check, widening the value to a 64-bit
        // integer; rows written through this path therefore never hold NULL in this column.
        stmt.bindLong(23, value.getSchoolType());
        // role sits between the integer columns, at index 24, so it must keep that slot to stay
        // aligned with the twenty-fourth placeholder.
        if (value.getRole() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRole());
        }
        // IsHM, Begin_Class, Last_Class and Medium_Type_ID (indices 25 to 28) are likewise bound
        // as integers with no null branch, the same way as schoolType.
        stmt.bindLong(25, value.getIsHM());
        stmt.bindLong(26, value.getBegin_Class());
        stmt.bindLong(27, value.getLast_Class());
        stmt.bindLong(28, value.getMedium_Type_ID());
        // Medium_Type is the last column and fills placeholder 29; adding a column means extending
        // both the query string and this sequence with the next index.
        if (value.getMedium_Type() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMedium_Type());
        }
      }
    };
    // The shared statement holds a DELETE without a WHERE clause, so running it removes every row
    // of the User table rather than a single user.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Throws if the calling thread is inside a suspending transaction, where a blocking database
    // call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic; setTransactionSuccessful marks it for commit, and
    // endTransaction in the finally block commits it or, if insert threw first, rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction, so either every user is written or, if any row
  // fails, none are kept. An empty list binds nothing and commits an empty transaction.
  @Override
  public void insert(final List<User> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same prepared statement once per element, binding each User in turn,
      // which avoids recompiling the SQL for every row.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, so it
    // stays checked out for the whole transaction and is always returned in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is dropped here; an
      // already empty table simply removes zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns one user or null. With LIMIT 1 and no ORDER BY, if the table holds several rows, which
  // one comes back is left to SQLite.
  @Override
  public User get() {
    final String _sql = "SELECT * FROM User LIMIT 1";
    // The query takes no arguments, hence the count of 0; the pooled RoomSQLiteQuery is returned
    // in the finally block through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied first, and with no cancellation signal, so
    // the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before any row is read; if the table lacks one of
      // these columns the lookup throws, so a schema mismatch fails before any User is built.
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "Login_User_ID");
      final int _cursorIndexOfEmpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "empCode");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfCrudBy = CursorUtil.getColumnIndexOrThrow(_cursor, "crudBy");
      final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfOisName = CursorUtil.getColumnIndexOrThrow(_cursor, "oisName");
      final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(_cursor, "designationId");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPaDdoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paDdoCode");
      final int _cursorIndexOfPaName = CursorUtil.getColumnIndexOrThrow(_cursor, "paName");
      final int _cursorIndexOfPaContact = CursorUtil.getColumnIndexOrThrow(_cursor, "paContact");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfSamagraSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "samagraSchoolId");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsHM = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHM");
      final int _cursorIndexOfBeginClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Begin_Class");
      final int _cursorIndexOfLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Class");
      final int _cursorIndexOfMediumTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "Medium_Type_ID");
      final int _cursorIndexOfMediumType = CursorUtil.getColumnIndexOrThrow(_cursor, "Medium_Type");
      final User _result;
      // moveToFirst is false when the table is empty, which leads to the null result in the else
      // branch instead of an empty User.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpLogin_User_ID;
        // Text columns are tested with isNull first so that a stored NULL becomes a null field
        // explicitly, rather than relying on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfLoginUserID)) {
          _tmpLogin_User_ID = null;
        } else {
          _tmpLogin_User_ID = _cursor.getString(_cursorIndexOfLoginUserID);
        }
        _result.setLogin_User_ID(_tmpLogin_User_ID);
        final String _tmpEmpCode;
        if (_cursor.isNull(_cursorIndexOfEmpCode)) {
          _tmpEmpCode = null;
        } else {
          _tmpEmpCode = _cursor.getString(_cursorIndexOfEmpCode);
        }
        _result.setEmpCode(_tmpEmpCode);
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        _result.setEmpId(_tmpEmpId);
        final String _tmpCrudBy;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _tmpCrudBy = null;
        } else {
          _tmpCrudBy = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _result.setCrudBy(_tmpCrudBy);
        final String _tmpEmpName;
        if (_cursor.isNull(_cursorIndexOfEmpName)) {
          _tmpEmpName = null;
        } else {
          _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        }
        _result.setEmpName(_tmpEmpName);
        final String _tmpDiseCode;
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _tmpDiseCode = null;
        } else {
          _tmpDiseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        _result.setDiseCode(_tmpDiseCode);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _result.setSchoolId(_tmpSchoolId);
        final String _tmpOisName;
        if (_cursor.isNull(_cursorIndexOfOisName)) {
          _tmpOisName = null;
        } else {
          _tmpOisName = _cursor.getString(_cursorIndexOfOisName);
        }
        _result.setOisName(_tmpOisName);
        final String _tmpDesignationId;
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getString(_cursorIndexOfDesignationId);
        }
        _result.setDesignationId(_tmpDesignationId);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _result.setDesignation(_tmpDesignation);
        final String _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
        }
        _result.setBlockId(_tmpBlockId);
        final String _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        }
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpBlockName;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlockName = null;
        } else {
          _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        }
        _result.setBlockName(_tmpBlockName);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpPaDdoCode;
        if (_cursor.isNull(_cursorIndexOfPaDdoCode)) {
          _tmpPaDdoCode = null;
        } else {
          _tmpPaDdoCode = _cursor.getString(_cursorIndexOfPaDdoCode);
        }
        _result.setPaDdoCode(_tmpPaDdoCode);
        final String _tmpPaName;
        if (_cursor.isNull(_cursorIndexOfPaName)) {
          _tmpPaName = null;
        } else {
          _tmpPaName = _cursor.getString(_cursorIndexOfPaName);
        }
        _result.setPaName(_tmpPaName);
        final String _tmpPaContact;
        if (_cursor.isNull(_cursorIndexOfPaContact)) {
          _tmpPaContact = null;
        } else {
          _tmpPaContact = _cursor.getString(_cursorIndexOfPaContact);
        }
        _result.setPaContact(_tmpPaContact);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _result.setLon(_tmpLon);
        final String _tmpSamagraSchoolId;
        if (_cursor.isNull(_cursorIndexOfSamagraSchoolId)) {
          _tmpSamagraSchoolId = null;
        } else {
          _tmpSamagraSchoolId = _cursor.getString(_cursorIndexOfSamagraSchoolId);
        }
        _result.setSamagraSchoolId(_tmpSamagraSchoolId);
        // Integer columns are read with getInt and no null check; a NULL in schoolType would
        // therefore reach the User as 0 on the standard Android cursor.
        _result.setSchoolType(_cursor.getInt(_cursorIndexOfSchoolType));
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
        // IsHM, Begin_Class, Last_Class and Medium_Type_ID follow the same rule, so a NULL in any
        // of them reads back as 0 and cannot be told apart from a stored 0.
        _result.setIsHM(_cursor.getInt(_cursorIndexOfIsHM));
        _result.setBegin_Class(_cursor.getInt(_cursorIndexOfBeginClass));
        _result.setLast_Class(_cursor.getInt(_cursorIndexOfLastClass));
        _result.setMedium_Type_ID(_cursor.getInt(_cursorIndexOfMediumTypeID));
        final String _tmpMedium_Type;
        if (_cursor.isNull(_cursorIndexOfMediumType)) {
          _tmpMedium_Type = null;
        } else {
          _tmpMedium_Type = _cursor.getString(_cursorIndexOfMediumType);
        }
        _result.setMedium_Type(_tmpMedium_Type);
      } else {
        // Empty table: the method returns null, so callers must check for it before using the
        // user.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled query even when a column
      // lookup or a setter throws, so neither resource leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every user as a new list; an empty table gives an empty list, never null. The column
  // mapping matches get, applied to each row in turn.
  @Override
  public List<User> getUsers() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoginUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "Login_User_ID");
      final int _cursorIndexOfEmpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "empCode");
      final int _cursorIndexOfEmpId = CursorUtil.getColumnIndexOrThrow(_cursor, "empId");
      final int _cursorIndexOfCrudBy = CursorUtil.getColumnIndexOrThrow(_cursor, "crudBy");
      final int _cursorIndexOfEmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "empName");
      final int _cursorIndexOfDiseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "diseCode");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfOisName = CursorUtil.getColumnIndexOrThrow(_cursor, "oisName");
      final int _cursorIndexOfDesignationId = CursorUtil.getColumnIndexOrThrow(_cursor, "designationId");
      final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
      final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfBlockName = CursorUtil.getColumnIndexOrThrow(_cursor, "blockName");
      final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndexOrThrow(_cursor, "districtName");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPaDdoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paDdoCode");
      final int _cursorIndexOfPaName = CursorUtil.getColumnIndexOrThrow(_cursor, "paName");
      final int _cursorIndexOfPaContact = CursorUtil.getColumnIndexOrThrow(_cursor, "paContact");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfSamagraSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "samagraSchoolId");
      final int _cursorIndexOfSchoolType = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolType");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfIsHM = CursorUtil.getColumnIndexOrThrow(_cursor, "IsHM");
      final int _cursorIndexOfBeginClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Begin_Class");
      final int _cursorIndexOfLastClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Last_Class");
      final int _cursorIndexOfMediumTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "Medium_Type_ID");
      final int _cursorIndexOfMediumType = CursorUtil.getColumnIndexOrThrow(_cursor, "Medium_Type");
      // Presizing with getCount means the list never grows while rows are added; for example,
      // three rows give an initial capacity of 3.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits the first row on its
      // first call and returns false once the last row is passed.
      while(_cursor.moveToNext()) {
        final User _item;
        // A new User is built for each row, so the returned elements never share state with one
        // another.
        _item = new User();
        final String _tmpLogin_User_ID;
        if (_cursor.isNull(_cursorIndexOfLoginUserID)) {
          _tmpLogin_User_ID = null;
        } else {
          _tmpLogin_User_ID = _cursor.getString(_cursorIndexOfLoginUserID);
        }
        _item.setLogin_User_ID(_tmpLogin_User_ID);
        final String _tmpEmpCode;
        if (_cursor.isNull(_cursorIndexOfEmpCode)) {
          _tmpEmpCode = null;
        } else {
          _tmpEmpCode = _cursor.getString(_cursorIndexOfEmpCode);
        }
        _item.setEmpCode(_tmpEmpCode);
        final String _tmpEmpId;
        if (_cursor.isNull(_cursorIndexOfEmpId)) {
          _tmpEmpId = null;
        } else {
          _tmpEmpId = _cursor.getString(_cursorIndexOfEmpId);
        }
        _item.setEmpId(_tmpEmpId);
        final String _tmpCrudBy;
        if (_cursor.isNull(_cursorIndexOfCrudBy)) {
          _tmpCrudBy = null;
        } else {
          _tmpCrudBy = _cursor.getString(_cursorIndexOfCrudBy);
        }
        _item.setCrudBy(_tmpCrudBy);
        final String _tmpEmpName;
        if (_cursor.isNull(_cursorIndexOfEmpName)) {
          _tmpEmpName = null;
        } else {
          _tmpEmpName = _cursor.getString(_cursorIndexOfEmpName);
        }
        _item.setEmpName(_tmpEmpName);
        final String _tmpDiseCode;
        if (_cursor.isNull(_cursorIndexOfDiseCode)) {
          _tmpDiseCode = null;
        } else {
          _tmpDiseCode = _cursor.getString(_cursorIndexOfDiseCode);
        }
        _item.setDiseCode(_tmpDiseCode);
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        _item.setSchoolId(_tmpSchoolId);
        final String _tmpOisName;
        if (_cursor.isNull(_cursorIndexOfOisName)) {
          _tmpOisName = null;
        } else {
          _tmpOisName = _cursor.getString(_cursorIndexOfOisName);
        }
        _item.setOisName(_tmpOisName);
        final String _tmpDesignationId;
        if (_cursor.isNull(_cursorIndexOfDesignationId)) {
          _tmpDesignationId = null;
        } else {
          _tmpDesignationId = _cursor.getString(_cursorIndexOfDesignationId);
        }
        _item.setDesignationId(_tmpDesignationId);
        final String _tmpDesignation;
        if (_cursor.isNull(_cursorIndexOfDesignation)) {
          _tmpDesignation = null;
        } else {
          _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
        }
        _item.setDesignation(_tmpDesignation);
        final String _tmpBlockId;
        if (_cursor.isNull(_cursorIndexOfBlockId)) {
          _tmpBlockId = null;
        } else {
          _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
        }
        _item.setBlockId(_tmpBlockId);
        final String _tmpDistrictId;
        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
          _tmpDistrictId = null;
        } else {
          _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        }
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpBlockName;
        if (_cursor.isNull(_cursorIndexOfBlockName)) {
          _tmpBlockName = null;
        } else {
          _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        }
        _item.setBlockName(_tmpBlockName);
        final String _tmpDistrictName;
        if (_cursor.isNull(_cursorIndexOfDistrictName)) {
          _tmpDistrictName = null;
        } else {
          _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        }
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpPaDdoCode;
        if (_cursor.isNull(_cursorIndexOfPaDdoCode)) {
          _tmpPaDdoCode = null;
        } else {
          _tmpPaDdoCode = _cursor.getString(_cursorIndexOfPaDdoCode);
        }
        _item.setPaDdoCode(_tmpPaDdoCode);
        final String _tmpPaName;
        if (_cursor.isNull(_cursorIndexOfPaName)) {
          _tmpPaName = null;
        } else {
          _tmpPaName = _cursor.getString(_cursorIndexOfPaName);
        }
        _item.setPaName(_tmpPaName);
        final String _tmpPaContact;
        if (_cursor.isNull(_cursorIndexOfPaContact)) {
          _tmpPaContact = null;
        } else {
          _tmpPaContact = _cursor.getString(_cursorIndexOfPaContact);
        }
        _item.setPaContact(_tmpPaContact);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        _item.setLon(_tmpLon);
        final String _tmpSamagraSchoolId;
        if (_cursor.isNull(_cursorIndexOfSamagraSchoolId)) {
          _tmpSamagraSchoolId = null;
        } else {
          _tmpSamagraSchoolId = _cursor.getString(_cursorIndexOfSamagraSchoolId);
        }
        _item.setSamagraSchoolId(_tmpSamagraSchoolId);
        // As in get, an integer column holding NULL is read by getInt as 0, and the same applies
        // to the four integer columns further down.
        _item.setSchoolType(_cursor.getInt(_cursorIndexOfSchoolType));
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _item.setRole(_tmpRole);
        _item.setIsHM(_cursor.getInt(_cursorIndexOfIsHM));
        _item.setBegin_Class(_cursor.getInt(_cursorIndexOfBeginClass));
        _item.setLast_Class(_cursor.getInt(_cursorIndexOfLastClass));
        _item.setMedium_Type_ID(_cursor.getInt(_cursorIndexOfMediumTypeID));
        final String _tmpMedium_Type;
        if (_cursor.isNull(_cursorIndexOfMediumType)) {
          _tmpMedium_Type = null;
        } else {
          _tmpMedium_Type = _cursor.getString(_cursorIndexOfMediumType);
        }
        _item.setMedium_Type(_tmpMedium_Type);
        // Rows are appended in cursor order; with no ORDER BY in the query, that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws partway
      // through, in which case the partly built list is discarded.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps directly to a Java String or integer, so no type
  // converter is needed to store or load a User.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
