/*
 * Shows support entries in a RecyclerView and reads straight from the list it is given, so callers
 * change that list and then notify the adapter. Each row is inflated from recycler_support and
 * wrapped in an ImageCardBinding once three child views are found. Binding a row sets its title,
 * shows the child icon only for entries that have children, and attaches a
 * SupportItemClickListener that hands the entry to the adapter's listener.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageCardBinding;

import com.talvato.tarabari.remote.model.SupportModel;
import com.tarabari724.charter.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
    /**
     * Receives the entry of a tapped row, reached through SupportItemClickListener via the
     * holder's adapter.
     */
    public final SupportItemListener listener;
    /**
     * Stored without copying, so SupportListObserver can clear and refill this same list before
     * calling notifyDataSetChanged.
     */
    public final ArrayList<SupportModel> items;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_support,parent,false);
        // id follows the view being looked up, so the exception below can name whichever view was
        // missing.
        int id = R.id.iv_child;
        ImageView childIcon = (ImageView) view.findViewById(id);
        if (childIcon != null) {
            id = R.id.seprator;
            View separator = view.findViewById(id);
            if (separator != null) {
                id = R.id.tv_title;
                TextView titleView = (TextView) view.findViewById(id);
                if (titleView != null) {
                    ImageCardBinding imageCardBinding = new ImageCardBinding((ConstraintLayout) view, childIcon, separator, titleView);
                    Intrinsics.checkNotNullExpressionValue(imageCardBinding, "RecyclerSupportBinding.i\u2026nt.context),parent,false)");
                    return new ViewHolder(imageCardBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null; for example, a layout without
        // tv_title puts the resource name of tv_title in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        SupportModel supportModel = (SupportModel) obj;
        Intrinsics.checkNotNullParameter(supportModel, "item");
        // The listener is replaced on each bind, so a recycled row reports the entry it now shows,
        // not the one it showed before.
        holder.binding.rootLayout.setOnClickListener(new SupportItemClickListener(holder, supportModel));
        TextView titleView = holder.binding.captionText;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
        CharSequence title = supportModel.getTitle();
        // A null title is shown as empty text, so a recycled row does not keep its old label.
        if (title == null) {
            title = "";
        }
        titleView.setText(title);
        boolean hasChild = supportModel.hasChild();
        ImageView childIcon = holder.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(childIcon, "binding.ivChild");
        // GONE rather than INVISIBLE, so rows without children leave no space for the icon.
        childIcon.setVisibility(hasChild ? View.VISIBLE : View.GONE);
    }

    public SupportAdapter(ArrayList<SupportModel> arrayList, SupportItemListener supportItemListener) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(supportItemListener, "callback");
        this.items = arrayList;
        this.listener = supportItemListener;
    }


    /**
     * Keeps the binding, so onBindViewHolder can reach the title and icon without looking them up
     * again.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageCardBinding binding;
        // Enclosing adapter, so a click listener can reach its callback.
        public final SupportAdapter adapter = SupportAdapter.this;

        public ViewHolder(ImageCardBinding imageCardBinding) {
            super(imageCardBinding.rootLayout);
            Intrinsics.checkNotNullParameter(imageCardBinding, "binding");
            this.binding = imageCardBinding;
        }
    }
}
