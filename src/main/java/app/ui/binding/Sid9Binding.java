/*
 * Abstract view binding for the phone-number entry layout. It exposes the views a screen works
 * with and the AuthViewModel they are bound to. Sid9BindingImpl supplies every constructor
 * argument and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

import app.ui.auth.AuthViewModel;

public abstract class Sid9Binding extends ViewDataBinding {

    public final FloatingActionButton buttonNext;
    public final EditText inputPhone;
    public final ConstraintLayout layoutRoot;
    public final TextView textError;
    public final View viewUnderLine;

    /**
     * Assigned only through setViewModel; the binding pass and the text listener read it and
     * tolerate null.
     */
    public AuthViewModel mViewModel;

    /**
     * countryPicker, imageSid9 and registerDescription are accepted but not kept, so callers reach
     * only the five stored views.
     */
    public Sid9Binding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton buttonNext, CountryCodePicker countryPicker, EditText inputPhone, AppCompatImageView imageSid9, TextView registerDescription, ConstraintLayout layoutRoot, TextView textError, View viewUnderLine) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNext = buttonNext;
        this.inputPhone = inputPhone;
        this.layoutRoot = layoutRoot;
        this.textError = textError;
        this.viewUnderLine = viewUnderLine;
    }

    public abstract void setViewModel(AuthViewModel authViewModel);
}
