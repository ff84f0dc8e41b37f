package app.home;

import w.q.MutableLiveData;

/**
 * Signals success by posting "1", the value cancel observers test for.
 */
public final class ConfirmSignalConsumer<T> implements y.b.q.Consumer<Object> {
    public final MutableLiveData confirmLiveData;

    public ConfirmSignalConsumer(MutableLiveData confirmLiveData) {
        this.confirmLiveData = confirmLiveData;
    }

    @Override
    public final void accept(Object obj) {
        confirmLiveData.l("1");
    }
}
