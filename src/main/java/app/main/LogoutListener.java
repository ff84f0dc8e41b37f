/*
 * Logs the user out after the confirm dialog. It dismisses the dialog, disconnects the view
 * model's MQTT manager, and overwrites the stored token with an empty string. It then opens
 * FirstVerificationActivity and finishes the main activity.
 */
package app.main;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.FirstVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutListener extends Lambda implements Function1 {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public LogoutListener(MainActivity mainActivity, AlertDialog alertDialog) {
        // Arity 1 matches Function1; the argument is ignored.
        super(1);
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override
    public Object invoke(Object o) {
        this.dialog.dismiss();
        MainViewModel viewModel = this.activity.getViewModel();
        viewModel.mqttManager.disconnect();
        viewModel.prefRepository.saveToken("");
        Intent intent = new Intent(this.activity, FirstVerificationActivity.class);
        // CLEAR_TOP together with NEW_TASK starts verification with the activities above it
        // cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
        // Finishing keeps Back from returning to the logged-out main screen.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
