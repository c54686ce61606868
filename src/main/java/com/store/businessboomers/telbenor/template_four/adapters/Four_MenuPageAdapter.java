/*
 * Shows a list of MenuPagesModel entries as menu rows. Each row's icon comes from the entry's
 * integer code, and only code 0 also shows a counter. A tap forwards that code to
 * Four_FrMoreView.sendPageName. The constructor keeps the list and the host view by reference. All
 * rows share one timestamp, so a tap within 500 ms of the previous accepted tap on any row is
 * dropped.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.template_four.ui.more.Four_FrMoreView;

import java.util.ArrayList;

public class Four_MenuPageAdapter extends RecyclerView.Adapter<Four_MenuPageAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<MenuPagesModel> list;
    private Four_FrMoreView view;
    /**
     * Elapsed-realtime time of the last accepted tap, shared by every row of this adapter rather
     * than kept per holder.
     */
    private long mLastClickTime = 0;


    public Four_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Four_FrMoreView view) {
        this.list = list;
        this.context = context;
        this.view = view;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.four_more_pages_itms, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        // Holders are reused, so the counter container is hidden and its text cleared before each
        // bind. Only code 0 turns the container back on, so a code 1 row sets its count text while
        // the container stays hidden.
        holder.linearLayout.setVisibility(View.GONE);
        holder.txt.setText("");
        // Codes 0 to 7 each pick a fixed drawable. Any other code sets neither name nor icon, so
        // the row keeps what the reused holder showed before.
        if (list.get(i).getCode() == 0) {
            holder.tvName.setText(list.get(i).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(i).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));
        } else if (list.get(i).getCode() == 1) {
            holder.tvName.setText(list.get(i).getName());
            holder.txt.setText(list.get(i).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_compare));
        } else if (list.get(i).getCode() == 2) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));
        } else if (list.get(i).getCode() == 3) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));
        } else if (list.get(i).getCode() == 4) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        } else if (list.get(i).getCode() == 5) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        } else if (list.get(i).getCode() == 6) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));
        }
        else if (list.get(i).getCode() == 7) {
            holder.tvName.setText(list.get(i).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }

        holder.itemView.setOnClickListener(v -> {
            // Debounce example: after a tap accepted at 10,000 ms, a tap at 10,300 ms (300 < 500)
            // returns here, and one at 10,600 ms is accepted and becomes the new mark.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Passes the row's code, not its position, to the host view, so reordering the list
            // does not change which page a row asks for.
            view.sendPageName(list.get(i).getCode());

        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, txt;
        ImageView img;
        View vieww;
        LinearLayout linearLayout, linear;

        /**
         * Looks each child view up once per holder, so every later bind reuses these references
         * instead of searching the layout again.
         */
        MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.category_name);
            img = itemView.findViewById(R.id.category_pic);
            vieww = itemView.findViewById(R.id.view);
            txt = itemView.findViewById(R.id.menu_wish_list_number);
            linearLayout = itemView.findViewById(R.id.menu_wish_list);
            linear = itemView.findViewById(R.id.linear);
        }

    }

    /**
     * Counts straight from the list given to the constructor, so changes to that list show only
     * after the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

}
