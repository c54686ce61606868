/*
 * Shows one row of product option values as tappable cells, each either a thumbnail image or the
 * option name, and tracks which cell of the row is highlighted. The constructor seeds the
 * selection from the static GlobalClass.horizental_position. Binding draws each cell and its
 * highlight. A tap reports the option's code, the row index and the name through
 * OnItemClickListener, then moves the selection and redraws the row. The first bind of cell 0 also
 * highlights that cell and broadcasts it as the row's default choice, while an empty list yields
 * one placeholder cell that broadcasts a clear signal instead.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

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

public class One_HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Options shown in this row; null gives no cells and an empty list gives one placeholder cell.
     */
    private List<OptionValuesBean> optionValuesBeans;
    private Context context;
    /**
     * Must be set through SetOnItemClickListener before a real option is tapped, since the
     * bind-time click handler calls it directly.
     */
    private One_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Index of this row among the option rows; sent with every click and default-choice broadcast
     * so the receiver knows which row changed.
     */
    private int horizentalPositionRow;
    /**
     * Cleared the first time cell 0 is bound, so the default-choice broadcast happens once per
     * adapter instance, not on every rebind.
     */
    private boolean IsFirstLoad = true;
    private int selectedPosition;

    One_HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans, Context context, int horizentalPositionRow) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = horizentalPositionRow;
        this.context = context;
        // Each row keeps its own selected cell, starting from the static
        // GlobalClass.horizental_position (the last tapped cell), which building any row after
        // row 0 clears to -1.
        if (horizentalPositionRow > 0) {
            GlobalClass.horizental_position = -1;
        }
        // Example: for row 0 with horizental_position 3 left from an earlier tap, cell 3 starts
        // highlighted; for row 2 the static was just reset, so selectedPosition is -1 and no cell
        // matches.
        selectedPosition = GlobalClass.horizental_position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_in_option, viewGroup, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        int viewType = viewHolder.getItemViewType();
        final CellViewHolder cellholder;
        cellholder = (CellViewHolder) viewHolder;
        // The placeholder cell from getItemCount lands here: it shows the no-option text in white
        // on the free style, broadcasts "clear_array_case" and sets no bind-time click handler.
        if (optionValuesBeans.size() < 1) {
            cellholder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            cellholder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_free));
            cellholder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.one_prod_free));
            cellholder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            BroadcastHelper.sendInform(context, "clear_array_case");
        } else {

            // A thumbnail is drawn only when the option asks for one and has a non-empty path;
            // otherwise the name is shown and the image hidden, so a reused cell never shows both.
            if (optionValuesBeans.get(position).isView_as_thumbnail()) {
                if (optionValuesBeans.get(position).getValue().getThumbnail() == null || optionValuesBeans.get(position).getValue().getThumbnail().isEmpty()) {
                    cellholder.thumbnailIv.setVisibility(View.GONE);
                    cellholder.tvOptionName.setVisibility(View.VISIBLE);
                    cellholder.tvOptionName.setText(optionValuesBeans.get(position).getName() + "");
                } else {
                    cellholder.thumbnailIv.setVisibility(View.VISIBLE);
                    cellholder.tvOptionName.setVisibility(View.GONE);
                    // The thumbnail path is appended to the base image URL; the placeholder shows
                    // until Picasso finishes loading.
                    Picasso.get().load(Utils.getImageURL() + optionValuesBeans.get(position).getValue().getThumbnail()).placeholder(R.drawable.placeholder_image).into(cellholder.thumbnailIv);
                }
            } else {
                cellholder.thumbnailIv.setVisibility(View.GONE);
                cellholder.tvOptionName.setVisibility(View.VISIBLE);
                cellholder.tvOptionName.setText(optionValuesBeans.get(position).getName() + "");
            }
            cellholder.tvOptionName.setText(optionValuesBeans.get(position).getName() + "");
            // The highlight follows this row's own selected index.
            if (position == selectedPosition) {
                cellholder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_choose));
                cellholder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.one_prod_choose));
                cellholder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cellholder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.one_prod_blue));
                cellholder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.thumbnail_unselect));
                cellholder.tvOptionName.setTextColor(context.getResources().getColor(R.color.black));
            }
            //a callback was created here
            cellholder.itemView.setOnClickListener(v -> {

                mItemClickListener.onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow, optionValuesBeans.get(position).getName());
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                notifyDataSetChanged();
            });
        }
        // Runs after the normal highlight, so on the first bind cell 0 gets the proud_chose style
        // even when selectedPosition points elsewhere; the broadcast lets the receiver pre-select
        // a value per row without a tap.
        if (IsFirstLoad && position == 0 && !optionValuesBeans.isEmpty()) {
            IsFirstLoad = false;
            cellholder.tvOptionName.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            cellholder.thumbnailLayout.setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            cellholder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));
            Intent intent = new Intent("setFirstItems");
            intent.putExtra("value", optionValuesBeans.get(position).getCode());
            intent.putExtra("RowPosition", horizentalPositionRow);
            intent.putExtra("name", optionValuesBeans.get(position).getName());
            BroadcastHelper.sendInform(context, "setFirstItemstamaralebanesebistro", intent);
        }
    }


    @Override
    public int getItemCount() {

        // Example: null gives 0 cells, an empty list gives 1 placeholder cell, a list of 4 gives
        // 4.
        if (optionValuesBeans == null) {
            return 0;
        } else if (optionValuesBeans.size() == 0) {
            return 1;
        } else {
            return optionValuesBeans.size();
        }
    }

    //interface of callback to send value of selected filter to activity
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(String value, int RowPosition, String name);
    }

    void SetOnItemClickListener(final One_HorizontalOptionsRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;

        CellViewHolder(View view) {
            super(view);
            tvOptionName = view.findViewById(R.id.tvOptionName);
            thumbnailIv = view.findViewById(R.id.thumbnailIv);
            thumbnailLayout = view.findViewById(R.id.thumbnailLayout);

            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the cell's current position; nothing is sent when no
            // listener is set.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

    }

}
