/*
 * Starts this template: it shows its layout, applies the saved language through Utility, shows a
 * short help toast, then opens Four_MainActivityView and finishes.
 */
package com.store.businessboomers.telbenor.template_four;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.helpers.Utility;
import com.store.businessboomers.telbenor.template_four.ui.Four_MainActivityView;

public class Four_BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_base);
        Utility.setLocalLang();
        Toast.makeText(this, R.string.help, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, Four_MainActivityView.class));
        // Finishing here drops this screen from the back stack, so pressing back in the main view
        // does not land on it.
        finish();
    }
}
