package app.ui.messages;

import com.talvato.tarabari.remote.model.AdminMessage;

import app.api.TarabariApi;
import app.state.StateViewModel;

import java.util.ArrayList;

import k.z.c.j;

import w.q.s;
import app.util.LiveDataHelper;

/**
 * Loads admin messages once, at construction; there is no refresh method here.
 */
public final class MessagesViewModel extends StateViewModel {
    public TarabariApi api;
    public final s<ArrayList<AdminMessage>> messages;

    public MessagesViewModel(TarabariApi tarabariApi) {
        j.e(tarabariApi, "tarabariApi");
        this.api = tarabariApi;
        this.messages = new s<>();
        new ArrayList<>();
        // Loading is set before subscribing so observers see it before any response.
        LiveDataHelper.setLoading(true, this.state);
        // The subscription is added to disposables so it is cancelled together with the view
        // model.
        this.disposables.c(this.api.getMessages().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new MessagesSuccessConsumer(this), new MessagesErrorConsumer(this)));
    }
}
