/*
 * Holds the title text view and parent view found in an inflated row, so an adapter can bind them.
 */
package app.ui.recycler.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tarabari724.charter.R

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.txtTitle)
    val parentView: View = itemView.findViewById(R.id.lnParent)
}
