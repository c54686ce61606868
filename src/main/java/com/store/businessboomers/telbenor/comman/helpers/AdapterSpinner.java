/*
 * Adapts a list of strings for a spinner whose first entry is a placeholder: position 0 is
 * disabled, so it is shown but cannot be chosen. The closed spinner draws a freshly inflated
 * custom layout, while drop-down rows reuse ArrayAdapter's rows and only recolor them.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.store.businessboomers.telbenor.R;

import java.util.ArrayList;

public class AdapterSpinner extends ArrayAdapter<String> {
    Context context;
    ArrayList<String> arrayList;

    public AdapterSpinner(Context context, int layoutResourceId, ArrayList<String> data) {
        super(context, layoutResourceId, data);
        this.arrayList = data;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The super call builds the row from the layoutResourceId given to the constructor, so
        // that layout's root must be a TextView or the cast below throws ClassCastException.
        View mView = super.getDropDownView(position, convertView, parent);
        TextView mTextView = (TextView) mView;
        if (position == 0) {
            mTextView.setTextColor(context.getColor(R.color.DefaultPrimary));
        } else {
            mTextView.setTextColor(context.getColor(R.color.gray));
        }
        return mView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not passed on, so a new view is inflated on each call.
        return getCustomView(position, parent);
    }

    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    private View getCustomView(int position, ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        @SuppressLint({"ViewHolder", "InflateParams"}) View mView = mInflater.inflate(R.layout.spinner_text_start, parent, false);
        TextView mTextView = mView.findViewById(R.id.spinner_textView);
        mTextView.setText(arrayList.get(position));
        // Only enabled positions are set to black; position 0 keeps the text color defined in the
        // layout.
        if (isEnabled(position)) {
            mTextView.setTextColor(context.getColor(R.color.black));
        }
        return mView;
    }

}
