package com.talvato.tarabari.view.introducing_friends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvato.tarabari.remote.model.Invite;
import com.tarabari724.charter.R;

import app.binding.DetailBinding;
import app.state.LoadingActivity;
import app.ui.invite.InviteObserver;
import app.ui.invite.InviteViewModel;
import app.ui.invite.ShowInviteSheetListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Invite friends: the invite text and the user's invite code. A tap on the code opens a sheet
 * that copies the code or shares the text with the download and site links.
 */
public final class IntroducingFriendsActivity extends LoadingActivity<InviteViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<InviteViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(InviteViewModel.class), null, null));

    public DetailBinding binding;

    @Override
    public InviteViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_introducing_friends, null, false);
        // These lookups are cast directly and are not checked like GalroDorActivity.required.
        binding = new DetailBinding((CoordinatorLayout) view, (FrameLayout) view.findViewById(R.id.bottomSheet),
                (CardView) view.findViewById(R.id.cvIdentifierCode), (TextView) view.findViewById(R.id.txtIntrducingCode),
                (TextView) view.findViewById(R.id.txt_intrducingFriendsDesc));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // it is started.
        getViewModel().inviteResult.observe(this, new InviteObserver<>(this));
    }

    /**
     * Shows the invite's code and text; the code card then opens the copy and share sheet. A
     * response without data shows nothing.
     */
    public static void showInvite(IntroducingFriendsActivity activity, Invite invite) {
        // A null invite leaves the texts and the card listener exactly as they were.
        if (invite == null) {
            return;
        }
        activity.binding.titleText.setText(invite.getInviteCode());
        activity.binding.descriptionText.setText(invite.getInviteText());
        // This is where the code card gets its listener, so before an invite arrives a tap on it
        // opens nothing.
        activity.binding.backgroundCard.setOnClickListener(new ShowInviteSheetListener(activity, invite));
    }

    /**
     * Puts the invite code on the clipboard, confirms with a toast and closes the sheet.
     */
    public static void copyInviteCode(IntroducingFriendsActivity activity, BottomSheetDialog dialog, Invite invite) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // "inviteCode" is only the clip's label; the code itself is the clip's text.
        clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", invite.getInviteCode()));
        Toast.makeText(activity, activity.getString(R.string.invite_copied), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Sends the invite text with the download and site links through the share chooser, and
     * closes the sheet.
     */
    public static void shareInviteCode(IntroducingFriendsActivity activity, BottomSheetDialog dialog, Invite invite) {
        // Four lines in this order: the invite text, the Android link, the iOS link and the site
        // link.
        String text = invite.getInviteText() + "\n" + invite.getLinkDownloadAndroid() + "\n"
                + invite.getLinkDownloadIos() + "\n" + invite.getLinkSite();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is shown on every share, so no app is remembered as the default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_share)));
        // The sheet is dismissed right after the share intent is started.
        dialog.dismiss();
    }
}
