/*
 * Maps each deeplink operation to the path segment that identifies it.
 */
package br.com.solladex.smartpos.integration.sample.model

enum class DeeplinkOperationEnum(val path: String) {
    MAKE_PAYMENT(path = "make-payment"),
    MAKE_REFUND(path = "make-refund"),
    PRINT_FILE(path = "print-file")
}
