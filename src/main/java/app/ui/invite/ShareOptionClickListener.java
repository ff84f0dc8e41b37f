/*
 * Handles the two rows of the invite bottom sheet. Option 0 copies the invite code and option 1
 * shares it. Each calls a static method of the friends screen with the sheet's activity, the
 * dialog and the invite.
 */
package app.ui.invite;

import android.view.View;

import com.talvato.tarabari.view.introducing_friends.IntroducingFriendsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareOptionClickListener implements View.OnClickListener {
    public final int option;
    /**
     * Typed as Object but cast to ShowInviteSheetListener on click, so only that listener may be
     * passed here, along with a BottomSheetDialog as the dialog.
     */
    public final Object listener;
    public final Object dialog;

    public ShareOptionClickListener(int option, Object listener, Object dialog) {
        this.option = option;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        if (option == 0) {
            ShowInviteSheetListener showInviteSheetListener = (ShowInviteSheetListener) this.listener;
            IntroducingFriendsActivity.copyInviteCode(showInviteSheetListener.activity, (BottomSheetDialog) this.dialog, showInviteSheetListener.invite);
        } else if (option == 1) {
            ShowInviteSheetListener showInviteSheetListener = (ShowInviteSheetListener) this.listener;
            IntroducingFriendsActivity.shareInviteCode(showInviteSheetListener.activity, (BottomSheetDialog) this.dialog, showInviteSheetListener.invite);
        } else {
            throw null;
        }
    }
}
