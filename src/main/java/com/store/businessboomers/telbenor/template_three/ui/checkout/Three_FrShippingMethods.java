/*
 * Runs the shipping step of checkout. onCreateView inflates the layout and has ShippingGeneric
 * load the store's methods; a callback puts them into the list once they arrive. Next and Back go
 * through one onClick with a shared 500 ms tap guard. Next hands off to
 * ShippingGeneric.selectPayment. Back empties the back stack and puts the delivery address screen
 * into contentFragment.
 */
package com.store.businessboomers.telbenor.template_three.ui.checkout;

import com.store.businessboomers.telbenor.template_three.ui.checkout.frDelivery.Three_FrDeliverToView;
import com.store.businessboomers.telbenor.template_three.adapters.Three_FrShippingAdapter;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.components.general_presenters.GeneralPresenter;
import com.store.businessboomers.telbenor.comman.components.genericPackage.ShippingGeneric;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.Shipping_Method_Model;
import com.store.businessboomers.telbenor.databinding.FrShippingMethodsBinding;

import java.util.ArrayList;

/**
 * Shipping method step of checkout. It lists the store's methods, Next sends the chosen one
 * (the server answer opens the payment step) and Back returns to the delivery address.
 */
public class Three_FrShippingMethods extends Fragment implements View.OnClickListener {
    private FrShippingMethodsBinding binding;
    private ShippingGeneric shippingGeneric;
    private ArrayList<Shipping_Method_Model.ShipmentsBean.MethodsBean> arrayList;
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_shipping_methods, container, false);
        PreferenceHelper helper = new PreferenceHelper(getActivity());
        GeneralPresenter presenter = new GeneralPresenter(getContext());
        binding.layoutShipping.setBackgroundColor(getResources().getColor(R.color.DefaultPrimary));
        binding.next.setBackgroundColor(MyApplication.res.getColor(R.color.DefaultPrimary));

        // The list's own size does not depend on how many methods it holds, so RecyclerView can
        // skip relayout of its parent when items change.
        binding.shippingMethodRecycler.setHasFixedSize(true);
        binding.shippingMethodRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The helper and presenter are locals here, so ShippingGeneric holds the only references
        // to them after this method returns.
        shippingGeneric = new ShippingGeneric(getActivity(), helper, presenter);
        // Trigger runs after the list is filled, so it reads the field that holds the returned list.
        arrayList = shippingGeneric.load_shipping(() ->
                binding.shippingMethodRecycler.setAdapter(new Three_FrShippingAdapter(arrayList, getActivity())));

        binding.next.setOnClickListener(this);
        // The back image shares this listener, and onClick tells it apart from Next by the
        // back_image id.
        binding.backImage.setOnClickListener(this);

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_bottom);
        binding.viewHolder.startAnimation(animation);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // One timestamp guards both buttons. For example, Next at 1000 ms and then Back at 1300 ms
        // is ignored, because 300 is less than 500.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        if (v.getId() == R.id.next) {
            shippingGeneric.selectPayment();
        } else if (v.getId() == R.id.back_image) {
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            // A null name with the inclusive flag pops every entry. The replace below is not added
            // to the back stack, so a system back press does not return to this screen.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.beginTransaction().replace(R.id.contentFragment, new Three_FrDeliverToView()).commit();
        }
    }
}
