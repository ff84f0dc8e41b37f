package com.talvato.tarabari.view.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.SupportModel;
import com.tarabari724.charter.R;

import java.util.ArrayList;

import app.binding.EmptyStateBinding;
import app.state.LoadingActivity;
import app.support.SupportAdapter;
import app.support.SupportItemListener;
import app.support.SupportListObserver;
import app.support.SupportListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The support categories: a category with children opens them, Back returns to the parent, and a
 * category without children opens the ticket screen for it.
 */
public final class SupportActivity extends LoadingActivity<SupportListViewModel> implements SupportItemListener {
    /** The category id handed to SupportSubmitActivity. */
    public static final String EXTRA_CATEGORY_ID = "id";

    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<SupportListViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(SupportListViewModel.class), null, null));

    /**
     * Set in onCreate; null until then.
     */
    public EmptyStateBinding binding;
    public SupportAdapter adapter;

    @Override
    public SupportListViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_support, null, false);
        binding = new EmptyStateBinding((ConstraintLayout) view, (ProgressBar) view.findViewById(R.id.loading),
                (RecyclerView) view.findViewById(R.id.rv_support), (TextView) view.findViewById(R.id.tvTitle));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // The adapter starts with an empty list; the rows arrive through itemsData, observed
        // below.
        adapter = new SupportAdapter(new ArrayList<SupportModel>(), this);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsList.setAdapter(adapter);

        // The activity is the lifecycle owner, so updates stop once it is destroyed.
        getViewModel().itemsData.observe(this, new SupportListObserver<>(this));
    }

    @Override
    public void onItemClick(SupportModel item) {
        // A category with children is opened in place through the view model; only a leaf starts a
        // new screen.
        if (item.hasChild()) {
            getViewModel().selectCategory(item.getId());
        } else {
            Intent intent = new Intent(this, SupportSubmitActivity.class);
            // The ternary unboxes the id, so the extra is put as an int, which getIntExtra can
            // read back. A null id is sent as 0, the same value SupportSubmitActivity gets when
            // the extra is missing.
            intent.putExtra(EXTRA_CATEGORY_ID, item.getId() != null ? item.getId() : 0);
            startActivity(intent);
        }
    }

    /**
     * Inside a category Back shows its parent's level; at the top level it closes the screen.
     */
    @Override
    public void onBackPressed() {
        // With no selected category the list is at the top level.
        SupportModel selectedItem = getViewModel().selectedItem;
        if (selectedItem != null) {
            getViewModel().selectCategory(selectedItem.getParentId());
        } else {
            super.onBackPressed();
        }
    }
}
