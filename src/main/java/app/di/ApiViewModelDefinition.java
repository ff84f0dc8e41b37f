package app.di;

import app.api.TarabariApi;
import app.prefs.SessionStore;
import app.verification.SecondVerificationViewModel;

/**
 * Builds the second verification view model from the shared API and session store singles; any
 * parameters passed in are ignored.
 */
public final class ApiViewModelDefinition extends k.z.c.k_2 implements k.z.b.p {
    public static final ApiViewModelDefinition instance = new ApiViewModelDefinition();

    public ApiViewModelDefinition() {
        super(2);
    }

    @Override // k.z.b.p
    public Object g(Object receiver, Object params) {
        e0.b.b.p.a scope = (e0.b.b.p.a) receiver;
        e0.b.b.m.a parameters = (e0.b.b.m.a) params;
        k.z.c.j.e(scope, "$receiver");
        k.z.c.j.e(parameters, "it");
        return new SecondVerificationViewModel((TarabariApi) scope.a(k.z.c.t.a(TarabariApi.class), null, null), (SessionStore) scope.a(k.z.c.t.a(SessionStore.class), null, null));
    }
}
