package n.b.e;

import i.b.r.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import k.p.c.g_2;
import k.r.b;

public final class a {

    // Class names cached per type
    public static final Map<b<?>, String> a = new ConcurrentHashMap<>();

    /**
     * Lookup and put are not atomic, so two threads may both compute a name for one type; the last
     * put wins.
     */
    public static final String a(b<?> receiver) {
        if (receiver == null) {
            g_2.a("$this$getFullName");
            throw null;
        }
        String name = a.get(receiver);
        if (name == null) {
            name = c.a(receiver).getName();
            Map<b<?>, String> map = a;
            g_2.a(name, "name");
            map.put(receiver, name);
        }
        return name;
    }
}
