/*
 * Hosts the integration sample screen: on each resume it reads the launching intent's data to pick
 * a deeplink operation and its content query parameter, and hands both to MainViewModel. Six
 * buttons report success or failure for payment, refund and print. Results come back through the
 * observed view state, and the activity finishes after returning them either as an activity result
 * with extras or by opening a Uri.
 */
package br.com.solladex.smartpos.integration.sample.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.com.solladex.smartpos.integration.sample.databinding.ActivityMainBinding
import br.com.solladex.smartpos.integration.sample.model.DeeplinkOperationEnum

import com.google.android.material.snackbar.Snackbar

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    private val viewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupObserver()
    }

    /**
     * Init is dispatched on every resume, not only at creation, so the view model gets the
     * deeplink data again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initListeners()
        viewModel.dispatchViewAction(
            MainViewAction.Init(
                getDeeplinkOperation(),
                getQueryParamFromDeeplink()
            )
        )
    }

    private fun initListeners() {
        binding.makePaymentSuccessButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakePaymentClicked(true)
            )
        }
        binding.makePaymentFailButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakePaymentClicked(false)
            )
        }
        binding.makeRefundSuccessButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakeRefundClicked(true)
            )
        }
        binding.makeRefundFailButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakeRefundClicked(false)
            )
        }
        binding.makePrintSuccessButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakePrintClicked(true)
            )
        }
        binding.makePrintFailButton.setOnClickListener {
            viewModel.dispatchViewAction(
                MainViewAction.MakePrintClicked(false)
            )
        }
    }

    /**
     * Checks operations in enum declaration order and returns the first whose path occurs anywhere
     * in the data string, so if one path contains an earlier-declared one, the earlier one wins;
     * no data gives null.
     */
    private fun getDeeplinkOperation(): DeeplinkOperationEnum? {
        val deeplinkStringUri = intent.dataString
        DeeplinkOperationEnum.values().forEach {

            if (deeplinkStringUri?.contains(it.path) == true) {
                return it
            }
        }
        return null
    }

    /**
     * Null when there is no data Uri or the "content" parameter is absent.
     */
    private fun getQueryParamFromDeeplink(): String? {
        val deeplinkUri = intent.data
        return deeplinkUri?.getQueryParameter(DEEPLINK_CONTENT)
    }

    private fun setupObserver() {
        viewModel.viewState.observe(this) {
            when (it) {
                is MainViewState.SendResult -> {
                    handleSendResult(it.result, it.resultBundle)
                }
                is MainViewState.ShowError -> {
                    handleShowError(it.errorMessage)
                }
                null -> Unit
            }
        }
    }

    /**
     * A non-null bundle selects the in-place activity result; otherwise the Uri is opened as a new
     * activity.
     */
    private fun handleSendResult(result: Uri, resultBundle: Bundle?) {
        if (resultBundle != null) {
            handleSendResultInTheSameActivityToPartner(resultBundle)
        } else {
            handleSendResultToPartner(result)
        }
    }

    private fun handleShowError(errorMessage: String) {
        // LENGTH_INDEFINITE keeps the error visible until it is dismissed or replaced.
        Snackbar.make(binding.activityMain, errorMessage, Snackbar.LENGTH_INDEFINITE).show()
    }

    private fun handleSendResultToPartner(result: Uri) {
        closeAppAndSendPaymentResult(result)
    }

    private fun handleSendResultInTheSameActivityToPartner(result: Bundle) {
        closeAppAndSendResultActivity(result)
    }

    /**
     * ACTION_VIEW hands the result Uri to whichever app handles it, and this screen then finishes.
     */
    private fun closeAppAndSendPaymentResult(result: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, result)
        startActivity(intent)
        finish()
    }

    private fun closeAppAndSendResultActivity(result: Bundle) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtras(result)
        // The result reaches the caller only if this activity was started for a result; finish
        // delivers it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val DEEPLINK_CONTENT = "content"
    }
}
