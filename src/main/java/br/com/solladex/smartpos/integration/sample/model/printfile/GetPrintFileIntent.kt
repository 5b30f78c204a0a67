/*
 * Turns a print outcome into a partner reply: a result model is serialized to JSON with Moshi,
 * Base64-encoded and appended to the model's return URL to form a deeplink Uri. When
 * sendResultInSameIntent is set, the same JSON also goes into a Bundle, and both travel in one
 * PartnerResult.
 */
package br.com.solladex.smartpos.integration.sample.model.printfile

import android.net.Uri
import android.os.Bundle
import android.util.Base64

import androidx.core.os.bundleOf

import br.com.miretec.solladex.smartpos.usecase.printfile.model.PrintFileModel
import br.com.solladex.smartpos.integration.sample.model.model.ConstantPartners
import br.com.solladex.smartpos.integration.sample.model.model.PartnerResult
import br.com.solladex.smartpos.integration.sample.model.printfile.model.PrintFileResultModel
import br.com.solladex.smartpos.integration.sample.model.printfile.model.PrintFileResultStatus

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class GetPrintFileIntent {
    operator fun invoke(
        printFileModel: PrintFileModel,
        hash: String,
        createAt: String?,
        status: PrintFileResultStatus
    ): PartnerResult {

        // A null createAt becomes an empty string, so the createAt field in the JSON is never
        // null.
        val printFileResultModel = PrintFileResultModel(
            status.name,
            hash, createAt.orEmpty(),
            "000158224211090"
        )
        val printFileResultModelString = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter(PrintFileResultModel::class.java).toJson(printFileResultModel)
        val printFileResultModelStringByteArray = printFileResultModelString.toByteArray()
        // NO_WRAP keeps the Base64 text on a single line so it can sit inside the URI; with a null
        // urlToReturn the Uri is only the encoded text.
        val deeplinkUri = Uri.parse(
            "${printFileModel.urlToReturn
                ?: ""}${Base64.encodeToString(
                printFileResultModelStringByteArray,
                Base64.NO_WRAP
            )}"
        )
        // A null bundle tells the caller there is no in-place result; the JSON is built again the
        // same way, so it matches the text encoded in the Uri.
        val result: Bundle? = if (printFileModel.sendResultInSameIntent) {
            bundleOf(
                ConstantPartners.RESULT_PARTNER to Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(PrintFileResultModel::class.java).toJson(printFileResultModel)
            )
        } else {
            null
        }

        return PartnerResult(deeplinkUri, result)
    }
}
