/*
 * Turns each MenuPagesModel entry into one drawer row. onBindViewHolder first puts the badge and
 * arrow back to their defaults, then one branch per code sets the name, the icon and any
 * overrides, so a recycled row never keeps an earlier entry's badge or missing arrow. Accepted
 * taps pass the entry's code to One_MainActivityView.sendPageName. A single timestamp, shared by
 * all rows, throttles those taps.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

/**
 * Drawer menu. Each entry's numeric code picks its icon and optional counter, and the same code is
 * handed back to the main view on tap.
 */
public class One_MenuPageAdapter extends RecyclerView.Adapter<One_MenuPageAdapter.MyViewHolder>{
    private Context context;
    private One_MainActivityView mainActivityView;
    /**
     * Kept by reference, not copied, so later changes to this list appear only after the adapter
     * is notified.
     */
    private ArrayList<MenuPagesModel> list;
    /**
     * mainActivityView receives the code of every accepted tap, so it must be non-null before the
     * first tap.
     */
    public One_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list,  One_MainActivityView mainActivityView) {
        this.list = list;
        this.context = context;
        this.mainActivityView = mainActivityView;
    }
    /**
     * Holds the time of the last accepted tap, for the whole adapter. Starting at 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.one_menu_page_item, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Codes 0 (wishlist) and 7 (compare) also show the counter badge. Code 5 (sign out) hides
        // the arrow. Every listed code sets the name and an icon.
        holder.linearLayout.setVisibility(View.GONE);
        // The arrow is restored here because only code 5 hides it, and a recycled view that last
        // showed code 5 would otherwise stay arrowless.
        holder.arrow.setVisibility(View.VISIBLE);
        // A code outside 0 to 9 matches no branch, so its row keeps the name and icon of whatever
        // entry the recycled view showed last.
        if (list.get(position).getCode() == 0) {
            holder.tvName.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));
        } else if (list.get(position).getCode() == 1) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));
        } else if (list.get(position).getCode() == 2) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));
        } else if (list.get(position).getCode() == 3) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        } else if (list.get(position).getCode() == 4) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        } else if (list.get(position).getCode() == 5) {
            holder.arrow.setVisibility(View.GONE);
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));
        }
        else if (list.get(position).getCode() == 6) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.user));
        }
        else if (list.get(position).getCode() == 7) {
            // Code 7 reuses the same badge views as code 0 but fills them with the compare count
            // instead of the wish-list count.
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvName.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.add_compare));
        }
        else if (list.get(position).getCode() == 8) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.customizable));
        }
        else if (list.get(position).getCode() == 9) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }

        //a callback was created here
        holder.itemView.setOnClickListener(v -> {

            // Taps within 500 ms of the last accepted tap on any menu entry are ignored. This
            // stops one action from firing twice.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }

            // Ignored taps don't move the window. For example, taps at 0, 300 and 600 ms give: 0
            // accepted, 300 dropped, 600 accepted because it is measured from 0.
            mLastClickTime = SystemClock.elapsedRealtime();
            // The entry's code is passed back, not its position, so reordering the list does not
            // change which page opens.
            mainActivityView.sendPageName(list.get(position).getCode());
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, unlike the other adapters, so list must be non-null before the
        // first layout pass.
        return list.size();
    }
    /**
     * Finds the row's views once, when the row is inflated, so each bind only sets values. txt and
     * linearLayout together make up the counter badge that codes 0 and 7 show.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, txt;
        ImageView img;
        View vieww, arrow;
        LinearLayout linearLayout, linear;

        MyViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.category_name);
            img = v.findViewById(R.id.category_pic);
            vieww = v.findViewById(R.id.view);
            arrow = v.findViewById(R.id.arrow);
            txt = v.findViewById(R.id.menu_wish_list_number);
            linearLayout = v.findViewById(R.id.menu_wish_list);
            linear = v.findViewById(R.id.linear);
        }
    }
}
