/*
 * Declares Room access to SurveyDetail rows: list a CategoryId's rows by descending SurveyId,
 * optionally only those with SendStatus 0, fetch one row by SurveyId that has a ServerSurveyId,
 * look up by ServerSurveyId, and clear the table; replace-on-conflict inserts come from BaseDAO.
 */
package com.selteza.bhopal.sed.shalapravesh.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.selteza.bhopal.sed.shalapravesh.database.model.SurveyDetail;

import java.util.List;

@Dao
public interface SurveyDetailDAO extends BaseDAO<SurveyDetail> {

    @Query("SELECT * FROM SurveyDetail where CategoryId=:id order by SurveyId desc ")
    List<SurveyDetail> getList(int id);

    @Query("SELECT * FROM SurveyDetail where CategoryId=:id and SendStatus=0 order by SurveyId desc ")
    List<SurveyDetail> getUploadPendingList(int id);

    @Query("SELECT * FROM SurveyDetail where SurveyId=:param and ServerSurveyId Is not null")
    SurveyDetail get(int param);

    @Query("DELETE FROM SurveyDetail")
    void delete();

    @Query("select * from SurveyDetail where ServerSurveyId=:param")
    boolean isExist(String param);
}
