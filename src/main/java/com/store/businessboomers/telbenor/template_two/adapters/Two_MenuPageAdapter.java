/*
 * Fills a RecyclerView menu with one row per MenuPagesModel entry, choosing the icon from the
 * entry's numeric code and showing a count badge only for codes 0 and 1. onBindViewHolder first
 * hides the badge, then sets the name and icon for the code. When Constant.type is b84 it applies
 * a white-on-black style. Last, it wires a tap that passes the entry's code to
 * Two_MainActivityView.sendPageName. One mLastClickTime shared by every row drops any tap that
 * comes within 500 ms of the last accepted one.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;
import com.store.businessboomers.telbenor.comman.services.models.MenuPagesModel;
import com.store.businessboomers.telbenor.template_two.ui.Two_MainActivityView;

import java.util.ArrayList;

import telbenor.Constant;

public class Two_MenuPageAdapter extends RecyclerView.Adapter<Two_MenuPageAdapter.MyViewHolder> {
    
    /**
     * Stored as passed in, so changes the caller makes to this list reach the screen only after
     * the adapter is notified.
     */
    private ArrayList<MenuPagesModel> list; 
    private Context context; 
    private Two_MainActivityView mainActivityView;
    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. It is shared
     * across rows, so a tap on one row also blocks taps on every other row for the next 500 ms.
     */
    private long mLastClickTime = 0;
    public Two_MenuPageAdapter(Context context, ArrayList<MenuPagesModel> list, Two_MainActivityView mainActivityView) {
        this.list = list;
        this.context = context;
        this.mainActivityView = mainActivityView;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_menu_page_item, parent, false);
        
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        
        // Holders are recycled, and only codes 0 and 1 turn the badge on. Without this reset, a
        // holder reused from the wish list row to show, say, code 3 would still show the old
        // count.
        holder.linearLayout.setVisibility(View.GONE);
        // Codes 0 to 7 each set the name and an icon. Any other code sets neither, so a recycled
        // holder keeps the text and image of the row it showed before.
        if (list.get(position).getCode() == 2) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.two_orders));
        } else if (list.get(position).getCode() == 0) {
            holder.tvName.setText(list.get(position).getName());
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.txt.setText(list.get(position).getWishListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_wishlist));
        } else if (list.get(position).getCode() == 1) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.tvName.setText(list.get(position).getName());
            holder.txt.setText(list.get(position).getCompareListNum());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.add_compare));
        } else if (list.get(position).getCode() == 3) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_recent_viewed));
        } else if (list.get(position).getCode() == 4) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_settings));
        } else if (list.get(position).getCode() == 5) {
            holder.tvName.setText(list.get(position).getName());
                holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.menu_sign_in));
        }else if (list.get(position).getCode() == 6) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.two_logout));
        } else if (list.get(position).getCode() == 7) {
            holder.tvName.setText(list.get(position).getName());
            holder.img.setImageDrawable(context.getResources().getDrawable(R.drawable.whatsapp));
        }


        // The style is only applied, never undone, so it relies on Constant.type being the same
        // for every row. The badge gets a b84 background and black text, and the row container
        // turns black.
        if (Constant.type==ConstantEnum.Type.b84){
            holder.img.setColorFilter(ContextCompat.getColor(context, R.color.white),
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt.setTextColor((context.getResources().getColor(R.color.black)));
            holder.linearLayout.setBackground(context.getResources().getDrawable(R.drawable.wish_list_background_menu_b84));

            holder.linear.setBackgroundColor(context.getResources().getColor(R.color.black));
        }

        // The listener captures the bound position and reads the list only when tapped, so the
        // list must not change between bind and tap without a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Sends the entry's code rather than its position, so the receiver picks the page by
            // menu type. A tap on the wish list row sends 0 wherever that row sits.
            mainActivityView.sendPageName(list.get(position).getCode());
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks its views up once per inflated row. linearLayout is the count badge and linear is the
     * row container recoloured in b84 mode.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView txt;
        ImageView img;
        View vieww;
        LinearLayout linearLayout, linear;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.category_name);
            img = view.findViewById(R.id.category_pic);
            vieww = view.findViewById(R.id.view);
            txt = view.findViewById(R.id.menu_wish_list_number);
            linearLayout = view.findViewById(R.id.menu_wish_list);
            linear = view.findViewById(R.id.linear);

        }
    }
}
