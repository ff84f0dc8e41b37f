package app.state;

import app.util.SingleLiveEvent;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Базовый {@link ViewModel} view-модель
 * предоставляет возможность удалить все подписки
 * и сохранить состояние
 */
public abstract class StateViewModel extends ViewModel {

	/**
	 * Both fields are set on construction, so subclasses can add subscriptions and post states at
	 * once.
	 */
	public StateViewModel() {
		disposables = new CompositeDisposable();
		state = new SingleLiveEvent<>();
	}

	/**
	 * подписки view-модели,
	 * очищаются в {@link LoadingActivity#onDestroy()}
	 */
	public CompositeDisposable disposables;

	/**
	 * текущее состояние {@link ViewState} для view-model
	 * изменяется во время выполнения операции
	 */
	public SingleLiveEvent<ViewState> state;
}
