/*
 * Checks the JSON helpers on a MakeRefundModel. The model must survive toJson and come back equal
 * through both fromJson and convertJsonToAny. convertJsonToAny must give null, not throw, for
 * null, empty or truncated JSON.
 */
package br.com.solladex.smartpos.integration.sample.base

import br.com.solladex.smartpos.integration.sample.model.makerefund.model.MakeRefundModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonExtensionTest {

    @Test
    fun modelGoesToJsonAndBack() {
        // The null third argument checks that a null field survives the round trip.
        val model = MakeRefundModel("a-1", true, null, "partner://refund?result=")
        val json = model.toJson()
        assertEquals(model, json.fromJson<MakeRefundModel>())
        assertEquals(model, convertJsonToAny<MakeRefundModel>(json))
    }

    @Test
    fun convertJsonToAnyGivesNullForNullEmptyOrBrokenJson() {
        assertNull(convertJsonToAny<MakeRefundModel>(null))
        assertNull(convertJsonToAny<MakeRefundModel>(""))
        assertNull(convertJsonToAny<MakeRefundModel>("{\"transactionIdAdyen\":"))
    }
}
