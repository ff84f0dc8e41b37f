/*
 * Shows the public items list as rows inflated from recycler_province, one per Value, with the
 * place title as the row text. A tap passes that row's Value to whichever listener is set at the
 * moment of the tap. Callers fill items directly and must notify the adapter themselves, since
 * nothing here does.
 */
package app.core.common.ui.list.recycler.adapter.province;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.map.Value;
import com.tarabari724.charter.R;

import java.util.ArrayList;

import app.callback.ValueCallback;
import app.ui.recycler.holder.TitleViewHolder;

/**
 * The place search dialog's results: one title row per place; a tapped row hands its Value to
 * onClickListenerAny.
 */
public final class ProvinceAdapter extends RecyclerView.Adapter<TitleViewHolder> {
    public final ArrayList<Value> items = new ArrayList<>();
    public ValueCallback onClickListenerAny;

    public void setOnClickListenerAny(ValueCallback onClickListenerAny) {
        this.onClickListenerAny = onClickListenerAny;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_province, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        final Value value = this.items.get(position);
        holder.getTitleView().setText(value.getTitle());
        // The handler reads onClickListenerAny at tap time, not at bind time, so a listener set
        // after the rows were bound still receives the taps. Each rebind replaces the handler with
        // one that carries the new position's Value.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerAny.onResult(value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
