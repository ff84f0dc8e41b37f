/*
 * Binds the trip detail layout's views into final fields. inflate builds the view tree, looks up
 * each of the 34 child ids through required, and passes the results with the root to the
 * constructor, which only stores them. Callers then reach views through the fields rather than by
 * id. Because every lookup happens once during inflation, a layout that disagrees with this class
 * fails inside inflate, not later when a view is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tarabari724.charter.R;

/**
 * Holds the trip detail screen (layout activity_trip_detail): the back button, the call button,
 * the loading view and the text views TripDetailObserver fills. All fields are assigned once in
 * the constructor and never change.
 */
public final class TripDetailBinding {
  @SuppressWarnings("unused")
  public final FrameLayout rootView;

  public final ImageView backIv;

  public final FloatingActionButton fabCall;

  public final ProgressBar loading;

  public final TextView tvTripCode;

  public final TextView tvPassengerName;

  public final TextView tvCost;

  /**
   * tvSource1 to tvSource3 and tvDestination1 to tvDestination3 are bound to separate ids. Only
   * the second and third of each have a matching tvTxt view.
   */
  public final TextView tvSource1;

  public final TextView tvSource2;

  public final TextView tvSource3;

  public final TextView tvTxtSource2;

  public final TextView tvTxtSource3;

  public final TextView tvDestination1;

  public final TextView tvDestination2;

  public final TextView tvDestination3;

  public final TextView tvTxtDestination2;

  public final TextView tvTxtDestination3;

  public final TextView txtDescriptionSource;

  public final TextView txtDescriptionDestination;

  public final TextView tvCarName;

  public final TextView tvCarPlaque;

  public final TextView tvDriverName;

  public final TextView tvTxtDriverName;

  public final TextView tvTxtCarName;

  public final TextView tvTxtCarPlaque;

  public final TextView tvService;

  public final TextView tvTripSubmitTime;

  public final TextView tvTripStartTime;

  public final TextView tvTripReturnTime;

  public final TextView tvTxtReturnTime;

  public final TextView tvDetour;

  public final TextView tvUnknown;

  public final TextView tvSourceCount;

  public final TextView tvDestinationCount;

  public final TextView tvTripStatus;

  public TripDetailBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView backIv, @NonNull final FloatingActionButton fabCall,
      @NonNull final ProgressBar loading,
      @NonNull final TextView tvTripCode,
      @NonNull final TextView tvPassengerName,
      @NonNull final TextView tvCost,
      @NonNull final TextView tvSource1,
      @NonNull final TextView tvSource2,
      @NonNull final TextView tvSource3,
      @NonNull final TextView tvTxtSource2,
      @NonNull final TextView tvTxtSource3,
      @NonNull final TextView tvDestination1,
      @NonNull final TextView tvDestination2,
      @NonNull final TextView tvDestination3,
      @NonNull final TextView tvTxtDestination2,
      @NonNull final TextView tvTxtDestination3,
      @NonNull final TextView txtDescriptionSource,
      @NonNull final TextView txtDescriptionDestination,
      @NonNull final TextView tvCarName,
      @NonNull final TextView tvCarPlaque,
      @NonNull final TextView tvDriverName,
      @NonNull final TextView tvTxtDriverName,
      @NonNull final TextView tvTxtCarName,
      @NonNull final TextView tvTxtCarPlaque,
      @NonNull final TextView tvService,
      @NonNull final TextView tvTripSubmitTime,
      @NonNull final TextView tvTripStartTime,
      @NonNull final TextView tvTripReturnTime,
      @NonNull final TextView tvTxtReturnTime,
      @NonNull final TextView tvDetour,
      @NonNull final TextView tvUnknown,
      @NonNull final TextView tvSourceCount,
      @NonNull final TextView tvDestinationCount,
      @NonNull final TextView tvTripStatus) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.fabCall = fabCall;
    this.loading = loading;
    this.tvTripCode = tvTripCode;
    this.tvPassengerName = tvPassengerName;
    this.tvCost = tvCost;
    this.tvSource1 = tvSource1;
    this.tvSource2 = tvSource2;
    this.tvSource3 = tvSource3;
    this.tvTxtSource2 = tvTxtSource2;
    this.tvTxtSource3 = tvTxtSource3;
    this.tvDestination1 = tvDestination1;
    this.tvDestination2 = tvDestination2;
    this.tvDestination3 = tvDestination3;
    this.tvTxtDestination2 = tvTxtDestination2;
    this.tvTxtDestination3 = tvTxtDestination3;
    this.txtDescriptionSource = txtDescriptionSource;
    this.txtDescriptionDestination = txtDescriptionDestination;
    this.tvCarName = tvCarName;
    this.tvCarPlaque = tvCarPlaque;
    this.tvDriverName = tvDriverName;
    this.tvTxtDriverName = tvTxtDriverName;
    this.tvTxtCarName = tvTxtCarName;
    this.tvTxtCarPlaque = tvTxtCarPlaque;
    this.tvService = tvService;
    this.tvTripSubmitTime = tvTripSubmitTime;
    this.tvTripStartTime = tvTripStartTime;
    this.tvTripReturnTime = tvTripReturnTime;
    this.tvTxtReturnTime = tvTxtReturnTime;
    this.tvDetour = tvDetour;
    this.tvUnknown = tvUnknown;
    this.tvSourceCount = tvSourceCount;
    this.tvDestinationCount = tvDestinationCount;
    this.tvTripStatus = tvTripStatus;
  }

  // Inflates the layout detached from any parent; a missing view throws, naming its id.
  @NonNull
  public static TripDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root unattached,
    // and the caller must attach it itself. The cast below needs that root to be a FrameLayout, or
    // it throws ClassCastException.
    final View view = inflater.inflate(R.layout.activity_trip_detail, null, false);
    // Java evaluates these arguments left to right. When several ids are missing, the error names
    // the first one in this list, back_iv before fabCall and so on. Each required call's view type
    // is inferred from the matching constructor parameter.
    return new TripDetailBinding((FrameLayout) view,
        required(view, R.id.back_iv),
        required(view, R.id.fabCall),
        required(view, R.id.loading),
        required(view, R.id.tvTripCode),
        required(view, R.id.tvPassengerName),
        required(view, R.id.tvCost),
        required(view, R.id.tvSource1),
        required(view, R.id.tvSource2),
        required(view, R.id.tvSource3),
        required(view, R.id.tvTxtSource2),
        required(view, R.id.tvTxtSource3),
        required(view, R.id.tvDestination1),
        required(view, R.id.tvDestination2),
        required(view, R.id.tvDestination3),
        required(view, R.id.tvTxtDestination2),
        required(view, R.id.tvTxtDestination3),
        required(view, R.id.txtDescriptionSource),
        required(view, R.id.txtDescriptionDestination),
        required(view, R.id.tvCarName),
        required(view, R.id.tvCarPlaque),
        required(view, R.id.tvDriverName),
        required(view, R.id.tvTxtDriverName),
        required(view, R.id.tvTxtCarName),
        required(view, R.id.tvTxtCarPlaque),
        required(view, R.id.tvService),
        required(view, R.id.tvTripSubmitTime),
        required(view, R.id.tvTripStartTime),
        required(view, R.id.tvTripReturnTime),
        required(view, R.id.tvTxtReturnTime),
        required(view, R.id.tvDetour),
        required(view, R.id.tvUnknown),
        required(view, R.id.tvSourceCount),
        required(view, R.id.tvDestinationCount),
        required(view, R.id.tvTripStatus));
  }

  /**
   * T comes from the call site's target type, and findViewById returns it unchecked. The real cast
   * happens where the result is passed in inflate. So a view of the wrong class, say a TextView
   * found under R.id.fabCall, throws ClassCastException in inflate rather than here.
   */
  private static <T extends View> T required(View root, int id) {
    final T view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the id into its package:type/entry form, such as
      // <package>:id/tvCost, so the message names the layout id rather than a bare number.
      final String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
