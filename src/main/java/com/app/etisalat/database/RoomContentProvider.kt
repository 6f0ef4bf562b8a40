/*
 * Exposes app usage rows to other components through a content provider. query matches the URI
 * against the single AppUsage path under AUTHORITY and returns the cursor from AppDataBaseSource.
 * onCreate must run first, because it builds the Dagger graph that fills the injected source.
 */
package com.app.etisalat.database

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import android.util.Log
import javax.inject.Inject

class RoomContentProvider : ContentProvider()
{
    /**
     * Set in onCreate by the Dagger component; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mappDataBaseSource:AppDataBaseSource


    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("not implemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {

        Log.d("Content Provider",uri.toString())
        // UriMatcher checks only the authority and path. Any URI with authority com.etisalat.app
        // and path exactly AppUsage gives 1, and anything else, including extra path segments,
        // reaches the else branch and throws.
        when(MATCHER.match(uri))
        {
            CODE_ALL_CONTACT -> {
                // The count is logged from the same cursor that is returned to the caller.
                val cursor = mappDataBaseSource.getAppUsageSyncCursor()
                Log.d("Content Provider",
                    "RoomContentProvider  " + CODE_ALL_CONTACT + "  Count:  " + cursor.count.toString()
                )
                    return  cursor
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("not implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("not implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("not implemented")
    }

    override fun onCreate(): Boolean {

        // Builds a new component and RoomModule from the application context, so the Room database
        // is built here, with main-thread queries allowed.
        DaggerRoomComponent.builder()
            .roomModule(RoomModule(context!!.applicationContext))
            .build().inject(this)
        return true
    }


    companion object {
        val AUTHORITY = "com.etisalat.app"
        /**
         * The scheme here is appusage, but UriMatcher ignores the scheme, so this URI still
         * matches in query.
         */
        val URI_APPUSAGE: Uri = Uri.parse("appusage://" + AUTHORITY + "/AppUsage")
        private var CODE_ALL_CONTACT = 1
        private  val MATCHER = UriMatcher(UriMatcher.NO_MATCH)

        init {
            MATCHER.addURI(AUTHORITY, "AppUsage", CODE_ALL_CONTACT)
        }
    }

}
