/*
 * Holds typed references to the back-date sheet's three cards and two text views, each set once in
 * the constructor.
 */
package app.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Holds the back-date sheet views. The root ScrollView is the one that
 * ActivityQuaraRexBinding.inflate also passes as root.
 */
public final class BackDateSheetBinding {
  @SuppressWarnings("unused")
  public final ScrollView rootView;

  public final CardView cardConfirmBack;

  public final CardView cardDate;

  public final CardView cardTime;

  public final TextView tvDate;

  public final TextView tvTime;

  /**
   * Assigns references in parameter order without null checks; tvTime receives the view that
   * inflate found under R.id.tvtime.
   */
  public BackDateSheetBinding(@NonNull final ScrollView rootView,
      @NonNull final CardView cardConfirmBack, @NonNull final CardView cardDate,
      @NonNull final CardView cardTime, @NonNull final ScrollView root,
      @NonNull final TextView tvDate, @NonNull final TextView tvTime) {
    this.rootView = rootView;
    this.cardConfirmBack = cardConfirmBack;
    this.cardDate = cardDate;
    this.cardTime = cardTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }
}
