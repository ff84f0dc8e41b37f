/*
 * Shows a list of ServiceChildModel entries as cards with capacity, name and formatted price, and
 * tracks one selected id. A tap on a card stores that card's id through selectId, which rebinds
 * every row so that only the matching card gets the highlight color. The same id is then passed to
 * the PositionListener.
 */
package app.trip.history;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.ServiceChildModel;
import com.tarabari724.charter.R;

import app.listener.PositionListener;

import java.util.List;

import app.util.FormatUtils;

public class CarTypeAdapter extends RecyclerView.Adapter {
    public List<ServiceChildModel> items;
    public PositionListener listener;
    /**
     * Each item's getId() is compared with this value. As an int it starts at 0, so an item whose
     * id is 0 shows as selected before any tap.
     */
    public int selectedId;

    public static class CarTypeHolder extends RecyclerView.ViewHolder {
        public CardView cardRoot;
        public TextView capacityText;
        public TextView nameText;
        public TextView priceText;

        public CarTypeHolder(View view) {
            super(view);
            this.cardRoot = (CardView) view.findViewById(R.id.root);
            this.capacityText = (TextView) view.findViewById(R.id.tv_capacity);
            this.nameText = (TextView) view.findViewById(R.id.tv_name);
            this.priceText = (TextView) view.findViewById(R.id.tv_price);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getContext();
        return new CarTypeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_type_child_car, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        List<ServiceChildModel> list = this.items;
        // A null list counts as empty, so rows are only bound once items has been set.
        return list != null ? list.size() : 0;
    }

    public void selectId(int id) {
        this.selectedId = id;
        // Every row is rebound because both the previously selected card and the newly selected
        // card must change color.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarTypeHolder carTypeHolder = (CarTypeHolder) holder;
        ServiceChildModel serviceChildModel = this.items.get(position);
        carTypeHolder.cardRoot.setCardBackgroundColor(Color.parseColor(this.items.get(position).getId() == this.selectedId ? "#80E3E1" : "#ffffff"));
        // When capacity or name is null, that text view is left as it is.
        if (serviceChildModel.getCapacity() != null) {
            carTypeHolder.capacityText.setText(this.items.get(position).getCapacity().toString());
        }
        if (serviceChildModel.getName() != null) {
            carTypeHolder.nameText.setText(serviceChildModel.getName());
        }
        carTypeHolder.cardRoot.setOnClickListener(view -> {
            // Selection is updated before the listener runs, so the highlight already matches the
            // id the listener receives.
            selectId(this.items.get(position).getId());
            this.listener.onPosition(this.items.get(position).getId());
        });
        carTypeHolder.priceText.setText(FormatUtils.formatPrice(serviceChildModel.getPrice()));
    }
}
