/*
 * Holds typed references to a place-search sheet's root, four cards, search field, progress bar,
 * result list and two text views.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaceSearchSheetBinding {
  @SuppressWarnings("unused")
  public final ScrollView rootView;

  public final CardView cardConfirm;

  public final CardView cardSearch;

  public final CardView cardClear;

  public final CardView cardBack;

  public final EditText etDestDescription;

  public final ProgressBar progressServiceType;

  /**
   * A RecyclerView reference only; the binding sets no adapter or layout manager on it.
   */
  public final RecyclerView recycler;

  public final TextView tvMainDate;

  public final TextView tvTime;

  /**
   * Parameter names differ from field names, so the mapping is by position: etSearch becomes
   * etDestDescription, progressBar becomes progressServiceType, rvPlaces becomes recycler, tvTitle
   * becomes tvMainDate and tvCount becomes tvTime. A caller must pass views in this order.
   */
  public PlaceSearchSheetBinding(@NonNull final ScrollView rootView,
      @NonNull final CardView cardConfirm, @NonNull final CardView cardSearch,
      @NonNull final CardView cardClear, @NonNull final CardView cardBack,
      @NonNull final EditText etSearch, @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView rvPlaces, @NonNull final TextView tvTitle,
      @NonNull final TextView tvCount) {
    this.rootView = rootView;
    this.cardConfirm = cardConfirm;
    this.cardSearch = cardSearch;
    this.cardClear = cardClear;
    this.cardBack = cardBack;
    this.etDestDescription = etSearch;
    this.progressServiceType = progressBar;
    this.recycler = rvPlaces;
    this.tvMainDate = tvTitle;
    this.tvTime = tvCount;
  }
}
