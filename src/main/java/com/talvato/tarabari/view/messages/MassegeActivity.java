package com.talvato.tarabari.view.messages;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tarabari724.charter.R;

import app.binding.RecyclerBinding;
import app.state.LoadingActivity;
import app.trip.history.AdminMessageAdapter;
import app.ui.messages.MessagesObserver;
import app.ui.messages.MessagesViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The admin's messages, or the no-result panel. The view model asks for them when it is built.
 */
public final class MassegeActivity extends LoadingActivity<MessagesViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<MessagesViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(MessagesViewModel.class), null, null));

    /**
     * Assigned in onCreate, so it is null before then.
     */
    public RecyclerBinding binding;
    public final AdminMessageAdapter adapter = new AdminMessageAdapter();

    @Override
    public MessagesViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent; setContentView below attaches the root.
        View view = getLayoutInflater().inflate(R.layout.activity_massege, null, false);
        binding = new RecyclerBinding((LinearLayout) view, (LinearLayout) view.findViewById(R.id.ln_no_result),
                (RecyclerView) view.findViewById(R.id.recycler));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // RecyclerView lays out no items until it has a layout manager.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // Bound to this activity's lifecycle: updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        getViewModel().messages.observe(this, new MessagesObserver<>(this));
    }
}
