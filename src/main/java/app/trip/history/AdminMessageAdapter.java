/*
 * Shows admin messages as rows of date, time and content text. The list is public and filled by
 * the owner, which then has to notify the adapter so new rows are drawn.
 */
package app.trip.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.AdminMessage;
import com.tarabari724.charter.R;

import app.util.FormatUtils;

import java.util.ArrayList;

public class AdminMessageAdapter extends RecyclerView.Adapter<AdminMessageAdapter.MessageViewHolder> {

    /**
     * Final and created here, so owners add to this same list rather than replacing it.
     */
    public final ArrayList<AdminMessage> messages = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {

        final AdminMessage message = messages.get(position);

        // Date and time are left empty together when no update time exists, so a recycled row
        // keeps none of its old values.
        if (message.getUpdatedAt() != null) {
            // Date and time are both formatted from the same update timestamp by FormatUtils.
            holder.dateText.setText(FormatUtils.formatDate(message.getUpdatedAt()));
            holder.timeText.setText(FormatUtils.formatTime(message.getUpdatedAt()));
        } else {
            holder.dateText.setText("");
            holder.timeText.setText("");
        }
        // Content is set on every bind, replacing whatever the recycled row showed.
        holder.contentText.setText(message.getContent());
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.recycler_massege, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText, timeText, contentText;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder; an id absent from the layout leaves its field
            // null.
            dateText = itemView.findViewById(R.id.tvDate);
            timeText = itemView.findViewById(R.id.tvTime);
            contentText = itemView.findViewById(R.id.tvContent);
        }
    }
}
