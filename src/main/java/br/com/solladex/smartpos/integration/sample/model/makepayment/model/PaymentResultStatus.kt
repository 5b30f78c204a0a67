/*
 * Two outcome values, SUCCESS and ERROR, for a payment result.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment.model

enum class PaymentResultStatus {
    SUCCESS,
    ERROR
}
