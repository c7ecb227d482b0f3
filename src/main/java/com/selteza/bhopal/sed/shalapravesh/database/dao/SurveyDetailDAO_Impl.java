/*
 * Stores and reads survey records in one SurveyDetail table through a RoomDatabase. Writes go
 * through an insertion adapter that binds each SurveyDetail getter to one of 34 positional
 * parameters of an INSERT OR REPLACE. The three row readers resolve the same 34 column names on a
 * cursor and copy them back through setters. The column list in the insert text, the bind
 * positions and the getColumnIndexOrThrow names must therefore change together. Every write runs
 * inside its own transaction. Every read closes its cursor and releases its pooled query statement
 * in a finally block, and every call first asserts it is not inside a suspending transaction.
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

import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SurveyDetailDAO by hand-written SQL over the RoomDatabase passed in. Only the
 * insertion adapter and the delete statement are built once and kept; each query method builds and
 * releases its own statement per call.
 */
public final class SurveyDetailDAO_Impl implements SurveyDetailDAO {
  /**
   * Database shared by the adapter, the delete statement and every query. Each method uses it for
   * the suspending-transaction check and for begin/end of its transaction or for running its
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for SurveyDetail. Both insert overloads reuse it, so the
   * SQL text and bind order are defined in one place for single and batch writes.
   */
  private final EntityInsertionAdapter<SurveyDetail> __insertionAdapterOfSurveyDetail;

  /**
   * Shared DELETE statement. The delete method must acquire and release it around each use; it is
   * handed to one caller at a time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds the adapter and the delete statement against the given database; no SQL runs here, only
   * statement text is supplied.
   */
  public SurveyDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its parameters for one entity; the adapter calls
    // bind once per entity it inserts.
    this.__insertionAdapterOfSurveyDetail = new EntityInsertionAdapter<SurveyDetail>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with an existing one on a primary key or
        // unique constraint deletes the old row and stores the new one instead of failing. The
        // column order here fixes the parameter numbers used in bind: FollowupPlan is 1,
        // Family_MemberID is 17, isUploaded is 33 and remark is 34.
        return "INSERT OR REPLACE INTO `SurveyDetail` (`FollowupPlan`,`proposed_Class_Id`,`Gender`,`ChildStatus`,`FatherEducationStatus`,`MotherEducationStatus`,`IliteratePersonCount`,`Name`,`Informer_Mobile`,`Relation`,`Admission_School`,`Informer_Name`,`DOB`,`MotherName`,`Enrollment_Status`,`Admission_Class`,`Family_MemberID`,`Proposed_School`,`FatherName`,`photoTypeId`,`photoPath`,`imageSize`,`lat`,`lon`,`imei`,`ipAddress`,`surveyedBy`,`Surveyed_Date`,`ooscReasonId`,`notWantAdmissionReason`,`dropOutYear`,`admissionDate`,`isUploaded`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps one SurveyDetail onto parameters 1 to 34. Each index must match the position of its
      // column in the INSERT text above, or values land in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyDetail value) {
        // Primitive int getters are bound with bindLong; the int widens to long, so every value
        // fits and no null case exists for these columns.
        stmt.bindLong(1, value.getFollowupPlan());
        stmt.bindLong(2, value.getProposed_Class_Id());
        stmt.bindLong(3, value.getGender());
        stmt.bindLong(4, value.getChildStatus());
        stmt.bindLong(5, value.getFatherEducationStatus());
        stmt.bindLong(6, value.getMotherEducationStatus());
        stmt.bindLong(7, value.getIliteratePersonCount());
        // Each String field is checked for null first and bound as SQL NULL in that case. The
        // readers below test isNull and turn such a column back into a Java null, so null
        // round-trips.
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getInformer_Mobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInformer_Mobile());
        }
        // Relation is a primitive int, so it is bound directly with no null check, unlike the
        // string columns around it.
        stmt.bindLong(10, value.getRelation());
        if (value.getAdmission_School() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdmission_School());
        }
        if (value.getInformer_Name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInformer_Name());
        }
        if (value.getDOB() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDOB());
        }
        if (value.getMotherName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMotherName());
        }
        // Enrollment_Status and Admission_Class are ints and go to positions 15 and 16, between
        // the MotherName and Family_MemberID strings.
        stmt.bindLong(15, value.getEnrollment_Status());
        stmt.bindLong(16, value.getAdmission_Class());
        // Family_MemberID is written as text. The get method looks rows up by this column with an
        // integer argument, while isExist uses a string argument.
        if (value.getFamily_MemberID() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFamily_MemberID());
        }
        if (value.getProposed_School() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getProposed_School());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFatherName());
        }
        // photoTypeId is an int bound at position 20, ahead of the nullable photoPath string at
        // 21.
        stmt.bindLong(20, value.getPhotoTypeId());
        if (value.getPhotoPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhotoPath());
        }
        // imageSize is bound as a long and read back with getLong, so values above the int range
        // are kept.
        stmt.bindLong(22, value.getImageSize());
        // Latitude and longitude are stored as REAL through bindDouble and read back with
        // getDouble. A location of 23.25, 77.41 is stored and returned as those doubles.
        stmt.bindDouble(23, value.getLat());
        stmt.bindDouble(24, value.getLon());
        if (value.getImei() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getImei());
        }
        if (value.getIpAddress() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIpAddress());
        }
        // surveyedBy is the int that getList and getUploadPendingList filter on.
        stmt.bindLong(27, value.getSurveyedBy());
        if (value.getSurveyed_Date() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSurveyed_Date());
        }
        // Reason and drop-out year fields are plain ints bound at 29, 30 and 31. When the caller
        // never set them, they carry whatever default the entity holds.
        stmt.bindLong(29, value.getOoscReasonId());
        stmt.bindLong(30, value.getNotWantAdmissionReason());
        stmt.bindLong(31, value.getDropOutYear());
        if (value.getAdmissionDate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAdmissionDate());
        }
        // The boolean upload flag has no SQLite type of its own, so it is stored as 1 for true and
        // 0 for false. getUploadPendingList relies on the 0 encoding through its isUploaded=0
        // filter.
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(33, _tmp);
        // remark is the last parameter, 34, matching the final column in the INSERT list.
        if (value.getRemark() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRemark());
        }
      }
    };
    // Statement with no WHERE clause: executing it empties the whole SurveyDetail table, not just
    // one surveyor's rows.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SurveyDetail";
        return _query;
      }
    };
  }

  /**
   * Stores one record; an existing row it conflicts with is replaced because of OR REPLACE.
   */
  @Override
  public void insert(final SurveyDetail surveyDetail) {
    // Throws if called from inside a suspending transaction, since this blocking write would
    // otherwise run on that transaction's connection from the wrong context.
    __db.assertNotSuspendingTransaction();
    // begin, mark successful, then end in finally: this is the required order. If
    // setTransactionSuccessful is not reached because insert throws, endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, calls bind with this record, executes the insert and
      // releases the statement.
      __insertionAdapterOfSurveyDetail.insert(surveyDetail);
      // Marks the work committed; without this call, endTransaction would roll back even a
      // successful insert.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and exception, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  /**
   * Stores a batch in one transaction, so the list is all-or-nothing. If the third of five records
   * throws, the first two are rolled back as well. An empty list inserts nothing and commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<SurveyDetail> surveyDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, reusing one compiled statement for the
      // whole list.
      __insertionAdapterOfSurveyDetail.insert(surveyDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every SurveyDetail row, including records not yet uploaded.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends. Releasing it earlier
    // would let another caller take the same statement while this delete is still open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is not used; deleting from an empty table simply
      // affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, committing or rolling back, and only then returns the
      // statement to the shared holder.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns all records with the given surveyedBy, whether uploaded or not, in the order SQLite
   * returns them, since the query has no ORDER BY.
   */
  @Override
  public List<SurveyDetail> getList(final int surveyedBy) {
    final String _sql = "SELECT * FROM SurveyDetail where surveyedBy=?";
    // Takes a pooled query object sized for one bind argument. It must be released in finally,
    // which the method does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indexes are 1-based, so the single surveyedBy value goes to index 1.
    _statement.bindLong(_argIndex, surveyedBy);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database with no cancellation signal. The cursor is owned by this
    // method and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than per row.
      // getColumnIndexOrThrow throws if a name is missing, so renaming a column without updating
      // these names fails on the first read.
      final int _cursorIndexOfFollowupPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowupPlan");
      final int _cursorIndexOfProposedClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposed_Class_Id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildStatus");
      final int _cursorIndexOfFatherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherEducationStatus");
      final int _cursorIndexOfMotherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherEducationStatus");
      final int _cursorIndexOfIliteratePersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "IliteratePersonCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfInformerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Mobile");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "Relation");
      final int _cursorIndexOfAdmissionSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_School");
      final int _cursorIndexOfInformerName = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Name");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherName");
      final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Enrollment_Status");
      final int _cursorIndexOfAdmissionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_Class");
      final int _cursorIndexOfFamilyMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "Family_MemberID");
      final int _cursorIndexOfProposedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Proposed_School");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherName");
      final int _cursorIndexOfPhotoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTypeId");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfSurveyedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyedBy");
      final int _cursorIndexOfSurveyedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Surveyed_Date");
      final int _cursorIndexOfOoscReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ooscReasonId");
      final int _cursorIndexOfNotWantAdmissionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notWantAdmissionReason");
      final int _cursorIndexOfDropOutYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOutYear");
      final int _cursorIndexOfAdmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionDate");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // Presized to the row count. A surveyor with no rows yields an empty list, never null.
      final List<SurveyDetail> _result = new ArrayList<SurveyDetail>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final SurveyDetail _item;
        // A fresh entity per row is filled through setters, so the entity needs a no-argument
        // constructor and a setter for each mapped column.
        _item = new SurveyDetail();
        final int _tmpFollowupPlan;
        // Int columns are read without an isNull check, matching the insert side, which never
        // binds NULL for them.
        _tmpFollowupPlan = _cursor.getInt(_cursorIndexOfFollowupPlan);
        _item.setFollowupPlan(_tmpFollowupPlan);
        final int _tmpProposed_Class_Id;
        _tmpProposed_Class_Id = _cursor.getInt(_cursorIndexOfProposedClassId);
        _item.setProposed_Class_Id(_tmpProposed_Class_Id);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpChildStatus;
        _tmpChildStatus = _cursor.getInt(_cursorIndexOfChildStatus);
        _item.setChildStatus(_tmpChildStatus);
        final int _tmpFatherEducationStatus;
        _tmpFatherEducationStatus = _cursor.getInt(_cursorIndexOfFatherEducationStatus);
        _item.setFatherEducationStatus(_tmpFatherEducationStatus);
        final int _tmpMotherEducationStatus;
        _tmpMotherEducationStatus = _cursor.getInt(_cursorIndexOfMotherEducationStatus);
        _item.setMotherEducationStatus(_tmpMotherEducationStatus);
        final int _tmpIliteratePersonCount;
        _tmpIliteratePersonCount = _cursor.getInt(_cursorIndexOfIliteratePersonCount);
        _item.setIliteratePersonCount(_tmpIliteratePersonCount);
        final String _tmpName;
        // String columns are tested with isNull so that a stored NULL becomes a Java null,
        // mirroring the bindNull branches in the insert.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInformer_Mobile;
        if (_cursor.isNull(_cursorIndexOfInformerMobile)) {
          _tmpInformer_Mobile = null;
        } else {
          _tmpInformer_Mobile = _cursor.getString(_cursorIndexOfInformerMobile);
        }
        _item.setInformer_Mobile(_tmpInformer_Mobile);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAdmission_School;
        if (_cursor.isNull(_cursorIndexOfAdmissionSchool)) {
          _tmpAdmission_School = null;
        } else {
          _tmpAdmission_School = _cursor.getString(_cursorIndexOfAdmissionSchool);
        }
        _item.setAdmission_School(_tmpAdmission_School);
        final String _tmpInformer_Name;
        if (_cursor.isNull(_cursorIndexOfInformerName)) {
          _tmpInformer_Name = null;
        } else {
          _tmpInformer_Name = _cursor.getString(_cursorIndexOfInformerName);
        }
        _item.setInformer_Name(_tmpInformer_Name);
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        _item.setDOB(_tmpDOB);
        final String _tmpMotherName;
        if (_cursor.isNull(_cursorIndexOfMotherName)) {
          _tmpMotherName = null;
        } else {
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        }
        _item.setMotherName(_tmpMotherName);
        final int _tmpEnrollment_Status;
        _tmpEnrollment_Status = _cursor.getInt(_cursorIndexOfEnrollmentStatus);
        _item.setEnrollment_Status(_tmpEnrollment_Status);
        final int _tmpAdmission_Class;
        _tmpAdmission_Class = _cursor.getInt(_cursorIndexOfAdmissionClass);
        _item.setAdmission_Class(_tmpAdmission_Class);
        final String _tmpFamily_MemberID;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberID)) {
          _tmpFamily_MemberID = null;
        } else {
          _tmpFamily_MemberID = _cursor.getString(_cursorIndexOfFamilyMemberID);
        }
        _item.setFamily_MemberID(_tmpFamily_MemberID);
        final String _tmpProposed_School;
        if (_cursor.isNull(_cursorIndexOfProposedSchool)) {
          _tmpProposed_School = null;
        } else {
          _tmpProposed_School = _cursor.getString(_cursorIndexOfProposedSchool);
        }
        _item.setProposed_School(_tmpProposed_School);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _item.setFatherName(_tmpFatherName);
        final int _tmpPhotoTypeId;
        _tmpPhotoTypeId = _cursor.getInt(_cursorIndexOfPhotoTypeId);
        _item.setPhotoTypeId(_tmpPhotoTypeId);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item.setPhotoPath(_tmpPhotoPath);
        final long _tmpImageSize;
        // Read as long to match the bindLong used for imageSize on insert.
        _tmpImageSize = _cursor.getLong(_cursorIndexOfImageSize);
        _item.setImageSize(_tmpImageSize);
        final double _tmpLat;
        // Coordinates come back as doubles, the same values bindDouble stored.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _item.setIpAddress(_tmpIpAddress);
        final int _tmpSurveyedBy;
        _tmpSurveyedBy = _cursor.getInt(_cursorIndexOfSurveyedBy);
        _item.setSurveyedBy(_tmpSurveyedBy);
        final String _tmpSurveyed_Date;
        if (_cursor.isNull(_cursorIndexOfSurveyedDate)) {
          _tmpSurveyed_Date = null;
        } else {
          _tmpSurveyed_Date = _cursor.getString(_cursorIndexOfSurveyedDate);
        }
        _item.setSurveyed_Date(_tmpSurveyed_Date);
        final int _tmpOoscReasonId;
        _tmpOoscReasonId = _cursor.getInt(_cursorIndexOfOoscReasonId);
        _item.setOoscReasonId(_tmpOoscReasonId);
        final int _tmpNotWantAdmissionReason;
        _tmpNotWantAdmissionReason = _cursor.getInt(_cursorIndexOfNotWantAdmissionReason);
        _item.setNotWantAdmissionReason(_tmpNotWantAdmissionReason);
        final int _tmpDropOutYear;
        _tmpDropOutYear = _cursor.getInt(_cursorIndexOfDropOutYear);
        _item.setDropOutYear(_tmpDropOutYear);
        final String _tmpAdmissionDate;
        if (_cursor.isNull(_cursorIndexOfAdmissionDate)) {
          _tmpAdmissionDate = null;
        } else {
          _tmpAdmissionDate = _cursor.getString(_cursorIndexOfAdmissionDate);
        }
        _item.setAdmissionDate(_tmpAdmissionDate);
        final boolean _tmpIsUploaded;
        final int _tmp;
        // The upload flag is stored as an integer; the raw value is read first and converted
        // below.
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Any nonzero value counts as uploaded: 1 gives true, 0 gives false.
        _tmpIsUploaded = _tmp != 0;
        _item.setUploaded(_tmpIsUploaded);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        // The entity is added only after all 34 columns are copied, so the list never holds a
        // half-filled record.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query object, and does both even if mapping throws.
      // The released query object goes back to the pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getList, but only for records still marked not uploaded. Any change to the
   * column mapping must be made in both methods and in get.
   */
  @Override
  public List<SurveyDetail> getUploadPendingList(final int surveyedBy) {
    // isUploaded=0 matches exactly the records whose flag was false when inserted, because bind
    // stores false as 0.
    final String _sql = "SELECT * FROM SurveyDetail where surveyedBy=? and isUploaded=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // surveyedBy is bound to the only placeholder; isUploaded=0 is a literal in the SQL, so the
    // argument count stays one.
    _statement.bindLong(_argIndex, surveyedBy);
    __db.assertNotSuspendingTransaction();
    // Each call runs a new query and builds new entity objects; there is no caching of earlier
    // results.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once per call before the loop, exactly as in getList.
      final int _cursorIndexOfFollowupPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowupPlan");
      final int _cursorIndexOfProposedClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposed_Class_Id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildStatus");
      final int _cursorIndexOfFatherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherEducationStatus");
      final int _cursorIndexOfMotherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherEducationStatus");
      final int _cursorIndexOfIliteratePersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "IliteratePersonCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfInformerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Mobile");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "Relation");
      final int _cursorIndexOfAdmissionSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_School");
      final int _cursorIndexOfInformerName = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Name");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherName");
      final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Enrollment_Status");
      final int _cursorIndexOfAdmissionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_Class");
      final int _cursorIndexOfFamilyMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "Family_MemberID");
      final int _cursorIndexOfProposedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Proposed_School");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherName");
      final int _cursorIndexOfPhotoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTypeId");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfSurveyedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyedBy");
      final int _cursorIndexOfSurveyedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Surveyed_Date");
      final int _cursorIndexOfOoscReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ooscReasonId");
      final int _cursorIndexOfNotWantAdmissionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notWantAdmissionReason");
      final int _cursorIndexOfDropOutYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOutYear");
      final int _cursorIndexOfAdmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionDate");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      // When every record of this surveyor is already uploaded, the cursor is empty and an empty
      // list is returned.
      final List<SurveyDetail> _result = new ArrayList<SurveyDetail>(_cursor.getCount());
      // Each matching row becomes one SurveyDetail, with the same null handling per column as in
      // getList.
      while(_cursor.moveToNext()) {
        final SurveyDetail _item;
        _item = new SurveyDetail();
        final int _tmpFollowupPlan;
        _tmpFollowupPlan = _cursor.getInt(_cursorIndexOfFollowupPlan);
        _item.setFollowupPlan(_tmpFollowupPlan);
        final int _tmpProposed_Class_Id;
        _tmpProposed_Class_Id = _cursor.getInt(_cursorIndexOfProposedClassId);
        _item.setProposed_Class_Id(_tmpProposed_Class_Id);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final int _tmpChildStatus;
        _tmpChildStatus = _cursor.getInt(_cursorIndexOfChildStatus);
        _item.setChildStatus(_tmpChildStatus);
        final int _tmpFatherEducationStatus;
        _tmpFatherEducationStatus = _cursor.getInt(_cursorIndexOfFatherEducationStatus);
        _item.setFatherEducationStatus(_tmpFatherEducationStatus);
        final int _tmpMotherEducationStatus;
        _tmpMotherEducationStatus = _cursor.getInt(_cursorIndexOfMotherEducationStatus);
        _item.setMotherEducationStatus(_tmpMotherEducationStatus);
        final int _tmpIliteratePersonCount;
        _tmpIliteratePersonCount = _cursor.getInt(_cursorIndexOfIliteratePersonCount);
        _item.setIliteratePersonCount(_tmpIliteratePersonCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpInformer_Mobile;
        if (_cursor.isNull(_cursorIndexOfInformerMobile)) {
          _tmpInformer_Mobile = null;
        } else {
          _tmpInformer_Mobile = _cursor.getString(_cursorIndexOfInformerMobile);
        }
        _item.setInformer_Mobile(_tmpInformer_Mobile);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAdmission_School;
        if (_cursor.isNull(_cursorIndexOfAdmissionSchool)) {
          _tmpAdmission_School = null;
        } else {
          _tmpAdmission_School = _cursor.getString(_cursorIndexOfAdmissionSchool);
        }
        _item.setAdmission_School(_tmpAdmission_School);
        final String _tmpInformer_Name;
        if (_cursor.isNull(_cursorIndexOfInformerName)) {
          _tmpInformer_Name = null;
        } else {
          _tmpInformer_Name = _cursor.getString(_cursorIndexOfInformerName);
        }
        _item.setInformer_Name(_tmpInformer_Name);
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        _item.setDOB(_tmpDOB);
        final String _tmpMotherName;
        if (_cursor.isNull(_cursorIndexOfMotherName)) {
          _tmpMotherName = null;
        } else {
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        }
        _item.setMotherName(_tmpMotherName);
        final int _tmpEnrollment_Status;
        _tmpEnrollment_Status = _cursor.getInt(_cursorIndexOfEnrollmentStatus);
        _item.setEnrollment_Status(_tmpEnrollment_Status);
        final int _tmpAdmission_Class;
        _tmpAdmission_Class = _cursor.getInt(_cursorIndexOfAdmissionClass);
        _item.setAdmission_Class(_tmpAdmission_Class);
        final String _tmpFamily_MemberID;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberID)) {
          _tmpFamily_MemberID = null;
        } else {
          _tmpFamily_MemberID = _cursor.getString(_cursorIndexOfFamilyMemberID);
        }
        _item.setFamily_MemberID(_tmpFamily_MemberID);
        final String _tmpProposed_School;
        if (_cursor.isNull(_cursorIndexOfProposedSchool)) {
          _tmpProposed_School = null;
        } else {
          _tmpProposed_School = _cursor.getString(_cursorIndexOfProposedSchool);
        }
        _item.setProposed_School(_tmpProposed_School);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _item.setFatherName(_tmpFatherName);
        final int _tmpPhotoTypeId;
        _tmpPhotoTypeId = _cursor.getInt(_cursorIndexOfPhotoTypeId);
        _item.setPhotoTypeId(_tmpPhotoTypeId);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _item.setPhotoPath(_tmpPhotoPath);
        final long _tmpImageSize;
        _tmpImageSize = _cursor.getLong(_cursorIndexOfImageSize);
        _item.setImageSize(_tmpImageSize);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _item.setIpAddress(_tmpIpAddress);
        final int _tmpSurveyedBy;
        _tmpSurveyedBy = _cursor.getInt(_cursorIndexOfSurveyedBy);
        _item.setSurveyedBy(_tmpSurveyedBy);
        final String _tmpSurveyed_Date;
        if (_cursor.isNull(_cursorIndexOfSurveyedDate)) {
          _tmpSurveyed_Date = null;
        } else {
          _tmpSurveyed_Date = _cursor.getString(_cursorIndexOfSurveyedDate);
        }
        _item.setSurveyed_Date(_tmpSurveyed_Date);
        final int _tmpOoscReasonId;
        _tmpOoscReasonId = _cursor.getInt(_cursorIndexOfOoscReasonId);
        _item.setOoscReasonId(_tmpOoscReasonId);
        final int _tmpNotWantAdmissionReason;
        _tmpNotWantAdmissionReason = _cursor.getInt(_cursorIndexOfNotWantAdmissionReason);
        _item.setNotWantAdmissionReason(_tmpNotWantAdmissionReason);
        final int _tmpDropOutYear;
        _tmpDropOutYear = _cursor.getInt(_cursorIndexOfDropOutYear);
        _item.setDropOutYear(_tmpDropOutYear);
        final String _tmpAdmissionDate;
        if (_cursor.isNull(_cursorIndexOfAdmissionDate)) {
          _tmpAdmissionDate = null;
        } else {
          _tmpAdmissionDate = _cursor.getString(_cursorIndexOfAdmissionDate);
        }
        _item.setAdmissionDate(_tmpAdmissionDate);
        final boolean _tmpIsUploaded;
        final int _tmp;
        // The stored integer is turned into a boolean below. Rows returned here hold 0, so this
        // yields false for each of them.
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp != 0;
        _item.setUploaded(_tmpIsUploaded);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        // Rows are appended in cursor order; the query imposes no sort.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on every path, including exceptions thrown while
      // mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single record by Family_MemberID and returns null when no row matches.
   */
  @Override
  public SurveyDetail get(final int Family_MemberID) {
    // Family_MemberID is not declared unique in this SQL, so more than one row may match; only the
    // first is mapped below.
    final String _sql = "SELECT * FROM SurveyDetail where Family_MemberID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is bound as an integer value with bindLong, while the insert stores this
    // column as text.
    _statement.bindLong(_argIndex, Family_MemberID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 34 column lookups as the list readers; a missing column throws before any row is
      // read.
      final int _cursorIndexOfFollowupPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "FollowupPlan");
      final int _cursorIndexOfProposedClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "proposed_Class_Id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "Gender");
      final int _cursorIndexOfChildStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ChildStatus");
      final int _cursorIndexOfFatherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherEducationStatus");
      final int _cursorIndexOfMotherEducationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherEducationStatus");
      final int _cursorIndexOfIliteratePersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "IliteratePersonCount");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfInformerMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Mobile");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "Relation");
      final int _cursorIndexOfAdmissionSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_School");
      final int _cursorIndexOfInformerName = CursorUtil.getColumnIndexOrThrow(_cursor, "Informer_Name");
      final int _cursorIndexOfDOB = CursorUtil.getColumnIndexOrThrow(_cursor, "DOB");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "MotherName");
      final int _cursorIndexOfEnrollmentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Enrollment_Status");
      final int _cursorIndexOfAdmissionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "Admission_Class");
      final int _cursorIndexOfFamilyMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "Family_MemberID");
      final int _cursorIndexOfProposedSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "Proposed_School");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "FatherName");
      final int _cursorIndexOfPhotoTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoTypeId");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photoPath");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSize");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
      final int _cursorIndexOfSurveyedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyedBy");
      final int _cursorIndexOfSurveyedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "Surveyed_Date");
      final int _cursorIndexOfOoscReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "ooscReasonId");
      final int _cursorIndexOfNotWantAdmissionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notWantAdmissionReason");
      final int _cursorIndexOfDropOutYear = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOutYear");
      final int _cursorIndexOfAdmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionDate");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final SurveyDetail _result;
      // moveToFirst is false on an empty result, which leads to the null return below. When
      // several rows match, only the first row the cursor yields is read.
      if(_cursor.moveToFirst()) {
        // Created only when a row exists, so a caller receiving a non-null result always gets all
        // 34 columns filled from that row.
        _result = new SurveyDetail();
        final int _tmpFollowupPlan;
        _tmpFollowupPlan = _cursor.getInt(_cursorIndexOfFollowupPlan);
        _result.setFollowupPlan(_tmpFollowupPlan);
        final int _tmpProposed_Class_Id;
        _tmpProposed_Class_Id = _cursor.getInt(_cursorIndexOfProposedClassId);
        _result.setProposed_Class_Id(_tmpProposed_Class_Id);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpChildStatus;
        _tmpChildStatus = _cursor.getInt(_cursorIndexOfChildStatus);
        _result.setChildStatus(_tmpChildStatus);
        final int _tmpFatherEducationStatus;
        _tmpFatherEducationStatus = _cursor.getInt(_cursorIndexOfFatherEducationStatus);
        _result.setFatherEducationStatus(_tmpFatherEducationStatus);
        final int _tmpMotherEducationStatus;
        _tmpMotherEducationStatus = _cursor.getInt(_cursorIndexOfMotherEducationStatus);
        _result.setMotherEducationStatus(_tmpMotherEducationStatus);
        final int _tmpIliteratePersonCount;
        _tmpIliteratePersonCount = _cursor.getInt(_cursorIndexOfIliteratePersonCount);
        _result.setIliteratePersonCount(_tmpIliteratePersonCount);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpInformer_Mobile;
        if (_cursor.isNull(_cursorIndexOfInformerMobile)) {
          _tmpInformer_Mobile = null;
        } else {
          _tmpInformer_Mobile = _cursor.getString(_cursorIndexOfInformerMobile);
        }
        _result.setInformer_Mobile(_tmpInformer_Mobile);
        final int _tmpRelation;
        _tmpRelation = _cursor.getInt(_cursorIndexOfRelation);
        _result.setRelation(_tmpRelation);
        final String _tmpAdmission_School;
        if (_cursor.isNull(_cursorIndexOfAdmissionSchool)) {
          _tmpAdmission_School = null;
        } else {
          _tmpAdmission_School = _cursor.getString(_cursorIndexOfAdmissionSchool);
        }
        _result.setAdmission_School(_tmpAdmission_School);
        final String _tmpInformer_Name;
        if (_cursor.isNull(_cursorIndexOfInformerName)) {
          _tmpInformer_Name = null;
        } else {
          _tmpInformer_Name = _cursor.getString(_cursorIndexOfInformerName);
        }
        _result.setInformer_Name(_tmpInformer_Name);
        final String _tmpDOB;
        if (_cursor.isNull(_cursorIndexOfDOB)) {
          _tmpDOB = null;
        } else {
          _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        }
        _result.setDOB(_tmpDOB);
        final String _tmpMotherName;
        if (_cursor.isNull(_cursorIndexOfMotherName)) {
          _tmpMotherName = null;
        } else {
          _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        }
        _result.setMotherName(_tmpMotherName);
        final int _tmpEnrollment_Status;
        _tmpEnrollment_Status = _cursor.getInt(_cursorIndexOfEnrollmentStatus);
        _result.setEnrollment_Status(_tmpEnrollment_Status);
        final int _tmpAdmission_Class;
        _tmpAdmission_Class = _cursor.getInt(_cursorIndexOfAdmissionClass);
        _result.setAdmission_Class(_tmpAdmission_Class);
        final String _tmpFamily_MemberID;
        if (_cursor.isNull(_cursorIndexOfFamilyMemberID)) {
          _tmpFamily_MemberID = null;
        } else {
          _tmpFamily_MemberID = _cursor.getString(_cursorIndexOfFamilyMemberID);
        }
        _result.setFamily_MemberID(_tmpFamily_MemberID);
        final String _tmpProposed_School;
        if (_cursor.isNull(_cursorIndexOfProposedSchool)) {
          _tmpProposed_School = null;
        } else {
          _tmpProposed_School = _cursor.getString(_cursorIndexOfProposedSchool);
        }
        _result.setProposed_School(_tmpProposed_School);
        final String _tmpFatherName;
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _tmpFatherName = null;
        } else {
          _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        _result.setFatherName(_tmpFatherName);
        final int _tmpPhotoTypeId;
        _tmpPhotoTypeId = _cursor.getInt(_cursorIndexOfPhotoTypeId);
        _result.setPhotoTypeId(_tmpPhotoTypeId);
        final String _tmpPhotoPath;
        if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
          _tmpPhotoPath = null;
        } else {
          _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
        }
        _result.setPhotoPath(_tmpPhotoPath);
        final long _tmpImageSize;
        _tmpImageSize = _cursor.getLong(_cursorIndexOfImageSize);
        _result.setImageSize(_tmpImageSize);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpIpAddress;
        if (_cursor.isNull(_cursorIndexOfIpAddress)) {
          _tmpIpAddress = null;
        } else {
          _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        }
        _result.setIpAddress(_tmpIpAddress);
        final int _tmpSurveyedBy;
        _tmpSurveyedBy = _cursor.getInt(_cursorIndexOfSurveyedBy);
        _result.setSurveyedBy(_tmpSurveyedBy);
        final String _tmpSurveyed_Date;
        if (_cursor.isNull(_cursorIndexOfSurveyedDate)) {
          _tmpSurveyed_Date = null;
        } else {
          _tmpSurveyed_Date = _cursor.getString(_cursorIndexOfSurveyedDate);
        }
        _result.setSurveyed_Date(_tmpSurveyed_Date);
        final int _tmpOoscReasonId;
        _tmpOoscReasonId = _cursor.getInt(_cursorIndexOfOoscReasonId);
        _result.setOoscReasonId(_tmpOoscReasonId);
        final int _tmpNotWantAdmissionReason;
        _tmpNotWantAdmissionReason = _cursor.getInt(_cursorIndexOfNotWantAdmissionReason);
        _result.setNotWantAdmissionReason(_tmpNotWantAdmissionReason);
        final int _tmpDropOutYear;
        _tmpDropOutYear = _cursor.getInt(_cursorIndexOfDropOutYear);
        _result.setDropOutYear(_tmpDropOutYear);
        final String _tmpAdmissionDate;
        if (_cursor.isNull(_cursorIndexOfAdmissionDate)) {
          _tmpAdmissionDate = null;
        } else {
          _tmpAdmissionDate = _cursor.getString(_cursorIndexOfAdmissionDate);
        }
        _result.setAdmissionDate(_tmpAdmissionDate);
        final boolean _tmpIsUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
        // Nonzero becomes true, as in the list readers.
        _tmpIsUploaded = _tmp != 0;
        _result.setUploaded(_tmpIsUploaded);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
      } else {
        // No matching row: callers must handle a null result rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, the same cleanup order as the other readers.
      _statement.release();
    }
  }

  /**
   * Answers whether any record has the given Family_MemberID without loading the row.
   */
  @Override
  public boolean isExist(final String Family_MemberID) {
    // The query always yields exactly one row holding 1 or 0. EXISTS stops at the first match, so
    // duplicate rows cost no more than one.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT  1\n"
            + "                         FROM SurveyDetail \n"
            + "                         WHERE Family_MemberID=?) \n"
            + "            THEN CAST (1 AS BIT) \n"
            + "            ELSE CAST (0 AS BIT) END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. In SQL, Family_MemberID=NULL is never true, so a null
    // argument always gives false.
    if (Family_MemberID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Family_MemberID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads the single unnamed result column by position 0, since it has no column name to
        // look up.
        _tmp = _cursor.getInt(0);
        // 1 becomes true and 0 becomes false.
        _result = _tmp != 0;
      } else {
        // Kept as a fallback for an empty cursor, although the CASE query returns one row.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column is mapped by hand above, ints and strings directly and the
   * boolean flag as 1 or 0, so no type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
