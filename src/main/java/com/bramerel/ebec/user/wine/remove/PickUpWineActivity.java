package com.bramerel.ebec.user.wine.remove;

import android.os.Bundle;

import com.bramerel.module.BasicActivity;

/**
 * Hosts the pick-up form for the wine whose id is the "id" extra.
 */
public class PickUpWineActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PickUpWineFragment.newInstance(getIntent().getStringExtra("id"), null))
                    .commit();
        }
    }
}
