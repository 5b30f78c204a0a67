/*
 * Print outcome; its name becomes the result model's status string.
 */
package br.com.solladex.smartpos.integration.sample.model.printfile.model

enum class PrintFileResultStatus {
    SUCCESS,
    ERROR
}
