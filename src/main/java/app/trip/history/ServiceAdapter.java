/*
 * Shows selectable service types as rows with an icon and a name, highlighting the one whose id
 * equals selectedId. setData replaces the list, listener and selection and redraws every row. A
 * tap reports the service id, not the position, to the PositionListener. The adapter never changes
 * selectedId itself, so moving the highlight takes another setData call.
 */
package app.trip.history;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talvato.tarabari.remote.model.ServiceModel;
import com.tarabari724.charter.R;

import app.listener.PositionListener;
import app.media.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    /**
     * Starts empty and is replaced by reference in setData.
     */
    public List<ServiceModel> services = new ArrayList<>();
    public PositionListener listener;
    /**
     * Compared with each service's id, not with list positions.
     */
    public int selectedId;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; binding uses it for Glide and resources.
     */
    public Context context;

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        public View lineContainer;
        public View root;
        public ImageView icon;
        public TextView typeText;

        public ServiceViewHolder(View view) {
            super(view);
            lineContainer = view.findViewById(R.id.linear_container);
            root = view.findViewById(R.id.root);
            icon = view.findViewById(R.id.img_icon);
            typeText = view.findViewById(R.id.txt_type);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {

        // Selected row gets a teal tint, black text and a green circle border; other rows get a
        // grey tint and grey text and lose any background, so a recycled row drops an old
        // highlight.
        if (services.get(position).getId() == selectedId) {
            holder.icon.setColorFilter(Color.parseColor("#00B2B0"));
            // Glide loads the service photo URL into the icon, showing the bus drawable until it
            // arrives.
            Glide.with(context).load(services.get(position).getPhoto().getUrl()).placeholder(R.drawable.bus).into(holder.icon);
            holder.typeText.setTextColor(context.getResources().getColor(R.color.black));
            holder.lineContainer.setBackground(context.getResources().getDrawable(R.drawable.circle_border_green));
        } else {
            holder.icon.setColorFilter(Color.parseColor("#707070"));
            Glide.with(context).load(services.get(position).getPhoto().getUrl()).placeholder(R.drawable.bus).into(holder.icon);
            holder.typeText.setTextColor(context.getResources().getColor(R.color.textPrimeryGray));
            holder.lineContainer.setBackground(null);
        }

        holder.typeText.setText(services.get(position).getName());

        // Reports the id of the service at the position captured during this bind.
        holder.root.setOnClickListener(view -> {
            listener.onPosition(services.get(position).getId());
        });
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_type_car, parent, false);
        return new ServiceViewHolder(view);
    }

    public void setData(List<ServiceModel> data, PositionListener listener, int selectedType) {
        // Creates the shared Gson lazily before logging the new list as JSON.
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        Log.d("TAG", "setDataGetTypess: " + GsonHolder.gson.toJson(data));
        services = data;
        this.listener = listener;
        this.selectedId = selectedType;
        // Full refresh, because a new selection can change the look of any row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return services.size();
    }
}
