package br.com.solladex.smartpos.integration.sample.model.makerefund.model

/**
 * sendResultInSameIntent defaults to false, so only the return URI carries the result unless it is
 * set.
 */
data class MakeRefundModel(
    var transactionIdAdyen: String, // Adyen Transaction ID. To refunds, necessary register this field.
    var sendResultInSameIntent: Boolean = false,
    val printReceipt: Boolean?, //field to send true or false to refund if print receipt automatically,
    var urlToReturn: String, //Application URL to return after pays
    var originApp: String? = null

)
