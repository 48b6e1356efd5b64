package tw.com.galnozo.smartid9.page.phone;

import i.b.r.c;

import k.p.b.a;
import k.p.c.h_2;
import k.p.c.o_2;

import app.ui.auth.AuthViewModel;

/**
 * Supplies the AuthViewModel on first use. It is looked up by class with the stored owner,
 * qualifier and parameters, and PhoneActivity passes null for the last two.
 */
public final class ViewModelInitializer extends h_2 implements a<AuthViewModel> {
    public final f.r.j_2 owner;
    public final n.b.c.m.a qualifier;
    public final a parameters;

    @Override
    public AuthViewModel a() {
        f.r.j_2 viewModelOwner = owner;
        n.b.c.m.a qualifierValue = qualifier;
        a parametersValue = parameters;
        return (AuthViewModel) c.a(viewModelOwner, o_2.a(AuthViewModel.class), qualifierValue, parametersValue);
    }

    public ViewModelInitializer(f.r.j_2 owner, n.b.c.m.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
