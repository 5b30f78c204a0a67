/*
 * The two outcomes the view model posts: a result Uri with an optional Bundle, or an error
 * message.
 */
package br.com.solladex.smartpos.integration.sample.ui.main

import android.net.Uri
import android.os.Bundle

sealed class MainViewState {
    data class SendResult(val result: Uri, val resultBundle: Bundle?) : MainViewState()
    data class ShowError(val errorMessage: String) : MainViewState()
}
