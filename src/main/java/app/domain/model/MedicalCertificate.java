package app.domain.model;

import java.io.Serializable;
import java.util.Date;

import k.p.c.g_2;

public final class MedicalCertificate extends Document implements Serializable {
    public final String certificateName;
    public final String certificateNumber;
    public final String doctorName;
    public final Date date;
    public final String hospitalAddress;
    public final String hospitalName;
    public final String hospitalPhone;
    public final String medicalRecordNumber;
    public final String method;
    public final String name;

    /**
     * All fifteen arguments must be non-null; they are checked in parameter order, and the first
     * null one stops construction.
     */
    public MedicalCertificate(String code, String token, String certificateName, String certificateNumber,
                              Date date, String name, String passport, String birthday,
                              String hospitalName, String hospitalAddress, String hospitalPhone, String doctorName,
                              String medicalRecordNumber, String method, String negative) {
        // Passes null as the marker; Document's constructor ignores it.
        super(null);
        if (code == null) {
            g_2.a("code");
            throw null;
        }
        if (token == null) {
            g_2.a("token");
            throw null;
        }
        if (certificateName == null) {
            g_2.a("certificateName");
            throw null;
        }
        if (certificateNumber == null) {
            g_2.a("certificateNumber");
            throw null;
        }
        if (date == null) {
            g_2.a("date");
            throw null;
        }
        if (name == null) {
            g_2.a("name");
            throw null;
        }
        if (passport == null) {
            g_2.a("passport");
            throw null;
        }
        if (birthday == null) {
            g_2.a("birthday");
            throw null;
        }
        if (hospitalName == null) {
            g_2.a("hospitalName");
            throw null;
        }
        if (hospitalAddress == null) {
            g_2.a("hospitalAddress");
            throw null;
        }
        if (hospitalPhone == null) {
            g_2.a("hospitalPhone");
            throw null;
        }
        if (doctorName == null) {
            g_2.a("doctorName");
            throw null;
        }
        if (medicalRecordNumber == null) {
            g_2.a("medicalRecordNumber");
            throw null;
        }
        if (method == null) {
            g_2.a("method");
            throw null;
        }
        // code, token, passport, birthday and negative are only checked, never stored; keeping one
        // needs both a field and an assignment below.
        if (negative == null) {
            g_2.a("negative");
            throw null;
        }
        this.certificateName = certificateName;
        this.certificateNumber = certificateNumber;
        // The Date is stored as passed, not copied, so later changes made by the caller show
        // through this field.
        this.date = date;
        this.name = name;
        this.hospitalName = hospitalName;
        this.hospitalAddress = hospitalAddress;
        this.hospitalPhone = hospitalPhone;
        this.doctorName = doctorName;
        this.medicalRecordNumber = medicalRecordNumber;
        this.method = method;
    }
}
