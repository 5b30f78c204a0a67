/*
 * Holds the settings for returning a print-file result to the calling integration app.
 */
package br.com.miretec.solladex.smartpos.usecase.printfile.model

data class PrintFileModel(
    var sendResultInSameIntent: Boolean = false,
    var integrationApp: String,
    var urlToReturn: String,
    var originApp: String? = null
)
