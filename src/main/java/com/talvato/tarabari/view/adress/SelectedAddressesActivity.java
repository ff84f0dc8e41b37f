package com.talvato.tarabari.view.adress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvato.tarabari.remote.model.AddressModel;
import com.tarabari724.charter.R;

import java.util.ArrayList;

import app.binding.ScreenBinding;
import app.state.LoadingActivity;
import app.trip.history.AddressActionListener;
import app.trip.history.AddressAdapter;
import app.ui.address.AddAddressClickListener;
import app.ui.address.AddressAddedObserver;
import app.ui.address.AddressDeleteClickListener;
import app.ui.address.AddressDeletedObserver;
import app.ui.address.AddressItemActionListener;
import app.ui.address.AddressListObserver;
import app.ui.address.AddressViewModel;
import app.ui.address.DialogDismissListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The saved addresses, each row with its small map, or the no-result panel. The add button opens
 * the main screen to pick an address (request 911), which is then saved; a row's more button
 * opens a sheet that deletes the address.
 */
public final class SelectedAddressesActivity extends LoadingActivity<AddressViewModel> implements AddressActionListener {
    /** AddAddressClickListener's request code; the main screen answers with the same result code. */
    public static final int REQUEST_ADD_ADDRESS = 911;

    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<AddressViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, null));

    /**
     * This is null until onCreate builds it.
     */
    public ScreenBinding binding;
    public AddressAdapter adapter;

    @Override
    public AddressViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_selected_addresses, null, false);
        // findViewById returns null for a missing id, so a missing view fails only on first use.
        binding = new ScreenBinding((CoordinatorLayout) view, (FrameLayout) view.findViewById(R.id.container_selectedAddresses),
                (FloatingActionButton) view.findViewById(R.id.fb_add), (LinearLayout) view.findViewById(R.id.ln_no_result),
                (ProgressBar) view.findViewById(R.id.loading), (RecyclerView) view.findViewById(R.id.recycler));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        adapter = new AddressAdapter(this, new ArrayList<AddressModel>(), this);
        adapter.itemClickListener = new AddressItemActionListener(this);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsList.setAdapter(adapter);
        binding.addButton.setOnClickListener(new AddAddressClickListener(this));

        // The activity is the lifecycle owner, so values arrive only while it is started and stop
        // at destroy.
        getViewModel().addresses.observe(this, new AddressListObserver<>(this));
        getViewModel().addedEvent.observe(this, new AddressAddedObserver<>(this));
    }

    public static AddressAdapter getAdapter(SelectedAddressesActivity activity) {
        return activity.adapter;
    }

    /**
     * Shows the no-result panel for an empty list and the list otherwise.
     */
    public static void updateAddressList(SelectedAddressesActivity activity, ArrayList<AddressModel> addresses) {
        // A null list counts as empty.
        boolean empty = addresses == null || addresses.isEmpty();
        activity.binding.contentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.itemsList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * A row's more button: the sheet whose delete line removes that address.
     */
    public static void onAddressItemClick(SelectedAddressesActivity activity, Object item, int position) {
        // A fresh dialog is built for each click, so no state carries over from an earlier row.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View sheet = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_address_menu, null, false);
        // position is the row's index at the time of the click, and it is passed on to the delete.
        sheet.findViewById(R.id.lnDelete).setOnClickListener(new AddressDeleteClickListener(activity, (AddressModel) item, position, dialog));
        dialog.setContentView(sheet);
        // One shared dismiss listener serves every sheet.
        dialog.setOnDismissListener(DialogDismissListener.instance);
        dialog.show();
    }

    /**
     * Closes the sheet and deletes the address; the answer's message is shown and the row removed.
     */
    public static void deleteAddress(SelectedAddressesActivity activity, AddressModel address, int position, BottomSheetDialog dialog) {
        // The sheet closes before the request, so it does not wait for the answer.
        dialog.dismiss();
        // Each delete returns its own LiveData, observed with the activity's lifecycle.
        activity.getViewModel().deleteAddress(address.getId()).observe(activity, new AddressDeletedObserver<>(activity, position));
    }

    /**
     * The main screen's answer to the add button: result code 911 with the title, address,
     * description, plaque, unit and point ([latitude, longitude]).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must also be 911. RESULT_OK or a cancel does not match, and then nothing
        // is saved.
        if (requestCode == REQUEST_ADD_ADDRESS && resultCode == REQUEST_ADD_ADDRESS && data != null) {
            // point holds the latitude at index 0 and the longitude at index 1.
            double[] point = data.getDoubleArrayExtra("point");
            // plaque and unit fall back to 0 when their extras are absent.
            getViewModel().addAddress(data.getStringExtra("title"), data.getStringExtra("address"),
                    data.getStringExtra("description"), data.getIntExtra("plaque", 0), data.getIntExtra("unit", 0),
                    point[0], point[1]);
        }
    }

    /**
     * The row's edit card (hidden in the row layout): the app has no call that edits an address.
     */
    @Override
    public void editAddress(AddressModel address) {
    }

    /**
     * The row's delete card (hidden in the row layout): deleting goes through the more button's
     * sheet, which knows the row's position.
     */
    @Override
    public void deleteAddress(AddressModel address) {
    }
}
