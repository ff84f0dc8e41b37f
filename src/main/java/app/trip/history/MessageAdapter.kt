/*
 * Shows a list of chat messages in a RecyclerView, choosing one of two row layouts for each item.
 * getItemViewType returns 1 for messages whose driver field is set and 0 otherwise, and
 * onCreateViewHolder inflates the layout that matches. onBindViewHolder fills in the message text
 * and a time that getTimeByDate builds from the UTC creation timestamp through PersianDate.
 */
package app.trip.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvato.tarabari.remote.model.Messages
import com.tarabari724.charter.R
import app.util.PersianDate
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so whoever changes it must notify
     * the adapter for RecyclerView to read it again.
     */
    @JvmField
    val messages = ArrayList<Messages>()

    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageView: TextView = itemView.findViewById(R.id.txtMessage)
        val dateView: TextView = itemView.findViewById(R.id.txtDateMessage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only 1 selects the friend layout; 0, or any other value, falls back to the own-message
        // layout.
        return if (viewType == 1)
            MessageViewHolder(inflater.inflate(R.layout.recycler_friend_message, parent, false))
        else
            MessageViewHolder(inflater.inflate(R.layout.recycler_my_message, parent, false))


    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = messages[position]

        holder.messageView.text = item.text
        holder.dateView.text = getTimeByDate(item.createdAt)

    }

    override fun getItemViewType(position: Int): Int {
        return if (messages[position].driver != null)
            1
        else
            0

    }


    // Converts a UTC ISO timestamp into a zero-padded Persian-calendar "HH:mm" time
    private fun getTimeByDate(input: String): String {
        // The trailing Z is a quoted literal, not a zone pattern, so only the UTC zone set below
        // makes the parse read the text as UTC; an input without the milliseconds part fails to
        // parse.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val iSODate: Date = inputFormat.parse(input)

            val persianDate = PersianDate(Calendar.getInstance().apply { time = iSODate })
            var time = "${persianDate.hour}:${persianDate.minute}"

            val timeArray = time.split(":")

            // Parsing to Int and back strips any padding of the hour and minute, then re-pads to two
            // digits; 9:5 becomes "09:05", 14:30 stays "14:30".
            val hour = if (timeArray[0].toInt() < 10)
                "0${timeArray[0].toInt()}"
            else
                timeArray[0].toInt().toString()

            val min = if (timeArray[1].toInt() < 10)
                "0${timeArray[1].toInt()}"
            else
                timeArray[1].toInt().toString()

            time = "$hour:$min"

            time

        } catch (e: Exception) {
            // Any parse or number failure is logged, and the date view then shows an empty string.
            e.printStackTrace()

            ""
        }
    }

}
