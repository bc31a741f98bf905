package com.galdator.workshift.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galdator.workshift.R;
import com.galdator.workshift.utils.AppConstants;
import com.galdator.workshift.utils.AppPref;

/**
 * Consent screen shown on first launch: what the app stores and the links to the privacy policy
 * and terms. Accepting is recorded, so later launches go straight to the main screen.
 */
public class AppDisclosureActivity extends AppCompatActivity {

    // Read without this screen running (MainActivity's menu, AppConstants.openUrl).
    public static String strPrivacyUri = "https://www.example.com/privacy";
    public static String strTermsUri = "https://www.example.com/terms";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_disclosure);

        findViewById(R.id.privacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.openUrl(AppDisclosureActivity.this, strPrivacyUri);
            }
        });

        findViewById(R.id.termsOfService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstants.openUrl(AppDisclosureActivity.this, strTermsUri);
            }
        });

        findViewById(R.id.agreeAndContinue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppPref.setDisclosureAccepted(true);
                startActivity(new Intent(AppDisclosureActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
