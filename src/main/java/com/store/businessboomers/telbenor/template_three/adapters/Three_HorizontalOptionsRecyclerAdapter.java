/*
 * Shows the option values of one option row as tappable chips, drawing the tapped chip in the
 * chosen style and the others in the plain style. A tap reports the value's code, this adapter's
 * row index and the value's name to the listener, then stores the tapped position and redraws the
 * row. An empty value list still yields one placeholder cell. That cell shows the no-item text and
 * sends the "clear_array_case" broadcast.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * Lists one row of option values; each instance tracks its own selected cell, and the
 * last tapped position is also copied to the static GlobalClass.horizental_position.
 */
public class Three_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    private OnItemClickListener mItemClickListener;
    /**
     * Row index supplied by the creator and passed back on every tap, so one listener can tell the
     * rows apart.
     */
    private int horizentalPositionRow;
    private int selectedPosition = -1;

    Three_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {

        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;

        // Each row starts with its own selection at -1,
        // which matches no position, so no cell starts highlighted.
        if (horizentalPositionRow > 0) {
            selectedPosition = -1;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        CellViewHolder cellViewHolder = (CellViewHolder) holder;

        // An empty list reaches here only through the single placeholder cell counted by
        // getItemCount; the broadcast is sent each time that cell is bound, not just once.
        if (optionValuesBeans.size() < 1) {
            cellViewHolder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

            BroadcastHelper.sendInform(context, "clear_array_case");

        } else {
            cellViewHolder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            // The highlight depends on the cell's position matching this row's own selection.
            if (position == selectedPosition) {
                cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cellViewHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                cellViewHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }

            // This replaces the listener set in the CellViewHolder constructor, so value cells
            // never reach onClick.
            cellViewHolder.itemView.setOnClickListener(v -> {

                // The listener is told about the tap before the stored selection changes.
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(),
                        horizentalPositionRow, optionValuesBeans.get(position).getName());
                selectedPosition = position;
                GlobalClass.horizental_position = position;
                // Rebinds every cell so the old chip loses its highlight: with selectedPosition at
                // 2, a tap on 0 sets it to 0, then cell 2 redraws as prod_blue and cell 0 as
                // proud_chose.
                notifyDataSetChanged();

            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list gives no cells at all, while an empty list gives the one placeholder.
        if (optionValuesBeans == null) return 0;
        else
            // to return one empty item
            if (optionValuesBeans.size() == 0) {
                return 1;
            } else return optionValuesBeans.size();
    }


    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String item_code, int row, String option_name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View itemView) {
            super(itemView);

            tvOptionName = itemView.findViewById(R.id.tvOptionName);


            // Set on every new holder, but value cells have it overwritten in onBindViewHolder.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Only reached from the placeholder cell.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }
}
