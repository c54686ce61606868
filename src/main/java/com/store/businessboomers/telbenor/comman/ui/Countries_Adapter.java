/*
 * Adapts a list of CountriesList items to a spinner, and both the closed view and each dropdown
 * row go through getCustomView. Each row shows the country code as text, and a flag drawable found
 * by resource name is loaded into an ImageView with Glide. Row views are reused through a
 * ViewHolder kept in the view tag.
 */
package com.store.businessboomers.telbenor.comman.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.services.models.CountriesList;

import java.util.ArrayList;

public class Countries_Adapter extends ArrayAdapter<CountriesList> {

    ArrayList<CountriesList> objects;
    /**
     * Scratch reference that each getCustomView call overwrites; it holds no state between rows.
     */
    ViewHolder holder = null;
    LayoutInflater inflater;
    Context context;

    public Countries_Adapter(Context ctx, int txtViewResourceId, ArrayList<CountriesList> objects) {
        super(ctx, txtViewResourceId, objects);
        // The context must be an Activity, or the cast throws ClassCastException.
        inflater = ((Activity) ctx).getLayoutInflater();
        this.objects = objects;
        this.context = ctx;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        CountriesList countriesList = objects.get(position);

        // A new row is inflated and its child views are looked up only once, then stored in the
        // tag; recycled rows get them back from the tag without calling findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.countries_spinner_items, parent, false);
            holder.name = convertView.findViewById(R.id.spinner_textView);
            holder.img = convertView.findViewById(R.id.flag);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        holder.name.setText(countriesList.getCode());

        Glide.with(context).load(getImage(countriesList.getFlag())).into(holder.img);

        return convertView;
    }


    static class ViewHolder {

        TextView name;
        ImageView img;

    }

    /**
     * Looks up a drawable in this app's package by name and returns 0 when no drawable of that
     * name exists.
     */
    public int getImage(String imageName) {

        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }
}
