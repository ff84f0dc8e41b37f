/*
 * Closes the search screen by calling finish whenever the observed LiveData emits, ignoring the
 * emitted value entirely, null included.
 */
package app.searchcar.handler;

import com.talvato.tarabari.view.searchcar.SearchForCarActivity;

import androidx.lifecycle.Observer;

public final class SearchCarFinishListener<T> implements Observer {
    public final SearchForCarActivity activity;

    public SearchCarFinishListener(SearchForCarActivity searchForCarActivity) {
        this.activity = searchForCarActivity;
    }

    @Override
    public void onChanged(Object obj) {
        this.activity.finish();
    }
}
