/*
 * Builds the result that a payment flow sends back to its calling app. The invoke operator copies
 * fields from a MakePaymentModel into a PaymentResultModel and serialises that to JSON with Moshi.
 * It returns the result in two ways: Base64 appended to a return URI, and the raw JSON in a bundle
 * when the caller asked for the result in the same intent.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment

import android.net.Uri
import android.util.Base64
import androidx.core.os.bundleOf
import br.com.solladex.smartpos.integration.sample.base.decodeToUTF8
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.MakePaymentModel
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.PaymentResultModel
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.PaymentResultStatus
import br.com.solladex.smartpos.integration.sample.model.model.ConstantPartners
import br.com.solladex.smartpos.integration.sample.model.model.PartnerResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class GetPaymentResultIntent {
    operator fun invoke(
        makePaymentModel: MakePaymentModel,
        status: PaymentResultStatus,
        errorReason: String?
    ): PartnerResult {
        // Nullable optional fields become empty strings, so the JSON always carries them.
        // transactionTime is URL-decoded only when it is present, and status is the enum
        // constant's name.
        val model = PaymentResultModel(
            transactionIdAnotaAi = makePaymentModel.transactionIdAnotaAi,
            tableIdAnotaAi = makePaymentModel.tableIdAnotaAi,
            transactionIdAdyen = makePaymentModel.transactionIdAdyen.orEmpty(),
            status = status.name,
            deviceSerialNumber = "000158224211090",

            cardBrand = makePaymentModel.cardBrand.orEmpty(),
            errorReason = errorReason.orEmpty(),
            transactionDate = makePaymentModel.transactionDate,
            transactionTime = makePaymentModel.transactionTime?.decodeToUTF8(),
            authCode = makePaymentModel.authCode,

            subsidyInformation = makePaymentModel.subsidyInformation

        )

        val jsonAdapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(PaymentResultModel::class.java)

        // The base of the return URI is urlToReturn, or ConstantPartners.PAYMENT_RESULT when that
        // is null. The Base64 uses NO_WRAP so that no newlines end up inside the URI.
        return PartnerResult(
            resultUri = Uri.parse(
                (makePaymentModel.urlToReturn ?: ConstantPartners.PAYMENT_RESULT) +
                        Base64.encodeToString(jsonAdapter.toJson(model).toByteArray(), Base64.NO_WRAP)
            ),
            resultBundle = if (makePaymentModel.sendResultInSameIntent) {
                // The bundle holds plain JSON, not Base64.
                bundleOf(ConstantPartners.RESULT_PARTNER to jsonAdapter.toJson(model))
            } else {
                null
            }
        )
    }
}
