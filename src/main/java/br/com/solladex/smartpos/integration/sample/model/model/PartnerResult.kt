/*
 * Reply for the caller: the result URI plus an optional bundle, which is null when not requested.
 */
package br.com.solladex.smartpos.integration.sample.model.model

import android.net.Uri
import android.os.Bundle

data class PartnerResult(
    val resultUri: Uri,
    val resultBundle: Bundle?
)
