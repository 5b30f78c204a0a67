/*
 * Shared constants; RESULT_PARTNER is the bundle key that holds the result JSON.
 */
package br.com.solladex.smartpos.integration.sample.model.model

object ConstantPartners {
    const val PAYMENT_RESULT = "https://partner.example/payment-result?result="
    const val RESULT_PARTNER = "RESULT"
}
