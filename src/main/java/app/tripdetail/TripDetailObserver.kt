/*
 * Fills the trip detail screen of TripDetailActivity from each TripDetailModel that the observed
 * data emits, writing straight into the activity's binding. Stops, driver, service, times and
 * counts are each filled in turn within one onChanged call, and null fields become empty text or
 * fixed defaults. Driver and call views are shown or hidden by whether a driver is present and by
 * the status. The companion's statusLabel maps a status to its display label and is callable
 * without an instance.
 */
package app.tripdetail

import android.util.Log
import android.view.View
import android.widget.TextView
import com.talvato.tarabari.remote.model.TripDetailModel
import com.talvato.tarabari.view.tripDetail.TripDetailActivity
import com.tarabari724.charter.R
import app.util.FormatUtils
import androidx.lifecycle.Observer
import java.text.SimpleDateFormat
import java.util.TimeZone

class TripDetailObserver(activity: TripDetailActivity) : Observer<TripDetailModel> {
    private val activity = activity
    /**
     * Every emission rewrites the text fields, but the second and third source and destination
     * rows are only ever made visible here; this method never hides them again.
     */
    override fun onChanged(data: TripDetailModel) {
        activity.binding.tvTripCode.text = data.id.toString()
        activity.binding.tvPassengerName.text = data.passengerName ?: ""
        // A null cost is formatted as 0.0 rather than leaving the field blank.
        activity.binding.tvCost.text = activity.getString(R.string.detail_cost,FormatUtils.formatPrice(data.cost?.toDouble() ?:0.0))
        activity.binding.tvSource1.text = data.sourceCity
        // Index 0 is the first source, shown through sourceCity and its description below, so the
        // optional rows start at index 1; a list with one entry shows neither extra row.
        data.sources?.getOrNull(1)?.let {
            activity.binding.tvSource2.visibility=View.VISIBLE
            activity.binding.tvTxtSource2.visibility=View.VISIBLE
            activity.binding.tvSource2.text=it.description?:""
        }
        data.sources?.getOrNull(2)?.let {
            activity.binding.tvSource3.visibility=View.VISIBLE
            activity.binding.tvTxtSource3.visibility=View.VISIBLE
            activity.binding.tvSource3.text=it.description?:""
        }
        activity.binding.tvDestination1.text = data.destinationCity
        data.sources?.getOrNull(0)?.let { activity.binding.txtDescriptionSource.text = it.description ?: "" }
        data.destinations?.getOrNull(0)?.let { activity.binding.txtDescriptionDestination.text = it.description ?: "" }
        data.destinations?.getOrNull(1)?.let {
            activity.binding.tvDestination2.visibility=View.VISIBLE
            activity.binding.tvTxtDestination2.visibility=View.VISIBLE
            activity.binding.tvDestination2.text=it.description?:""
        }
        data.destinations?.getOrNull(2)?.let {
            activity.binding.tvDestination3.visibility=View.VISIBLE
            activity.binding.tvTxtDestination3.visibility=View.VISIBLE
            activity.binding.tvDestination3.text=it.description?:""
        }
        // Without a driver, every driver and car view and the call button are hidden, so the texts
        // set below are empty but unseen.
        if (data.driver == null) {
            activity.binding.tvCarName.visibility = View.GONE
            activity.binding.tvCarPlaque.visibility = View.GONE
            activity.binding.tvDriverName.visibility = View.GONE
            activity.binding.tvTxtDriverName.visibility = View.GONE
            activity.binding.tvTxtCarName.visibility = View.GONE
            activity.binding.tvTxtCarPlaque.visibility = View.GONE
            activity.binding.fabCall.visibility = View.GONE
        } else {
            // Only these two statuses change the call button; any other status leaves its
            // visibility as it already was.
            when(data.status) {
                "driver_selected"->{activity.binding.fabCall.visibility = View.GONE}
                "paied"->{activity.binding.fabCall.visibility = View.VISIBLE}
            }
            activity.binding.tvCarName.visibility = View.VISIBLE
            activity.binding.tvCarPlaque.visibility = View.VISIBLE
            activity.binding.tvDriverName.visibility = View.VISIBLE
            activity.binding.tvTxtDriverName.visibility = View.VISIBLE
            activity.binding.tvTxtCarName.visibility = View.VISIBLE
            activity.binding.tvTxtCarPlaque.visibility = View.VISIBLE
            // The listener is built from this emission's data, so each new emission replaces the
            // previous listener.
            activity.binding.fabCall.setOnClickListener(CallDriverListener(activity,data))
        }
        // Only the first car of the driver is shown; a missing driver or empty car list gives
        // empty text.
        activity.binding.tvCarName.text=data.driver?.cars?.firstOrNull()?.model?:""
        activity.binding.tvCarPlaque.text=data.driver?.cars?.firstOrNull()?.plateLicence?:""
        activity.binding.tvDriverName.text=data.driver?.name?:""
        activity.binding.tvService.text = activity.getString(R.string.detail_serviceText,
            data.service?.name?:"",data.service?.capacity?.toString()?:"")
        // Creation time arrives as a UTC timestamp and is shown as a Persian date
        val date = data.createdAt ?: ""
        // The 'Z' is a quoted literal, not a zone, so a value without the three millisecond digits
        // or the trailing Z fails to parse.
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val sdf: SimpleDateFormat = SimpleDateFormat(pattern)
        // Because the pattern reads no zone, UTC must be set explicitly or the time would be read
        // in the device's zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"))
        val submitTime = try {
            // An empty or malformed createdAt makes parse throw, which the catch turns into empty
            // text.
            val calendar = app.util.PersianDate(java.util.Calendar.getInstance().apply { time = sdf.parse(date) })
            // Month and day are zero-padded to two digits: 3 becomes "03", while 11 stays 11.
            var month = if (calendar.month < 10) "0" + calendar.month else calendar.month
            var day = if (calendar.day < 10) "0" + calendar.day else calendar.day
            // Hour and minute are joined, split and parsed back only to pad them: hour 7 and
            // minute 5 give "07" and "05".
            val time = "${calendar.hour}:${calendar.minute}".split(":")
            val hour = time[0]
            val minute = time[1]
            val h = Integer.parseInt(hour)
            val m = Integer.parseInt(minute)
            val hh = if (h < 10) "0" + h else h
            val mm = if (m < 10) "0" + m else m
            // The result reads year/month/day hh:mm, for example with month 3, day 9, hour 7 and
            // minute 5 it ends in "/03/09 07:05".
            calendar.year.toString() + "/" + month + "/" + day + " " + hh + ":" + mm
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        activity.binding.tvTripSubmitTime.text = submitTime
        activity.binding.tvTripStartTime.text = FormatUtils.formatDateTime(data.startAt ?: "")
        // The return time row appears only when returnAt is set; otherwise it keeps its current
        // visibility.
        data.returnAt?.let {
            activity.binding.tvTripReturnTime.visibility = View.VISIBLE
            activity.binding.tvTxtReturnTime.visibility = View.VISIBLE
            activity.binding.tvTripReturnTime.text = FormatUtils.formatDateTime(it)
        }
        // Null detour and unknown distance counts show as 0.
        activity.binding.tvDetour.text = (data.outTownDetourCount ?: "0").toString()
        activity.binding.tvUnknown.text = (data.options?.unkownKM ?: "0").toString()
        // A null list counts as one stop, matching the single city always shown.
        activity.binding.tvSourceCount.text = (data.sources?.size ?: 1).toString()
        activity.binding.tvDestinationCount.text = (data.destinations?.size ?: 1).toString()
        Log.d("TAG", "observeDatasssssssssssss: ${data.status}")
        activity.binding.tvTripStatus.text = statusLabel(data.status)
    }

    companion object {
        // The label shown for a trip status, here and on the main screen's current trip card.
        // Statuses not listed, including null, fall through to the else label.
        @JvmStatic
        fun statusLabel(status: String?) = when (status) {
            "paied" -> "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647"
            "driver_selected" -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a"
            "not_paied" -> "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0634\u062f\u0647"
            "timed_out" -> "\u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647"
            "user_canceled" -> "\u06a9\u0646\u0633\u0644 \u0634\u062f\u0647"
            "trip_start" -> "\u0634\u0631\u0648\u0639 \u0634\u062f\u0647"
            else -> "\u0646\u0627\u0645\u0634\u062e\u0635"
        }

    }
}
