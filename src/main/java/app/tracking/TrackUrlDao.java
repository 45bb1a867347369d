/*
 * Stores tracking URL records in the trackurl table through the shared database helper. It inserts
 * a row with all four fields, and updates or deletes a row by id. Failures never reach the caller:
 * they are printed, rethrown only when the helper asks, and then reduced to a short log line. It
 * also acts as a worker factory for its context.
 */
package app.tracking;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import b1.DbHelper;
import b1.DbHelperManager;

import d3.Request;
import d3.Worker;
import d3.Result;
import d3.Dao;

import sf.Logger;

public final class TrackUrlDao implements Dao {
    public final Context context;

    public TrackUrlDao(Context context) {
        this.context = context;
    }

    /**
     * Rewrites all four columns of the row whose id matches, storing the flag as 1 or 0; an id
     * with no row changes nothing.
     */
    public void updateTrackUrl(TrackUrl trackUrl) {
        ContentValues values = new ContentValues();
        values.put("id", trackUrl.id);
        values.put("url", trackUrl.url);
        values.put("replaceholder", trackUrl.replaceHolder ? 1 : 0);
        values.put("retry", trackUrl.retry);
        String tableName = "trackurl";
        String[] ids = new String[1];
        ids[0] = trackUrl.id;
        if (!TextUtils.isEmpty(tableName)) {
            try {
                DbHelper dbHelper = DbHelperManager.get(this.context).dbHelper;
                String whereClause = "id=?";
                try {
                    dbHelper.ensureOpen();
                    ((SQLiteDatabase) dbHelper.database).update(tableName, values, whereClause, ids);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A rethrown error still stops at the outer catch, which only logs, so callers
                    // see no failure either way.
                    if (dbHelper.shouldRethrow()) {
                        throw e;
                    }
                }
            } catch (Throwable e2) {
                Logger.log("update ignore");
            }
        }
    }

    /**
     * Adds a new row with the same columns and flag encoding as updateTrackUrl; it does not check
     * for an existing row with the same id.
     */
    public void insertTrackUrl(TrackUrl trackUrl) {
        ContentValues values = new ContentValues();
        values.put("id", trackUrl.id);
        values.put("url", trackUrl.url);
        values.put("replaceholder", trackUrl.replaceHolder ? 1 : 0);
        values.put("retry", trackUrl.retry);
        String tableName = "trackurl";
            if (!TextUtils.isEmpty(tableName)) {
                try {
                    DbHelper dbHelper = DbHelperManager.get(this.context).dbHelper;
                    try {
                        dbHelper.ensureOpen();
                        ((SQLiteDatabase) dbHelper.database).insert(tableName, null, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (dbHelper.shouldRethrow()) {
                            throw e;
                        }
                    }
                } catch (Throwable e2) {
                    Logger.log("insert ignore");
                }
            }
    }

    /**
     * Removes the row matching the record's id; only the id is read from the record.
     */
    public void deleteTrackUrl(TrackUrl trackUrl) {
        String tableName = "trackurl";
        String[] ids = new String[1];
        ids[0] = trackUrl.id;
        if (!TextUtils.isEmpty(tableName)) {
            try {
                Logger.log("DBMultiUtils  delete start");
                DbHelper dbHelper = DbHelperManager.get(this.context).dbHelper;
                String whereClause = "id=?";
                try {
                    dbHelper.ensureOpen();
                    ((SQLiteDatabase) dbHelper.database).delete(tableName, whereClause, ids);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dbHelper.shouldRethrow()) {
                        throw e;
                    }
                }
            } catch (Throwable e2) {
                 Logger.log("delete ignore");
            }
        }
    }

    /**
     * Ignores the request parameters and returns a worker bound to this context.
     */
    @Override
    public Result createTask(Request workerParameters) {
        return new Worker(context, 1);
    }
}
