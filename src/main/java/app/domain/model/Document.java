package app.domain.model;

import java.io.Serializable;

import k.p.c.f_2;

public abstract class Document implements Serializable {
    /**
     * The marker argument is ignored; every subclass here passes null.
     */
    public Document(f_2 marker) {
    }
}
