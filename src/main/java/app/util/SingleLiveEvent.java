/*
 * LiveData for one-shot events. setValue raises a pending flag, and the first observer callback to
 * clear it atomically delivers the value. Later callbacks, and an observer that re-attaches and
 * gets the stored value replayed, find the flag down and skip it.
 */
package app.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);


    // Each value set is delivered to only one observer.
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Several observers can register, but only one of them receives each value.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, t -> {
            // compareAndSet lets exactly one wrapped observer consume each pending value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be up before super.setValue, which dispatches to the observers.
        pending.set(true);
        super.setValue(value);
    }
}
