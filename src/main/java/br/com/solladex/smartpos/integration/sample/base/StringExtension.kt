/*
 * String helpers that decode URL-encoded text as UTF-8 and decode Base64 into a UTF-8 string.
 */
package br.com.solladex.smartpos.integration.sample.base

import android.util.Base64
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

fun String.decodeToUTF8(): String {
    return URLDecoder.decode(this, StandardCharsets.UTF_8.name())
}

fun String.fromBase64(): String {
    return Base64.decode(this, Base64.DEFAULT).toString(StandardCharsets.UTF_8)
}
