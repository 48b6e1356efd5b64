package app.domain.model;

import k.p.c.g_2;

public final class TextPayload extends Document {
    /**
     * content is checked for null but never stored, so instances carry no data.
     */
    public TextPayload(String content) {
        super(null);
        if (content == null) {
            g_2.a("content");
            throw null;
        }
    }
}
