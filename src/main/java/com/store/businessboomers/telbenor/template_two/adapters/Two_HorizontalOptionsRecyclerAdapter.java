/*
 * Shows one row of product option values as selectable cells and keeps track of which cell is
 * highlighted. Each bind paints a cell as selected when its position equals selectedPosition. A
 * click updates that field and GlobalClass.horizental_position, then rebinds every cell. An empty
 * list still yields one placeholder cell with a "no options" label, and that cell sends a
 * "clear_array_case" broadcast. The first time position 0 of a non-empty list is bound, the
 * adapter also broadcasts that first option. Clicks reach the listener from SetOnItemClickListener
 * as the option's code, the row index and the name.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * Horizontal row of option values for the option row given by horizentalPositionRow. Each adapter
 * keeps its own selected cell; the shared GlobalClass.horizental_position records the last click.
 */
public class Two_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    /**
     * Index of this row among the option rows. It is sent back with every click and broadcast, and
     * it decides whether the constructor resets the shared selection.
     */
    private int horizentalPositionRow;
    /**
     * Starts true and turns false only after the first-option broadcast has been sent, which
     * limits that broadcast to one per adapter.
     */
    private boolean IsFirstLoad=true;
    /**
     * Holds a copy of the shared value taken at construction. A later change to
     * GlobalClass.horizental_position by another row does not move this row's highlight until one
     * of its own cells is clicked.
     */
    private int selectedPosition;

    public Two_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;
        // Each row past the first resets the shared selection to -1 when it is built, so none of
        // its cells match until one is clicked. Rows at 0 or below start from the stored value.
        if(horizentalPositionRow > 0){
            GlobalClass.horizental_position = -1;
        }
        selectedPosition = GlobalClass.horizental_position;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;


        CellViewHolder(View view) {
            super(view);
            tvOptionName =view.findViewById(R.id.tvOptionName);
            thumbnailIv =view.findViewById(R.id.thumbnailIv);
            thumbnailLayout = view.findViewById(R.id.thumbnailLayout);
            view.setOnClickListener(this);


        }

        @Override
        public void onClick(final View view) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.two_list_item_in_option, viewGroup, false);

        return new CellViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder Holder, int position) {
        final int viewType = Holder.getItemViewType();
        CellViewHolder holder = (CellViewHolder) Holder;
        // Reached only through the single placeholder cell that getItemCount supplies for an empty
        // list. The cell is styled as selected and sends "clear_array_case" again each time it is
        // bound.
        if(optionValuesBeans.size()<1) {
           holder.tvOptionName.setText(""+context.getResources().getString(R.string.no_item_option));
           holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
            holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
           holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
           BroadcastHelper.sendInform(context,"clear_array_case");
        }else {
           // A thumbnail is shown only when the option asks for one and its thumbnail path is
           // non-empty. Otherwise the cell falls back to the name text, as in the plain branch.
           if(optionValuesBeans.get(position).isView_as_thumbnail()){
               if(optionValuesBeans.get(position).getValue().getThumbnail()!=null && !optionValuesBeans.get(position).getValue().getThumbnail().isEmpty()){
                   holder.thumbnailIv.setVisibility(View.VISIBLE);
                   holder.tvOptionName.setVisibility(View.GONE);
                   // The image URL is the base from Utils.getImageURL() with the stored thumbnail
                   // path appended. The placeholder image is shown until the load completes.
                   Picasso.get().load(Utils.getImageURL()+optionValuesBeans.get(position).getValue().getThumbnail()).placeholder(R.drawable.placeholder_image).into(holder.thumbnailIv);
               }else {
                   holder.thumbnailIv.setVisibility(View.GONE);
                   holder.tvOptionName.setVisibility(View.VISIBLE);
                   holder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
               }
           }else {
               holder.thumbnailIv.setVisibility(View.GONE);
               holder.tvOptionName.setVisibility(View.VISIBLE);
               holder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
           }


           // The name text is set on every non-empty cell, including thumbnail cells where the
           // text view was just hidden.
           holder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
           // Every bind sets both the selected and the unselected look, because recycled holders
           // would otherwise keep the style of whatever cell they showed before.
           if(position== selectedPosition) {
               holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
               holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
               holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
           }else{
               holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.two_sortby_background));
               holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.two_sortby_background));
               holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
           }

           // A click reports code, row and name, stores this position as this row's and the shared
           // selection, and rebinds every cell so the highlight moves.
           holder.itemView.setOnClickListener(view -> {
              // This lambda replaces the listener the holder set in its constructor. For non-empty
              // lists, therefore, only this three-argument overload is called. The listener is
              // called without a check, so it has to be registered before the list can be tapped.
              mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow,optionValuesBeans.get(position).getName());
               GlobalClass.horizental_position = position;
               selectedPosition = position;
               // A full rebind is needed because two cells change at once: the old highlight has
               // to be cleared and the new one painted. For example, moving from 1 to 3 restyles
               // both cells.
               notifyDataSetChanged();

           });
       }

        // Highlight the first option and announce it as the initial selection
        if(IsFirstLoad){
            // The flag is cleared only once position 0 of a non-empty list binds. The first option
            // is therefore highlighted and broadcast once per adapter, whatever the row's
            // selection holds. The extras match the click callback's arguments.
            if(position==0 && optionValuesBeans.size()>0){
                IsFirstLoad=false;
                holder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
                holder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.baraka_button));
                holder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

                // The intent carries the same three values as a click: the code, the row index and
                // the name. This lets a receiver treat the first option of each row as already
                // chosen.
                Intent intent = new Intent("setFirstItems");
                intent.putExtra("value", optionValuesBeans.get(position).getCode());
                intent.putExtra("RowPosition", horizentalPositionRow);
                intent.putExtra("name", optionValuesBeans.get(position).getName());
                BroadcastHelper.sendInform(context,"setFirstItemsdemoshop",intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells. Only a non-null empty list gets the placeholder.
        if (optionValuesBeans == null) return 0;
        // a single placeholder row is shown when there are no options
        if(optionValuesBeans.size()==0){
            return 1;
        }else {
            return optionValuesBeans.size();
        }

    }


    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemClick(String code, int rowPosition, String optionName);
    }

    /**
     * Replaces any listener set before; the adapter keeps only the most recent one.
     */
    void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


}
