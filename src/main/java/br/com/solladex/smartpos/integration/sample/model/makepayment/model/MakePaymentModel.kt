/*
 * Holds a payment request: the method, the amount as an Int, and optional receipt, return URL,
 * card, date, time, auth code, origin and subsidy details.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment.model

import com.squareup.moshi.Json

/**
 * Moshi maps the JSON keys transactionId and tableId onto the last two properties, which must be
 * non-null strings.
 */
data class MakePaymentModel(
    val paymentMethod: String,
    val value: Int,
    var sendResultInSameIntent: Boolean = false,
    var transactionIdAdyen: String?,
    val printReceipt: Boolean?,
    var urlToReturn: String?,
    var cardBrand: String?,
    var transactionDate: String?,
    var transactionTime: String?,
    var authCode: String?,
    var originApp: String? = null,
    var subsidyInformation: List<MakePaymentSubsidyInformation>? = null,
    @Json(name = "transactionId")
    val transactionIdAnotaAi: String,
    @Json(name = "tableId")
    val tableIdAnotaAi: String
)
