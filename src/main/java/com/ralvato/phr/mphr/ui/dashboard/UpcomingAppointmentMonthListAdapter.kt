/*
 * Shows appointments as one row per month, each row holding a heading and its own nested vertical
 * list of that month's appointments. setAppointmentList splits a flat list into month groups and
 * refreshes everything, and removeAppointment deletes one appointment, dropping the month row once
 * it empties. Each bind builds a fresh inner adapter, then swaps its callbacks for ones that
 * forward to the listener from setListener. Deletes also carry the month row's position. All inner
 * lists share one recycled view pool.
 */
package com.ralvato.phr.mphr.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvato.phr.mphr.databinding.ItemUpcomingAppointmentMonthListBinding
import com.ralvato.phr.mphr.model.Appointment
import com.squareup.picasso.Picasso

class UpcomingAppointmentMonthListAdapter(val picasso: Picasso) :
    RecyclerView.Adapter<UpcomingAppointmentMonthListAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemUpcomingAppointmentMonthListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val upcomingAppointmentItemHeading: TextView =
            binding.upcomingAppointmentItemHeading
        private val upcomingAppointmentRV: RecyclerView = binding.upcomingAppointmentRV
        /**
         * The heading comes from the first appointment's date only. An empty list or a null date
         * leaves it null.
         */
        fun onBind(appointmentList: ArrayList<Appointment>) {
            val s = appointmentList.firstOrNull()?.appointmentDate?.toString("MMMM YYYY")
            upcomingAppointmentItemHeading.text = s
            val layoutManager =
                LinearLayoutManager(upcomingAppointmentRV.context, RecyclerView.VERTICAL, false)
            // Lets this nested list prefetch up to four of its rows when the outer list prefetches
            // the month row.
            layoutManager.initialPrefetchItemCount = 4
            val adapter = UpcomingAppointmentListAdapter(appointmentList, picasso)
            // Does nothing; onBindViewHolder replaces it right after onBind returns.
            adapter.setOnClickListener(object :UpcomingAppointmentListAdapter.OnQuestionnaireSelectListener{
                override fun onQuestinnaireSelect(appointment: Appointment) {
                    // intentionally blank method
                }

                override fun onItemCardClick() {
                    // intentionally blank method
                }

                override fun onDelete(appointment: Appointment, position: Int) {
                    // intentionally blank method

                }

            })
            upcomingAppointmentRV.layoutManager = layoutManager
            upcomingAppointmentRV.adapter = adapter
            // Sharing the outer adapter's pool lets appointment views recycled in one month row be
            // reused by another.
            upcomingAppointmentRV.setRecycledViewPool(viewPool)
        }

        /**
         * Only valid after onBind has run; before that the inner list has no adapter and the cast
         * fails.
         */
        fun getAdapter(): UpcomingAppointmentListAdapter {
            return upcomingAppointmentRV.adapter as UpcomingAppointmentListAdapter
        }
    }

    /**
     * Typed as the OnClickListener from the appointment package's UpcomingAppointmentListAdapter,
     * not the dashboard one used for the inner lists.
     */
    private var listener: com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter.OnClickListener? = null
    val appointmentList = ArrayList<ArrayList<Appointment>>()
    private val viewPool = RecyclerView.RecycledViewPool()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUpcomingAppointmentMonthListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return appointmentList.size
    }

    /**
     * onBind must come first so getAdapter finds the new inner adapter to attach the forwarding
     * callbacks to.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(appointmentList[position])
        holder.getAdapter().setOnClickListener(object :
            UpcomingAppointmentListAdapter.OnQuestionnaireSelectListener {
            override fun onQuestinnaireSelect(appointment: Appointment) {
                listener?.onQuestionnaireClickListener(appointment)
            }

            override fun onItemCardClick() {
                listener?.onCardClick()
            }

            override fun onDelete(appointment: Appointment, position: Int) {
                // bindingAdapterPosition is read at click time, so the month index stays current
                // after earlier rows were removed.
                listener?.onDelete(appointment, position, holder.bindingAdapterPosition, false)
            }

        })
    }

    /**
     * Both indices must be in range or removeAt throws. For [[A, B], [C]], removeAppointment(1, 0)
     * removes the emptied second row and returns 1; removeAppointment(0, 0) leaves [[B], [C]] and
     * returns 2.
     */
    fun removeAppointment(parentPosition: Int, position: Int): Int {
        val removedList = appointmentList[parentPosition]
        removedList.removeAt(position)
        if (removedList.size == 0) {
            appointmentList.removeAt(parentPosition)
            notifyItemRemoved(parentPosition)
            notifyItemRangeChanged(parentPosition, appointmentList.size)
        } else {
            appointmentList[parentPosition] = removedList
            // Rebinding the month row rebuilds its inner adapter from the shortened group.
            notifyItemChanged(parentPosition)
        }
        return appointmentList.size
    }

    /**
     * Groups consecutive appointments by month and year. Input should already be date-ordered.
     * For example, Jan, Jan, Mar, Jan gives [Jan, Jan], [Mar], [Jan]. Returns the size of the
     * argument, 4 here, not the group count.
     */
    fun setAppointmentList(appointmentList: ArrayList<Appointment>): Int {
        this.appointmentList.clear()
        if (appointmentList.isNotEmpty()) {
            var list = ArrayList<Appointment>()
            list.add(appointmentList.first())
            // Only changes when a new group starts, so later appointments are compared with the
            // group's first one.
            var lastAppointment = appointmentList.first()
            for (index in 1 until appointmentList.size) {
                val appointment = appointmentList[index]
                // Both month and year must match for two appointments to share a group.
                // Two null dates also count as the same month.
                if (appointment.appointmentDate?.monthOfYear == lastAppointment.appointmentDate?.monthOfYear &&
                    appointment.appointmentDate?.year == lastAppointment.appointmentDate?.year) {
                    list.add(appointment)
                } else {
                    this.appointmentList.add(list)
                    list = ArrayList()
                    list.add(appointment)
                    lastAppointment = appointment
                }
            }
            // Adds the last group, which the loop never closes itself.
            if (list.isNotEmpty()) this.appointmentList.add(list)
        }
        notifyDataSetChanged()
        return appointmentList.size
    }

    fun setListener(onClickListener: com.ralvato.phr.mphr.ui.appointment.UpcomingAppointmentListAdapter.OnClickListener) {
        listener = onClickListener
    }
}
