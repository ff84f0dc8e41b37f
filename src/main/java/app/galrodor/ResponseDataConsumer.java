/*
 * Handles a successful discount check. It clears loading, posts the response data to couponData,
 * and records the submitted code as the view model's discountCode.
 */
package app.galrodor;

import com.talvato.tarabari.remote.model.BaseResponse;
import com.talvato.tarabari.remote.model.CheckCouponResponse;

import app.util.LiveDataHelper;
import io.reactivex.functions.Consumer;

public final class ResponseDataConsumer<T> implements Consumer<BaseResponse<CheckCouponResponse>> {
    public final String code;
    public final GalroDorViewModel viewModel;

    public ResponseDataConsumer(GalroDorViewModel galroDorViewModel, String code) {
        this.viewModel = galroDorViewModel;
        this.code = code;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(BaseResponse<CheckCouponResponse> baseResponse) {
        LiveDataHelper.setLoading(false, this.viewModel.state);
        this.viewModel.couponData.postValue(baseResponse.getData());
        // discountCode changes only on success, so a failed attempt leaves the previous code in
        // place.
        this.viewModel.discountCode = this.code;
    }
}
