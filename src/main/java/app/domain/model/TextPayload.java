/*
 * Plain text Document whose constructor throws on null content and defines no fields.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextPayload extends Document {
    public TextPayload(String content) {
        super(null);
        if (content == null) {
            Intrinsics.throwJavaNpe("content");
            throw null;
        }
    }
}
