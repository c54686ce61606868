/*
 * Checks that data binding creates the expected generated binding for each template's main screen
 * and for a product row. A binding can come from setting a layout on an activity, from
 * Four_GenericProductsAdapter inflating a row, or from binding a row after plain inflation. Every
 * case ends in assertBound, which requires the expected generated class and checks each public
 * view or nested-binding field: it must be filled and must sit inside that binding's root tree.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.store.businessboomers.telbenor.template_four.adapters.Four_GenericProductsAdapter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Built and taken to the resumed state once per test instance. The first test sets all five
     * layouts on this one activity in turn, and each setContentView replaces the previous one.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachTemplateMainScreenBindsItsViewsThroughTheMapper() throws Exception {
        // The two arrays are parallel: layouts[i] must produce the generated class named impls[i].
        int[] layouts = {R.layout.activity_main, R.layout.one_activity_main, R.layout.two_activity_main,
                R.layout.fr_eg_activity_main, R.layout.four_activity_main};
        String[] impls = {"ActivityMainBindingImpl", "OneActivityMainBindingImpl", "TwoActivityMainBindingImpl",
                "FrEgActivityMainBindingImpl", "FourActivityMainBindingImpl"};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.setContentView(activity, layouts[i]);
            // setContentView must have attached the binding's root directly under the activity's
            // content frame.
            assertSame(activity.findViewById(android.R.id.content), binding.getRoot().getParent());
            assertBound(binding, impls[i]);
        }
    }

    @Test
    public void productRowBindsThroughTheAdapterAndThroughBind() throws Exception {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no home view and an empty product list, the adapter only has to create a row, not
        // fill it with a product.
        Four_GenericProductsAdapter adapter = new Four_GenericProductsAdapter(activity,
                (com.store.businessboomers.telbenor.template_four.ui.home.Four_FrHomePageView) null, new ArrayList<>(), false);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        View row = holder.itemView;
        assertBound(DataBindingUtil.getBinding(row), "FourListItemInTodaysDealBindingImpl");

        // The same row layout inflated without data binding, so DataBindingUtil.bind has to build
        // the binding over views that already exist.
        View plain = LayoutInflater.from(activity).inflate(R.layout.four_list_item_in_todays_deal, list, false);
        assertBound(DataBindingUtil.bind(plain), "FourListItemInTodaysDealBindingImpl");
    }

    private static void assertBound(ViewDataBinding binding, String impl) throws Exception {
        assertNotNull("no binding", binding);
        assertEquals(impl, binding.getClass().getSimpleName());
        View root = binding.getRoot();
        // The root view must lead back to this very binding object, not to a second one.
        assertSame(binding, DataBindingUtil.getBinding(root));
        int views = 0;
        for (Field f : binding.getClass().getFields()) {
            boolean nested = ViewDataBinding.class.isAssignableFrom(f.getType());
            // Static fields are skipped, and so are fields that are neither views nor nested
            // bindings. A nested binding is checked through its own root view.
            if (Modifier.isStatic(f.getModifiers()) || !nested && !View.class.isAssignableFrom(f.getType())) continue;
            Object value = f.get(binding);
            assertNotNull(impl + "." + f.getName() + " is not bound", value);
            // Climbs parents until it reaches root or a parent that is not a View. Stopping
            // anywhere but root means the field holds a view outside the inflated tree.
            View v = nested ? ((ViewDataBinding) value).getRoot() : (View) value;
            while (v != root && v.getParent() instanceof View) v = (View) v.getParent();
            assertSame(impl + "." + f.getName() + " is not a view of the inflated tree", root, v);
            views++;
        }
        // At least two views must be counted, so a binding that exposes no view fields cannot
        // pass.
        assertTrue(impl + " binds no views", views > 1);
    }
}
