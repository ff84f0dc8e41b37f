package app.main;

import android.view.View;

import com.talvato.tarabari.view.main.MainActivity;

/**
 * Hides the loading view, then asks the view model for the current trip.
 */
public final class HideViewRunnable implements Runnable {
    public final MainActivity activity;

    public HideViewRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        View loadingView = this.activity.loadingView;
        // GONE rather than INVISIBLE, so the view also stops taking up layout space.
        loadingView.setVisibility(View.GONE);
        this.activity.getViewModel().loadCurrentTrip();
    }
}
