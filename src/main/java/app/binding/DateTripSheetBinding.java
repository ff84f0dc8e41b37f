/*
 * Holds typed references to the date-trip sheet's day buttons, option cards, hours field and two
 * circle rows, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class DateTripSheetBinding {
  @SuppressWarnings("unused")
  public final ScrollView rootView;

  public final ImageView btnMinusDay;

  public final ImageView btnPlusDay;

  /**
   * Both cardCircleInside fields are plain View, so callers can use only View methods on them
   * without casting first.
   */
  public final View cardCircleInsideAround;

  public final View cardCircleInsideStop;

  public final CardView cardConfirmEkhtiar;

  public final CardView cardStop;

  public final CardView cardGoingAround;

  /**
   * Declared as TextView; inflate looks it up under R.id.et_hours, and an EditText in the layout
   * would also fit this type.
   */
  public final TextView etHours;

  public final LinearLayout llCircleAround;

  public final LinearLayout llCircleStop;

  /**
   * inflate passes the same ScrollView as rootView and as the last argument, root; the fields are
   * assigned in parameter order without null checks.
   */
  public DateTripSheetBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView btnMinusDay, @NonNull final ImageView btnPlusDay,
      @NonNull final View cardCircleInsideAround,
      @NonNull final View cardCircleInsideStop,
      @NonNull final CardView cardConfirmEkhtiar,
      @NonNull final CardView cardStop, @NonNull final CardView cardGoingAround,
      @NonNull final TextView etHours, @NonNull final LinearLayout llCircleAround,
      @NonNull final LinearLayout llCircleStop, @NonNull final ScrollView root) {
    this.rootView = rootView;
    this.btnMinusDay = btnMinusDay;
    this.btnPlusDay = btnPlusDay;
    this.cardCircleInsideAround = cardCircleInsideAround;
    this.cardCircleInsideStop = cardCircleInsideStop;
    this.cardConfirmEkhtiar = cardConfirmEkhtiar;
    this.cardStop = cardStop;
    this.cardGoingAround = cardGoingAround;
    this.etHours = etHours;
    this.llCircleAround = llCircleAround;
    this.llCircleStop = llCircleStop;
  }
}
