/*
 * Serves survey detail rows read-only: onCreate loads the JSON array at a fixed path into an
 * in-memory SQLite table, whose columns are named and typed from the first object. query passes
 * the selection, arguments and sort order straight to SQLite, and only for URIs whose last path
 * segment is "surveydetails". Insert, update and delete throw.
 */
package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

/**
 * Stands in for the other survey app's content provider content://sed.provider.sp/surveydetails,
 * which the home screen imports from. Its rows come from the seed file
 * stubs/portal/provider-surveydetails.json and are held in an in-memory SQLite table, so the selection and arguments a caller passes are answered as given.
 * A run registers it under the authority "sed.provider.sp".
 */
public class SurveyDetailsProvider extends ContentProvider {
    public static final String AUTHORITY = "sed.provider.sp";
    private static final String TABLE = "surveydetails";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        try (Reader reader = new FileReader("stubs/portal/provider-surveydetails.json")) {
            boolean created = false;
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                if (!created) {
                    createTable(row);
                    created = true;
                }
                ContentValues values = new ContentValues();
                for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                    if (e.getValue().isJsonNull()) values.putNull(e.getKey());
                    else if (e.getValue().getAsJsonPrimitive().isNumber()) values.put(e.getKey(), e.getValue().getAsDouble());
                    else values.put(e.getKey(), e.getValue().getAsString());
                }
                db.insert(TABLE, null, values);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /**
     * Numbers get NUMERIC affinity so that text arguments such as "0" compare as numbers.
     */
    private void createTable(JsonObject row) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE + " (");
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            boolean number = e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber();
            sql.append(sql.charAt(sql.length() - 1) == '(' ? "" : ",")
                    .append('"').append(e.getKey()).append("\" ").append(number ? "NUMERIC" : "TEXT");
        }
        db.execSQL(sql.append(')').toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!TABLE.equals(uri.getLastPathSegment())) return null;
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
