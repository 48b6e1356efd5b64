/*
 * Abstract serializable base shared by the certificate, diploma and text document types.
 */
package app.domain.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Document implements Serializable {
    public Document(DefaultConstructorMarker marker) {
    }
}
