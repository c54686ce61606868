/*
 * Shows side-menu entries built from MenuPagesModel items and reports taps to
 * Three_MainActivityView. Each bind first clears the count badge; the entry's code then sets the
 * name, the icon and whether a count is shown, and the b84 store type recolours the row. All rows
 * share one 500 ms tap guard.
 */
package com.store.businessboomers.telbenor.template_three.adapters;

import com.store.businessboomers.telbenor.template_three.ui.Three_MainActivityView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;

import java.util.ArrayList;

import telbenor.Constant;

/**
 * Menu rows keyed by an integer code. The code picks the icon and badge, and a tap passes the code
 * to Three_MainActivityView.sendPageName.
 */
public class Three_MenuPageAdapter extends RecyclerView.Adapter<Three_MenuPageAdapter.MyViewHolder> {

    private Context context;
    private Three_MainActivityView mainActivityView;
    private ArrayList<MenuPagesModel> list;
    /**
     * Time of the last accepted tap, shared by all rows.
     */
    private long mLastClickTime = 0;

    public Three_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Three_MainActivityView mainActivityView) {
        this.list = list;
        this.context = context;
        this.mainActivityView = mainActivityView;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_page_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Holders are reused, so the badge is hidden and emptied before the code is checked. Only
        // codes 0 and 1 turn it back on, which keeps other rows from showing a stale count.
        holder.linearLayout.setVisibility(View.GONE);
        holder.txt.setText("");
        // Code 0 shows getWishListNum in the badge with the menu_wishlist icon, and code 1 shows
        // getCompareListNum with the add_compare icon. Codes 2 to 7 only set the name and icon. A
        // code outside 0 to 7 sets neither, leaving whatever name and icon the reused holder last
        // had.
        if (list.get(position).getCode() == 0) {
            holder.tvName.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));
        } else if (list.get(position).getCode() == 1) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvName.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.add_compare));
        } else if (list.get(position).getCode() == 2) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_myorders));
        } else if (list.get(position).getCode() == 3) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));
        } else if (list.get(position).getCode() == 4) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        } else if (list.get(position).getCode() == 5) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        } else if (list.get(position).getCode() == 6) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_out));
        }else if (list.get(position).getCode() == 7) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }

        // For the b84 type the icon is multiplied with white, the name turns white, the badge text
        // black, and the badge and row backgrounds change; other types keep the layout's colours.
        if (Constant.type == ConstantEnum.Type.b84) {
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setTextColor(context.getResources().getColor(R.color.black));
            holder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.wish_list_background_menu_b84));
            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.black));
        }

        // position is the value captured at bind time, which the SuppressLint on the parameter
        // allows. A tap within 500 ms of the last accepted tap on any row is ignored; otherwise
        // the row's code goes to sendPageName.
        holder.itemView.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            mainActivityView.sendPageName(list.get(position).getCode());
        });
    }

    @Override
    public int getItemCount() {
        // list must not be null, since size() is called on it directly.
        return list.size();
    }

    /**
     * Finds the row's views once. linearLayout is the badge container toggled per code, and linear
     * is the row area whose background changes for b84.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, txt;
        View vieww;
        ImageView img;
        LinearLayout linearLayout, linear;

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

}
