/*
 * One subsidy entry: an optional type and an optional discount in cents.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment.model

data class MakePaymentSubsidyInformation(
    var subsidyType: String?,
    val discountInCents: Int?
)
