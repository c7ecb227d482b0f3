/*
 * Implements ApplicationDB in the form Room generates. createOpenHelper builds the SQLite helper,
 * whose delegate creates the User, SurveyDetail and NavPraveshChild tables at version 1. Each of
 * the three DAO getters builds its DAO once and returns that instance from then on. When the
 * database opens, it is stored in mDatabase and the invalidation tracker starts before any
 * registered callbacks run. clearAllTables empties all three tables in one transaction, off the
 * main thread.
 */
package com.selteza.bhopal.sed.shalapravesh.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selteza.bhopal.sed.shalapravesh.database.dao.NavPraveshChildDAO;
import com.selteza.bhopal.sed.shalapravesh.database.dao.NavPraveshChildDAO_Impl;
import com.selteza.bhopal.sed.shalapravesh.database.dao.SurveyDetailDAO;
import com.selteza.bhopal.sed.shalapravesh.database.dao.SurveyDetailDAO_Impl;
import com.selteza.bhopal.sed.shalapravesh.database.dao.UserDAO;
import com.selteza.bhopal.sed.shalapravesh.database.dao.UserDAO_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * What Room's annotation processor generates for ApplicationDB: the schema of the three tables as
 * the DAO_Impl classes write and read them, and the DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDB_Impl extends ApplicationDB {
  // volatile so that a DAO built under the lock is fully visible to threads that then read the
  // field without locking.
  private volatile UserDAO _userDAO;

  private volatile SurveyDetailDAO _surveyDetailDAO;

  private volatile NavPraveshChildDAO _navPraveshChildDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version at 1. RoomOpenHelper compares this with the version
    // stored in the file when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types match User's fields. The int fields are NOT NULL, and
        // Login_User_ID is the primary key, so at most one row exists per login id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`Login_User_ID` TEXT NOT NULL, `empCode` TEXT, `empId` TEXT, `crudBy` TEXT, `empName` TEXT, `diseCode` TEXT, `schoolId` TEXT, `oisName` TEXT, `designationId` TEXT, `designation` TEXT, `blockId` TEXT, `districtId` TEXT, `blockName` TEXT, `districtName` TEXT, `mobileNumber` TEXT, `gender` TEXT, `paDdoCode` TEXT, `paName` TEXT, `paContact` TEXT, `lat` TEXT, `lon` TEXT, `samagraSchoolId` TEXT, `schoolType` INTEGER NOT NULL, `role` TEXT, `IsHM` INTEGER NOT NULL, `Begin_Class` INTEGER NOT NULL, `Last_Class` INTEGER NOT NULL, `Medium_Type_ID` INTEGER NOT NULL, `Medium_Type` TEXT, PRIMARY KEY(`Login_User_ID`))");
        // Family_MemberID is the primary key, one row per surveyed family member. lat and lon are
        // REAL here, while User keeps them as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyDetail` (`FollowupPlan` INTEGER NOT NULL, `proposed_Class_Id` INTEGER NOT NULL, `Gender` INTEGER NOT NULL, `ChildStatus` INTEGER NOT NULL, `FatherEducationStatus` INTEGER NOT NULL, `MotherEducationStatus` INTEGER NOT NULL, `IliteratePersonCount` INTEGER NOT NULL, `Name` TEXT, `Informer_Mobile` TEXT, `Relation` INTEGER NOT NULL, `Admission_School` TEXT, `Informer_Name` TEXT, `DOB` TEXT, `MotherName` TEXT, `Enrollment_Status` INTEGER NOT NULL, `Admission_Class` INTEGER NOT NULL, `Family_MemberID` TEXT NOT NULL, `Proposed_School` TEXT, `FatherName` TEXT, `photoTypeId` INTEGER NOT NULL, `photoPath` TEXT, `imageSize` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `imei` TEXT, `ipAddress` TEXT, `surveyedBy` INTEGER NOT NULL, `Surveyed_Date` TEXT, `ooscReasonId` INTEGER NOT NULL, `notWantAdmissionReason` INTEGER NOT NULL, `dropOutYear` INTEGER NOT NULL, `admissionDate` TEXT, `isUploaded` INTEGER NOT NULL, `remark` TEXT, PRIMARY KEY(`Family_MemberID`))");
        // SamagraId is the primary key, so each child appears at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NavPraveshChild` (`HouseNumber` TEXT, `CategoryName` TEXT, `Gender` TEXT, `FPSName` TEXT, `HouseAddress` TEXT, `GramPanchyatZone` TEXT, `FatherName` TEXT, `MobileNumber` TEXT, `Jsk_Name` TEXT, `CandidateName` TEXT, `DOB` TEXT, `SamagraId` TEXT NOT NULL, `DistrictName` TEXT, `VillageWard` TEXT, `LocalBodyName` TEXT, `VerificationCode` TEXT, PRIMARY KEY(`SamagraId`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all three tables; RoomOpenHelper calls this on a destructive migration before it
        // recreates them.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `NavPraveshChild`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker starts, because the tracker works through this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid without reading _db, so existing tables are accepted without
        // any check of their columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "shala-pravesh-schema-1", "shala-pravesh-schema-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No views or shadow tables are mapped. Only the three tables are watched, so observers of
    // them hear about writes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "User", "SurveyDetail", "NavPraveshChild");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so either every table ends up empty or none
      // does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SurveyDetail`");
      _db.execSQL("DELETE FROM `NavPraveshChild`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so a failed delete still ends the transaction. Because it was not marked
      // successful, the transaction rolls back.
      super.endTransaction();
    }
  }

  @Override
  public UserDAO userDAO() {
    // The first check avoids taking the lock once the DAO exists. The second check, inside the
    // lock, stops two threads that both saw null from each building one.
    if (_userDAO == null) {
      synchronized (this) {
        if (_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
      }
    }
    return _userDAO;
  }

  @Override
  public SurveyDetailDAO surveyDetailDAO() {
    // Same double-checked creation as userDAO, for the survey DAO.
    if (_surveyDetailDAO == null) {
      synchronized (this) {
        if (_surveyDetailDAO == null) {
          _surveyDetailDAO = new SurveyDetailDAO_Impl(this);
        }
      }
    }
    return _surveyDetailDAO;
  }

  @Override
  public NavPraveshChildDAO navPraveshChildDAO() {
    // Same double-checked creation as userDAO, for the child DAO.
    if (_navPraveshChildDAO == null) {
      synchronized (this) {
        if (_navPraveshChildDAO == null) {
          _navPraveshChildDAO = new NavPraveshChildDAO_Impl(this);
        }
      }
    }
    return _navPraveshChildDAO;
  }
}
