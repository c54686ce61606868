/*
 * Lists delivery time slots as "from - to" rows and reports the chosen slot to a
 * Four_FrConfirmation. The row and its text view both handle taps the same way. An accepted tap
 * writes the slot's from and to values to the static fields Four_FrConfirmation.from and to, then
 * passes the position and both values to callback. A tap within 500 ms of the previous accepted
 * one is ignored.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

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
import com.store.businessboomers.telbenor.template_four.ui.checkout.Four_FrConfirmation;

import java.util.List;

public class Four_TimePickerAdapter extends RecyclerView.Adapter<Four_TimePickerAdapter.ViewHolder> {

    private Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    /**
     * One timestamp shared by both listeners on every row, so taps on a row's text and on the row
     * within 500 ms count once.
     */
    private long mLastClickTime = 0;
    private Four_FrConfirmation Ipresenter;

    public Four_TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> items, Context context, Four_FrConfirmation fr_confirmation) {
        this.context = context;
        this.items = items;
        this.Ipresenter = fr_confirmation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_time_picker, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // E.g. a slot with from "10:00" and to "11:00" shows "10:00 - 11:00".
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());
        holder.itemView.setOnClickListener(v -> {
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The static fields are set before callback runs, so the callback already sees the new
            // values.
            Four_FrConfirmation.from = items.get(position).getFrom();
            Four_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });

        // Same handler as the row's listener, also set on the text view and sharing the same
        // debounce timestamp.
        holder.binding.timeText.setOnClickListener(v -> {
            if(SystemClock.elapsedRealtime() - mLastClickTime < 500){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Four_FrConfirmation.from = items.get(position).getFrom();
            Four_FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());
        });
    }

    @Override
    public int getItemCount() {
        // The item list must be non-null once the adapter is attached, since its size is read
        // directly.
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
