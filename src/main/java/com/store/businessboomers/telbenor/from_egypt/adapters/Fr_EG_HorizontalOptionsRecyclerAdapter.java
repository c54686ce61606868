/*
 * Lays out one row of option values as text cells, highlights the chosen one, and reports clicks
 * and the initial first choice to the rest of the app. The highlight index starts from the shared
 * static GlobalClass.horizental_position. The constructor clears that value for any row past index
 * 0, and every click overwrites it. As a result, a row-0 adapter built later starts on the last
 * clicked cell of any row. A click passes the value's code, this row's index and the name to the
 * listener, stores the index and rebinds the row.
 */
package com.store.businessboomers.telbenor.from_egypt.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * Horizontal row of option values for one option row. The highlighted cell comes from
 * this adapter's own selectedPosition; GlobalClass.horizental_position still records the last click.
 */
public class Fr_EG_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Guards the one-time first-item broadcast; it becomes false only when position 0 of a
    * non-empty list is bound.
    */
   private boolean IsFirstLoad = true;
    private   List<OptionValuesBean> optionValuesBeans;
    private Context context;
    /**
     * Index of the option row this adapter serves, sent back in every click callback and in the
     * first-item broadcast.
     */
    private int horizentalPositionRow ;
    /**
     * Cell to highlight; -1 highlights no cell, since no bound position is negative.
     */
    private int selectedPosition = -1;

    Fr_EG_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context,int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow=horizentalPositionRow;
        this.context=context;
        // For example, with horizental_position at 2, a row-0 adapter starts with cell 2
        // highlighted, while a row-1 adapter resets the shared value to -1 and starts with none.
        if(horizentalPositionRow > 0 ){
            GlobalClass.horizental_position = -1;
        }
        selectedPosition = GlobalClass.horizental_position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fr_eg_list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        final CellViewHolder cellHolder = (CellViewHolder) holder;

        // Because getItemCount returns 1 for an empty list, this branch binds exactly one
        // placeholder cell at position 0, and the broadcast is sent again each time that cell is
        // rebound.
        if(optionValuesBeans.size() < 1){
            cellHolder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            cellHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            cellHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

            BroadcastHelper.sendInform(context,"clear_array_case");
        }else
        {
            cellHolder.tvOptionName.setText(optionValuesBeans.get(position).getName() + "");
            // Matching is against this row's own selected index.
            if (position == selectedPosition) {
                cellHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                cellHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cellHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                cellHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }


            // Setting this listener on itemView replaces the holder's own listener for real cells;
            // the lambda keeps the position it was bound with.
            cellHolder.itemView.setOnClickListener(view -> {
                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                // Rebinding the whole row moves the highlight: the old cell falls to the else
                // branch and the clicked cell matches selectedPosition.
                notifyDataSetChanged();
            });
        }
        // Runs once per adapter instance, on the first bind of position 0 in a non-empty list. It
        // paints cell 0 and broadcasts its code, row and name. The row's index is not set, so a
        // later rebind repaints cell 0 from the row's selected index.
        if(IsFirstLoad){
            if(position == 0 && !optionValuesBeans.isEmpty()){
                IsFirstLoad = false;
                cellHolder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
                cellHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

                Intent intent = new Intent("setFirstItems");
                intent.putExtra("value",optionValuesBeans.get(position).getCode());
                intent.putExtra("RowPosition",horizentalPositionRow);
                intent.putExtra("name",optionValuesBeans.get(position).getName());
                BroadcastHelper.sendInform(context,"setFirstItemstamaralebanesebistro",intent);

            }
        }

    }



    @Override
    public int getItemCount() {
        // A null list yields no cells, so neither the placeholder nor the first-item broadcast
        // happens.
        if (optionValuesBeans == null)
        {return 0;}else
        {
            // an empty list still shows one "no option" row
            if(optionValuesBeans.size() == 0)
            {   return 1;
            }else
            {   return optionValuesBeans.size();
            }
        }

    }

    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private OnItemClickListener mItemClickListener;

    /**
     * The three-argument callback comes from clicks on real cells, and the view-and-position one
     * only from the placeholder.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemClick(String value, int horizentalPositionRow, String name);
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;

        CellViewHolder(View view) {
            super(view);
            this.tvOptionName = view.findViewById(R.id.tvOptionName);
            //here add onclick listener
            view.setOnClickListener(this);
        }

        /**
         * Only reached on the placeholder cell. It sends its position only.
         */
        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

}
