package k.p.c;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Shrunk name of Kotlin's Reflection: hands on to it. */
public final class o_2 {
    /** The factory that makes property references; a plain one, as Reflection uses by default. */
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
