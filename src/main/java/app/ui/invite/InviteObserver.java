/*
 * Passes each invite posted by the view model to the friends screen's static showInvite. A null
 * invite, posted when the response has no data, is passed through as it is.
 */
package app.ui.invite;

import com.talvato.tarabari.remote.model.Invite;
import com.talvato.tarabari.view.introducing_friends.IntroducingFriendsActivity;

import androidx.lifecycle.Observer;

public final class InviteObserver<T> implements Observer<Invite> {
    public final IntroducingFriendsActivity activity;

    public InviteObserver(IntroducingFriendsActivity introducingFriendsActivity) {
        this.activity = introducingFriendsActivity;
    }

    @Override
    public void onChanged(Invite invite) {
        IntroducingFriendsActivity.showInvite(this.activity, invite);
    }
}
