package app.state;

import android.os.Bundle;
import android.view.View;

import com.tarabari724.charter.R;

import w.b.k.h;

/**
 * Отображает загрузочный вид <B>R.id.loading</B>
 * и сообщения об ошибках при изменении {@link StateViewModel#state}.
 *
 * @param <VM> view-модель экрана
 */
public abstract class LoadingActivity<VM extends StateViewModel> extends h {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The loader is looked up after super.onCreate, so the subclass must have set its content
		// view by then. If it has not, loadingView stays null and setLoadingVisible does nothing.
		super.onCreate(savedInstanceState);
		loadingView = findViewById(R.id.loading);
		// The observer is bound to this activity's lifecycle, so it stops getting states once the
		// activity is destroyed.
		getViewModel().state.observe(this, new StateObserver<>(this));
	}

	/**
	 * {@inheritDoc}
	 * очищает подписки view-модели
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		y.b.o.a disposables = getViewModel().disposables;
		// Checks the flag once outside the lock to skip locking when already disposed, then again
		// inside it. The resources are taken and set to null under the lock, so a second caller
		// never disposes them twice.
		if (!disposables.g) {
			y.b.r.j.d_2<y.b.o.b> resources;
			synchronized (disposables) {
				if (disposables.g) {
					return;
				}
				resources = disposables.f;
				disposables.f = null;
			}
			// Disposal runs outside the lock, so callbacks from disposed resources cannot block on
			// it.
			disposables.d(resources);
		}
	}

	/**
	 * @return view-модель
	 */
	public abstract VM getViewModel();

	/**
	 * устанавливает видимость загрузчика
	 *
	 * @param visible является ли представление видимым
	 */
	public void setLoadingVisible(boolean visible) {
		// Read into a local once so the null check and the call see the same view.
		View loadingView = this.loadingView;
		if (loadingView != null) {
			loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * загрузочный вид, заполняется в onCreate по <B>R.id.loading</B>
	 */
	public View loadingView;

	public final void setLoadingView(View loadingView) {
		this.loadingView = loadingView;
	}
}
