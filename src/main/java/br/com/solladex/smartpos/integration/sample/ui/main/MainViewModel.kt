/*
 * Parses the payload of an Init action into a payment, refund or print model, and keeps that model
 * in the view model. When the user later picks success or failure, it builds a result from that
 * model and posts it on viewState as SendResult. Init must come before any click. If the matching
 * model was never set, or failed to parse, the click posts ShowError instead. Models persist
 * between actions, so a later Init replaces only the one its operation names.
 */
package br.com.solladex.smartpos.integration.sample.ui.main

import br.com.miretec.solladex.smartpos.usecase.printfile.model.PrintFileModel
import br.com.solladex.smartpos.integration.sample.base.BaseViewModel
import br.com.solladex.smartpos.integration.sample.base.SingleLiveEvent
import br.com.solladex.smartpos.integration.sample.base.fromBase64
import br.com.solladex.smartpos.integration.sample.base.getExhaustive
import br.com.solladex.smartpos.integration.sample.model.DeeplinkOperationEnum
import br.com.solladex.smartpos.integration.sample.model.makepayment.GetPaymentResultIntent
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.MakePaymentModel
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.MakePaymentSubsidyInformation
import br.com.solladex.smartpos.integration.sample.model.makepayment.model.PaymentResultStatus
import br.com.solladex.smartpos.integration.sample.model.makerefund.GetRefundResultIntent
import br.com.solladex.smartpos.integration.sample.model.makerefund.model.MakeRefundModel
import br.com.solladex.smartpos.integration.sample.model.makerefund.model.RefundResultStatus
import br.com.solladex.smartpos.integration.sample.model.model.PartnerResult
import br.com.solladex.smartpos.integration.sample.model.printfile.GetPrintFileIntent
import br.com.solladex.smartpos.integration.sample.model.printfile.model.PrintFileResultStatus

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MainViewModel : BaseViewModel<MainViewState, MainViewAction>() {

    /**
     * Each model is set only by handleDeeplink. It stays null until an Init carrying its operation
     * parses successfully.
     */
    private var makePaymentModel: MakePaymentModel? = null
    private var makeRefundModel: MakeRefundModel? = null
    private var printFileModel: PrintFileModel? = null

    override val viewState: SingleLiveEvent<MainViewState> = SingleLiveEvent()

    override fun dispatchViewAction(viewAction: MainViewAction) {
        // Using the when as the receiver of getExhaustive makes it an expression, so the compiler
        // rejects it if a MainViewAction case has no branch.
        when (viewAction) {
            is MainViewAction.Init -> handleInit(
                deeplinkContent = viewAction.deeplinkContent,
                deeplinkOperation = viewAction.deeplinkOperation
            )
            is MainViewAction.MakePaymentClicked -> handleMakePaymentClicked(viewAction.isSuccess)
            is MainViewAction.MakeRefundClicked -> handleMakeRefundClicked(viewAction.isSuccess)
            is MainViewAction.MakePrintClicked -> handleMakePrintClicked(viewAction.isSuccess)
        }.getExhaustive()
    }

    private fun handleInit(
        deeplinkContent: String?,
        deeplinkOperation: DeeplinkOperationEnum?
    ) {
        handleDeeplink(deeplinkOperation = deeplinkOperation, deeplinkContent = deeplinkContent)
    }

    private fun handleDeeplink(
        deeplinkOperation: DeeplinkOperationEnum?,
        deeplinkContent: String?
    ) {
        // Only the model named by the operation is reassigned, and the other two keep what earlier
        // Init calls left. A parse failure writes null, which clears a model parsed earlier. A
        // null operation changes nothing.
        when (deeplinkOperation) {
            DeeplinkOperationEnum.MAKE_PAYMENT -> {
                makePaymentModel = handleParam(deeplinkContent)
            }
            DeeplinkOperationEnum.MAKE_REFUND -> {
                makeRefundModel = handleParam(deeplinkContent)
            }
            DeeplinkOperationEnum.PRINT_FILE -> {
                printFileModel = handleParam(deeplinkContent)
            }
            null -> Unit
        }
    }

    /**
     * The function must be inline and reified so that T::class.java can name the target class. It
     * decodes content with fromBase64, then parses the text as JSON into T. The Moshi instance is
     * built on each call and uses KotlinJsonAdapterFactory.
     */
    private inline fun <reified T> handleParam(content: String?): T? {
        return try {
            val paymentString = content?.fromBase64()
            // Null content, or content that decodes to an empty string, yields null without
            // calling Moshi.
            if (paymentString.isNullOrEmpty().not()) {
                try {
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(T::class.java)
                        .fromJson(paymentString)
                } catch (_: Exception) {
                    // JSON that is malformed or does not fit T becomes null, which later shows up
                    // as the click handler's ShowError branch.
                    null
                }
            } else {
                null
            }
        } catch (ex: Exception) {
            // Catches exceptions thrown by fromBase64 itself, so a bad payload ends as null here
            // rather than escaping to the caller.
            null
        }
    }

    private fun handleMakePaymentClicked(isSuccess: Boolean) {
        val getPaymentResultIntent = GetPaymentResultIntent()
        var errorMessage : String? = null
        var paymentResultStatus = PaymentResultStatus.SUCCESS
        // apply changes the stored makePaymentModel in place, so these mock fields stay on it for
        // later clicks. A failure click clears them again.
        if (isSuccess) {
            // MOCK de dados de retorno
            makePaymentModel?.apply {
                transactionIdAdyen = "a9413188-38da-43c0-a797-ec890b08f659"
                cardBrand = "maestro"
                transactionDate = "17-07-2025"
                transactionTime = "16%3a56%3a49"
                authCode = "909606"
                subsidyInformation = listOf(
                    MakePaymentSubsidyInformation(
                        subsidyType = "IFOOD",
                        discountInCents = 20
                    )
                )
            }
        } else {
            // MOCK de dados de retorno
            makePaymentModel?.apply {
                transactionIdAdyen = null
                cardBrand = null
                transactionDate = null
                transactionTime = null
                authCode = null
                subsidyInformation = null
            }
            // A failure sends this message with ERROR status. A success leaves errorMessage null
            // and the status SUCCESS.
            errorMessage = "Operação Cancelada"
            paymentResultStatus = PaymentResultStatus.ERROR
        }
        // The elvis branch runs only when makePaymentModel is null, because the run block ends in
        // an assignment and so yields Unit.
        makePaymentModel?.run {
            // The result object is called as a function, and its resultUri and resultBundle go to
            // the view unchanged.
            val paymentResponse = getPaymentResultIntent(
                makePaymentModel = this,
                status = paymentResultStatus,
                errorReason = errorMessage
            )
            viewState.value = MainViewState.SendResult(
                result = paymentResponse.resultUri,
                resultBundle = paymentResponse.resultBundle
            )
        } ?: run {
            viewState.value =
                MainViewState.ShowError("Não foi possível realizar o pagamento, verifique seu payload")
        }
    }

    private fun handleMakeRefundClicked(isSuccess: Boolean) {
        val getRefundResultIntent = GetRefundResultIntent()
        // Unlike payment, a refund changes no model fields and passes no error reason, only the
        // model and a status.
        val refundResultStatus = if (isSuccess) {
            RefundResultStatus.SUCCESS
        } else {
            RefundResultStatus.ERROR
        }
        makeRefundModel?.run {
            val refundResponse = getRefundResultIntent(
                makeRefundModel = this,
                status = refundResultStatus
            )
            viewState.value = MainViewState.SendResult(
                result = refundResponse.resultUri,
                resultBundle = refundResponse.resultBundle
            )
        } ?: run {
            viewState.value =
                MainViewState.ShowError("Não foi possível realizar o estorno, verifique seu payload")
        }
    }

    private fun handleMakePrintClicked(isSuccess: Boolean) {
        val getFilePrintResultIntent = GetPrintFileIntent()
        val printFileResultStatus = if (isSuccess) {
            PrintFileResultStatus.SUCCESS
        } else {
            PrintFileResultStatus.ERROR
        }
        printFileModel?.run {
            // hash and createAt are fixed values sent with every print result, whatever the
            // status.
            val printFileResponse = getFilePrintResultIntent(
                printFileModel = this,
                hash = "23f5fdba2f7880ea30fc790b5f21b20f75f16e2865b90758e27e5227e9fe29a2",
                createAt = "2025-09-05T18:55:34.676125785Z",
                status = printFileResultStatus
            )
            viewState.value = MainViewState.SendResult(
                result = printFileResponse.resultUri,
                resultBundle = printFileResponse.resultBundle
            )
        } ?: run {
            viewState.value =
                MainViewState.ShowError("Não foi possível realizar a impressão, verifique seu payload")
        }
    }
}
