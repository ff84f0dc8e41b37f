/*
 * Lists discount codes as cards showing the code, the formatted amount and the expiry date, with a
 * copy icon that puts the code on the clipboard. onCreateViewHolder finds the views once and
 * bundles them into an ItemBinding carried by the holder. Binding fills the texts and installs the
 * copy listener for each row.
 */
package app.trip.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvato.tarabari.remote.model.DiscountModel;
import com.tarabari724.charter.R;

import app.binding.ItemBinding;
import app.util.FormatUtils;

import java.util.ArrayList;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.DiscountViewHolder> {

    /**
     * Held by reference from the constructor; the item count follows its size.
     */
    public ArrayList<DiscountModel> discounts;

    public DiscountAdapter(ArrayList<DiscountModel> discounts) {
        this.discounts = discounts;
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountViewHolder holder, int position) {
        final DiscountModel discountModel = discounts.get(position);
        holder.binding.subtitleText.setText(discountModel.getCode());
        // Amount and expiry text are written only when the model has a value, using FormatUtils
        // for both.
        if (discountModel.getAmount() != null) {
            holder.binding.titleText.setText(FormatUtils.formatAmount(discountModel.getAmount()));
        }
        if (discountModel.getExpireAt() != null) {
            String formatted = FormatUtils.formatDate(discountModel.getExpireAt());
            holder.binding.extraText.setText(formatted);
        }

        // The lambda captures this row's model, so a recycled holder copies the code of the item
        // it last bound.
        holder.binding.itemImage.setOnClickListener(v -> DiscountViewHolder.copyDiscountCode(discountModel, v));
    }

    @NonNull
    @Override
    public DiscountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.recycler_discount, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.ivCopy;
        // Checks each required view in order; the first one not found is reported, so a layout
        // without tvExpire reports that name.
        ImageView ivCopy = view.findViewById(R.id.ivCopy);
        if (ivCopy != null) {
            // The inflated root is cast to CardView and given to ItemBinding in two places; the
            // holder uses its rootLayout as the item view.
            CardView card = (CardView) view;
            missingId = R.id.tvAmount;
            TextView tvAmount = view.findViewById(R.id.tvAmount);
            if (tvAmount != null) {
                missingId = R.id.tvDiscount;
                TextView tvDiscount = view.findViewById(R.id.tvDiscount);
                if (tvDiscount != null) {
                    missingId = R.id.tvExpire;
                    TextView tvExpire = view.findViewById(R.id.tvExpire);
                    if (tvExpire != null) {
                        ItemBinding binding = new ItemBinding(card, ivCopy, card, tvAmount, tvDiscount, tvExpire);
                        return new DiscountViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    public static class DiscountViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public DiscountViewHolder(ItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

        /**
         * Static helper that copies the code as plain text labelled discountcode and shows a short
         * toast, using the tapped view's context for both.
         */
        public static void copyDiscountCode(DiscountModel discount, View view) {
            final ClipboardManager clipboard =
                    (ClipboardManager) view.getContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);

            final ClipData clip =
                    ClipData.newPlainText("discountcode", discount.getCode());

            // Replaces whatever was on the primary clipboard.
            clipboard.setPrimaryClip(clip);
            Toast.makeText(view.getContext(), "کپی شد", Toast.LENGTH_SHORT).show();
        }
    }
}
