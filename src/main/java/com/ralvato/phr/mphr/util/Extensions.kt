package com.ralvato.phr.mphr.util

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.R
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime

/**
 * Null for a missing key or a JSON null. A primitive gives its text; an object or array gives its
 * JSON text.
 */
fun JsonObject.getString(key: String): String? {
    val value: JsonElement = get(key) ?: return null
    return when {
        value.isJsonNull -> null
        value.isJsonPrimitive -> value.asString
        else -> value.toString()
    }
}

/**
 * Null for a missing key, a JSON null or a value that is not a boolean. The text "true" or "false"
 * counts as a boolean.
 */
fun JsonObject.getBoolean(key: String): Boolean? {
    val value = get(key)
    if (value == null || !value.isJsonPrimitive) return null
    val primitive = value.asJsonPrimitive
    return when {
        primitive.isBoolean -> primitive.asBoolean
        else -> primitive.asString.toBooleanStrictOrNull()
    }
}

/**
 * Null for a missing key, a JSON null or a value that does not read as an integer. A number given
 * as text, such as "12", counts.
 */
fun JsonObject.getInt(key: String): Int? {
    val value = get(key)
    if (value == null || !value.isJsonPrimitive) return null
    return try {
        value.asInt
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Null unless the value under the key is a JSON array.
 */
fun JsonObject.getJsonArray(key: String): JsonArray? = get(key) as? JsonArray

/**
 * Null unless the value under the key is a JSON object.
 */
fun JsonObject.getJsonObject(key: String): JsonObject? = get(key) as? JsonObject

@JvmName("getStringOf")
fun getString(jsonObject: JsonObject?, key: String): String? = jsonObject?.getString(key)

@JvmName("getBooleanOf")
fun getBoolean(jsonObject: JsonObject?, key: String): Boolean? = jsonObject?.getBoolean(key)

@JvmName("getIntOf")
fun getInt(jsonObject: JsonObject?, key: String): Int? = jsonObject?.getInt(key)

@JvmName("getJsonArrayOf")
fun getJsonArray(jsonObject: JsonObject?, key: String): JsonArray? = jsonObject?.getJsonArray(key)

/**
 * True when this instant is the same as or later than the other one.
 */
fun DateTime.isAfterOrEqual(other: DateTime): Boolean = !isBefore(other)

/**
 * Spaces list cards evenly: half the card margin above and below each card, and the full margin
 * above the first and below the last, so the gap between two cards equals the gap at either end.
 */
fun RecyclerView.ViewHolder.setVerticalItemMargin(view: View, position: Int, itemCount: Int) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val margin = view.resources.getDimensionPixelSize(R.dimen.card_margin_vertical)
    params.topMargin = if (position == 0) margin else margin / 2
    params.bottomMargin = if (position == itemCount - 1) margin else margin / 2
    view.layoutParams = params
}

@JvmName("setVerticalItemMarginOf")
fun setVerticalItemMargin(holder: RecyclerView.ViewHolder, view: View, position: Int, itemCount: Int) =
    holder.setVerticalItemMargin(view, position, itemCount)
