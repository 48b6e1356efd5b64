package app.scan;

import f.r.p_2;

import app.domain.usecase.ScanHolder;
import app.ui.base.BaseViewModel;

public final class ScanViewModel extends BaseViewModel {
    public final ScanHolder scanUseCase;
    public final p_2<Boolean> torchState;

    public ScanViewModel(ScanHolder scanUseCase) {
        super();
        this.scanUseCase = scanUseCase;
        // Starts at false so the flash toggle always has a Boolean to negate.
        this.torchState = new p_2<>(Boolean.valueOf(false));
    }
}
