/*
 * Describes a payment outcome with both transaction ids, the table id, status, device serial, card
 * brand and error reason; date, time, auth code and subsidies may be null.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment.model

data class PaymentResultModel(
    val transactionIdAnotaAi: String,
    val tableIdAnotaAi: String,
    val transactionIdAdyen: String,
    val status: String,
    val deviceSerialNumber: String,
    val cardBrand: String,
    val errorReason: String,
    var transactionDate: String?,
    var transactionTime: String?,
    var authCode: String?,
    var subsidyInformation: List<MakePaymentSubsidyInformation>?
)
