package com.talvato.tarabari.view.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tarabari724.charter.R;

import java.util.ArrayList;

import app.binding.ListContainerBinding;
import app.discount.DiscountListObserver;
import app.discount.DiscountViewModel;
import app.state.LoadingActivity;
import app.trip.history.DiscountAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The user's discount codes with amount and expiry, each copied to the clipboard by its icon, or
 * the no-result panel. The view model asks for them when it is built.
 */
public final class DiscountActivity extends LoadingActivity<DiscountViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<DiscountViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DiscountViewModel.class), null, null));

    public ListContainerBinding binding;
    /**
     * The adapter is built with the activity, so it exists before onCreate. Its list starts empty.
     */
    public final DiscountAdapter adapter = new DiscountAdapter(new ArrayList<>());

    @Override
    public DiscountViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_discount, null, false);
        // The root of activity_discount must be a LinearLayout. findViewById gives null for a
        // missing id.
        binding = new ListContainerBinding((LinearLayout) view, (LinearLayout) view.findViewById(R.id.ln_no_result),
                (RecyclerView) view.findViewById(R.id.recycler));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // getViewModel builds the view model on its first call, and building it starts the
        // discount request.
        getViewModel().discounts.observe(this, new DiscountListObserver<>(this));
    }
}
