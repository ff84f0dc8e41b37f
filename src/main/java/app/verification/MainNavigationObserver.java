/*
 * A LiveData observer that opens MainActivity from the given activity whenever the observed value
 * changes; the value itself is never read.
 */
package app.verification;

import android.content.Intent;

import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.verification.SecendVerifictionActivity;

import androidx.lifecycle.Observer;

public final class MainNavigationObserver<T> implements Observer<Object> {
    public final SecendVerifictionActivity activity;

    public MainNavigationObserver(SecendVerifictionActivity secendVerifictionActivity) {
        this.activity = secendVerifictionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        // With NEW_TASK, CLEAR_TASK removes the existing task before MainActivity starts, so Back
        // cannot return to the verification screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
    }
}
