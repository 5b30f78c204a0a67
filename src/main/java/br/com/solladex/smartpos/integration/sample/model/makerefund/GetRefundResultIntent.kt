/*
 * Turns a refund outcome into the reply for the calling app: the status and device serial become
 * JSON via Moshi, and that JSON is Base64-encoded onto the caller's return URL. The same JSON also
 * goes into a bundle under the RESULT key, but only when sendResultInSameIntent is set; otherwise
 * the bundle is null.
 */
package br.com.solladex.smartpos.integration.sample.model.makerefund

import android.net.Uri
import android.util.Base64
import androidx.core.os.bundleOf
import br.com.solladex.smartpos.integration.sample.model.makerefund.model.MakeRefundModel
import br.com.solladex.smartpos.integration.sample.model.makerefund.model.RefundResultModel
import br.com.solladex.smartpos.integration.sample.model.makerefund.model.RefundResultStatus
import br.com.solladex.smartpos.integration.sample.model.model.ConstantPartners
import br.com.solladex.smartpos.integration.sample.model.model.PartnerResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class GetRefundResultIntent {
    operator fun invoke(
        makeRefundModel: MakeRefundModel,
        status: RefundResultStatus
    ): PartnerResult {
        val response = RefundResultModel(
            status = status.name,
            deviceSerialNumber = "000158224211090"
        )

        val jsonResult = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(RefundResultModel::class.java)
            .toJson(response)

        val byteArray = jsonResult.toByteArray()
        // The Base64 text is appended with no separator, so urlToReturn must already end where the
        // payload begins, such as after "result="; NO_WRAP keeps line breaks out of the URI.
        val uriWithResult =
            "${makeRefundModel.urlToReturn}${Base64.encodeToString(byteArray, Base64.NO_WRAP)}"
        val resultUri = Uri.parse(uriWithResult)

        val bundle = if (makeRefundModel.sendResultInSameIntent) {
            bundleOf(ConstantPartners.RESULT_PARTNER to jsonResult)
        } else null

        return PartnerResult(
            resultUri = resultUri,
            resultBundle = bundle
        )
    }

}
