/*
 * Builds prayer request posts and their comments from backend JSON objects through secondary
 * constructors.
 */
package com.velrovan.zuluenglishbible.Entity.ApiEntity.prayer_request

import org.json.JSONObject

/** A prayer request post as the backend sends it. */
data class prayerreqpostModelClassData(val id: Int, val name: String, val email: String, val title: String, val text: String, val comments: Int) {
    /**
     * id, name, email and text are required, and getInt or getString throws JSONException when one
     * is missing; title and comments fall back to the optString and optInt defaults, empty text
     * and 0.
     */
    constructor(json: JSONObject) : this(json.getInt("id"), json.getString("name"), json.getString("email"),
        json.optString("title"), json.getString("text"), json.optInt("comments"))
}

/** A comment on a post, as the backend sends it. */
data class prayerreqcomment(val id: Int, val name: String, val email: String, val text: String) {
    /**
     * All four keys are required here, so any missing key throws JSONException.
     */
    constructor(json: JSONObject) : this(json.getInt("id"), json.getString("name"), json.getString("email"), json.getString("text"))
}
