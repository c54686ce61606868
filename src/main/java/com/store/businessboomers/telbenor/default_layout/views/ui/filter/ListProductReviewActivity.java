package com.store.businessboomers.telbenor.default_layout.views.ui.filter;

import com.store.businessboomers.telbenor.template_four.ui.filter.Four_ListProductReviewActivity;

/**
 * The product's reviews (extras "productCode" and "rateProduct"). Template four's screen already
 * uses the default layout (activity_list_product_review), so the default template shares it.
 */
public class ListProductReviewActivity extends Four_ListProductReviewActivity {
}
