package app.ui.auth;

public final class PhoneCombiner<T1, T2, R> implements i.b.t.b {
    public static final PhoneCombiner instance = new PhoneCombiner<>();

    @Override
    public Object a(Object obj, Object obj2) {
        String str = (String) obj;
        Boolean bool = (Boolean) obj2;
        if (str == null) {
            k.p.c.g_2.a("t1");
            throw null;
        }
        if (bool == null) {
            k.p.c.g_2.a("t2");
            throw null;
        }
        return str;
    }
}
