/*
 * Forwards a row tap to the adapter's SupportItemListener along with the entry that row was last
 * bound to.
 */
package app.support;

import android.view.View;

import com.talvato.tarabari.remote.model.SupportModel;

public final class SupportItemClickListener implements View.OnClickListener {
    public final SupportAdapter.ViewHolder holder;
    public final SupportModel model;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.listener.onItemClick(this.model);
    }

    public SupportItemClickListener(SupportAdapter.ViewHolder viewHolder, SupportModel supportModel) {
        this.holder = viewHolder;
        this.model = supportModel;
    }
}
