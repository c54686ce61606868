package com.store.businessboomers.telbenor.template_four.adapters;

import android.content.Context;

import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.HomePageMultiFilter;
import com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView;

import java.util.List;

/**
 * The home page's featured row: the featured products, turned into the generic product model, in
 * template four's product cards. actionCode is the code of the row's "see more" (1002 for
 * featured); at most maxItems cards are shown.
 */
public class Four_HomeProductsAdapterTodayDeals extends Four_GenericProductsAdapter {

    public final int actionCode;
    private final int maxItems;

    public Four_HomeProductsAdapterTodayDeals(Context context, Four_FrHomePageView homePageView, List<HomePageMultiFilter.ItemsBean.FeaturedBean> featured,
                                              boolean isGrid, int actionCode, int maxItems) {
        super(context, homePageView, Utility.featureProductGeneric(context, featured), !isGrid);
        this.actionCode = actionCode;
        this.maxItems = maxItems;
    }

    @Override
    public int getItemCount() {
        return Math.min(super.getItemCount(), maxItems);
    }
}
