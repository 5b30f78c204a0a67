/*
 * Holds the four string fields serialized as the print result JSON.
 */
package br.com.solladex.smartpos.integration.sample.model.printfile.model

data class PrintFileResultModel(
    val status: String,
    val hash: String,
    val createAt: String,
    val deviceSerialNumber: String
)
