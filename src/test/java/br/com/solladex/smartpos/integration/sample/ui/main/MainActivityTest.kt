package br.com.solladex.smartpos.integration.sample.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import br.com.solladex.smartpos.integration.sample.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * The urlToReturn string value is left open on purpose. Each test closes it with a quote and
     * brace, or adds the sendResultInSameIntent flag before the brace.
     */
    private val payment = """{"paymentMethod":"CREDIT","value":1500,"transactionId":"t-1","tableId":"12",
        "urlToReturn":"partner://payment?result="""

    private fun open(deeplink: String?): MainActivity {
        val intent = deeplink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: Intent(Intent.ACTION_MAIN)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Base64 output may contain plus, slash and equals signs, which Uri.encode escapes so the
     * query parameter reads back intact; for example "{}" encodes to e30= and is sent as e30%3D.
     */
    private fun open(path: String, json: String) =
        open("smartpos://$path?content=" + Uri.encode(Base64.getEncoder().encodeToString(json.toByteArray())))

    private fun MainActivity.tap(id: Int): MainActivity {
        requireViewById<View>(id).performClick()
        // Idling the main looper runs what the click posted before any result is read.
        ShadowLooper.idleMainLooper()
        return this
    }

    /** The JSON that the partner's return URI carries after its prefix. */
    private fun MainActivity.openedResult(prefix: String): JSONObject {
        // nextStartedActivity pops the started intent, so a second call would see nothing. If no
        // activity was started, this line fails.
        val uri = shadowOf(this).nextStartedActivity.dataString!!
        assertTrue(uri, uri.startsWith(prefix))
        assertTrue(isFinishing)
        // Only the Base64 part after the prefix is decoded, with the basic decoder, so the
        // returned text must use the standard Base64 alphabet.
        return JSONObject(String(Base64.getDecoder().decode(uri.removePrefix(prefix))))
    }

    private fun MainActivity.activityResult(): JSONObject {
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        // No started activity proves the answer went through setResult rather than through the
        // URI.
        assertNull(shadowOf(this).nextStartedActivity)
        assertTrue(isFinishing)
        return JSONObject(shadowOf(this).resultIntent.getStringExtra("RESULT")!!)
    }

    private fun MainActivity.snackbar(): String {
        assertNull(shadowOf(this).nextStartedActivity)
        assertFalse(isFinishing)
        // requireViewById throws when no snackbar is shown, so reaching this return already proves
        // the error path ran.
        return window.decorView.requireViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun appStartsWithItsThemeAndSixButtons() {
        val activity = open(null)
        assertEquals("Integration Sample", activity.supportActionBar!!.title)
        val buttons = activity.requireViewById<LinearLayout>(R.id.activity_main)
        assertEquals(6, (0 until buttons.childCount).count { buttons.getChildAt(it) is AppCompatButton })
    }

    @Test
    fun paymentSuccessOpensReturnUrlWithTheSampleResult() {
        // The appended quote and brace close urlToReturn and the object. Without
        // sendResultInSameIntent, the answer goes to the URI.
        val result = open("make-payment", "$payment\"}").tap(R.id.make_payment_success_button)
            .openedResult("partner://payment?result=")
        assertEquals("SUCCESS", result.getString("status"))
        assertEquals("t-1", result.getString("transactionIdAnotaAi"))
        assertEquals("12", result.getString("tableIdAnotaAi"))
        // Apart from the two echoed ids, the expected values are fixed sample data and do not come
        // from the payload.
        assertEquals("maestro", result.getString("cardBrand"))
        assertEquals("909606", result.getString("authCode"))
        assertEquals("16:56:49", result.getString("transactionTime"))
        assertEquals("000158224211090", result.getString("deviceSerialNumber"))
        val subsidy = result.getJSONArray("subsidyInformation").getJSONObject(0)
        assertEquals("IFOOD", subsidy.getString("subsidyType"))
        assertEquals(20, subsidy.getInt("discountInCents"))
    }

    @Test
    fun paymentFailReturnsTheErrorAsTheActivityResult() {
        // Setting sendResultInSameIntent to true moves the answer from the return URI to the
        // activity result.
        val result = open("make-payment", "$payment\",\"sendResultInSameIntent\":true}")
            .tap(R.id.make_payment_fail_button).activityResult()
        assertEquals("ERROR", result.getString("status"))
        assertEquals("Operação Cancelada", result.getString("errorReason"))
        // An error keeps the card and transaction fields as empty strings. authCode and
        // subsidyInformation are JSON null, which isNull checks.
        assertEquals("", result.getString("cardBrand"))
        assertEquals("", result.getString("transactionIdAdyen"))
        assertTrue(result.isNull("authCode"))
        assertTrue(result.isNull("subsidyInformation"))
        // The partner's transaction id is echoed even on an error.
        assertEquals("t-1", result.getString("transactionIdAnotaAi"))
    }

    @Test
    fun refundAnswersByUriOrByResult() {
        // The brace is missing so each case can close the object either plainly or after the
        // sendResultInSameIntent flag.
        val refund = """{"transactionIdAdyen":"a-1","urlToReturn":"partner://refund?result=""""
        val byUri = open("make-refund", "$refund}").tap(R.id.make_refund_success_button)
            .openedResult("partner://refund?result=")
        assertEquals("SUCCESS", byUri.getString("status"))
        assertEquals("000158224211090", byUri.getString("deviceSerialNumber"))
        val byResult = open("make-refund", "$refund,\"sendResultInSameIntent\":true}")
            .tap(R.id.make_refund_fail_button).activityResult()
        assertEquals("ERROR", byResult.getString("status"))
    }

    @Test
    fun printAnswersByUriOrByResult() {
        val print = """{"integrationApp":"partner","urlToReturn":"partner://print?result=""""
        val byUri = open("print-file", "$print}").tap(R.id.make_print_success_button)
            .openedResult("partner://print?result=")
        assertEquals("SUCCESS", byUri.getString("status"))
        // The print answer's hash and createAt are fixed sample values and are compared as text.
        assertEquals("23f5fdba2f7880ea30fc790b5f21b20f75f16e2865b90758e27e5227e9fe29a2", byUri.getString("hash"))
        assertEquals("2025-09-05T18:55:34.676125785Z", byUri.getString("createAt"))
        assertEquals("000158224211090", byUri.getString("deviceSerialNumber"))
        val byResult = open("print-file", "$print,\"sendResultInSameIntent\":true}")
            .tap(R.id.make_print_fail_button).activityResult()
        assertEquals("ERROR", byResult.getString("status"))
    }

    @Test
    fun badPayloadShowsTheOperationsErrorAndOpensNothing() {
        // Three bad payloads, each rejected with its own operation's message: one has no content
        // parameter, one has content that is not Base64, and one is valid JSON without
        // integrationApp.
        assertEquals("Não foi possível realizar o pagamento, verifique seu payload",
            open("smartpos://make-payment").tap(R.id.make_payment_success_button).snackbar())
        assertEquals("Não foi possível realizar o estorno, verifique seu payload",
            open("smartpos://make-refund?content=not*base64").tap(R.id.make_refund_success_button).snackbar())
        assertEquals("Não foi possível realizar a impressão, verifique seu payload",
            open("print-file", """{"urlToReturn":"partner://print?result="}""").tap(R.id.make_print_success_button).snackbar())
    }

    /**
     * The payment button still reports an error even though a full payment payload was sent. This
     * shows the deeplink path, not the shape of the JSON, decides which payload each button reads.
     */
    @Test
    fun deeplinkPathChoosesTheOperation() {
        // A whole payment payload under the refund path is no payment.
        assertEquals("Não foi possível realizar o pagamento, verifique seu payload",
            open("make-refund", "$payment\"}").tap(R.id.make_payment_success_button).snackbar())
    }
}
