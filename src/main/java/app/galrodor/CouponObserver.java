/*
 * When a coupon check result arrives, shows a success toast, writes the formatted cost into the
 * binding's subtitle text, and dismisses the activity's dialog if one is open.
 */
package app.galrodor;

import android.widget.TextView;
import android.widget.Toast;

import com.talvato.tarabari.remote.model.CheckCouponResponse;
import com.talvato.tarabari.view.galrodor.GalroDorActivity;

import app.binding.HomeBinding;
import app.util.FormatUtils;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponObserver<T> implements Observer<CheckCouponResponse> {
    public final GalroDorActivity activity;

    public CouponObserver(GalroDorActivity galroDorActivity) {
        this.activity = galroDorActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(CheckCouponResponse checkCouponResponse) {
        Toast.makeText(this.activity, "کد تخفیف با موفقیت اعمال شد", Toast.LENGTH_SHORT).show();
        HomeBinding homeBinding = this.activity.binding;
        if (homeBinding != null) {
            TextView tvPrice = homeBinding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(tvPrice, "binding.tvPrice");
            Double cost = checkCouponResponse.getCost();
            // A null cost is shown as the formatted price of 0.0 rather than left empty.
            tvPrice.setText(FormatUtils.formatPrice(cost != null ? cost.doubleValue() : 0.0d));
            AppCompatDialog alertDialog = this.activity.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
                return;
            }
            return;
        }
        // Reached only when the activity's binding is still null. The uninitialised-property error
        // is raised after the toast has already been shown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
