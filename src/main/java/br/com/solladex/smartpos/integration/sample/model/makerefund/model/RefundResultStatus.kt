/*
 * Refund outcomes; the constant's name is what goes into the JSON status field.
 */
package br.com.solladex.smartpos.integration.sample.model.makerefund.model

enum class RefundResultStatus{
    SUCCESS,
    ERROR
}
