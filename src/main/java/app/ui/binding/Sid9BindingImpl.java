package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hbb20.CountryCodePicker;

import app.ui.auth.AuthViewModel;

import tw.com.galnozo.smartid9.R;

/**
 * Binds the phone entry screen to AuthViewModel in both directions. executeBindings copies
 * phoneNumber into inputPhone and tints buttonNext, and a text listener copies typed text back
 * into phoneNumber. In mDirtyFlags, bit 1 means the LiveData value changed, bit 2 a new view model
 * and bit 4 a full rebind; bits 8 to 64 are set only inside executeBindings to record which branch
 * was taken. setViewModel, onFieldChange and invalidateAll only set bits, and executeBindings
 * reads and clears them in one locked step.
 */
public class Sid9BindingImpl extends Sid9Binding {
    /**
     * Maps view ids to binding indices 3 to 7. Indices 0 to 2 are not listed here, and they are
     * the three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener inputWatcher;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageSid9, 3);
        sViewsWithIds.put(R.id.register_description, 4);
        sViewsWithIds.put(R.id.countryPicker, 5);
        sViewsWithIds.put(R.id.viewUnderLine, 6);
        sViewsWithIds.put(R.id.textError, 7);
    }

    public Sid9BindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    // Collects the layout's views by their binding index.
    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = new Object[8];
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full bind. It alone attaches the text listener, and it still passes
            // the dirtyFlags & 7 checks, so the phone value and button tint are bound too.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private static final class InnerInverseBindingListener implements InverseBindingListener {
        final Sid9BindingImpl binding;

        public InnerInverseBindingListener(Sid9BindingImpl sid9BindingImpl) {
            this.binding = sid9BindingImpl;
        }

        @Override
        public void onChange() {
            // Runs on each text change in inputPhone; if the view model or its phoneNumber is
            // null, the typed text is dropped.
            String textString = binding.inputPhone.getText().toString();
            AuthViewModel authViewModel = binding.mViewModel;
            if (authViewModel != null) {
                MutableLiveData<String> phoneNumber = authViewModel.phoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.setValue(textString);
                }
            }
        }
    }

    private Sid9BindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 gives one observable slot, slot 0, which is used for phoneNumber;
        // each cast relies on the index that view has in the layout.
        super(bindingComponent, view, 1, (FloatingActionButton) bindings[2], (CountryCodePicker) bindings[5], (EditText) bindings[1], (AppCompatImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[7], (View) bindings[6]);
        this.inputWatcher = new InnerInverseBindingListener(this);
        this.mDirtyFlags = -1;
        this.buttonNext.setTag(null);
        this.inputPhone.setTag(null);
        this.layoutRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInputField(fieldId);
    }

    public final boolean onChangeInputField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the library schedule the rebind; this method only records that
            // slot 0 changed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(AuthViewModel authViewModel) {
        this.mViewModel = authViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthViewModel authViewModel = this.mViewModel;
        boolean notTooLong = true;
        int color = 0;
        long phoneDirty = dirtyFlags & 7;
        String phoneNumberValue;
        int length;
        boolean longEnough;
        if (phoneDirty != 0) {
            LiveData phoneNumber = authViewModel != null ? authViewModel.phoneNumber : null;
            // Moves the slot 0 observer to the current view model's phoneNumber, so a replaced
            // view model stops driving this layout; a null LiveData leaves the slot empty.
            updateLiveDataRegistration(0, phoneNumber);
            if (phoneNumber != null) {
                phoneNumberValue = (String) phoneNumber.getValue();
            } else {
                phoneNumberValue = null;
            }
            length = phoneNumberValue != null ? phoneNumberValue.length() : 0;
            // Example: "12345" gives length 5, so longEnough is false and bit 32 is set; "1234567"
            // gives length 7 and bit 64.
            if (length >= 6) {
                longEnough = true;
            } else {
                longEnough = false;
            }
            if (phoneDirty != 0) {
                if (longEnough) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            // When none of bits 1, 2 or 4 is set, these placeholders are never applied, because
            // every later write checks the same mask.
            phoneNumberValue = null;
            length = 0;
            longEnough = false;
        }
        // The next button is enabled only for 6 to 25 characters.
        if ((dirtyFlags & 64) == 0 || length > 25) {
            notTooLong = false;
        }
        long tintDirty = dirtyFlags & 7;
        if (tintDirty != 0) {
            // Example: length 26 sets bit 64 but fails the 25 limit, so enabled is false and
            // grey_disable is chosen; a null value has length 0 and is grey as well.
            boolean enabled = longEnough && notTooLong;
            if (tintDirty != 0) {
                if (enabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            color = getColorFromResource(this.buttonNext, enabled ? R.color.purple : R.color.grey_disable);
        }
        if ((dirtyFlags & 7) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // tint.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.buttonNext.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            // The adapter leaves the view alone when the text already matches, so the value echoed
            // back through the listener does not reset what the user typed.
            TextViewBindingAdapter.setText(this.inputPhone, phoneNumberValue);
        }
        if ((dirtyFlags & 4) != 0) {
            // The three null arguments leave the before, on and after callbacks unset, so only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, this.inputWatcher);
        }
    }
}
