package com.talvato.tarabari.view.splash;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.talvato.tarabari.remote.model.VersionApp;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.FirstVerificationActivity;
import com.tarabari724.charter.R;

import app.splash.handler.SplashAuthListener;
import app.splash.handler.SplashExitListener;
import app.splash.handler.SplashNextListener;
import app.splash.handler.SplashProfileRefreshListener;
import app.splash.handler.SplashUpdateDialogListener;
import app.splash.handler.SplashUpdateDownloadListener;
import app.splash.handler.SplashVersionListener;
import app.splash.handler.SplashViewModel;
import app.state.LoadingActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * The launcher. The view model checks the app version through the backend; a newer version shows
 * the update dialog, otherwise (or on "continue") the stored session is checked: a signed-in user
 * goes on to the main screen once the profile has loaded, anyone else to the phone-number screen.
 */
public final class SplashActivity extends LoadingActivity<SplashViewModel> {
    /**
     * The version of this build, the one the view model sends to the version check.
     */
    public static final int VERSION = 45;

    /**
     * Built on the first getValue() call. NONE mode takes no lock, so it belongs on one thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which looks up R.id.loading in it.
        setContentView(R.layout.activity_splash);
        super.onCreate(savedInstanceState);
        // The version result decides whether the auth check starts. The auth result is only
        // produced after checkAuthentication.
        getViewModel().versionResult.observe(this, new SplashVersionListener<>(this));
        getViewModel().authResult.observe(this, new SplashAuthListener<>(this));
    }

    @Override
    public SplashViewModel getViewModel() {
        // Cast because the Lazy field is raw.
        return (SplashViewModel) this.viewModel.getValue();
    }

    /**
     * Signed in: loads the profile; SplashNextListener then calls openMainScreen.
     */
    public static final void onSignedIn(SplashActivity activity) {
        // Each call adds another observer for the profile load.
        activity.getViewModel().loadProfile().observe(activity, new SplashNextListener<>(activity));
    }

    /**
     * Signed out: opens the phone-number screen in place of this one.
     */
    public static final void onSignedOut(SplashActivity activity) {
        activity.startActivity(new Intent(activity, FirstVerificationActivity.class));
        // Finished, so back from the phone-number screen does not return here.
        activity.finish();
    }

    /**
     * The profile has loaded: opens the main screen. NEW_TASK together with CLEAR_TASK, so back
     * does not return here.
     */
    public static final void openMainScreen(SplashActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK works only together with FLAG_ACTIVITY_NEW_TASK. It clears the
        // whole task, this screen included, so finish is not called.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * The version result. A version above VERSION shows the update dialog: update (opens the
     * download link and closes the app), exit, and, unless the update is forced, continue (the
     * sign-in check). Any other result goes straight on to the sign-in check.
     */
    public static final void onVersionResult(SplashActivity activity, VersionApp versionApp) {
        Integer version = versionApp.getVersion();
        // A null version, or one equal to or below VERSION, skips the dialog. With VERSION 45, a
        // result of 45 goes straight on and 46 shows the dialog.
        if (version == null || version <= VERSION) {
            activity.getViewModel().checkAuthentication();
            return;
        }
        // A null force counts as not forced.
        boolean force = Boolean.TRUE.equals(versionApp.getForce());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_update_app);
        // Back and outside taps do not close the dialog, so one of its buttons must be used.
        dialog.setCancelable(false);
        // Forced and optional updates use different listeners for the update button.
        dialog.findViewById(R.id.btn_update).setOnClickListener(force
                ? new SplashUpdateDownloadListener(activity, dialog, versionApp)
                : new SplashUpdateDialogListener(activity, dialog, versionApp));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new SplashExitListener(activity, dialog));
        View continueButton = dialog.findViewById(R.id.btn_continue);
        if (force) {
            // Hidden for a forced update, so the only ways out are update and exit.
            continueButton.setVisibility(View.GONE);
        } else {
            continueButton.setOnClickListener(new SplashProfileRefreshListener(activity, dialog));
        }
        dialog.show();
    }

    /**
     * Opens the download address as a link (ACTION_VIEW), for a browser or the store.
     */
    public static final void openLink(SplashActivity activity, String url) {
        // startActivity throws ActivityNotFoundException when no app handles the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // Resolves the view model from Koin.
    public static final class ViewModelLoader extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        /**
         * Null here, so Koin resolves the unqualified definition with no parameters.
         */
        public final Qualifier qualifier;
        public final Function0 parameters;

        public ViewModelLoader(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
            // Arity 0: the loader takes no arguments.
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            // Called once by the Lazy on its first getValue(), which keeps the result.
            return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SplashViewModel.class), this.qualifier, this.parameters);
        }
    }
}
