/*
 * Gives typed access to the views of the main activity layout: a LinearLayout root and six
 * AppCompatButton children, each held in a final field. Callers either inflate the layout through
 * one of the inflate methods or pass an existing view to bind. Both paths end in bind, which looks
 * up each button by id and builds the instance through the private constructor. If any button is
 * absent, bind throws instead of returning a partial binding, so each button field of a returned
 * instance is non-null.
 */
package br.com.solladex.smartpos.integration.sample.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.solladex.smartpos.integration.sample.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The same object as rootView, since bind passes the one cast root view for both fields.
     */
    public final LinearLayout activityMain;
    /**
     * Returned by getRoot as the ViewBinding root.
     */
    private final LinearLayout rootView;
    public final AppCompatButton makePaymentFailButton;
    public final AppCompatButton makePaymentSuccessButton;
    public final AppCompatButton makePrintFailButton;
    public final AppCompatButton makePrintSuccessButton;
    public final AppCompatButton makeRefundFailButton;
    public final AppCompatButton makeRefundSuccessButton;

    private ActivityMainBinding(LinearLayout rootView, LinearLayout activityMain, AppCompatButton makePaymentFailButton, AppCompatButton makePaymentSuccessButton, AppCompatButton makePrintFailButton, AppCompatButton makePrintSuccessButton, AppCompatButton makeRefundFailButton, AppCompatButton makeRefundSuccessButton) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.makePaymentFailButton = makePaymentFailButton;
        this.makePaymentSuccessButton = makePaymentSuccessButton;
        this.makePrintFailButton = makePrintFailButton;
        this.makePrintSuccessButton = makePrintSuccessButton;
        this.makeRefundFailButton = makeRefundFailButton;
        this.makeRefundSuccessButton = makeRefundSuccessButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root in
     * a view hierarchy itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false, because LayoutInflater would otherwise
        // return parent instead of the layout's own LinearLayout, which bind needs for its cast.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The root must be the layout's LinearLayout, or this cast throws ClassCastException
        // before any lookup is made.
        LinearLayout activityMain = (LinearLayout) rootView;
        // id is reassigned before each lookup so that, when a lookup returns null, it still holds
        // the id of the missing view for the exception message.
        int id = R.id.make_payment_fail_button;
        AppCompatButton makePaymentFailButton = ViewBindings.findChildViewById(rootView, id);
        if (makePaymentFailButton != null) {
            id = R.id.make_payment_success_button;
            AppCompatButton makePaymentSuccessButton = ViewBindings.findChildViewById(rootView, id);
            if (makePaymentSuccessButton != null) {
                id = R.id.make_print_fail_button;
                AppCompatButton makePrintFailButton = ViewBindings.findChildViewById(rootView, id);
                if (makePrintFailButton != null) {
                    id = R.id.make_print_success_button;
                    AppCompatButton makePrintSuccessButton = ViewBindings.findChildViewById(rootView, id);
                    if (makePrintSuccessButton != null) {
                        id = R.id.make_refund_fail_button;
                        AppCompatButton makeRefundFailButton = ViewBindings.findChildViewById(rootView, id);
                        if (makeRefundFailButton != null) {
                            id = R.id.make_refund_success_button;
                            AppCompatButton makeRefundSuccessButton = ViewBindings.findChildViewById(rootView, id);
                            if (makeRefundSuccessButton != null) {
                                return new ActivityMainBinding(activityMain, activityMain, makePaymentFailButton, makePaymentSuccessButton, makePrintFailButton, makePrintSuccessButton, makeRefundFailButton, makeRefundSuccessButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup misses, and later buttons are not searched. For example, if the
        // print-fail button is absent, id is R.id.make_print_fail_button and its resource name
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
