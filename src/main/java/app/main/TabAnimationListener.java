package app.main;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvato.tarabari.view.main.MainActivity;
import com.tarabari724.charter.R;

import java.util.List;

import app.util.FormatUtils;

/**
 * Restyles the two tabs after the switch animation finishes.
 */
public final class TabAnimationListener implements Animator.AnimatorListener {
    public final MainActivity activity;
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

    public TabAnimationListener(MainActivity mainActivity, int i, int i2) {
        this.activity = mainActivity;
        this.selectedIndex = i;
        this.previousIndex = i2;
    }

    /**
     * Both indexes must be valid in the tab view and text view lists, or get throws.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        ((View) MainActivity.getTabViews(this.activity).get(this.selectedIndex)).setTranslationX(0.0f);
        ((View) MainActivity.getTabViews(this.activity).get(this.selectedIndex)).setBackground(null);
        ((View) MainActivity.getTabViews(this.activity).get(this.previousIndex)).setBackground(FormatUtils.getDrawable(this.activity.getResources(), R.drawable.main_tab_bg, null));
        List<TextView> textViews = this.activity.textViews;
        textViews.get(this.selectedIndex).setTextColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        textViews = this.activity.textViews;
        textViews.get(this.previousIndex).setTextColor(ContextCompat.getColor(this.activity, R.color.white));
    }
}
