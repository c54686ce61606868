/*
 * Lists time slots as "from - to" text and reports the chosen slot to the confirmation screen. A
 * tap on the row or on its text first writes the slot's from and to values into
 * Three_FrConfirmation's static fields. It then calls callback on the given Three_FrConfirmation
 * with the position and the same two values. Both listeners share one timestamp, so any tap within
 * 500 ms of the last accepted one is ignored.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.databinding.ListTimePickerBinding;
import com.store.businessboomers.telbenor.template_three.ui.checkout.Three_FrConfirmation;

import java.util.List;

public class Three_TimePickerAdapter extends RecyclerView.Adapter<Three_TimePickerAdapter.ViewHolder> {


    private Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    /**
     * Receives the chosen slot; despite its name, this is the confirmation screen itself.
     */
    private Three_FrConfirmation Ipresenter;

    public Three_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> items, Context context, Three_FrConfirmation Ipresenter) {
        this.context = context;
        this.items = items;
        this.Ipresenter = Ipresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ListTimePickerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_time_picker,
                parent,
                false);

        return new ViewHolder(binding);
    }

    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // For example, a slot whose from is 10:00 and to is 12:00 shows as "10:00 - 12:00".
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());

        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The static fields are set before callback runs, so callback can already read them.
            Three_FrConfirmation.from = items.get(position).getFrom();
            Three_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });

        // The text needs its own listener with the same action: once it has a click listener it
        // handles its own taps, and the row listener does not see them.
        holder.binding.timeText.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Three_FrConfirmation.from = items.get(position).getFrom();
            Three_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });
    }

    @Override
    public int getItemCount() {
        // items must not be null, because its size is read directly.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final ListTimePickerBinding binding;

        ViewHolder(ListTimePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
