/*
 * Finishes a tab switch once its animation ends. It clears the slide offset on the new tab and
 * swaps backgrounds and text colours between the new and previous tab.
 */
package app.main;

import android.animation.Animator;

import androidx.core.content.ContextCompat;

import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import app.util.FormatUtils;

public final class TabAnimationListener implements Animator.AnimatorListener {
    public final MainActivity activity;
    /**
     * Both indices must be valid in the activity's tab view list and in textViews.
     */
    public final int selectedIndex;
    public final int previousIndex;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public TabAnimationListener(MainActivity mainActivity, int selectedIndex, int previousIndex) {
        this.activity = mainActivity;
        this.selectedIndex = selectedIndex;
        this.previousIndex = previousIndex;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The translation from the animation is reset, so the tab rests in its layout position.
        MainActivity.getTabViews(this.activity).get(this.selectedIndex).setTranslationX(0.0f);
        MainActivity.getTabViews(this.activity).get(this.selectedIndex).setBackground(null);
        // The selected tab loses its background while the previous one gets main_tab_bg back.
        MainActivity.getTabViews(this.activity).get(this.previousIndex).setBackground(FormatUtils.getDrawable(this.activity.getResources(), R.drawable.main_tab_bg, null));
        // The selected label turns the primary colour and the previous one turns white, matching
        // the swapped backgrounds.
        this.activity.textViews.get(this.selectedIndex).setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        this.activity.textViews.get(this.previousIndex).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
    }
}
