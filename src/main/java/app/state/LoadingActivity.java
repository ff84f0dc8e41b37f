package app.state;

import android.os.Bundle;
import android.view.View;

import com.tarabari724.charter.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Отображает загрузочный вид <B>R.id.loading</B>
 * и сообщения об ошибках при изменении {@link StateViewModel#state}.
 *
 * @param <VM> view-модель экрана
 */
public abstract class LoadingActivity<VM extends StateViewModel> extends AppCompatActivity {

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
		getViewModel().disposables.clear();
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
