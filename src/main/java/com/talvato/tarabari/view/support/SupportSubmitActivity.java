package com.talvato.tarabari.view.support;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tarabari724.charter.R;

import app.binding.ErrorBinding;
import app.state.LoadingActivity;
import app.support.SubmitClickListener;
import app.support.SubmitResultObserver;
import app.support.SupportSubmitViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * A support ticket for one category (the extra "id"): the text is sent with the submit card, then
 * the screen thanks the user and closes.
 */
public final class SupportSubmitActivity extends LoadingActivity<SupportSubmitViewModel> {
    /**
     * Built from Koin on the first getValue() call; NONE takes no lock, so it is read on the main
     * thread only.
     */
    public final Lazy<SupportSubmitViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(SupportSubmitViewModel.class), null, null));

    /**
     * Set in onCreate; null until then.
     */
    public ErrorBinding binding;

    @Override
    public SupportSubmitViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_support_submit, null, false);
        binding = new ErrorBinding((ConstraintLayout) view, (CardView) view.findViewById(R.id.card_submit),
                (EditText) view.findViewById(R.id.et_content), (ProgressBar) view.findViewById(R.id.loading),
                (TextView) view.findViewById(R.id.tvTitle), (TextView) view.findViewById(R.id.tvDesc));
        // The content view is set before super.onCreate, which looks up R.id.loading.
        setContentView(binding.rootLayout);
        super.onCreate(savedInstanceState);

        // The category id is read as an int. A missing extra gives 0, so counter always holds a
        // number before the first submit.
        getViewModel().counter = getIntent().getIntExtra(SupportActivity.EXTRA_CATEGORY_ID, 0);
        // Clicks are only attached after the category id is stored, so a click always sees it.
        binding.otpCard.setOnClickListener(new SubmitClickListener(this));
        // Observed with this activity as owner; results stop arriving after it is destroyed.
        getViewModel().submitStatus.observe(this, new SubmitResultObserver<>(this));
    }
}
