/*
 * Holds typed references to the content sheet's four plus/minus image views, five cards and two
 * text views, all set once in the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Exposes only the eleven child views as fields; there is no root field, so a caller that needs
 * the sheet's ScrollView must keep that reference itself.
 */
public final class ContentSheetBinding {
  public final ImageView btnMinusDetour;

  public final ImageView btnMinusUnknown;

  public final ImageView btnPlusDetour;

  public final ImageView btnPlusUnknown;

  public final CardView cardComeBack;

  public final CardView cardDisposal;

  public final CardView cardMultiDest;

  public final CardView cardMultiSource;

  public final CardView cardOk;

  /**
   * tvDetourCount and tvUnknownKm are plain references, and the binding keeps no number, so any
   * shown count is whatever text was last set on them.
   */
  public final TextView tvDetourCount;

  public final TextView tvUnknownKm;

  public ContentSheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnMinusDetour, @NonNull ImageView btnMinusUnknown,
      @NonNull ImageView btnPlusDetour, @NonNull ImageView btnPlusUnknown,
      @NonNull CardView cardComeBack, @NonNull CardView cardDisposal,
      @NonNull CardView cardMultiDest, @NonNull CardView cardMultiSource,
      @NonNull CardView cardOk, @NonNull TextView tvDetourCount,
      @NonNull TextView tvUnknownKm) {
    this.btnMinusDetour = btnMinusDetour;
    this.btnMinusUnknown = btnMinusUnknown;
    this.btnPlusDetour = btnPlusDetour;
    this.btnPlusUnknown = btnPlusUnknown;
    this.cardComeBack = cardComeBack;
    this.cardDisposal = cardDisposal;
    this.cardMultiDest = cardMultiDest;
    this.cardMultiSource = cardMultiSource;
    this.cardOk = cardOk;
    this.tvDetourCount = tvDetourCount;
    this.tvUnknownKm = tvUnknownKm;
  }
}
