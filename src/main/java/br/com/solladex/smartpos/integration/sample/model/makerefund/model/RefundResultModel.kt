/*
 * JSON reply payload: the refund status name and the device serial number.
 */
package br.com.solladex.smartpos.integration.sample.model.makerefund.model

data class RefundResultModel(
    val status: String,
    val deviceSerialNumber: String
)
