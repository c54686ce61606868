/*
 * Lists static page names in a RecyclerView and reports taps to One_MainActivityView. Row i takes
 * item i from the first StaticPagesResponse in the list. That item's translations are serialized
 * to JSON with Gson and passed to Utility.getTranslations, and the name that comes back becomes
 * the row text. A tap sends the item's code and that name to activityView.OnItemClick, with a 500
 * ms double-tap guard shared by all rows.
 */
package com.store.businessboomers.telbenor.template_one.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.comman.services.models.StaticPagesResponse;
import com.store.businessboomers.telbenor.template_one.ui.One_MainActivityView;

import java.util.ArrayList;

import org.json.JSONObject;

/***************************
 * This  StaticPagesAdapter is using for show the Static pages Which are Coming from Server
 **************************/
public class One_StaticPagesAdapter extends RecyclerView.Adapter<One_StaticPagesAdapter.ViewHolder> {

    /**
     * Rows read their data from list.get(0).getItems(); the other elements are not read by
     * onBindViewHolder.
     */
    private ArrayList<StaticPagesResponse> list;
    private Context context;
    /**
     * Receives OnItemClick(code, name) for tapped rows.
     */
    private One_MainActivityView activityView;
    /**
     * One timestamp for all rows, so a tap anywhere within 500 ms of an accepted tap is dropped.
     */
    private long mLastClickTime = 0;


    public One_StaticPagesAdapter(Context context, ArrayList<StaticPagesResponse> list, One_MainActivityView activityView) {
        this.context = context;
        this.list = list;
        this.activityView = activityView;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.one_pages_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        PreferenceHelper pref = new PreferenceHelper(context);
        Gson gson = new Gson();
        String pageName = "";
        // Gson turns the translations object back into a JSON string, which is the form
        // Utility.getTranslations takes.
        String trans = gson.toJson(list.get(0).getItems().get(i).getTranslations());
        pageName = Utility.getTranslations(trans, context).getName();
        viewHolder.pageName.setText(pageName);
        // pageName is assigned twice, so it is not effectively final; this copy is what the
        // anonymous listener may capture.
        String finalPageName = pageName;
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps at 100 ms and 450 ms give 350 < 500, so only the first reaches
                // activityView.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                activityView.OnItemClick(list.get(0).getItems().get(i).getCode(), finalPageName);
            }
        });

    }

    /**
     * Returns false for a null object instead of calling has on it.
     */
    private boolean hasKey(JSONObject obj, String key) {
        if (obj != null) {
            return obj.has(key);
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pageName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pageName = itemView.findViewById(R.id.category_name);


        }
    }
}
