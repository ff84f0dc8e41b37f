/*
 * Callback that receives an item together with two related views.
 */
package app.callback;

import android.view.View;

public interface ViewActionCallback {

    void onAction(Object item, View view, View secondView);

}
