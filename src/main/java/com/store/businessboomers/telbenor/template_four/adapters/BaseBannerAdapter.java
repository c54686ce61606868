/*
 * Feeds the horizontal banner slider. Each row loads one slide image from the image base URL and
 * sizes itself to a share of the screen width. A tap reads the slide's link type and either opens
 * an external link in CustomMenuWebViewActivity or asks the hosting Four_MainActivityView to open
 * a product or a collection. The context given to the constructor is cast to Activity for display
 * metrics and to Four_MainActivityView for product and collection taps, so it must be that
 * activity.
 */
package com.store.businessboomers.telbenor.template_four.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Constants;
import com.store.businessboomers.telbenor.comman.helpers.Utils;
import com.store.businessboomers.telbenor.comman.services.models.HomeSliderV5;
import com.store.businessboomers.telbenor.comman.ui.CustomMenuWebViewActivity;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

import java.util.List;

public class BaseBannerAdapter extends RecyclerView.Adapter<BaseBannerAdapter.MzViewHolder> {
    private List<HomeSliderV5.SlidersDTO> mBannerDatas;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;
    private Handler handler = new Handler();
/**
 * Width in pixels given to each banner row, recomputed on every onCreateViewHolder call.
 */
int devicewidth;
    public BaseBannerAdapter(Context context, List<HomeSliderV5.SlidersDTO> bannerDatas) {
        this.context = context;
        mBannerDatas = bannerDatas;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView layout;

        MzViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item, parent, false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // each banner takes 60% of the screen width
        devicewidth  = (int) (displayMetrics.widthPixels*0.6);
        // Overrides the inflated width so several banners fit in view at once; on a
        // 1080-pixel-wide screen each row is 648 pixels.
        itemView.getLayoutParams().width=devicewidth;
        return new MzViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {
        // With no slides nothing is bound, and getItemCount already returns zero for a null list.
        if (mBannerDatas == null || mBannerDatas.isEmpty()) {
            return;
        }
        // Wraps the adapter position into the list, so position 7 with 5 slides shows slide 2.
        final int realPosition = position % mBannerDatas.size();
        String img = mBannerDatas.get(realPosition).getPicture();
        Glide.with(context).load(Utils.getImageURL()+img).into(holder.imageView);
        holder.imageView.setOnClickListener(view -> {
            // The click handler reads the slide at the adapter position. An External link with a
            // non-null link passes that link as both page code and title. A Product link needs a
            // product code. A Collection link turns its filter into JSON for the category view
            // with the collection type. Any other link type does nothing.
            if (mBannerDatas.get(position).getLinkType().equals("External")&&mBannerDatas.get(position).getExternalLink()!= null){
                Intent intent = new Intent(context, CustomMenuWebViewActivity.class);
                intent.putExtra("pageType", "external_link");
                intent.putExtra("pageCode", mBannerDatas.get(position).getExternalLink().toString());
                intent.putExtra("title", mBannerDatas.get(position).getExternalLink().toString());
               context.startActivity(intent);
            }else if (mBannerDatas.get(position).getLinkType().equals("Product")&&
                    mBannerDatas.get(position).getProduct().getProductCode()!= null){
               ((Four_MainActivityView) context).openProductDetailsFrView(mBannerDatas.get(position).getProduct().getProductCode(),"productDetails");
            } else if (mBannerDatas.get(position).getLinkType().equals("Collection")){
                String filter = new Gson().toJson(mBannerDatas.get(position).getFilter());
                ((Four_MainActivityView) context).openCategoryFrView(filter , context.getString(R.string.product), Constants.typeCollection, "");
            }
        });
    }


    @Override
    public int getItemCount() {
        return mBannerDatas != null ? mBannerDatas.size() : 0;
    }
}
