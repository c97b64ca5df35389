/*
 * Keeps the app's settings and session values (tokens, user details, location, notification count)
 * in one private SharedPreferences file named by PREF_NAME. Data.getInstance binds that file and a
 * single editor to the application context and hands back an AppPrefrences. Every accessor reads
 * through sSharedPreferences and writes through the one shared editor, committing right after each
 * put. Data.getInstance must run before any accessor, because the preferences and editor are
 * lateinit and throw UninitializedPropertyAccessException until assigned. Missing string keys read
 * back as "", numeric keys as 0 and the login flag as false.
 */
package com.talnodor.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

/**
 * Holds no state of its own; every instance reads and writes the same fields in Data, so any
 * instance sees the same stored values.
 */
class AppPrefrences {
    object Data {
        private val PREF_NAME = "SalesPreference"
        /**
         * Only the application context is kept here, which lives as long as the process rather
         * than any single activity.
         */
        private var _context: Context? = null
        lateinit var sSharedPreferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
        lateinit var uniqInstance: AppPrefrences

        @JvmStatic
        fun getInstance(context: Context): AppPrefrences {
            _context = context.applicationContext
            sSharedPreferences = _context!!.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE
            )
            // One editor is shared by all setters. A put stays pending until the next commit, and
            // every setter below commits straight after its put.
            editor = sSharedPreferences.edit()
            uniqInstance = AppPrefrences()
            return uniqInstance
        }
    }

    var sHAKey: String?
        get() = Data.sSharedPreferences.getString("sha", "")
        set(sHAKey) {
            Data.editor.putString("sha", sHAKey)
            // commit writes to disk on the calling thread and returns a success flag, which is
            // ignored here.
            Data.editor.commit()
        }
    var deviceId: String?
        get() = Data.sSharedPreferences.getString("deviceId", "")
        set(deviceId) {
            Data.editor.putString("deviceId", deviceId)
            Data.editor.commit()
        }
    var status: String?
        get() = Data.sSharedPreferences.getString("status", "")
        /**
         * The setter is private, so code outside this class can only read "status".
         */
        private set(status) {
            Data.editor.putString("status", status)
            Data.editor.commit()
        }
    var parentId: String?
        get() = Data.sSharedPreferences.getString("parentId", "")
        private set(parentId) {
            Data.editor.putString("parentId", parentId)
            Data.editor.commit()
        }
    var organisationId: String?
        get() = Data.sSharedPreferences.getString("organisationId", "")
        private set(organisationId) {
            Data.editor.putString("organisationId", organisationId)
            Data.editor.commit()
        }
    var createdBy: String?
        get() = Data.sSharedPreferences.getString("createdBy", "")
        private set(createdBy) {
            Data.editor.putString("createdBy", createdBy)
            Data.editor.commit()
        }

    /**
     * getLong returns a primitive, so this is 0 rather than null when "expiresIn" has never been
     * stored.
     */
    fun getExpireIn(): Long? = Data.sSharedPreferences.getLong("expiresIn", 0)

    /**
     * Writes the same "expiresIn" key that getExpireIn reads.
     */
    private fun setExpireIn(expiresIn: Long) {
        Data.editor.putLong("expiresIn", expiresIn)
        Data.editor.commit()
    }

    /**
     * The key uses an underscore ("school_code"), unlike the camelCase keys elsewhere; lookups
     * must match it exactly.
     */
    var schoolCode: String?
        get() = Data.sSharedPreferences.getString("school_code", "")
        set(schoolCode) {
            Data.editor.putString("school_code", schoolCode)
            Data.editor.commit()
        }
    var schoolName: String?
        get() = Data.sSharedPreferences.getString("school_name", "")
        set(schoolName) {
            Data.editor.putString("school_name", schoolName)
            Data.editor.commit()
        }
    /**
     * Keys are case-sensitive: start and end times live under "ShifttimeStart" and "Shifttimeend".
     */
    var shifttimeStart: String?
        get() = Data.sSharedPreferences.getString("ShifttimeStart", "")
        set(s) {
            Data.editor.putString("ShifttimeStart", s)
            Data.editor.commit()
        }
    var shifttimeend: String?
        get() = Data.sSharedPreferences.getString("Shifttimeend", "")
        set(s) {
            Data.editor.putString("Shifttimeend", s)
            Data.editor.commit()
        }

    /**
     * The refresh and access tokens are plain strings in the same file as the other values, so
     * clearPreference removes them too.
     */
    var refreshToken: String?
        get() = Data.sSharedPreferences.getString("refreshToken", "")
        set(refreshToken) {
            Data.editor.putString("refreshToken", refreshToken)
            Data.editor.commit()
        }
    var accessToken: String?
        get() = Data.sSharedPreferences.getString("accessToken", "")
        set(accessToken) {
            Data.editor.putString("accessToken", accessToken)
            Data.editor.commit()
        }

    /**
     * Reads "organization_name"; it returns "" until setorganizationName has stored a value.
     */
    fun getorganizationName(): String? = Data.sSharedPreferences.getString("organization_name", "")

    fun setorganizationName(data: String?) {
        Data.editor.putString("organization_name", data)
        Data.editor.commit()
    }

    var userId: String?
        get() = Data.sSharedPreferences.getString("userId", "")
        set(userId) {
            Data.editor.putString("userId", userId)
            Data.editor.commit()
        }
    var userType: String?
        get() = Data.sSharedPreferences.getString("userType", "")
        set(userType) {
            Data.editor.putString("userType", userType)
            Data.editor.commit()
        }
    var email: String?
        get() = Data.sSharedPreferences.getString("email", "")
        set(email) {
            Data.editor.putString("email", email)
            Data.editor.commit()
        }
    /**
     * Read-only here; it returns "" when no "gender" entry exists in the file.
     */
    val gender: String?
        get() = Data.sSharedPreferences.getString("gender", "")

    fun setCenterCode(centerCode: String?) {
        Data.editor.putString("centerCode", centerCode)
        Data.editor.commit()
    }

    var firstName: String?
        get() = Data.sSharedPreferences.getString("firstName", "")
        set(firstName) {
            Data.editor.putString("firstName", firstName)
            Data.editor.commit()
        }
    var lastName: String?
        get() = Data.sSharedPreferences.getString("lastName", "")
        set(lastName) {
            Data.editor.putString("lastName", lastName)
            Data.editor.commit()
        }
    /**
     * Reads false after a fresh install or after clearPreference, because that is the getBoolean
     * default.
     */
    var isLoggedIn: Boolean
        get() = Data.sSharedPreferences.getBoolean("isLoggedIn", false)
        set(isLoggedIn) {
            Data.editor.putBoolean("isLoggedIn", isLoggedIn)
            Data.editor.commit()
        }
    var phoneNumber: String?
        get() = Data.sSharedPreferences.getString("phoneNumber", "")
        set(phoneNumber) {
            Data.editor.putString("phoneNumber", phoneNumber)
            Data.editor.commit()
        }
    var country: String?
        get() = Data.sSharedPreferences.getString("country", "")
        set(country) {
            Data.editor.putString("country", country)
            Data.editor.commit()
        }
    var address: String?
        get() = Data.sSharedPreferences.getString("address", "")
        set(address) {
            Data.editor.putString("address", address)
            Data.editor.commit()
        }

    /**
     * has_team and can_reset are stored as strings, not booleans, so callers compare text; an
     * absent key gives "".
     */
    fun gethas_team(): String? = Data.sSharedPreferences.getString("has_team", "")

    fun sethas_team(name: String?) {
        Data.editor.putString("has_team", name)
        Data.editor.commit()
    }

    fun getcan_reset(): String? = Data.sSharedPreferences.getString("can_reset", "")

    fun setcan_reset(name: String?) {
        Data.editor.putString("can_reset", name)
        Data.editor.commit()
    }

    var profilePic: String?
        get() = Data.sSharedPreferences.getString("profilePic", "")
        set(profilePic) {
            Data.editor.putString("profilePic", profilePic)
            Data.editor.commit()
        }
    var menuIconUrl: String?
        get() = Data.sSharedPreferences.getString("menu_icon_url", "")
        set(menu_icon_url) {
            Data.editor.putString("menu_icon_url", menu_icon_url)
            Data.editor.commit()
        }

    /**
     * clear() removes every key in this file, including the tokens and the login flag. Afterwards
     * isLoggedIn reads false, getNotificationCount reads 0 and the string getters read "". Setters
     * commit at once, so no earlier put is pending when this runs.
     */
    fun clearPreference() {
        AppPrefrences.Data.editor.clear()
        AppPrefrences.Data.editor.commit()
    }

    fun getName(): String? = Data.sSharedPreferences.getString("name", "")

    fun setName(name: String) {
        Data.editor.putString("name", name)
        Data.editor.commit()
    }

    /**
     * The result type is nullable, but getInt with default 0 never yields null, so an unset count
     * reads as 0.
     */
    fun getNotificationCount(): Int? = Data.sSharedPreferences.getInt("count", 0)

    fun setNotificationCount(count: Int) {
        Data.editor.putInt("count", count)
        Data.editor.commit()
    }

    /**
     * The Firebase id and token sit under separate keys, "fcm_id" and "fcmToken".
     */
    fun getFirebaseId(): String? = Data.sSharedPreferences.getString("fcm_id", "")

    fun setFirebaseId(fcm_id: String) {
        Data.editor.putString("fcm_id", fcm_id)
        Data.editor.commit()
    }

    fun getFirebaseToken(): String? = Data.sSharedPreferences.getString("fcmToken", "")

    fun setFirebaseToken(token: String) {
        Data.editor.putString("fcmToken", token)
        Data.editor.commit()
    }

    fun getLongitude(): String? = Data.sSharedPreferences.getString("longitude", "")

    fun setLongitude(data: String) {
        Data.editor.putString("longitude", data)
        Data.editor.commit()
    }

    fun getDesignation(): String? = Data.sSharedPreferences.getString("designation", "")

    fun setDesignation(data: String) {
        Data.editor.putString("designation", data)
        Data.editor.commit()
    }

    fun getUserProfile(): String? = Data.sSharedPreferences.getString("UserProfile", "")

    fun setUserProfile(data: String) {
        Data.editor.putString("UserProfile", data)
        Data.editor.commit()
    }

    /**
     * The key is spelled "lattitude", and setLattitude uses the same spelling; changing one
     * without the other would make reads return "".
     */
    fun getLattitude(): String? = Data.sSharedPreferences.getString("lattitude", "")

    fun setLattitude(data: String) {
        Data.editor.putString("lattitude", data)
        Data.editor.commit()
    }

    /**
     * Stored under "Faceid", with a lower-case i, unlike the property name.
     */
    var faceId: String?
        get() = Data.sSharedPreferences.getString("Faceid", "")
        set(s) {
            Data.editor.putString("Faceid", s)
            Data.editor.commit()
        }

}
