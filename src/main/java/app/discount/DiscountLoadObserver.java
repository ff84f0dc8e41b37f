/*
 * RxJava success consumer for the discount request: it posts Loading(false) to the view model's
 * state, then posts the response data to discounts only when that data is not null, so an empty
 * payload ends loading but keeps the previous list.
 */
package app.discount;

import app.state.ViewState;

import com.talvato.tarabari.remote.model.BaseResponse;

public final class DiscountLoadObserver<T> implements io.reactivex.functions.Consumer {
   public final DiscountViewModel viewModel;

   public DiscountLoadObserver(DiscountViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object value) {
      BaseResponse allDiscounts = (BaseResponse) value;
      this.viewModel.state.postValue(new ViewState.Loading(false));
      if (allDiscounts.getData() != null) {
         ((androidx.lifecycle.MutableLiveData) this.viewModel.discounts).postValue(allDiscounts.getData());
      }
   }
}
