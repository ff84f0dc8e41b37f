/*
 * Lists transactions in a RecyclerView with one row layout, showing the creation date and time,
 * the formatted amount, the reason, and a label, icon and color that depend on the transaction
 * type. onCreateViewHolder stores the parent's context, which onBindViewHolder later needs to look
 * up colors. Each bind parses createdAt twice: once in getDateByDate for a Persian-calendar date
 * and once in getTimeByDate for the padded time. Both return an empty string when the timestamp
 * does not parse.
 */
package app.trip.history

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.FormatUtils
import com.talvato.tarabari.remote.model.Transaction
import com.tarabari724.charter.R
import app.util.PersianDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

    @JvmField
    val transactions = ArrayList<Transaction>()
    /**
     * Set in onCreateViewHolder; RecyclerView creates a holder before binding it, so the context
     * is already set when onBindViewHolder reads colors from it.
     */
    lateinit var context: Context

    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val timeView: TextView = view.findViewById(R.id.txtTime)
        val dateView: TextView = view.findViewById(R.id.txtDate)
        val reasonView: TextView = view.findViewById(R.id.txtReason)
        val amountView: TextView = view.findViewById(R.id.txtAmount)
        val stateView: TextView = view.findViewById(R.id.txtState)
        val stateIcon: ImageView = view.findViewById(R.id.imgState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_transactions, parent, false)
        return TransactionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = transactions[position]

        holder.dateView.text = getDateByDate(item.createdAt)
        holder.timeView.text = getTimeByDate(item.createdAt)
        var amount = item.amount
        try {
            amount = FormatUtils.formatAmount(amount.toDouble())
        } catch (e: Exception) {
        }
        holder.amountView.text = "$amount ریال"
        holder.reasonView.text = item.reason

        // Only these two type strings set the label, icon rotation and color; any other type
        // leaves those views untouched.
        when (item.type) {
            "inapp.PayTrip" -> {
                holder.stateView.text = "پرداخت هزینه سفر"
                // The two branches turn the same icon in opposite directions, 90 degrees here
                // versus 270 degrees for admin updates.
                holder.stateIcon.rotation = 90f

                val color = context.resources.getColor(R.color.colorPrimary)
                holder.stateView.setTextColor(color)
                holder.amountView.setTextColor(color)
                // MULTIPLY tints the icon image with the same color used for the label and the
                // amount.
                holder.stateIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)

            }
            "inapp.AdminUpdate" -> {
                holder.stateView.text = "ویرایش موجودی توسط ادمین"
                holder.stateIcon.rotation = 270f

                val color = context.resources.getColor(R.color.colorPrimaryRed)
                holder.stateView.setTextColor(color)
                holder.amountView.setTextColor(color)
                holder.stateIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }
        }

    }


    // Converts a UTC ISO timestamp into a Persian-calendar "yyyy/MM/dd" date
    private fun getDateByDate(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        return try {
            val iSODate: Date = inputFormat.parse(input)
            val persianDate = PersianDate(Calendar.getInstance().apply { time = iSODate })
            // Month and day are padded to two digits while the year is left as it is, so month 3
            // and day 7 give year/03/07.
            val month = if (persianDate.month < 10) "0${persianDate.month}" else persianDate.month.toString()
            val day = if (persianDate.day < 10) "0${persianDate.day}" else persianDate.day.toString()

            "${persianDate.year}/$month/$day"

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // Converts a UTC ISO timestamp into a zero-padded Persian-calendar "HH:mm" time
    private fun getTimeByDate(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Unlike the copy in MessageAdapter, this version returns an empty string on failure
        // without logging the exception.
        return try {
            val iSODate: Date = inputFormat.parse(input)

            val persianDate = PersianDate(Calendar.getInstance().apply { time = iSODate })
            var time = "${persianDate.hour}:${persianDate.minute}"

            val timeArray = time.split(":")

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
            ""
        }
    }

}
