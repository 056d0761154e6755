/*
 * Opens the SQLite database that stores one row per member of a chat group. onCreate builds the
 * member table and an index on (imUserId, chatGroupId). Any version change drops the table and
 * rebuilds it empty, so every stored member is lost on upgrade.
 */
package com.cyrevex.master.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * sqlite数据库创建与升级
 */
public class MemberDbHelper extends SQLiteOpenHelper {

    public MemberDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS member(" +
                "ids bigint," +
                "userId bigint," +
                "chatGroupId varchar," +
                "imUserId bigint," +
                "userNickname varchar," +
                "photo varchar," +
                "isOwner int," +
                "code int);");

        // Serves lookups that filter by imUserId, or by imUserId and chatGroupId together.
        // Dropping the table also drops this index, so running it again in onUpgrade does not
        // clash.
        db.execSQL("create index idx_tab on member(imUserId,chatGroupId)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs for every version jump, whether old to new or several steps at once, with no row
        // migration.
        db.execSQL("DROP TABLE IF EXISTS member");
        onCreate(db);
    }

}
