/*
 * Shows the login fragment filling the whole content area.
 */
package com.bramerel.ebec.user.login;

import android.os.Bundle;

import com.bramerel.module.BasicActivity;

/**
 * Hosts the login screen.
 */
public class LoginActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, LoginFragment.newInstance())
                    .commit();
        }
    }
}
