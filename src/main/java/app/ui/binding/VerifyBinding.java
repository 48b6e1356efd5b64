/*
 * Abstract view binding for the code-entry layout. It keeps the views a screen reads, from the six
 * single-character boxes and the input field to the resend and countdown texts. It also holds the
 * VerifyViewModel that VerifyBindingImpl binds to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.verify.VerifyViewModel;

public abstract class VerifyBinding extends ViewDataBinding {

    public final FloatingActionButton buttonNext;
    /**
     * Filled from the btResend view; the resend text whose visibility is bound is a separate view,
     * kept in VerifyBindingImpl as textResend.
     */
    public final TextView buttonResend;
    /**
     * textCode1 to textCode6 each show one character of the code, in order.
     */
    public final TextView textCode1;
    public final TextView textCode2;
    public final TextView textCode3;
    public final TextView textCode4;
    public final TextView textCode5;
    public final TextView textCode6;
    /**
     * Filled from the layout view with id imageBackButton.
     */
    public final AppCompatImageView buttonBack;
    public final ConstraintLayout layoutRoot;
    /**
     * Stored for callers; the subclass never writes to it.
     */
    public final TextView textCountDown;
    public final TextView verifyDescription;
    /**
     * Two-way bound to VerifyViewModel.autoCode by the subclass.
     */
    public final EditText inputCode;
    /**
     * Underlines 0 to 5, one per code box, are stored but not bound to any data here.
     */
    public final View viewUnderLine0;
    public final View viewUnderLine1;
    public final View viewUnderLine2;
    public final View viewUnderLine3;
    public final View viewUnderLine4;
    public final View viewUnderLine5;

    /**
     * Assigned only through setViewModel; executeBindings and the text listener read it and
     * tolerate null.
     */
    public VerifyViewModel mViewModel;

    /**
     * actionBarView and textTitle are accepted but not kept. Argument order must match the super
     * call in VerifyBindingImpl, which maps binding indices to these parameters.
     */
    public VerifyBinding(Object bindingComponent, View root, int localFieldCount, View actionBarView, FloatingActionButton buttonNext, TextView buttonResend, TextView textCode1, TextView textCode2, TextView textCode3, TextView textCode4, TextView textCode5, TextView textCode6, AppCompatImageView buttonBack, ConstraintLayout layoutRoot, TextView textCountDown, AppCompatTextView textTitle, TextView verifyDescription, EditText inputCode, View viewUnderLine0, View viewUnderLine1, View viewUnderLine2, View viewUnderLine3, View viewUnderLine4, View viewUnderLine5) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNext = buttonNext;
        this.buttonResend = buttonResend;
        this.textCode1 = textCode1;
        this.textCode2 = textCode2;
        this.textCode3 = textCode3;
        this.textCode4 = textCode4;
        this.textCode5 = textCode5;
        this.textCode6 = textCode6;
        this.buttonBack = buttonBack;
        this.layoutRoot = layoutRoot;
        this.textCountDown = textCountDown;
        this.verifyDescription = verifyDescription;
        this.inputCode = inputCode;
        this.viewUnderLine0 = viewUnderLine0;
        this.viewUnderLine1 = viewUnderLine1;
        this.viewUnderLine2 = viewUnderLine2;
        this.viewUnderLine3 = viewUnderLine3;
        this.viewUnderLine4 = viewUnderLine4;
        this.viewUnderLine5 = viewUnderLine5;
    }

    public abstract void setViewModel(VerifyViewModel verifyViewModel);
}
