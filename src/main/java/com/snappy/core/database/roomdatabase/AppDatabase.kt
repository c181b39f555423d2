package com.snappy.core.database.roomdatabase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.snappy.core.database.entitiy.core.CoreUserInfo

/**
 * The app's database. It keeps the signed-in user.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "core_app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE core_user_info (user_id TEXT PRIMARY KEY, app_id TEXT, user_name TEXT, user_email TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** Stores [info] as the one signed-in user. */
    fun saveUserInfo(info: CoreUserInfo) {
        writableDatabase.apply {
            delete("core_user_info", null, null)
            insert("core_user_info", null, ContentValues().apply {
                put("user_id", info.userId)
                put("app_id", info.appId)
                put("user_name", info.userName)
                put("user_email", info.userEmail)
            })
        }
    }

    /** The signed-in user, or null when nobody is signed in. */
    fun userInfo(): CoreUserInfo? =
        readableDatabase.query("core_user_info", null, null, null, null, null, null).use {
            if (it.moveToFirst()) CoreUserInfo(it.getString(0), it.getString(1), it.getString(2), it.getString(3)) else null
        }

    /** Removes the signed-in user [userId]. */
    fun removeUserInfo(userId: String?) {
        writableDatabase.delete("core_user_info", "user_id = ?", arrayOf(userId ?: ""))
    }
}
