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

public class VerifyBindingImpl extends VerifyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListener inputWatcher;
    public long mDirtyFlags;
    /**
     * Index 8, separate from buttonResend at index 15; only this view gets its visibility bound.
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

    public VerifyBindingImpl(DataBindingComponent eVar, View view) {
        this(eVar, view, bindViews(eVar, view));
    }

    // Collects the layout's views by their binding index.
    private static Object[] bindViews(DataBindingComponent eVar, View view) {
        // 22 slots cover binding indices 0 through 21.
        Object[] objArr = new Object[22];
        ViewDataBinding.mapBindings(eVar, view, objArr, sViewsWithIds, true);
        return objArr;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 1 autoCode emitted, 2 countDown emitted, 4 view model swapped, 8 full bind.
            // Mask 13 (1|4|8) drives the code boxes and tint, mask 14 (2|4|8) drives resend
            // visibility, and 15 means any of these.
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
            // Pushes each edit into autoCode. It is dropped when there is no view model or
            // autoCode is null.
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

    private VerifyBindingImpl(DataBindingComponent eVar, View view, Object[] objArr) {
        // The 2 is the number of observed LiveData fields, autoCode and countDown.
        super(eVar, view, 2, (View) objArr[10], (FloatingActionButton) objArr[9], (TextView) objArr[15], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[7], (AppCompatImageView) objArr[11], (ConstraintLayout) objArr[0], (TextView) objArr[14], (AppCompatTextView) objArr[12], (TextView) objArr[13], (EditText) objArr[1], (View) objArr[16], (View) objArr[17], (View) objArr[18], (View) objArr[19], (View) objArr[20], (View) objArr[21]);
        this.inputWatcher = new InnerInverseBindingListener(this);
        // All bits set until invalidateAll replaces them with bit 8.
        this.mDirtyFlags = -1;
        this.buttonNext.setTag(null);
        this.textCode1.setTag(null);
        this.textCode2.setTag(null);
        this.textCode3.setTag(null);
        this.textCode4.setTag(null);
        this.textCode5.setTag(null);
        this.textCode6.setTag(null);
        this.textResend = (TextView) objArr[8];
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Ids match the registrations in executeBindings: 0 is autoCode, 1 is countDown.
        if (i == 0) {
            return onChangeViewModelVerifyCode(i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelCountDown(i2);
    }

    public final boolean onChangeViewModelCountDown(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelVerifyCode(int i) {
        if (i != 0) {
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
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-bind
            // schedules another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VerifyViewModel verifyViewModel = this.mViewModel;
        String str;
        int color;
        int i;
        if ((j & 15) != 0) {
            long j2 = j & 13;
            if (j2 != 0) {
                LiveData autoCode = verifyViewModel != null ? verifyViewModel.autoCode : null;
                updateLiveDataRegistration(0, autoCode);
                if (autoCode != null) {
                    str = (String) autoCode.getValue();
                } else {
                    str = null;
                }
                // The button is purple only at exactly six characters. Example: "12345" and
                // "1234567" are grey; a null value counts as length 0.
                boolean z2 = (str != null ? str.length() : 0) == 6;
                if (j2 != 0) {
                    if (z2) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                if (z2) {
                    color = getColorFromResource(this.buttonNext, R.color.purple);
                } else {
                    color = getColorFromResource(this.buttonNext, R.color.grey_disable);
                }
            } else {
                str = null;
                color = 0;
            }
            long j3 = j & 14;
            if (j3 != 0) {
                LiveData countDown = verifyViewModel != null ? verifyViewModel.countDown : null;
                updateLiveDataRegistration(1, countDown);
                Boolean bool;
                if (countDown != null) {
                    bool = (Boolean) countDown.getValue();
                } else {
                    bool = null;
                }
                // A missing countDown value counts as false.
                boolean unbox = bool == null ? false : bool;
                if (j3 != 0) {
                    if (unbox) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                // Visibility 4 is View.INVISIBLE, so the resend text keeps its layout space while
                // countDown is false or null. Visibility 0 is VISIBLE.
                if (!unbox) {
                    i = 4;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            i = 0;
            str = null;
            color = 0;
        }
        if ((j & 13) != 0) {
            if (ViewDataBinding.SDK_INT >= 21) {
                this.buttonNext.setBackgroundTintList(ColorStateList.valueOf(color));
            }
            // Each box gets one position of str, which may be null or shorter than six characters.
            TextViewUtilsKt.setCharOrEmpty(this.textCode1, str, 0);
            TextViewUtilsKt.setCharOrEmpty(this.textCode2, str, 1);
            TextViewUtilsKt.setCharOrEmpty(this.textCode3, str, 2);
            TextViewUtilsKt.setCharOrEmpty(this.textCode4, str, 3);
            TextViewUtilsKt.setCharOrEmpty(this.textCode5, str, 4);
            TextViewUtilsKt.setCharOrEmpty(this.textCode6, str, 5);
            TextViewBindingAdapter.setText((TextView) this.inputCode, (CharSequence) str);
        }
        if ((j & 14) != 0) {
            this.textResend.setVisibility(i);
        }
        if ((j & 8) != 0) {
            // Only a full bind reaches this, so the listener is attached once rather than on every
            // code change.
            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, this.inputWatcher);
        }
    }
}
