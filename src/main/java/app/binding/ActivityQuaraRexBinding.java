/*
 * Inflates the activity_trip_option layout and turns it into one object holding typed references
 * to five nested sheets. The static inflate method finds each sheet under the root, then finds
 * that sheet's children inside it, builds the per-sheet binding, and hands all five to the
 * constructor. Sheets are checked in a fixed order: back-date, content, date-trip,
 * multi-destination, multi-source. Within each sheet, child ids are checked one by one, so the
 * first absent view stops everything with a NullPointerException naming its resource. Each call
 * produces a fresh view tree and fresh bindings, with no state shared between calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tarabari724.charter.R;

/**
 * Every field is public final and set once in the constructor, so callers read the views directly
 * and cannot swap them after inflation.
 */
public final class ActivityQuaraRexBinding {
  /**
   * The inflated root of activity_trip_option; inflate casts the top-level view to LinearLayout,
   * so this is the object the whole view tree hangs from.
   */
  @SuppressWarnings("unused")
  public final LinearLayout rootView;

  /**
   * Each sheet field holds a binding whose lookups were scoped to that sheet's own subtree, so
   * children with the same id in different sheets stay distinct objects.
   */
  public final BackDateSheetBinding backDateSheet;

  public final ContentSheetBinding contentSheet;

  public final DateTripSheetBinding dateTripSheet;

  /**
   * multiDestinationSheet is typed ComposeBinding and multiSourceSheet is typed CheckoutBinding,
   * yet inflate builds both from the same list of child ids, each searched only within its own
   * sheet.
   */
  public final ComposeBinding multiDestinationSheet;

  public final CheckoutBinding multiSourceSheet;

  public ActivityQuaraRexBinding(
      @NonNull final LinearLayout rootView,
      @NonNull final BackDateSheetBinding backDateSheet,
      @NonNull final ContentSheetBinding contentSheet,
      @NonNull final DateTripSheetBinding dateTripSheet,
      @NonNull final ComposeBinding multiDestinationSheet,
      @NonNull final CheckoutBinding multiSourceSheet) {
    this.rootView = rootView;
    this.backDateSheet = backDateSheet;
    this.contentSheet = contentSheet;
    this.dateTripSheet = dateTripSheet;
    this.multiDestinationSheet = multiDestinationSheet;
    this.multiSourceSheet = multiSourceSheet;
  }

  // Inflates the layout and binds every nested sheet; a missing required view throws.
  @NonNull
  public static ActivityQuaraRexBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is returned unattached and no
    // LayoutParams are generated for its root; the caller must add the root to a window or
    // container itself.
    final View view = inflater.inflate(
        R.layout.activity_trip_option, null, false
    );
    View backDateSheetView;
    // Top-level sheets are searched from the inflated root, and findViewById checks the root and
    // all its descendants and returns the first match, so a sheet may sit at any depth.
    backDateSheetView = view.findViewById(R.id.backDateSheet);
    if (backDateSheetView != null) {
      BackDateSheetBinding bindingBackDateSheetBinding = null;
      final CardView cardConfirmBack;
      // Back-date children are looked up on backDateSheetView rather than on the root, so an id
      // reused elsewhere in the layout cannot be picked up here. The generic findViewById casts to
      // the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException.
      cardConfirmBack = backDateSheetView.findViewById(R.id.cardConfirmBack);
      if (cardConfirmBack != null) {
        final CardView cardDate;
        cardDate = backDateSheetView.findViewById(R.id.cardDate);
        // Checks run in the order cardConfirmBack, cardDate, cardTime, tvDate, tvTime. For
        // example, if both cardDate and tvDate were absent, only cardDate would be reported,
        // because its else branch throws first.
        if (cardDate != null) {
          final CardView cardTime;
          cardTime = backDateSheetView.findViewById(R.id.cardTime);
          if (cardTime != null) {
            final TextView tvDate;
            // The cast happens before tvDate and tvTime are checked, so a back-date sheet whose
            // root is not a ScrollView fails with ClassCastException even when a text view is also
            // absent.
            final ScrollView rootView = (ScrollView) backDateSheetView;
            tvDate = backDateSheetView.findViewById(R.id.tvDate);
            if (tvDate != null) {
              final TextView tvTime;
              // The id is R.id.tvtime with a lowercase t, unlike the Java name tvTime; renaming
              // the id in the layout means changing this reference to match.
              tvTime = backDateSheetView.findViewById(R.id.tvtime);
              if (tvTime != null) {
                // The same ScrollView is passed twice, as rootView and as root, matching the
                // constructor's two ScrollView parameters.
                bindingBackDateSheetBinding = new BackDateSheetBinding(rootView, cardConfirmBack, cardDate, cardTime, rootView, tvDate, tvTime);
              } else {
                // getResourceName returns the full name in package:type/entry form, so this
                // message ends with the package followed by :id/tvtime.
                String missingId = backDateSheetView.getResources().getResourceName(R.id.tvtime);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
            } else {
              String missingId = backDateSheetView.getResources().getResourceName(R.id.tvDate);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
          } else {
            String missingId = backDateSheetView.getResources().getResourceName(R.id.cardTime);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        } else {
          String missingId = backDateSheetView.getResources().getResourceName(R.id.cardDate);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
      } else {
        String missingId = backDateSheetView.getResources().getResourceName(R.id.cardConfirmBack);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // Reached only after the whole back-date sheet is bound; the content lookup and every later
      // sheet sit inside this branch, so nothing after a failure is ever searched.
      View contentView;
      // The content sheet is looked up by the app's R.id.content, not android.R.id.content.
      // The layout must use an id that resolves to the same value, or this lookup returns null.
      contentView = view.findViewById(R.id.content);
      if (contentView != null) {
        // contentViewChild tracks the id being checked so each failure branch names that id.
        // Unlike the other sheets, the content children use guard clauses that throw at once,
        // leaving only the final tvUnknownKm check nested.
        int contentViewChild;
        ImageView btnMinusDetour;
        contentViewChild = R.id.btn_minus_detour;
        btnMinusDetour = contentView.findViewById(R.id.btn_minus_detour);
        if (btnMinusDetour == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.btn_minus_unknown;
        final ImageView btnMinusUnknown;
        btnMinusUnknown = contentView.findViewById(R.id.btn_minus_unknown);
        if (btnMinusUnknown == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.btn_plus_detour;
        final ImageView btnPlusDetour;
        btnPlusDetour = contentView.findViewById(R.id.btn_plus_detour);
        if (btnPlusDetour == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.btn_plus_unknown;
        final ImageView btnPlusUnknown;
        btnPlusUnknown = contentView.findViewById(R.id.btn_plus_unknown);
        if (btnPlusUnknown == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.cardComeBack;
        final CardView cardComeBack;
        cardComeBack = contentView.findViewById(R.id.cardComeBack);
        if (cardComeBack == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.card_disposal;
        final CardView cardDisposal;
        cardDisposal = contentView.findViewById(R.id.card_disposal);
        if (cardDisposal == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.card_multiDest;
        final CardView cardMultiDest;
        cardMultiDest = contentView.findViewById(R.id.card_multiDest);
        if (cardMultiDest == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.cardMultiSource;
        final CardView cardMultiSource;
        cardMultiSource = contentView.findViewById(R.id.cardMultiSource);
        if (cardMultiSource == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.cardOk;
        final CardView cardOk;
        cardOk = contentView.findViewById(R.id.cardOk);
        if (cardOk == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        contentViewChild = R.id.tvDetourCount;
        final TextView tvDetourCount;
        tvDetourCount = contentView.findViewById(R.id.tvDetourCount);
        if (tvDetourCount == null) {
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tvUnknownKm is the last content child; only when it is present does the method build the
        // content binding and go on to the remaining three sheets, all inside this branch.
        contentViewChild = R.id.tvUnknownKm;
        final TextView tvUnknownKm;
        tvUnknownKm = contentView.findViewById(R.id.tvUnknownKm);
        if (tvUnknownKm != null) {
          ContentSheetBinding bindingContentSheetBinding = null;
          // contentView is cast to ScrollView only after all eleven children were found, so a
          // wrong root type shows up as ClassCastException rather than as a missing-id message.
          bindingContentSheetBinding = new ContentSheetBinding((ScrollView) contentView, btnMinusDetour, btnMinusUnknown, btnPlusDetour, btnPlusUnknown, cardComeBack, cardDisposal, cardMultiDest, cardMultiSource, cardOk, tvDetourCount, tvUnknownKm);
          // Declared null and assigned only on the fully successful path; every other path throws,
          // so a null never reaches the constructor call at the end.
          DateTripSheetBinding bindingDateTripSheetBinding = null;
          View dateTripSheetView;
          // Searched from the inflated root again, not from contentView, so the date-trip sheet
          // need not be nested inside the content sheet.
          dateTripSheetView = view.findViewById(R.id.dateTripSheet);
          if (dateTripSheetView != null) {
            // Holds the id of the child being checked; each else branch sets it again, to that
            // same id, before reading its resource name for the message.
            int dateTripSheetViewChild;
            ImageView btnMinusDay;
            dateTripSheetViewChild = R.id.btn_minus_day;
            btnMinusDay = dateTripSheetView.findViewById(R.id.btn_minus_day);
            if (btnMinusDay != null) {
              ImageView btnPlusDay;
              dateTripSheetViewChild = R.id.btn_plus_day;
              btnPlusDay = dateTripSheetView.findViewById(R.id.btn_plus_day);
              if (btnPlusDay != null) {
                // Typed as plain View, so any view class with this id is accepted; the same holds
                // for cardCircleInsideStop below.
                View cardCircleInsideAround;
                dateTripSheetViewChild = R.id.cardCircleInsideAround;
                cardCircleInsideAround = dateTripSheetView.findViewById(R.id.cardCircleInsideAround);
                if (cardCircleInsideAround != null) {
                  View cardCircleInsideStop;
                  dateTripSheetViewChild = R.id.cardCircleInsideStop;
                  cardCircleInsideStop = dateTripSheetView.findViewById(R.id.cardCircleInsideStop);
                  if (cardCircleInsideStop != null) {
                    CardView cardConfirmEkhtiar;
                    dateTripSheetViewChild = R.id.cardConfirmEkhtiar;
                    cardConfirmEkhtiar = dateTripSheetView.findViewById(R.id.cardConfirmEkhtiar);
                    if (cardConfirmEkhtiar != null) {
                      CardView cardStop;
                      dateTripSheetViewChild = R.id.cardStop;
                      cardStop = dateTripSheetView.findViewById(R.id.cardStop);
                      if (cardStop != null) {
                        CardView cardGoingAround;
                        // The id is spelled cardgoingAround with a lowercase g, while the Java
                        // name is cardGoingAround.
                        dateTripSheetViewChild = R.id.cardgoingAround;
                        cardGoingAround = dateTripSheetView.findViewById(R.id.cardgoingAround);
                        if (cardGoingAround != null) {
                          // Bound as TextView, so the layout may use an EditText or any other
                          // TextView subclass under et_hours.
                          TextView etHours;
                          dateTripSheetViewChild = R.id.et_hours;
                          etHours = dateTripSheetView.findViewById(R.id.et_hours);
                          if (etHours != null) {
                            LinearLayout llCircleAround;
                            dateTripSheetViewChild = R.id.llCircleAround;
                            llCircleAround = dateTripSheetView.findViewById(R.id.llCircleAround);
                            if (llCircleAround != null) {
                              LinearLayout llCircleStop;
                              dateTripSheetViewChild = R.id.llCircleStop;
                              llCircleStop = dateTripSheetView.findViewById(R.id.llCircleStop);
                              if (llCircleStop != null) {
                                // Ten children are checked, in order from btn_minus_day through
                                // llCircleStop, before this constructor runs; the sheet root is
                                // cast and passed twice, first as rootView and last as root.
                                bindingDateTripSheetBinding = new DateTripSheetBinding((ScrollView) dateTripSheetView, btnMinusDay, btnPlusDay, cardCircleInsideAround, cardCircleInsideStop, cardConfirmEkhtiar, cardStop, cardGoingAround, etHours, llCircleAround, llCircleStop, (ScrollView) dateTripSheetView);
                              } else {
                                dateTripSheetViewChild = R.id.llCircleStop;
                                String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                              }
                            } else {
                              dateTripSheetViewChild = R.id.llCircleAround;
                              String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                          } else {
                            dateTripSheetViewChild = R.id.et_hours;
                            String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                          }
                        } else {
                          dateTripSheetViewChild = R.id.cardgoingAround;
                          String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                      } else {
                        dateTripSheetViewChild = R.id.cardStop;
                        String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                      }
                    } else {
                      dateTripSheetViewChild = R.id.cardConfirmEkhtiar;
                      String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                  } else {
                    dateTripSheetViewChild = R.id.cardCircleInsideStop;
                    String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                } else {
                  dateTripSheetViewChild = R.id.cardCircleInsideAround;
                  String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
              } else {
                dateTripSheetViewChild = R.id.btn_plus_day;
                String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
            } else {
              dateTripSheetViewChild = R.id.btn_minus_day;
              String missingId = dateTripSheetView.getResources().getResourceName(dateTripSheetViewChild);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
          } else {
            // When the sheet itself is absent there is no sheet view to ask, so the name comes
            // from the root view's Resources.
            String missingId = view.getResources().getResourceName(R.id.dateTripSheet);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
          View multiDestinationSheetView;
          // The multi-destination sheet is bound with ComposeBinding; its children share ids with
          // the multi-source sheet, which is why both are searched inside their own sheet view.
          multiDestinationSheetView = view.findViewById(R.id.multiDestinationSheet);
          if (multiDestinationSheetView != null) {
            int multiDestinationSheetViewChild;
            ComposeBinding bindingComposeBinding = null;
            CardView cardConfirmMultiSource;
            // For example, if the multi-destination sheet lacks etSource3, the method throws even
            // when the multi-source sheet has an etSource3, because this search never leaves
            // multiDestinationSheetView.
            multiDestinationSheetViewChild = R.id.cardConfirmMultiSource;
            cardConfirmMultiSource = multiDestinationSheetView.findViewById(R.id.cardConfirmMultiSource);
            if (cardConfirmMultiSource != null) {
              CardView cardSource2;
              multiDestinationSheetViewChild = R.id.cardSource2;
              cardSource2 = multiDestinationSheetView.findViewById(R.id.cardSource2);
              if (cardSource2 != null) {
                CardView cardSource3;
                multiDestinationSheetViewChild = R.id.cardSource3;
                cardSource3 = multiDestinationSheetView.findViewById(R.id.cardSource3);
                if (cardSource3 != null) {
                  EditText etSource2;
                  multiDestinationSheetViewChild = R.id.etSource2;
                  etSource2 = multiDestinationSheetView.findViewById(R.id.etSource2);
                  if (etSource2 != null) {
                    EditText etSource3;
                    multiDestinationSheetViewChild = R.id.etSource3;
                    etSource3 = multiDestinationSheetView.findViewById(R.id.etSource3);
                    if (etSource3 != null) {
                      FloatingActionButton fbAdd;
                      multiDestinationSheetViewChild = R.id.fb_add;
                      fbAdd = multiDestinationSheetView.findViewById(R.id.fb_add);
                      if (fbAdd != null) {
                        ImageView ivRemoveSource2;
                        multiDestinationSheetViewChild = R.id.ivRemoveSource2;
                        ivRemoveSource2 = multiDestinationSheetView.findViewById(R.id.ivRemoveSource2);
                        if (ivRemoveSource2 != null) {
                          ImageView ivRemoveSource3;
                          multiDestinationSheetViewChild = R.id.ivRemoveSource3;
                          ivRemoveSource3 = multiDestinationSheetView.findViewById(R.id.ivRemoveSource3);
                          if (ivRemoveSource3 != null) {
                            // The sheet root is cast to ScrollView and given as both first and
                            // last argument, with the eight children in between in the order they
                            // were checked.
                            bindingComposeBinding = new ComposeBinding((ScrollView) multiDestinationSheetView, cardConfirmMultiSource, cardSource2, cardSource3, etSource2, etSource3, fbAdd, ivRemoveSource2, ivRemoveSource3, (ScrollView) multiDestinationSheetView);
                          } else {
                            multiDestinationSheetViewChild = R.id.ivRemoveSource3;
                            String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                          }
                        } else {
                          multiDestinationSheetViewChild = R.id.ivRemoveSource2;
                          String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                      } else {
                        multiDestinationSheetViewChild = R.id.fb_add;
                        String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                      }
                    } else {
                      multiDestinationSheetViewChild = R.id.etSource3;
                      String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                  } else {
                    multiDestinationSheetViewChild = R.id.etSource2;
                    String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                } else {
                  multiDestinationSheetViewChild = R.id.cardSource3;
                  String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
              } else {
                multiDestinationSheetViewChild = R.id.cardSource2;
                String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
            } else {
              multiDestinationSheetViewChild = R.id.cardConfirmMultiSource;
              String missingId = multiDestinationSheetView.getResources().getResourceName(multiDestinationSheetViewChild);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            View multiSourceSheetView;
            // Looked up from the inflated root while still inside the multi-destination branch, so
            // it is searched only after that sheet is fully bound.
            multiSourceSheetView = view.findViewById(R.id.multiSourceSheet);
            if (multiSourceSheetView != null) {
              int multiSourceSheetViewChild;
              CheckoutBinding bindingCheckoutBinding = null;
              // Named cardConfirmMultiSource1 because cardConfirmMultiSource from the
              // multi-destination branch is still in scope here. cardSource2 and the others can
              // reuse their names, since their earlier declarations went out of scope when their
              // if blocks closed.
              CardView cardConfirmMultiSource1;
              multiSourceSheetViewChild = R.id.cardConfirmMultiSource;
              cardConfirmMultiSource1 = multiSourceSheetView.findViewById(R.id.cardConfirmMultiSource);
              if (cardConfirmMultiSource1 != null) {
                CardView cardSource2;
                multiSourceSheetViewChild = R.id.cardSource2;
                cardSource2 = multiSourceSheetView.findViewById(R.id.cardSource2);
                if (cardSource2 != null) {
                  CardView cardSource3;
                  multiSourceSheetViewChild = R.id.cardSource3;
                  cardSource3 = multiSourceSheetView.findViewById(R.id.cardSource3);
                  if (cardSource3 != null) {
                    EditText etSource2;
                    multiSourceSheetViewChild = R.id.etSource2;
                    etSource2 = multiSourceSheetView.findViewById(R.id.etSource2);
                    if (etSource2 != null) {
                      EditText etSource3;
                      multiSourceSheetViewChild = R.id.etSource3;
                      etSource3 = multiSourceSheetView.findViewById(R.id.etSource3);
                      if (etSource3 != null) {
                        FloatingActionButton fbAdd;
                        multiSourceSheetViewChild = R.id.fb_add;
                        fbAdd = multiSourceSheetView.findViewById(R.id.fb_add);
                        if (fbAdd != null) {
                          ImageView ivRemoveSource2;
                          multiSourceSheetViewChild = R.id.ivRemoveSource2;
                          ivRemoveSource2 = multiSourceSheetView.findViewById(R.id.ivRemoveSource2);
                          if (ivRemoveSource2 != null) {
                            ImageView ivRemoveSource3;
                            multiSourceSheetViewChild = R.id.ivRemoveSource3;
                            ivRemoveSource3 = multiSourceSheetView.findViewById(R.id.ivRemoveSource3);
                            if (ivRemoveSource3 != null) {
                              // Built with the same argument layout as ComposeBinding: the
                              // ScrollView root first and last, with the eight children between.
                              bindingCheckoutBinding = new CheckoutBinding((ScrollView) multiSourceSheetView, cardConfirmMultiSource1, cardSource2, cardSource3, etSource2, etSource3, fbAdd, ivRemoveSource2, ivRemoveSource3, (ScrollView) multiSourceSheetView);
                            } else {
                              multiSourceSheetViewChild = R.id.ivRemoveSource3;
                              String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                          } else {
                            multiSourceSheetViewChild = R.id.ivRemoveSource2;
                            String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                          }
                        } else {
                          multiSourceSheetViewChild = R.id.fb_add;
                          String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                      } else {
                        multiSourceSheetViewChild = R.id.etSource3;
                        String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                      }
                    } else {
                      multiSourceSheetViewChild = R.id.etSource2;
                      String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                  } else {
                    multiSourceSheetViewChild = R.id.cardSource3;
                    String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  }
                } else {
                  multiSourceSheetViewChild = R.id.cardSource2;
                  String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
              } else {
                multiSourceSheetViewChild = R.id.cardConfirmMultiSource;
                String missingId = multiSourceSheetView.getResources().getResourceName(multiSourceSheetViewChild);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              }
              // Reached only when all five sheets and every checked child were found, so all five
              // binding locals are non-null here. The cast to LinearLayout throws
              // ClassCastException if the layout's top-level view is another type.
              return new ActivityQuaraRexBinding((LinearLayout) view, bindingBackDateSheetBinding, bindingContentSheetBinding, bindingDateTripSheetBinding, bindingComposeBinding, bindingCheckoutBinding);
            } else {
              String missingId = view.getResources().getResourceName(R.id.multiSourceSheet);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
          } else {
            String missingId = view.getResources().getResourceName(R.id.multiDestinationSheet);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }
        } else {
          // tvUnknownKm is the only content child handled in an else branch; it sets
          // contentViewChild again, to the value it already holds, before building the message.
          contentViewChild = R.id.tvUnknownKm;
          final String missingId = contentView.getResources().getResourceName(contentViewChild);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
      } else {
        // An absent content sheet is reported even though the back-date binding was already built;
        // that binding is dropped with the exception, and nothing partial is returned.
        String missingId = view.getResources().getResourceName(R.id.content);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    } else {
      // This else pairs with the very first sheet check, so a tree without backDateSheet fails
      // before any other sheet is looked up.
      final String missingId = view.getResources().getResourceName(R.id.backDateSheet);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
