package app.verify;

import f.r.p_2;

import g.e.a.b.i.i_2;

public final class SmsVerifyCompleteListener<TResult> implements g.e.a.b.i.d<g.e.d.k.d> {
    public final VerifyViewModel viewModel;

    public SmsVerifyCompleteListener(VerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(i_2<g.e.d.k.d> it) {
        // Loading is hidden on both outcomes before the result is posted.
        this.viewModel.hideLoading();
        p_2 result;
        if (it.d()) {
            Object[] args = new Object[0];
            o.a.a.d.a("successful to sms verification.", args);
            result = this.viewModel.verifySuccess;
        } else {
            String str2 = "failed to sms verification due to " + it.a();
            Object[] args2 = new Object[0];
            o.a.a.d.a(str2, args2);
            result = this.viewModel.verifyFailed;
        }
        // Both branches post true; success and failure are told apart by which field receives it,
        // not by the value.
        result.a(Boolean.valueOf(true));
    }
}
