/*
 * Holder for one ScanRepository, which must be non-null; the constructor throws before assigning
 * if it is null.
 */
package app.domain.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.auth.api.ScanRepository;

public final class ScanHolder {
    public final ScanRepository scanRepository;

    public ScanHolder(ScanRepository scanRepository) {
        if (scanRepository == null) {
            Intrinsics.throwJavaNpe("scanRepository");
            throw null;
        }
        this.scanRepository = scanRepository;
    }
}
