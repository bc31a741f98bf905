package com.galdator.workshift.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdator.workshift.R;
import com.galdator.workshift.utils.AppPref;

/**
 * The launcher. Opens the disclosure screen until the user has accepted it, then the main screen,
 * and closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Intent intent;
        if (AppPref.isDisclosureAccepted()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, AppDisclosureActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
