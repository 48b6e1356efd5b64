/*
 * Immutable medical certificate document. The constructor takes fifteen arguments, rejects a null
 * in any of them, and keeps ten as public final fields, including the date as a java.util.Date.
 */
package app.domain.model;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MedicalCertificate extends Document implements Serializable {
    public final String certificateName;
    public final String certificateNumber;
    public final String doctorName;
    /**
     * Holds the same Date object the caller passed; Date is mutable, so later changes made through
     * either reference are shared.
     */
    public final Date date;
    public final String hospitalAddress;
    public final String hospitalName;
    public final String hospitalPhone;
    public final String medicalRecordNumber;
    public final String method;
    public final String name;

    public MedicalCertificate(String code, String token, String certificateName, String certificateNumber,
                              Date date, String name, String passport, String birthday,
                              String hospitalName, String hospitalAddress, String hospitalPhone, String doctorName,
                              String medicalRecordNumber, String method, String negative) {
        // Document's constructor ignores its marker argument, so null is passed.
        super(null);
        // All fifteen checks run in parameter order before any assignment, so the first null
        // argument decides which check fails and no field is set; the throw null after each call
        // ends the branch for the compiler and would itself raise a NullPointerException.
        if (code == null) {
            Intrinsics.throwJavaNpe("code");
            throw null;
        }
        if (token == null) {
            Intrinsics.throwJavaNpe("token");
            throw null;
        }
        if (certificateName == null) {
            Intrinsics.throwJavaNpe("certificateName");
            throw null;
        }
        if (certificateNumber == null) {
            Intrinsics.throwJavaNpe("certificateNumber");
            throw null;
        }
        if (date == null) {
            Intrinsics.throwJavaNpe("date");
            throw null;
        }
        if (name == null) {
            Intrinsics.throwJavaNpe("name");
            throw null;
        }
        if (passport == null) {
            Intrinsics.throwJavaNpe("passport");
            throw null;
        }
        if (birthday == null) {
            Intrinsics.throwJavaNpe("birthday");
            throw null;
        }
        if (hospitalName == null) {
            Intrinsics.throwJavaNpe("hospitalName");
            throw null;
        }
        if (hospitalAddress == null) {
            Intrinsics.throwJavaNpe("hospitalAddress");
            throw null;
        }
        if (hospitalPhone == null) {
            Intrinsics.throwJavaNpe("hospitalPhone");
            throw null;
        }
        if (doctorName == null) {
            Intrinsics.throwJavaNpe("doctorName");
            throw null;
        }
        if (medicalRecordNumber == null) {
            Intrinsics.throwJavaNpe("medicalRecordNumber");
            throw null;
        }
        if (method == null) {
            Intrinsics.throwJavaNpe("method");
            throw null;
        }
        // Example: with every other argument non-null but negative null, all earlier checks pass
        // and this last one throws, still before any field is assigned.
        if (negative == null) {
            Intrinsics.throwJavaNpe("negative");
            throw null;
        }
        this.certificateName = certificateName;
        this.certificateNumber = certificateNumber;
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
