package n.b.e;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class a {

    // Class names cached per type
    public static final Map<KClass<?>, String> a = new ConcurrentHashMap<>();

    /**
     * Lookup and put are not atomic, so two threads may both compute a name for one type; the last
     * put wins.
     */
    public static final String a(KClass<?> receiver) {
        if (receiver == null) {
            Intrinsics.throwJavaNpe("$this$getFullName");
            throw null;
        }
        String name = a.get(receiver);
        if (name == null) {
            name = JvmClassMappingKt.getJavaClass(receiver).getName();
            Map<KClass<?>, String> map = a;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            map.put(receiver, name);
        }
        return name;
    }
}
