/*
 * Handles a service pick by storing the given id on the activity and on the view model's trip
 * submit request.
 */
package app.main;

import com.talvato.tarabari.view.main.MainActivity;

import app.listener.PositionListener;

public final class ServiceSelectListener implements PositionListener {
    public final MainActivity activity;

    public ServiceSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPosition(int serviceId) {
        // The activity field is set first, and the request then copies it.
        this.activity.selectedServiceId = serviceId;
        this.activity.getViewModel().tripSubmitRequest.setService_id(this.activity.selectedServiceId);
    }
}
