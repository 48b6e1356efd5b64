package app.di;

import app.scan.ScanViewModel;
import app.ui.auth.AuthViewModel;
import app.verify.VerifyViewModel;

/**
 * Registers the app's view models in a single module. Each of the four blocks below runs the same
 * steps in the same order: build the definition, set its definition object, set it to Factory, add
 * it to the module, and finish.
 */
public final class AppModule {
    public static final n.b.c.k.a module = i.b.r.c.a(false, false, AppModule$module$1.instance, 3);

    public static final class AppModule$module$1 extends k.p.c.h_2 implements k.p.b.l_2<n.b.c.k.a, k.k_2> {
        public static final AppModule$module$1 instance = new AppModule$module$1();

        public AppModule$module$1() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            n.b.c.k.a module = (n.b.c.k.a) receiver;
            // A null receiver never reaches the registrations. If the reporting call returns,
            // throw null raises a NullPointerException.
            if (module == null) {
                k.p.c.g_2.a("$receiver");
                throw null;
            }
            ModelDefinition modelDefinition = ModelDefinition.instance;
            n.b.c.g.b authKind = n.b.c.g.b.Factory;
            n.b.c.g.a authDefinition = new n.b.c.g.a<>(null, null, k.p.c.o_2.a(app.auth.AuthViewModel.class));
            authDefinition.a(modelDefinition);
            authDefinition.a(authKind);
            g.a.a.a.a.a(false, false, 1, module, authDefinition);
            i.b.r.c.a(authDefinition);
            UseCaseDefinition useCaseDefinition = UseCaseDefinition.instance;
            n.b.c.g.b scanKind = n.b.c.g.b.Factory;
            n.b.c.g.a scanDefinition = new n.b.c.g.a<>(null, null, k.p.c.o_2.a(ScanViewModel.class));
            scanDefinition.a(useCaseDefinition);
            scanDefinition.a(scanKind);
            g.a.a.a.a.a(false, false, 1, module, scanDefinition);
            i.b.r.c.a(scanDefinition);
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.instance;
            n.b.c.g.b uiAuthKind = n.b.c.g.b.Factory;
            n.b.c.g.a uiAuthDefinition = new n.b.c.g.a<>(null, null, k.p.c.o_2.a(AuthViewModel.class));
            uiAuthDefinition.a(repositoryDefinition);
            uiAuthDefinition.a(uiAuthKind);
            g.a.a.a.a.a(false, false, 1, module, uiAuthDefinition);
            i.b.r.c.a(uiAuthDefinition);
            ParametrizedDefinition parametrizedDefinition = ParametrizedDefinition.instance;
            n.b.c.g.b verifyKind = n.b.c.g.b.Factory;
            n.b.c.g.a verifyDefinition = new n.b.c.g.a<>(null, null, k.p.c.o_2.a(VerifyViewModel.class));
            verifyDefinition.a(parametrizedDefinition);
            verifyDefinition.a(verifyKind);
            g.a.a.a.a.a(false, false, 1, module, verifyDefinition);
            i.b.r.c.a(verifyDefinition);
            return k.k_2.a;
        }
    }

}
