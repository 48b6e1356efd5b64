/*
 * View model for the scan screen that holds the scan use case and the torch flag that
 * CameraStartTask toggles and observes.
 */
package app.scan;

import androidx.lifecycle.MutableLiveData;

import app.domain.usecase.ScanHolder;
import app.ui.base.BaseViewModel;

public final class ScanViewModel extends BaseViewModel {
    public final ScanHolder scanUseCase;
    public final MutableLiveData<Boolean> torchState;

    public ScanViewModel(ScanHolder scanUseCase) {
        super();
        this.scanUseCase = scanUseCase;
        // The flag starts at false, so the first tap's negation turns the torch on.
        this.torchState = new MutableLiveData<>(Boolean.valueOf(false));
    }
}
