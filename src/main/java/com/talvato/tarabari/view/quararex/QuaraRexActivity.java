package com.talvato.tarabari.view.quararex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.akexorcist.snaptimepicker.SnapTimePickerDialog;
import com.google.gson.Gson;
import com.talvato.tarabari.remote.model.TripOptionsUiModel;
import com.tarabari724.charter.R;

import app.binding.ActivityQuaraRexBinding;
import app.quararex.DatePickerListener;
import app.quararex.QuaraRexViewModel;
import app.quararex.TimePickerListener;
import app.state.LoadingActivity;
import app.util.DebouncedClickListener;
import app.util.FormatUtils;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import unnamed.QuaraRexClickListener;

/**
 * Trip options, opened for a result by MainActivityClickHandler with the options as Gson JSON under
 * "options": detours and unknown kilometres, hourly or stop service, extra sources and
 * destinations, and the return date and time. OK hands the options back as JSON under "options".
 * The screen shows one sheet at a time (showSheet): 0 the options, 1 the return date and time,
 * 2 the hours, 3 the extra sources, 4 the extra destinations.
 */
public final class QuaraRexActivity extends LoadingActivity<QuaraRexViewModel> {
    /**
     * The view model is resolved from Koin on the first getValue() call.
     */
    public final Lazy<QuaraRexViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (QuaraRexViewModel) ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(QuaraRexViewModel.class), null, null));

    /**
     * Assigned in onCreate before anything reads it.
     */
    public ActivityQuaraRexBinding binding;

    // What the +/- buttons count, shown on the sheets and stored in the view model on each change.
    public int detourCount;
    /**
     * Kept here as well as in the view model, so each tap starts from the shown count.
     */
    public double unknownKm;
    // The hours sheet's count and choice, stored in the view model when the sheet is confirmed.
    public double hours;
    /**
     * Decides which hour field setHourOrStop fills. It is set from the incoming options and
     * changed by showStop.
     */
    public boolean isStop;

    @Override
    public QuaraRexViewModel getViewModel() {
        return viewModel.getValue();
    }

    /**
     * The screen's binding, for DatePickerListener and TimePickerListener.
     */
    public static ActivityQuaraRexBinding getBinding(QuaraRexActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityQuaraRexBinding.inflate(getLayoutInflater());
        // Set before super.onCreate, as on the other LoadingActivity screens.
        setContentView(binding.rootView);
        super.onCreate(savedInstanceState);
        QuaraRexViewModel viewModel = getViewModel();
        // Without the extra, the options the view model already holds are used.
        String options = getIntent().getStringExtra("options");
        if (options != null) {
            viewModel.tripOptions = new Gson().fromJson(options, TripOptionsUiModel.class);
        }
        TripOptionsUiModel tripOptions = viewModel.tripOptions;

        // The options sheet: detours and unknown kilometres count up and down from what came in.
        detourCount = tripOptions.getDetourCount() != null ? tripOptions.getDetourCount() : 0;
        unknownKm = tripOptions.getUnkownKM() != null ? tripOptions.getUnkownKM() : 0.0d;
        binding.contentSheet.tvDetourCount.setText(String.valueOf(detourCount));
        binding.contentSheet.tvUnknownKm.setText(number(unknownKm));
        binding.contentSheet.btnPlusDetour.setOnClickListener(v -> changeDetours(1));
        binding.contentSheet.btnMinusDetour.setOnClickListener(v -> changeDetours(-1));
        binding.contentSheet.btnPlusUnknown.setOnClickListener(v -> changeUnknownKm(1));
        binding.contentSheet.btnMinusUnknown.setOnClickListener(v -> changeUnknownKm(-1));
        binding.contentSheet.cardComeBack.setOnClickListener(v -> openReturn());
        binding.contentSheet.cardDisposal.setOnClickListener(v -> showSheet(this, 2));
        binding.contentSheet.cardMultiSource.setOnClickListener(v -> showSheet(this, 3));
        binding.contentSheet.cardMultiDest.setOnClickListener(v -> showSheet(this, 4));
        // Returns the view model's options. The +/- counts are stored on every tap, but the other
        // sheets only count once they have been confirmed.
        binding.contentSheet.cardOk.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("options", new Gson().toJson(getViewModel().tripOptions));
            setResult(RESULT_OK, data);
            finish();
        });

        // The return date and time sheet.
        String returnAt = tripOptions.getReturnAt();
        // Without a return time, the date and time labels keep their layout text.
        if (returnAt != null) {
            binding.backDateSheet.tvDate.setText(FormatUtils.formatDate(returnAt));
            binding.backDateSheet.tvTime.setText(FormatUtils.formatTime(returnAt));
        }
        binding.backDateSheet.cardDate.setOnClickListener(v ->
                new PersianDatePickerDialog(this).setListener(new DatePickerListener(this)).show());
        binding.backDateSheet.cardTime.setOnClickListener(v -> {
            SnapTimePickerDialog timePicker = new SnapTimePickerDialog.Builder().build();
            timePicker.setListener(new TimePickerListener(this));
            timePicker.show(getSupportFragmentManager(), SnapTimePickerDialog.TAG);
        });
        binding.backDateSheet.cardConfirmBack.setOnClickListener(v -> {
            // setStartTime has set startTime once both a date and a time were picked.
            QuaraRexViewModel model = getViewModel();
            // While startTime is empty, the incoming returnAt is kept unchanged.
            if (!model.startTime.isEmpty()) {
                model.tripOptions.setReturnAt(model.startTime);
            }
            showSheet(this, 0);
        });

        // The hours sheet: at disposal (hourly) or stop, and the number of hours.
        isStop = tripOptions.getStopHour() != null;
        Double startHours = isStop ? tripOptions.getStopHour() : tripOptions.getDisposalHour();
        hours = startHours != null ? startHours : 0.0d;
        binding.dateTripSheet.etHours.setText(number(hours));
        showStop(isStop);
        // Switching service changes only the marker and isStop. The hour count stays.
        binding.dateTripSheet.cardGoingAround.setOnClickListener(v -> showStop(false));
        binding.dateTripSheet.cardStop.setOnClickListener(v -> showStop(true));
        // The count is not stored until the sheet is confirmed. Going back without confirming
        // leaves the view model's hours as they were.
        binding.dateTripSheet.btnPlusDay.setOnClickListener(v -> changeHours(1));
        binding.dateTripSheet.btnMinusDay.setOnClickListener(v -> changeHours(-1));
        binding.dateTripSheet.cardConfirmEkhtiar.setOnClickListener(v -> {
            getViewModel().setHourOrStop(hours, isStop);
            showSheet(this, 0);
        });

        // The extra sources (the trip's first source is chosen on the map).
        binding.multiSourceSheet.nameInput.setHint(R.string.trip_option_source_hint);
        binding.multiSourceSheet.addressInput.setHint(R.string.trip_option_source_hint);
        // At most two incoming points are shown.
        showPoints(tripOptions.getMultiSource(), binding.multiSourceSheet.editorCard, binding.multiSourceSheet.nameInput,
                binding.multiSourceSheet.actionCard, binding.multiSourceSheet.addressInput);
        binding.multiSourceSheet.fab.setOnClickListener(v ->
                addPoint(binding.multiSourceSheet.editorCard, binding.multiSourceSheet.actionCard));
        binding.multiSourceSheet.expressIcon.setOnClickListener(v ->
                removePoint(binding.multiSourceSheet.editorCard, binding.multiSourceSheet.nameInput));
        binding.multiSourceSheet.shippingIcon.setOnClickListener(v ->
                removePoint(binding.multiSourceSheet.actionCard, binding.multiSourceSheet.addressInput));
        // Only rows that are shown and not blank are passed, so a removed row gives null.
        binding.multiSourceSheet.headerCard.setOnClickListener(v -> {
            getViewModel().setSources(pointText(binding.multiSourceSheet.editorCard, binding.multiSourceSheet.nameInput),
                    pointText(binding.multiSourceSheet.actionCard, binding.multiSourceSheet.addressInput));
            showSheet(this, 0);
        });

        // The extra destinations.
        binding.multiDestinationSheet.subjectInput.setHint(R.string.trip_option_destination_hint);
        binding.multiDestinationSheet.messageInput.setHint(R.string.trip_option_destination_hint);
        showPoints(tripOptions.getMultiDestination(), binding.multiDestinationSheet.editorCard, binding.multiDestinationSheet.subjectInput,
                binding.multiDestinationSheet.actionCard, binding.multiDestinationSheet.messageInput);
        binding.multiDestinationSheet.sendButton.setOnClickListener(v ->
                addPoint(binding.multiDestinationSheet.editorCard, binding.multiDestinationSheet.actionCard));
        binding.multiDestinationSheet.noteIcon.setOnClickListener(v ->
                removePoint(binding.multiDestinationSheet.editorCard, binding.multiDestinationSheet.subjectInput));
        binding.multiDestinationSheet.attachIcon.setOnClickListener(v ->
                removePoint(binding.multiDestinationSheet.actionCard, binding.multiDestinationSheet.messageInput));
        binding.multiDestinationSheet.headerCard.setOnClickListener(v -> {
            getViewModel().setDestinations(pointText(binding.multiDestinationSheet.editorCard, binding.multiDestinationSheet.subjectInput),
                    pointText(binding.multiDestinationSheet.actionCard, binding.multiDestinationSheet.messageInput));
            showSheet(this, 0);
        });

        // Every start shows the options sheet, whatever the other sheets hold.
        showSheet(this, 0);
    }

    /**
     * Shows sheet number sheet and hides the others (see the class comment for the numbers).
     */
    public static void showSheet(QuaraRexActivity activity, int sheet) {
        ActivityQuaraRexBinding binding = activity.binding;
        // ContentSheetBinding does not keep its root, so the options sheet is found by its id.
        View[] sheets = {binding.rootView.findViewById(R.id.content), binding.backDateSheet.rootView,
                binding.dateTripSheet.rootView, binding.multiSourceSheet.rootLayout, binding.multiDestinationSheet.rootLayout};
        for (int index = 0; index < sheets.length; index++) {
            // GONE, so hidden sheets take no space.
            sheets[index].setVisibility(index == sheet ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Drops the return date and time (QuaraRexClickListener kind 0).
     */
    public static void resetReturnDate(QuaraRexActivity activity) {
        // startTime and startCalendar are cleared as well as returnAt. Otherwise a later confirm
        // on the return sheet would bring the old time back.
        activity.binding.backDateSheet.tvDate.setText("");
        activity.binding.backDateSheet.tvTime.setText("");
        QuaraRexViewModel viewModel = activity.getViewModel();
        viewModel.startTime = "";
        viewModel.startCalendar = null;
        viewModel.tripOptions.setReturnAt(null);
    }

    /**
     * Without a return date the return sheet opens at once; with one, a dialog offers to change it
     * (QuaraRexClickListener kind 1) or to drop it (kind 0).
     */
    public final void openReturn() {
        QuaraRexViewModel viewModel = getViewModel();
        // The date counts as unset only if nothing has been picked here and none came in.
        if (viewModel.startTime.isEmpty() && viewModel.tripOptions.getReturnAt() == null) {
            showSheet(this, 1);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_trip_option_return, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.cardYes).setOnClickListener(new DebouncedClickListener(0, new QuaraRexClickListener(1, this, dialog), 1));
        view.findViewById(R.id.cardNo).setOnClickListener(new DebouncedClickListener(0, new QuaraRexClickListener(0, this, dialog), 1));
        dialog.show();
    }

    /**
     * Clamped at zero: from 0 a minus tap stays 0. Every change is stored at once.
     */
    public final void changeDetours(int step) {
        detourCount = Math.max(0, detourCount + step);
        binding.contentSheet.tvDetourCount.setText(String.valueOf(detourCount));
        getViewModel().setDetourCount(detourCount);
    }

    public final void changeUnknownKm(int step) {
        // Steps are whole kilometres and keep any fraction: 2.5 plus 1 is 3.5, and 0.5 minus 1
        // clamps to 0.
        unknownKm = Math.max(0.0d, unknownKm + step);
        binding.contentSheet.tvUnknownKm.setText(number(unknownKm));
        getViewModel().setUnknownKm(unknownKm);
    }

    public final void changeHours(int step) {
        // Unlike the counts above, this is only stored when the hours sheet is confirmed.
        hours = Math.max(0.0d, hours + step);
        binding.dateTripSheet.etHours.setText(number(hours));
    }

    /**
     * Marks the stop service (true) or the hourly service (false) as chosen.
     */
    public final void showStop(boolean stop) {
        isStop = stop;
        // INVISIBLE rather than GONE, so the marker keeps its space and the cards do not shift.
        binding.dateTripSheet.cardCircleInsideStop.setVisibility(stop ? View.VISIBLE : View.INVISIBLE);
        binding.dateTripSheet.cardCircleInsideAround.setVisibility(stop ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Fills the two extra rows of a points sheet from the options that came in.
     */
    public static void showPoints(ArrayList<String> points, CardView card2, EditText text2, CardView card3, EditText text3) {
        // An empty list leaves both rows as the layout has them.
        if (points.size() > 0) {
            card2.setVisibility(View.VISIBLE);
            text2.setText(points.get(0));
        }
        if (points.size() > 1) {
            card3.setVisibility(View.VISIBLE);
            text3.setText(points.get(1));
        }
    }

    /**
     * The add button shows the second row, then the third.
     */
    public static void addPoint(CardView card2, CardView card3) {
        // The second row comes back first, even if only it was removed. Once both rows are shown,
        // further taps change nothing.
        if (card2.getVisibility() != View.VISIBLE) {
            card2.setVisibility(View.VISIBLE);
        } else {
            card3.setVisibility(View.VISIBLE);
        }
    }

    public static void removePoint(CardView card, EditText text) {
        // Clearing the text means a row that is added again starts empty.
        text.setText("");
        card.setVisibility(View.GONE);
    }

    /**
     * A hidden or empty row gives null, which setSources and setDestinations leave out.
     */
    public static String pointText(CardView card, EditText text) {
        String point = text.getText().toString();
        // Whitespace-only text counts as empty. Other text is returned untrimmed.
        return card.getVisibility() == View.VISIBLE && !point.trim().isEmpty() ? point : null;
    }

    /**
     * A count without a fraction is shown without one: 3.0 as "3", 2.5 as "2.5".
     */
    public static String number(double value) {
        // Whole values go through long, so 3.0 prints as "3". The counts here stay at or above
        // zero in whole steps from their start.
        return value == Math.floor(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
