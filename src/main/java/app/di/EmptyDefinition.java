package app.di;

import app.auth.verify.MessageParser;

public final class EmptyDefinition extends k.p.c.h_2 implements k.p.b.p_2<n.b.c.o.a, n.b.c.l.a, MessageParser> {
    public static final EmptyDefinition instance = new EmptyDefinition();

    @Override
    public Object a(Object scopeArg, Object paramsArg) {
        n.b.c.o.a scope = (n.b.c.o.a) scopeArg;
        n.b.c.l.a parameters = (n.b.c.l.a) paramsArg;
        if (scope == null) {
            k.p.c.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // New MessageParser per call; PresenterModuleBlock registers it under ScanRepository,
            // not its own class.
            return new MessageParser();
        } else {
            k.p.c.g_2.a("it");
            throw null;
        }
    }

    public EmptyDefinition() {
        super(2);
    }
}
