/*
 * Shows product reviews in RecyclerView rows with title, comment, star rating, the reviewer's
 * email cut to the text before its last '@', and the creation time passed through dateFormat. Rows
 * are built with data binding and read straight from the list held by the adapter; rows have no
 * click handling.
 */
package com.store.businessboomers.telbenor.template_two.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.ProductReviewRespose;
import com.store.businessboomers.telbenor.databinding.TwoReviewProductItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Two_ReviewsAdapter extends RecyclerView.Adapter<Two_ReviewsAdapter.VH> {
    List<ProductReviewRespose.ResponseBean> reviewsList;
    Context context;

    public Two_ReviewsAdapter(List<ProductReviewRespose.ResponseBean> reviewsList,Context context) {
        this.reviewsList = reviewsList;
        this.context = context;

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoReviewProductItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.two_review_product_item, parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.binding.titleReviewTv.setText(reviewsList.get(position).getTitle());
        holder.binding.bodyReviewTv.setText(reviewsList.get(position).getComment());
        holder.binding.postRating.setRating( reviewsList.get(position).getRating() );
        // Stays empty for a null email; otherwise keeps the text before the last '@', so "x@y"
        // gives "x", and an email without '@' is shown whole.
        String email = "";
        // The else binds to the inner if, so it covers non-null emails that have no '@'.
        if(reviewsList.get(position).getEmail() !=null)
            if(reviewsList.get(position).getEmail().contains("@")){
                email = reviewsList.get(position).getEmail().substring(0, reviewsList.get(position).getEmail().lastIndexOf("@"));
            }else{
                email = reviewsList.get(position).getEmail();
            }
        holder.binding.emailTv.setText(email);
        holder.binding.dateTv.setText(dateFormat(reviewsList.get(position).getCreated_at().getDate()));

    }
    /**
     * Parses and formats with the same strict pattern, so a valid value keeps its form. Text that
     * fails to parse, including out-of-range fields rejected because of setLenient(false), is
     * returned as given; a null input also lands in the catch and comes back as null.
     */
    String dateFormat(String d){
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            formatter.setLenient(false);
            Date olddate = formatter.parse(d);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            sdf.setLenient(false);
            return sdf.format(olddate);
        }catch (Exception ex){
            return d;
        }
    }

    @Override
    public int getItemCount() {
        // Assumes reviewsList is non-null.
        return reviewsList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TwoReviewProductItemBinding binding;
        public VH(@NonNull TwoReviewProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
