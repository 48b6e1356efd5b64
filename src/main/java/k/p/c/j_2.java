package k.p.c;

import kotlin.reflect.KDeclarationContainer;

/** Shrunk name of Kotlin's PropertyReference1Impl. */
public class j_2 extends kotlin.jvm.internal.PropertyReference1Impl implements k.r.g_2 {
    public j_2(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
