package app.domain.usecase;

import app.auth.api.ScanRepository;

import k.p.c.g_2;

public final class ScanHolder {
    public final ScanRepository scanRepository;


    /**
     * Rejects a null repository before storing it, so scanRepository is never null.
     */
    public ScanHolder(ScanRepository scanRepository) {
        if (scanRepository == null) {
            g_2.a("scanRepository");
            throw null;
        }
        this.scanRepository = scanRepository;
    }
}
