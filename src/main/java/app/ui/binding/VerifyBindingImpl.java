package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.text.TextViewUtilsKt;
import app.verify.VerifyViewModel;

import tw.com.galnozo.smartid9.R;

/**
 * Binds the verification screen to VerifyViewModel. autoCode flows into the six code boxes, the
 * input field and the next button's tint, and countDown decides whether the resend text is
 * visible. A text listener writes typed input back into autoCode. The two observed LiveData slots
 * feed mDirtyFlags, where bit 1 is autoCode, bit 2 countDown, bit 4 a new view model and bit 8 a
 * full rebind; executeBindings snapshots and clears those bits, recomputes only the parts whose
 * masks match, and records its branch choices in bits 16 to 128.
 */
public class VerifyBindingImpl extends VerifyBinding {
    /**
     * Maps view ids to indices 10 to 21. Indices 0 to 9 are absent here, and they are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener inputWatcher;
    public long mDirtyFlags;
    /**
     * Kept only in this class, from binding index 8; it is the view whose visibility follows
     * countDown.
     */
    public final TextView textResend;

    static {
        sViewsWithIds.put(R.id.actionBarView, 10);
        sViewsWithIds.put(R.id.imageBackButton, 11);
        sViewsWithIds.put(R.id.textTitle, 12);
        sViewsWithIds.put(R.id.verifyDescription, 13);
        sViewsWithIds.put(R.id.textCountDown, 14);
        sViewsWithIds.put(R.id.btResend, 15);
        sViewsWithIds.put(R.id.viewUnderLine0, 16);
        sViewsWithIds.put(R.id.viewUnderLine1, 17);
        sViewsWithIds.put(R.id.viewUnderLine2, 18);
        sViewsWithIds.put(R.id.viewUnderLine3, 19);
        sViewsWithIds.put(R.id.viewUnderLine4, 20);
        sViewsWithIds.put(R.id.viewUnderLine5, 21);
    }

    public VerifyBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    // Collects the layout's views by their binding index.
    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        // 22 slots cover indices 0 to 21.
        Object[] bindings = new Object[22];
        ViewDataBinding.mapBindings(bindingComponent, view, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both the 13 and 14 masks, so a full bind refreshes the code, the
            // tint and the resend visibility; it is also the only bit that attaches the text
            // listener.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private static final class InnerInverseBindingListener implements InverseBindingListener {
        final VerifyBindingImpl binding;

        public InnerInverseBindingListener(VerifyBindingImpl verifyBindingImpl) {
            this.binding = verifyBindingImpl;
        }

        @Override
        public void onChange() {
            // Fires on each edit of inputCode; if the view model or autoCode is null, the text is
            // not stored.
            String textString = binding.inputCode.getText().toString();
            VerifyViewModel verifyViewModel = binding.mViewModel;
            if (verifyViewModel != null) {
                MutableLiveData<String> autoCode = verifyViewModel.autoCode;
                if (autoCode != null) {
                    autoCode.setValue(textString);
                }
            }
        }
    }

    private VerifyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 2 reserves slot 0 for autoCode and slot 1 for countDown; each cast
        // depends on the view at that layout index.
        super(bindingComponent, view, 2, (View) bindings[10], (FloatingActionButton) bindings[9], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[14], (AppCompatTextView) bindings[12], (TextView) bindings[13], (EditText) bindings[1], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20], (View) bindings[21]);
        this.inputWatcher = new InnerInverseBindingListener(this);
        // All bits are set until invalidateAll below narrows the value to bit 8.
        this.mDirtyFlags = -1;
        this.buttonNext.setTag(null);
        this.textCode1.setTag(null);
        this.textCode2.setTag(null);
        this.textCode3.setTag(null);
        this.textCode4.setTag(null);
        this.textCode5.setTag(null);
        this.textCode6.setTag(null);
        this.textResend = (TextView) bindings[8];
        this.textResend.setTag(null);
        this.layoutRoot.setTag(null);
        this.inputCode.setTag(null);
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
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // autoCode and 1 is countDown.
        if (localFieldId == 0) {
            return onChangeViewModelVerifyCode(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelCountDown(fieldId);
    }

    public final boolean onChangeViewModelCountDown(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true lets the library schedule the rebind; this method only records which
            // slot changed.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelVerifyCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(VerifyViewModel verifyViewModel) {
        this.mViewModel = verifyViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model re-reads both LiveData values and
            // re-registers both observers.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a change during binding sets new bits and
            // causes another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyViewModel verifyViewModel = this.mViewModel;
        String codeValue;
        int color;
        int resendVisibility;
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: autoCode changed, a new view model, or a full bind.
            long codeDirty = dirtyFlags & 13;
            if (codeDirty != 0) {
                LiveData autoCode = verifyViewModel != null ? verifyViewModel.autoCode : null;
                // Points slot 0 at the current autoCode, so the old view model's LiveData no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, autoCode);
                if (autoCode != null) {
                    codeValue = (String) autoCode.getValue();
                } else {
                    codeValue = null;
                }
                // Example: "123456" has length 6, sets bit 32 and tints purple; "12345" or null
                // gives bit 16 and grey_disable.
                boolean sixCharacters = (codeValue != null ? codeValue.length() : 0) == 6;
                if (codeDirty != 0) {
                    if (sixCharacters) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (sixCharacters) {
                    color = getColorFromResource(this.buttonNext, R.color.purple);
                } else {
                    color = getColorFromResource(this.buttonNext, R.color.grey_disable);
                }
            } else {
                // color 0 and null are never applied in this case, since the writes below test the
                // same mask 13.
                codeValue = null;
                color = 0;
            }
            // Mask 14 is bits 2, 4 and 8, so a countDown change on its own skips the code boxes.
            long countDownDirty = dirtyFlags & 14;
            if (countDownDirty != 0) {
                LiveData countDown = verifyViewModel != null ? verifyViewModel.countDown : null;
                updateLiveDataRegistration(1, countDown);
                Boolean countDownValue;
                if (countDown != null) {
                    countDownValue = (Boolean) countDown.getValue();
                } else {
                    countDownValue = null;
                }
                // A null countDown value counts as false.
                boolean unbox = countDownValue == null ? false : countDownValue;
                if (countDownDirty != 0) {
                    if (unbox) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // INVISIBLE keeps the resend text's layout space while countDown is false or null.
                if (!unbox) {
                    resendVisibility = View.INVISIBLE;
                } else {
                    resendVisibility = View.VISIBLE;
                }
            } else {
                resendVisibility = 0;
            }
        } else {
            resendVisibility = 0;
            codeValue = null;
            color = 0;
        }
        if ((dirtyFlags & 13) != 0) {
            // setBackgroundTintList exists only from API 21.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.buttonNext.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            // Each box gets one position of codeValue, which may be null or shorter than six characters.
            TextViewUtilsKt.setCharOrEmpty(this.textCode1, codeValue, 0);
            TextViewUtilsKt.setCharOrEmpty(this.textCode2, codeValue, 1);
            TextViewUtilsKt.setCharOrEmpty(this.textCode3, codeValue, 2);
            TextViewUtilsKt.setCharOrEmpty(this.textCode4, codeValue, 3);
            TextViewUtilsKt.setCharOrEmpty(this.textCode5, codeValue, 4);
            TextViewUtilsKt.setCharOrEmpty(this.textCode6, codeValue, 5);
            // The adapter skips the write when the text already matches, so the value echoed back
            // from the listener does not reset the field.
            TextViewBindingAdapter.setText(this.inputCode, codeValue);
        }
        if ((dirtyFlags & 14) != 0) {
            this.textResend.setVisibility(resendVisibility);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only bit 8 reaches here, so the listener is attached once per full bind, not on
            // every value change.
            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, this.inputWatcher);
        }
    }
}
