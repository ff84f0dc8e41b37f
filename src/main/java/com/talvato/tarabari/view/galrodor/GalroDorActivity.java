package com.talvato.tarabari.view.galrodor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.talvato.tarabari.remote.model.OfferResponse;
import com.tarabari724.charter.R;

import app.binding.HomeBinding;
import app.binding.ScrollBinding;
import app.galrodor.CouponObserver;
import app.galrodor.DialogDismissListener;
import app.galrodor.DiscountClickHandler;
import app.galrodor.GalroDorClickListener;
import app.galrodor.GalroDorViewModel;
import app.galrodor.TripFinishObserver;
import app.state.LoadingActivity;
import app.util.DebouncedClickListener;
import app.util.FormatUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import unnamed.GalroDorClickAction;

/**
 * A driver's offer for the passenger's trip ("car found"), opened by MyApp for every offer with
 * the offer as Gson JSON under "offer": its price, a discount code (showDiscountSheet), paying
 * (the payment page opens as a link) and cancelling the trip.
 */
public final class GalroDorActivity extends LoadingActivity<GalroDorViewModel> {
    /**
     * The view model is resolved from Koin on the first getValue() call.
     */
    public final Lazy<GalroDorViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (GalroDorViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(GalroDorViewModel.class), null, null));

    public HomeBinding binding;

    /**
     * The open discount sheet: CouponObserver closes it, DialogDismissListener clears it.
     */
    public AppCompatDialog dialog;

    @Override
    public GalroDorViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_galro_dor, null, false);
        // HomeBinding does not keep the cancel card, so it is held here for its click.
        CardView cardCancelTrip = required(view, R.id.card_cancel_trip);
        binding = new HomeBinding((ConstraintLayout) view, cardCancelTrip, required(view, R.id.card_enter_discount),
                required(view, R.id.card_peyment), required(view, R.id.cardPrice), required(view, R.id.guideHalf),
                required(view, R.id.linearLayout7), required(view, R.id.loading), required(view, R.id.tvAcceptDesc),
                required(view, R.id.tv_price), required(view, R.id.txt_foundCar));
        // The layout is set before super.onCreate so that LoadingActivity's setup finds its views,
        // R.id.loading among them.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);
        GalroDorViewModel viewModel = getViewModel();
        // Gson returns null for a missing "offer" extra, so offer may be null from here on.
        OfferResponse offer = new Gson().fromJson(getIntent().getStringExtra("offer"), OfferResponse.class);
        viewModel.offer = offer;
        // A missing offer or cost shows a price of 0 rather than failing.
        Double cost = offer != null ? offer.getCost() : null;
        binding.subtitleText.setText(FormatUtils.formatPrice(cost != null ? cost : 0.0d));

        // These observers are bound to this activity's lifecycle and stop when it is destroyed.
        viewModel.couponData.observe(this, new CouponObserver<>(this));
        viewModel.tripCanceled.observe(this, new TripFinishObserver<>(this));
        // The accepted offer's payment page (OfferAcceptConsumer) opens as a link.
        viewModel.paymentUrlEvent.observe(this, url -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));

        binding.topCard.setOnClickListener(new GalroDorClickListener(this));
        // Both cards pass through DebouncedClickListener, so a quick double tap runs its action
        // only once. Action 0 and action 1 select which GalroDorClickAction branch runs.
        binding.bottomCard.setOnClickListener(new DebouncedClickListener(0, new GalroDorClickAction(0, this), 1));
        cardCancelTrip.setOnClickListener(new DebouncedClickListener(0, new GalroDorClickAction(1, this), 1));
    }

    /**
     * Opens the discount code sheet (GalroDorClickListener); its card sends the code through
     * DiscountClickHandler.
     */
    public static void showDiscountSheet(GalroDorActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.sheet_offer_discount, null, false);
        // The scroll view is passed twice, once as the root and once as the scroll container.
        ScrollBinding sheetBinding = new ScrollBinding((ScrollView) view, required(view, R.id.card_confirm_discount),
                required(view, R.id.etDiscount), (ScrollView) view);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(sheetBinding.rootLayout);
        sheet.setOnDismissListener(new DialogDismissListener(activity));
        sheetBinding.inputCard.setOnClickListener(new DebouncedClickListener(0, new DiscountClickHandler(activity, sheetBinding), 1));
        // Stored before show() so that a coupon result arriving while the sheet is open can close
        // it.
        activity.dialog = sheet;
        sheet.show();
    }

    /**
     * The view with the given id under root; a missing one throws, as the bindings' inflate does.
     */
    public static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        // The resource name of the id goes into the message, so a layout mismatch names the view
        // that is absent.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
