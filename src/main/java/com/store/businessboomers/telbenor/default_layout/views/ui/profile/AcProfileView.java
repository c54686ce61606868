/*
 * Shows the profile screen with a toolbar title and a back button, and hosts FrEditProfileView in
 * the contentFragment container. The address book button opens the template-three screen when
 * MyApplication.templateNumber is 3, and the default one otherwise.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.template_three.ui.profile.Three_AcAddressBookView;

/**
 * The signed-in customer's account: the profile form (FrEditProfileView) and a way to the
 * address book.
 */
public class AcProfileView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_ac_profile_view);
        ((TextView) findViewById(R.id.toolbarTittle)).setText(getString(R.string.profile));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.addressBook).setOnClickListener(v -> startActivity(new Intent(this, MyApplication.templateNumber == 3 ? Three_AcAddressBookView.class : AcAddressBookView.class)));
        // The colour comes from MyApplication.res while GlobalClass.isOnline is set, and from the
        // activity's own resources otherwise.
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.DefaultPrimaryDark) : getResources().getColor(R.color.DefaultPrimaryDark));
        // The fragment is placed only on a fresh start. After recreation the FragmentManager
        // restores it, and replacing it here would swap the restored instance for a blank one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFragment, new FrEditProfileView()).commit();
        }
    }
}
