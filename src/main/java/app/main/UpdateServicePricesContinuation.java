/*
 * Coroutine body that applies a list of service prices to the service types held in the view
 * model. For each child of each service, it takes the first price whose service_id equals the
 * child's id and sets the child's price from that entry's cost. It then posts the same collection
 * back so observers redraw it. create and invoke each build a fresh instance over the same view
 * model and price list, and invoke runs it at once.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.talvato.tarabari.remote.model.ServiceChildModel;
import com.talvato.tarabari.remote.model.ServiceModel;
import com.talvato.tarabari.remote.model.ServicePrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvato.tarabari.view.main.MainVM$updateServicePrices$1", f = "MainVM.kt", l = {}, m = "invokeSuspend")
public final class UpdateServicePricesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final ArrayList servicePrices;

    public UpdateServicePricesContinuation(MainViewModel mainViewModel, ArrayList servicePrices, Continuation continuation) {
        // Arity 2 matches Function2 (receiver and continuation).
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.servicePrices = servicePrices;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance bound to the new completion.
        return (Continuation<Unit>) (Continuation) new UpdateServicePricesContinuation(this.viewModel, this.servicePrices, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The result passed in is Unit, so throwOnFailure below has nothing to rethrow.
        return new UpdateServicePricesContinuation(this.viewModel, this.servicePrices, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the matching price onto every child service and republishes the list
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any list is touched.
        ResultKt.throwOnFailure(result);
        Collection collection = (ArrayList<ServiceModel>) this.viewModel.serviceTypes.getValue();
        // With no service list loaded yet, nothing is updated or posted.
        if (collection != null) {
            Iterable<ServiceModel> iterable = collection;
            for (ServiceModel service : iterable) {
                List<ServiceChildModel> children = service.getChildren();
                if (children != null) {
                    for (ServiceChildModel serviceChildModel : children) {
                        // The search starts over for each child, so the work grows as children
                        // times prices.
                        Iterator iterator = this.servicePrices.iterator();
                        Object match = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object next = iterator.next();
                            ServicePrice servicePrice = (ServicePrice) next;
                            int id = serviceChildModel.getId();
                            Integer service_id = servicePrice.getService_id();
                            // A price with a null service_id never matches; when several share an
                            // id, the first one in the list wins.
                            if (service_id != null && id == service_id.intValue()) {
                                match = next;
                                break;
                            }
                        }
                        ServicePrice price = (ServicePrice) match;
                        // A child with no matching price keeps its earlier price.
                        if (price != null) {
                            Double cost = price.getCost();
                            // A matched price with a null cost sets the child to 0.0, not its old
                            // value.
                            serviceChildModel.setPrice(cost != null ? cost.doubleValue() : 0.0d);
                        }
                    }
                }
            }
            ((MutableLiveData) this.viewModel.serviceTypes).postValue(collection);
        }
        return Unit.INSTANCE;
    }
}
