package app.state;

import app.util.SingleLiveEvent;

import w.q.b0_2;

/**
 * Базовый {@link b0_2} view-модель
 * предоставляет возможность удалить все подписки
 * и сохранить состояние
 */
public abstract class StateViewModel extends b0_2 {

	/**
	 * Both fields are set on construction, so subclasses can add subscriptions and post states at
	 * once.
	 */
	public StateViewModel() {
		disposables = new y.b.o.a();
		state = new SingleLiveEvent<>();
	}

	/**
	 * подписки view-модели,
	 * очищаются в {@link LoadingActivity#onDestroy()}
	 */
	public y.b.o.a disposables;

	/**
	 * текущее состояние {@link ViewState} для view-model
	 * изменяется во время выполнения операции
	 */
	public SingleLiveEvent<ViewState> state;
}
