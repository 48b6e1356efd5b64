/*
 * Immutable diploma document that rejects a null in any of its eight constructor arguments and
 * keeps the six descriptive strings as public final fields.
 */
package app.domain.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DiplomaRecord extends Document implements Serializable {
    public final String certificateNumber;
    public final String dateOfIssue;
    public final String diplomaMajor;
    public final String identifier;
    public final String studentName;
    public final String universityName;

    public DiplomaRecord(String code, String token, String universityName, String studentName, String identifier,
                         String diplomaMajor, String dateOfIssue, String certificateNumber) {
        // Document's constructor ignores its marker argument, so null is passed.
        super(null);
        // Every argument is checked before any field is assigned, so a null anywhere throws a
        // NullPointerException and no partly built record escapes; the throw null after each call
        // only ends the branch for the compiler.
        if (code == null) {
            Intrinsics.throwJavaNpe("code");
            throw null;
        }
        if (token == null) {
            Intrinsics.throwJavaNpe("token");
            throw null;
        }
        if (universityName == null) {
            Intrinsics.throwJavaNpe("universityName");
            throw null;
        }
        if (studentName == null) {
            Intrinsics.throwJavaNpe("studentName");
            throw null;
        }
        if (identifier == null) {
            Intrinsics.throwJavaNpe("identifier");
            throw null;
        }
        if (diplomaMajor == null) {
            Intrinsics.throwJavaNpe("diplomaMajor");
            throw null;
        }
        if (dateOfIssue == null) {
            Intrinsics.throwJavaNpe("dateOfIssue");
            throw null;
        }
        if (certificateNumber == null) {
            Intrinsics.throwJavaNpe("certificateNumber");
            throw null;
        }
        // Fields are set only after all eight checks pass, and being final they cannot change
        // afterwards.
        this.universityName = universityName;
        this.studentName = studentName;
        this.identifier = identifier;
        this.diplomaMajor = diplomaMajor;
        this.dateOfIssue = dateOfIssue;
        this.certificateNumber = certificateNumber;
    }
}
