package app.domain.model;

import java.io.Serializable;

import k.p.c.g_2;

public final class DiplomaRecord extends Document implements Serializable {
    public final String certificateNumber;
    public final String dateOfIssue;
    public final String diplomaMajor;
    public final String identifier;
    public final String studentName;
    public final String universityName;

    /**
     * All eight arguments must be non-null; checks run in parameter order, and the first null one
     * ends construction.
     */
    public DiplomaRecord(String code, String token, String universityName, String studentName, String identifier,
                         String diplomaMajor, String dateOfIssue, String certificateNumber) {
        // Null marker; Document's constructor ignores it.
        super(null);
        if (code == null) {
            g_2.a("code");
            throw null;
        }
        if (token == null) {
            g_2.a("token");
            throw null;
        }
        if (universityName == null) {
            g_2.a("universityName");
            throw null;
        }
        if (studentName == null) {
            g_2.a("studentName");
            throw null;
        }
        if (identifier == null) {
            g_2.a("identifier");
            throw null;
        }
        if (diplomaMajor == null) {
            g_2.a("diplomaMajor");
            throw null;
        }
        if (dateOfIssue == null) {
            g_2.a("dateOfIssue");
            throw null;
        }
        if (certificateNumber == null) {
            g_2.a("certificateNumber");
            throw null;
        }
        // code and token are checked but never kept. dateOfIssue stays a String, unlike the Date
        // in MedicalCertificate.
        this.universityName = universityName;
        this.studentName = studentName;
        this.identifier = identifier;
        this.diplomaMajor = diplomaMajor;
        this.dateOfIssue = dateOfIssue;
        this.certificateNumber = certificateNumber;
    }
}
