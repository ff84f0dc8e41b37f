/*
 * Holds typed references to a feedback sheet's ConstraintLayout root, its card, the feedback
 * EditText and an icon image view.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FeedbackSheetBinding {
  @SuppressWarnings("unused")
  public final ConstraintLayout rootView;

  public final CardView card;

  /**
   * A reference only, so reading the entered feedback goes through this EditText itself, since the
   * binding caches no text.
   */
  public final EditText etFeedback;

  public final AppCompatImageView ivIcon;

  public FeedbackSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView card, @NonNull final EditText etFeedback,
      @NonNull final AppCompatImageView ivIcon,
      @NonNull final ProgressBar pbStars, @NonNull final RatingBar ratingBar,
      @NonNull final TextView tvStarsText, @NonNull final TextView tvSubtitle) {
    this.rootView = rootView;
    this.card = card;
    this.etFeedback = etFeedback;
    this.ivIcon = ivIcon;
  }
}
