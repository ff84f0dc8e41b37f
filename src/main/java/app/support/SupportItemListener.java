/*
 * Callback for a tapped support entry, given to SupportAdapter when it is built.
 */
package app.support;

import com.talvato.tarabari.remote.model.SupportModel;

public interface SupportItemListener {
    void onItemClick(SupportModel item);
}
