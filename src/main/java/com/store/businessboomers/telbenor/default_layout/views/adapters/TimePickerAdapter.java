/*
 * Binds a list of DurationBean slots to list_time_picker rows. Both the whole row and its timeText
 * view take taps and run the same steps. A single timestamp shared by every row and both listeners
 * is used to debounce taps. The adapter itself keeps no record of which slot was chosen, so any
 * highlight or follow-up is left to the FrConfirmation instance that receives the callback.
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.TimeSlots;
import com.store.businessboomers.telbenor.databinding.ListTimePickerBinding;
import com.store.businessboomers.telbenor.default_layout.views.ui.checkout.FrConfirmation;

import java.util.List;

/**
 * Lists time slots as "from - to" rows. Picking one stores its bounds in FrConfirmation's
 * static fields and then calls back with the position.
 */
public class TimePickerAdapter extends RecyclerView.Adapter<TimePickerAdapter.ViewHolder> {

    private Context context;
    private List<TimeSlots.ResponseBean.DaysBean.DurationBean> items;
    /**
     * The screen that gets callback(position, from, to) after each accepted pick.
     */
    private FrConfirmation Ipresenter;

    public TimePickerAdapter(List<TimeSlots.ResponseBean.DaysBean.DurationBean> items, Context context, FrConfirmation Ipresenter) {
        this.context = context;
        this.items = items;
        this.Ipresenter = Ipresenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        ListTimePickerBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_time_picker, parent, false);
        return new ViewHolder(view);

    }

    /**
     * One timestamp shared by every row and by both listeners on each row, so a tap is counted
     * once within the window wherever it lands.
     */
    private long mLastClickTime = 0;

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Each row reads from and to, joined by " - ".
        holder.binding.timeText.setText(items.get(position).getFrom() + " - " + items.get(position).getTo());

        holder.itemView.setOnClickListener(view -> {

            // 500 ms debounce: a tap accepted at 2000 ms blocks any other pick until 2500 ms.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The static fields are written before the callback runs, so the callback and later
            // screens can read the chosen bounds from FrConfirmation.
            FrConfirmation.from = items.get(position).getFrom();
            FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });

        // Does the same as the row listener, so a pick behaves the same whether the tap hits the
        // text or the rest of the row.
        holder.binding.timeText.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            FrConfirmation.from = items.get(position).getFrom();
            FrConfirmation.to = items.get(position).getTo();
            Ipresenter.callback(position, items.get(position).getFrom(), items.get(position).getTo());

        });
    }

    @Override
    public int getItemCount() {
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
