/*
 * Events sent to MainViewModel: Init carries the parsed deeplink operation and content, and each
 * click event says whether to report success.
 */
package br.com.solladex.smartpos.integration.sample.ui.main

import br.com.solladex.smartpos.integration.sample.model.DeeplinkOperationEnum

sealed class MainViewAction {
    class Init(val deeplinkOperation: DeeplinkOperationEnum?, val deeplinkContent: String?) : MainViewAction()
    class MakePaymentClicked(val isSuccess: Boolean) : MainViewAction()
    class MakeRefundClicked(val isSuccess: Boolean) : MainViewAction()
    class MakePrintClicked(val isSuccess: Boolean) : MainViewAction()
}
