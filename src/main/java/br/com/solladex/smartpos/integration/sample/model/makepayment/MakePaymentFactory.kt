/*
 * Supplies fixed MakePaymentModel instances.
 */
package br.com.solladex.smartpos.integration.sample.model.makepayment

import br.com.solladex.smartpos.integration.sample.model.makepayment.model.MakePaymentModel

/**
 * The arguments are positional, so what each value means depends on the order of
 * MakePaymentModel's constructor parameters.
 */
object MakePaymentFactory {
    // Builds a placeholder debit payment model
    fun getMakePaymentModelFail() = MakePaymentModel(
        "DEBIT",
        200,
        true,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        emptyList(),
        "",
        "",
    )
}
