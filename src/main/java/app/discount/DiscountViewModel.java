/*
 * View model that starts loading discounts as soon as it is constructed. The constructor sets the
 * inherited state to loading, then subscribes to getDiscounts on the io scheduler with results
 * observed on the main thread, where DiscountLoadObserver fills discounts and
 * DiscountLoadErrorHandler posts any error; the subscription is kept in the inherited disposables.
 */
package app.discount;

import app.api.TarabariApi;
import app.state.StateViewModel;

import com.talvato.tarabari.remote.model.DiscountModel;

import java.util.ArrayList;

import app.util.LiveDataHelper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DiscountViewModel extends StateViewModel {
   public final MutableLiveData<ArrayList<DiscountModel>> discounts;
   public TarabariApi tarabariApi;

   public DiscountViewModel(TarabariApi tarabariApi) {
      super();
      this.tarabariApi = tarabariApi;
      this.discounts = new MutableLiveData<>();
      LiveDataHelper.setLoading(true, this.state);
      this.disposables.add(this.tarabariApi.getDiscounts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DiscountLoadObserver<>(this), new DiscountLoadErrorHandler<>(this)));
   }
}
