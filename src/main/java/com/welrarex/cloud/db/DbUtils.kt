/*
 * Wraps one SharedPreferences file behind a lazily created singleton. init must run first: it
 * stores the context, opens the named preferences and creates one shared editor, all on the
 * singleton. Until then every read returns null and every write is skipped, because prefs and
 * editor are null. Writes go through the shared editor and are committed with apply(), so they
 * reach disk asynchronously. Lists are stored either as one joined string or as a Gson JSON array.
 */
package com.welrarex.cloud.db

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import java.util.Arrays

class DbUtils {
    private var prefs: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    var mContext: Context? = null
    var map: HashMap<String, ViewModel>? = null
    /**
     * Always assigns onto the singleton, whatever instance it is called on; calling it again
     * replaces the preferences, the editor and the map.
     */
    fun init(context: Context, prefsname: String?, mode: Int) {
        instance.mContext = context
        instance.prefs = instance.mContext?.getSharedPreferences(prefsname, mode)
        instance.editor = instance.prefs?.edit()
        instance.map = HashMap()
    }

    fun getBoolean(key: String?, defaultVal: Boolean): Boolean? {
        return prefs?.getBoolean(key, defaultVal)
    }

    fun getBoolean(key: String?): Boolean? {
        return prefs?.getBoolean(key, false)
    }

    fun getString(key: String?, defaultVal: String?): String? {
        return prefs?.getString(key, defaultVal)
    }

    fun getString(key: String?): String? {
        return prefs?.getString(key, null)
    }

    fun getInt(key: String?, defaultVal: Int): Int? {
        return prefs?.getInt(key, defaultVal)
    }

    fun getInt(key: String?): Int? {
        return prefs?.getInt(key, 0)
    }

    fun getFloat(key: String?, defaultVal: Float): Float? {
        return prefs?.getFloat(key, defaultVal)
    }

    fun getFloat(key: String?): Float? {
        return prefs?.getFloat(key, 0f)
    }

    fun getLong(key: String?, defaultVal: Long): Long? {
        return prefs?.getLong(key, defaultVal)
    }

    fun getLong(key: String?): Long? {
        return prefs?.getLong(key, 0L)
    }

    fun putString(key: String?, value: String?): DbUtils {
        editor?.putString(key, value)
        editor?.apply()
        return this
    }

    /**
     * Same effect as putString; both apply immediately and return this for chaining.
     */
    fun applyString(key: String?, value: String?): DbUtils {
        editor?.putString(key, value)
        editor?.apply()
        return this
    }

    /**
     * Once init has run, a null value throws NullPointerException at !!; before init the safe call
     * skips evaluating it.
     */
    fun putInt(key: String?, value: Int?): DbUtils {
        editor?.putInt(key, value!!)
        editor?.apply()
        return this
    }

    fun applyInt(key: String?, value: Int): DbUtils {
        editor?.putInt(key, value)
        editor?.apply()
        return this
    }

    fun putFloat(key: String?, value: Float): DbUtils {
        editor?.putFloat(key, value)
        editor?.apply()
        return this
    }

    fun putLong(key: String?, value: Long): DbUtils {
        editor?.putLong(key, value)
        editor?.apply()
        return this
    }

    fun applyLong(key: String?, value: Long): DbUtils {
        editor?.putLong(key, value)
        editor?.apply()
        return this
    }

    fun putBoolean(key: String?, value: Boolean?): DbUtils {
        editor?.putBoolean(key, value!!)
        editor?.apply()
        return this
    }

    fun applyBoolean(key: String?, value: Boolean): DbUtils {
        editor?.putBoolean(key, value)
        editor?.apply()
        return this
    }

    fun putStringSet(key: String?, value: Set<String?>?): DbUtils {
        editor?.putStringSet(key, value)
        editor?.apply()
        return this
    }

    fun removeKey(key: String?) {
        editor?.remove(key)
        editor?.apply()
    }

    fun getStringSet(key: String?): Set<String>? {
        return prefs?.getStringSet(key, null)
    }

    // Lists are stored as one string, joined with this separator
    fun getListString(key: String?): ArrayList<String> {
        // A missing key reads as the empty string, which splits to an empty list; an element that
        // itself contains the separator comes back as several elements.
        return ArrayList(
            TextUtils.split(
                prefs?.getString(key, ""),
                "‚‗‚"
            ).asList()
        )
    }

    /**
     * Null entries are joined as the text "null", so ["a", null] reads back as ["a", "null"].
     */
    fun putListString(key: String?, stringList: ArrayList<String?>) {
        checkForNullKey(key)
        val myStringList = stringList.toTypedArray()
        editor?.putString(
            key,
            TextUtils.join("‚‗‚", myStringList)
        )?.apply()
    }

    /**
     * A null or empty list returns without writing, so the earlier value under key stays.
     */
    fun <T> setDataList(key: String?, datalist: List<T>?) {
        if (null == datalist || datalist.isEmpty()) {
            return
        }
        val strJson = Gson().toJson(datalist)
        editor?.putString(key, strJson)?.apply()
    }

    /**
     * Returns a new mutable list; a missing key, or any exception while Gson parses the array,
     * leaves it empty.
     */
    fun <T> getDataList(key: String?, clz: Class<Array<T>>): List<T> {
        val datalist: MutableList<T> = ArrayList()
        val strJson = prefs?.getString(key, null)
        if (null == strJson) {
            return datalist
        }
        val gson = Gson()
        try {
            datalist.addAll(Arrays.asList<T>(*gson.fromJson(strJson, clz)))
        } catch (e: Exception) {
            return datalist
        }
        return datalist
    }

    fun checkForNullKey(key: String?) {
        return
    }

    companion object {
        var TAG: String = DbUtils::class.java.simpleName

        /**
         * Created once on first access, with synchronized initialisation so concurrent first calls
         * share one instance.
         */
        val instance: DbUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DbUtils() }

        const val HANDLER_NEXT_MESSAGE = 0x0011
    }
}
