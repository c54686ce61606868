/*
 * Hosts One_FrEditProfileView in the contentFragment container, sets the toolbar title and back
 * button, and opens the address book screen from its button.
 */
package com.store.businessboomers.telbenor.template_one.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.GlobalClass;
import com.store.businessboomers.telbenor.comman.helpers.MyApplication;

/**
 * The signed-in customer's account: the profile form (One_FrEditProfileView) and a way to the
 * address book.
 */
public class One_AcProfileView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.one_activity_ac_profile_view);
        setTittle(getString(R.string.profile));
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.addressBook).setOnClickListener(v -> startActivity(new Intent(this, One_AcAddressBookView.class)));
        getWindow().setStatusBarColor(GlobalClass.isOnline ? MyApplication.res.getColor(R.color.OnePrimaryDark) : getResources().getColor(R.color.OnePrimaryDark));
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would throw away that restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFragment, new One_FrEditProfileView()).commit();
        }
    }

    /**
     * Looks the title view up on every call instead of holding a reference to it.
     */
    public void setTittle(String tittle) {
        ((TextView) findViewById(R.id.toolbarTittle)).setText(tittle);
    }
}
