/*
 * Base view model for the screens: the view sends Action values through dispatchViewAction and
 * observes State through viewState.
 */
package br.com.solladex.smartpos.integration.sample.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<State : Any, in Action : Any> : ViewModel() {
    abstract fun dispatchViewAction(viewAction: Action)
    abstract val viewState: MutableLiveData<State?>
}
