/*
 * Shows the values of one product option as a horizontal row of chips, each either a thumbnail
 * image or the value's name, and keeps track of which chip is picked. The row's starting selection
 * comes from the shared GlobalClass.horizental_position. A click reports the value's code, the row
 * index and the name to the listener, then moves the highlight. The first bind of the first value
 * broadcasts that value so the screen can preselect it. An empty list still shows one placeholder
 * chip and broadcasts "clear_array_case".
 */
package com.store.businessboomers.telbenor.default_layout.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.BroadcastHelper;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.OptionValuesBean;

import java.util.List;

/**
 * Option values for one horizontal row. The selected index lives in this adapter; the shared
 * GlobalClass.horizental_position records the last click.
 */
public class HorizontalOptionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<OptionValuesBean> optionValuesBeans;
    private OnItemClickListener mItemClickListener;
    private Context context;
    private boolean IsFirstLoad = true;
    private int horizentalPositionRow;
    /**
     * Index of the highlighted chip in this row; -1 highlights none, since no position equals it.
     */
    private int selectedPosition;

    /**
     * HorisintalPosition identifies the row and is reported back in clicks and in the first-item
     * broadcast. Any row above 0 clears the shared selection to -1. The row's own selection
     * starts from the shared one.
     */
    HorizontalOptionsRecyclerAdapter(List<OptionValuesBean> optionValuesBeans,
            Context context, int HorisintalPosition) {
        this.optionValuesBeans = optionValuesBeans;
        this.horizentalPositionRow = HorisintalPosition;
        this.context = context;

        //reset horizental position
        if (HorisintalPosition > 0) {
            // Example: the adapter for row 2 sets the shared value to -1, so its selection starts
            // at -1. The adapter for row 0 keeps whatever the last click in any row stored, e.g.
            // 3, and highlights its fourth chip.
            GlobalClass.horizental_position = -1;
        }
        selectedPosition = GlobalClass.horizental_position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_in_option, parent, false);
        return new CellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        CellViewHolder textHolder = (CellViewHolder) holder;

        // Reached only through the placeholder item that getItemCount adds for an empty list, so
        // position is 0 here.
        if (optionValuesBeans.size() < 1) {
            textHolder.tvOptionName.setText(context.getResources().getString(R.string.no_item_option));
            textHolder.tvOptionName
                    .setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            textHolder.thumbnailLayout
                    .setBackground(context.getResources().getDrawable(R.drawable.proud_free));
            textHolder.tvOptionName
                    .setTextColor(context.getResources().getColor(R.color.white));

            // Sent on every bind of the placeholder, so a rebind sends it again.
            BroadcastHelper.sendInform(context, "clear_array_case");
        } else {


            // A thumbnail value with no thumbnail path falls back to showing its name. The image
            // URL is the base from Utils.getImageURL() followed by the thumbnail path, with a
            // placeholder drawable until it loads.
            if (optionValuesBeans.get(position).isView_as_thumbnail()) {
                if (optionValuesBeans.get(position).getValue()
                        .getThumbnail() != null && !optionValuesBeans.get(position).getValue()
                        .getThumbnail().isEmpty()) {
                    textHolder.thumbnailIv.setVisibility(View.VISIBLE);
                    textHolder.tvOptionName.setVisibility(View.GONE);

                    //  storing image on view
                    Picasso.get().load(Utils.getImageURL() + optionValuesBeans.get(position).getValue()
                            .getThumbnail()).placeholder(R.drawable.placeholder_image).into(textHolder.thumbnailIv);
                } else {
                    textHolder.thumbnailIv.setVisibility(View.GONE);
                    textHolder.tvOptionName.setVisibility(View.VISIBLE);
                    textHolder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
                }
            } else {
                textHolder.thumbnailIv.setVisibility(View.GONE);
                textHolder.tvOptionName.setVisibility(View.VISIBLE);
                textHolder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());
            }

            textHolder.tvOptionName.setText("" + optionValuesBeans.get(position).getName());

            // The highlight follows this row's own selected index.
            if (position == selectedPosition) {
                // Both the text and the thumbnail frame get the chosen background, so the
                // highlight shows on whichever of the two is visible.
                textHolder.tvOptionName
                        .setBackground(context.getResources()
                                .getDrawable(R.drawable.proud_chose));
                textHolder.thumbnailLayout
                        .setBackground(context.getResources()
                                .getDrawable(R.drawable.proud_chose));

                textHolder.tvOptionName
                        .setTextColor(context.getResources().getColor(R.color.white));

            } else {
                textHolder.tvOptionName
                        .setBackground(context.getResources().getDrawable(R.drawable.prod_blue));
                textHolder.thumbnailLayout
                        .setBackground(context.getResources()
                                .getDrawable(R.drawable.thumbnail_unselect));

                textHolder.tvOptionName
                        .setTextColor(context.getResources().getColor(R.color.black));
            }

            // SetOnItemClickListener must have been called before any chip is clicked, since the
            // listener is used directly here.
            textHolder.itemView.setOnClickListener(v -> {
                // position is the index captured at bind time; the rebind after
                // notifyDataSetChanged renews it.
                mItemClickListener
                        .onItemClick(optionValuesBeans.get(position).getCode(), horizentalPositionRow,
                                optionValuesBeans.get(position).getName());
                // Writing the shared value lets the next adapter built for row 0 start from this
                // click.
                GlobalClass.horizental_position = position;
                selectedPosition = position;
                // Rebinds every chip so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
            });

        }

        // the placeholder row of an empty list has no item to preselect
        if (IsFirstLoad && position == 0 && !optionValuesBeans.isEmpty()) {
            // This runs once per adapter instance, so the first-item highlight and broadcast
            // happen only on the first bind of position 0. Later rebinds use the row's selection
            // instead.
            IsFirstLoad = false;
            // Paints position 0 as chosen even when selectedPosition points elsewhere, overriding
            // the colours set above for this bind only.
            textHolder.tvOptionName
                    .setBackground(context.getResources().getDrawable(R.drawable.proud_chose));
            textHolder.thumbnailLayout
                    .setBackground(context.getResources().getDrawable(R.drawable.proud_chose));

            textHolder.tvOptionName.setTextColor(context.getResources().getColor(R.color.white));

            // BroadcastHelper copies only these extras onto its own broadcast under the message
            // name below; receivers read "value", "RowPosition" and "name".
            Intent intent = new Intent("setFirstItems");
            intent.putExtra("value", optionValuesBeans.get(position).getCode());
            intent.putExtra("RowPosition", horizentalPositionRow);
            intent.putExtra("name", optionValuesBeans.get(position).getName());

            BroadcastHelper.sendInform(context, "setFirstItemstamaralebanesebistro", intent);

        }

    }


    @Override
    public int getItemCount() {
        // A null list gives no rows; an empty list gives one placeholder row so the no-option text
        // can show.
        if (optionValuesBeans == null) {
            return 0;
        } else if (optionValuesBeans.size() == 0) {
            return 1;
        } else {
            return optionValuesBeans.size();
        }
    }

    /**
     * The same listener serves both onItemClick forms.
     */
    void SetOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvOptionName;
        private ImageView thumbnailIv;
        private LinearLayout thumbnailLayout;

        CellViewHolder(View itemView) {

            super(itemView);

            tvOptionName = itemView.findViewById(R.id.tvOptionName);
            thumbnailIv = itemView.findViewById(R.id.thumbnailIv);
            thumbnailLayout = itemView.findViewById(R.id.thumbnailLayout);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, this.getLayoutPosition());
            }

        }
    }

    /**
     * Two click forms: by view and layout position, and by option code, row index and name.
     */
    public interface OnItemClickListener {

        public void onItemClick(View view, int position);

        public void onItemClick(String value, int row, String name);
    }

}
