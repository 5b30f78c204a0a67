package br.com.solladex.smartpos.integration.sample.base

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Makes a `when` an expression, so the compiler requires it to cover every case.
 */
fun <T> T.getExhaustive(): T = this

inline fun <reified T : Any> convertJsonToAny(jsonString: String?): T? {
    // Null or empty input returns null without parsing, and any parse exception also yields null.
    if (jsonString.isNullOrEmpty()) return null

    return try {
        val factory = Moshi.Builder().add(KotlinJsonAdapterFactory())
            .build().adapter(T::class.java)

        factory.fromJson(jsonString)
    } catch (e: Exception) {
        null
    }
}
