/*
 * Opens the invite-code bottom sheet on click. It first collapses the activity's own expanded
 * sheet if needed. It then inflates a fresh layout into a new BottomSheetDialog, wires the copy
 * and share rows to ShareOptionClickListener with options 0 and 1, and shows the dialog. Each
 * click builds a new dialog.
 */
package app.ui.invite;

import android.view.View;

import com.talvato.tarabari.remote.model.Invite;
import com.talvato.tarabari.view.introducing_friends.IntroducingFriendsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tarabari724.charter.R;

import app.binding.DetailBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShowInviteSheetListener implements View.OnClickListener {
    public final Invite invite;
    public final IntroducingFriendsActivity activity;

    public ShowInviteSheetListener(IntroducingFriendsActivity introducingFriendsActivity, Invite invite) {
        this.activity = introducingFriendsActivity;
        this.invite = invite;
    }

    @Override
    public final void onClick(View view) {
        DetailBinding detailBinding = this.activity.binding;
        // from() throws IllegalArgumentException unless backArrowFrame is a CoordinatorLayout
        // child with a BottomSheetBehavior, so the layout must keep that setup.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(detailBinding.backArrowFrame);
        // collapse the sheet if it is expanded
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; setContentView then places it in the dialog's container.
        View sheet = this.activity.getLayoutInflater().inflate(R.layout.bottom_sheet_identifier_code, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
        dialog.setContentView(sheet);
        View copyView = sheet.findViewById(R.id.lnCopy);
        View shareView = sheet.findViewById(R.id.lnShare);
        copyView.setOnClickListener(new ShareOptionClickListener(0, this, dialog));
        shareView.setOnClickListener(new ShareOptionClickListener(1, this, dialog));
        dialog.show();
        dialog.setOnDismissListener(DialogDismissListener.instance);
    }
}
