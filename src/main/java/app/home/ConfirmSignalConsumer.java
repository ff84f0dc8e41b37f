/*
 * Success consumer that ignores the emitted value and posts "1" to the given LiveData, the value
 * that TripCancelObserver reads as success.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

public final class ConfirmSignalConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final MutableLiveData confirmLiveData;

    public ConfirmSignalConsumer(MutableLiveData confirmLiveData) {
        this.confirmLiveData = confirmLiveData;
    }

    @Override
    public final void accept(Object obj) {
        confirmLiveData.postValue("1");
    }
}
