package app.di;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.verification.VerificationViewModel;

/**
 * Builds the verification view model from the API and session store singles; parameters are
 * unused, and a fresh instance comes back per request.
 */
public final class VerificationViewModelDefinition extends k.z.c.k_2 implements k.z.b.p {
    public static final VerificationViewModelDefinition instance = new VerificationViewModelDefinition();

    public VerificationViewModelDefinition() {
        super(2);
    }

    @Override // k.z.b.p
    public Object g(Object receiver, Object params) {
        e0.b.b.p.a scope = (e0.b.b.p.a) receiver;
        e0.b.b.m.a parameters = (e0.b.b.m.a) params;
        k.z.c.j.e(scope, "$receiver");
        k.z.c.j.e(parameters, "it");
        return new VerificationViewModel((TarabariApi) scope.a(k.z.c.t.a(TarabariApi.class), null, null), (SessionStore) scope.a(k.z.c.t.a(SessionStore.class), null, null));
    }
}
