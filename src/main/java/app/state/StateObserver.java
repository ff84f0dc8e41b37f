/*
 * Turns each ViewState that a LoadingActivity observes into UI: Loading toggles the loader, and
 * Error hides it and then toasts the message if it is not blank.
 */
package app.state;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

public final class StateObserver<T> implements Observer {
	public StateObserver(LoadingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged(Object value) {
		// The cast requires every posted value to be a ViewState.
		ViewState viewState = (ViewState) value;
		if (viewState instanceof ViewState.Loading) {
			// Loading(true) shows the loader and Loading(false) hides it.
			activity.setLoadingVisible(((ViewState.Loading) viewState).isLoading);
		} else if (viewState instanceof ViewState.Error) {
			activity.setLoadingVisible(false);
			String message = ((ViewState.Error) viewState).message;
			// пустые сообщения не показываются
			if (message != null && !StringsKt.isBlank(message)) {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	public final LoadingActivity activity;
}
