package app.discount;

import app.api.TarabariApi;
import app.state.StateViewModel;

import com.talvato.tarabari.remote.model.DiscountModel;

import java.util.ArrayList;

import app.util.LiveDataHelper;

/**
 * Holds the discount list. Loading starts as soon as the instance is built.
 */
public final class DiscountViewModel extends StateViewModel {
   public final w.q.s<ArrayList<DiscountModel>> discounts;
   public TarabariApi tarabariApi;

   public DiscountViewModel(TarabariApi tarabariApi) {
      super();
      this.tarabariApi = tarabariApi;
      this.discounts = new w.q.s<>();
      // Loading is set before subscribing, so the success or error handler is what clears it.
      LiveDataHelper.setLoading(true, this.state);
      // The subscription is added to disposables so it is released together with the view model.
      this.disposables.c(this.tarabariApi.getDiscounts().e(y.b.s.a.b_4).b(y.b.n.a.a.a()).c(new DiscountLoadObserver<>(this), new DiscountLoadErrorHandler<>(this)));
   }
}
