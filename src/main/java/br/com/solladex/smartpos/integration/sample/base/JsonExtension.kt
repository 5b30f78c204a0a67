/*
 * Converts objects to and from JSON with Moshi, building a new reflection-based Moshi instance on
 * every call.
 */
package br.com.solladex.smartpos.integration.sample.base

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

inline fun <reified T> T.toJson(): String = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
    T::class.java
).toJson(this)

inline fun <reified T : Any> String.fromJson(): T? = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
    T::class.java
).fromJson(this)
