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

/**
 * Holds the verification screen's views; VerifyBindingImpl fills them from binding indices and
 * drives them from VerifyViewModel.
 */
public abstract class VerifyBinding extends ViewDataBinding {

    public final FloatingActionButton buttonNext;
    public final TextView buttonResend;
    /**
     * textCode1 to textCode6 receive code positions 0 to 5 in VerifyBindingImpl.
     */
    public final TextView textCode1;
    public final TextView textCode2;
    public final TextView textCode3;
    public final TextView textCode4;
    public final TextView textCode5;
    public final TextView textCode6;
    public final AppCompatImageView buttonBack;
    public final ConstraintLayout layoutRoot;
    public final TextView textCountDown;
    public final TextView textTitle;
    public final EditText inputCode;
    public final View viewUnderLine0;
    public final View viewUnderLine1;
    public final View viewUnderLine2;
    public final View viewUnderLine3;
    public final View viewUnderLine4;
    public final View viewUnderLine5;

    /**
     * Assigned only through setViewModel; read by the inverse listener on every edit and skipped
     * when null.
     */
    public VerifyViewModel mViewModel;

    /**
     * view2 and appCompatTextView are accepted but not kept. Argument order must match the super
     * call in VerifyBindingImpl, which maps binding indices to these parameters.
     */
    public VerifyBinding(Object obj, View view, int i, View view2, FloatingActionButton floatingActionButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView8, AppCompatTextView appCompatTextView, TextView textView9, EditText editText, View view3, View view4, View view5, View view6, View view7, View view8) {
        super(obj, view, i);
        this.buttonNext = floatingActionButton;
        this.buttonResend = textView;
        this.textCode1 = textView2;
        this.textCode2 = textView3;
        this.textCode3 = textView4;
        this.textCode4 = textView5;
        this.textCode5 = textView6;
        this.textCode6 = textView7;
        this.buttonBack = appCompatImageView;
        this.layoutRoot = constraintLayout;
        this.textCountDown = textView8;
        this.textTitle = textView9;
        this.inputCode = editText;
        this.viewUnderLine0 = view3;
        this.viewUnderLine1 = view4;
        this.viewUnderLine2 = view5;
        this.viewUnderLine3 = view6;
        this.viewUnderLine4 = view7;
        this.viewUnderLine5 = view8;
    }

    public abstract void setViewModel(VerifyViewModel verifyViewModel);
}
