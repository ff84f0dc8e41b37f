/*
 * Click callback that passes the view, its position and an untyped item.
 */
package app.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position, Object item);
}
